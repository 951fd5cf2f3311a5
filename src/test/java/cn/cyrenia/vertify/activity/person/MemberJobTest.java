/*
 * Exercises the member screens under Robolectric. Each test stubs CMS replies, builds the
 * activities one after another from the intents the previous screen started, and checks what was
 * stored, what was sent and which screen comes next. A ClientPersionInfo created in setUp reads
 * back the member state the screens write, and LoginOff clears it first so every test starts
 * signed out. Views are found by their shown text and tapped through the TestScreens helpers, and
 * TestCms records requests so each test can read the json parameter a call sent.
 */
package cn.cyrenia.vertify.activity.person;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.tap;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.mcd.widget.DialogWithPicValidate;
import cn.cyrenia.mcd.vo.person.IDCardVo;
import cn.cyrenia.vertify.activity.tieba.TMsg;
import cn.cyrenia.vertify.activity.xmpp.XFriendListAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.ClientPersionInfo;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The member's own screens: SMS sign-in from the person centre, the profile, ID cards. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobTest {

    private Application app;
    /**
     * Reads back the member record the screens store; the tests check sign-in and profile results
     * through it.
     */
    private ClientPersionInfo info;

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        app = RuntimeEnvironment.getApplication();
        info = new ClientPersionInfo(app);
        // Signs out before each test, so a member left stored by an earlier test cannot satisfy a
        // getUserId assertion.
        info.LoginOff();
    }

    @Test
    public void smsSignInStoresTheMemberAndRegistersForChat() throws Exception {
        // With isSms 1 the test expects sign-in through sms.smsLogin; the test that passes 0 stubs
        // member.login instead.
        startMain("1");
        TestCms.reply("sms", "smsLogin", "{\"retFlag\":1,\"retMsg\":\"ok\",\"id\":\"m7\",\"phone\":\"13800000000\","
                + "\"nickName\":\"小林\",\"token\":\"t1\",\"phoneState\":0}");
        TestCms.reply("openfire", "userRegister", "{\"retFlag\":1,\"userJIDUserName\":\"m7\",\"userJIDPassword\":\"p\"}");
        SmsLogin login = Robolectric.buildActivity(SmsLogin.class, new Intent(app, SmsLogin.class)).setup().get();

        // The first attempt does not tick the agreement: the screen only shows a toast and sends
        // no smsLogin request.
        signIn(login, "13800000000", "2468", false);
        assertEquals("请阅读并同意用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(TestCms.requests().stream().noneMatch(r -> "smsLogin".equals(r.soapMethod)));
        // The first attempt never tapped the agreement, so this single tap leaves it ticked.
        signIn(login, "13800000000", "2468", true);

        waitFor(login::isFinishing);
        // The screen finishes with result code 1 after storing the id and nickname from the reply.
        assertEquals(1, shadowOf(login).getResultCode());
        assertEquals("m7", info.getUserId());
        assertEquals("小林", info.getUserNikeName());
        JSONObject sent = new JSONObject(TestCms.request("smsLogin").params.get("json"));
        assertEquals("13800000000", sent.getString("phone"));
        // The typed code travels in the request's password field.
        assertEquals("2468", sent.getString("password"));
        // After sign-in, the member id from the reply is passed on to openfire userRegister.
        assertEquals("m7", new JSONObject(TestCms.request("userRegister").params.get("json")).getString("userId"));
    }

    @Test
    public void refusedSmsSignInStoresNothingAndStays() throws Exception {
        startMain("1");
        // With retFlag 0, the screen shows retMsg as a toast and stores nothing.
        TestCms.reply("sms", "smsLogin", "{\"retFlag\":0,\"retMsg\":\"验证码错误\"}");
        SmsLogin login = Robolectric.buildActivity(SmsLogin.class, new Intent(app, SmsLogin.class)).setup().get();
        signIn(login, "13800000000", "0000", true);

        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(info.getUserId());
        assertFalse(login.isFinishing());
        // No screen was started either; if one had been, it would show up here.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A member the reply marks as having no nickname gives one in UpdateInfo; signing in keeps it. */
    @Test
    public void nicknameGivenAfterPasswordSignInIsKept() throws Exception {
        // With isSms 0, the same SmsLogin screen signs in through member.login with a password.
        startMain("0");
        // An empty nickName together with nickNameRight 1 makes sign-in ask for a nickname before
        // it finishes.
        TestCms.reply("member", "login", "{\"retFlag\":1,\"retMsg\":\"ok\",\"id\":\"m8\",\"nickName\":\"\","
                + "\"nickNameRight\":\"1\",\"token\":\"t8\"}");
        TestCms.reply("member", "fixNickName", "{\"retFlag\":1,\"retMsg\":\"ok\"}");
        TestCms.reply("openfire", "userRegister", "{\"retFlag\":1}");
        SmsLogin login = Robolectric.buildActivity(SmsLogin.class, new Intent(app, SmsLogin.class)).setup().get();
        signIn(login, "13800000008", "secret", true);

        // Sign-in opens UpdateInfo for a result instead of finishing; the test builds that screen
        // itself, because Robolectric does not run started activities.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(UpdateInfo.class.getName(), asked.getComponent().getClassName());
        UpdateInfo update = Robolectric.buildActivity(UpdateInfo.class, asked).setup().get();
        type(update, R.id.p_updateinfo_et_content, "阿满");
        tap(findText(update, "保存"));
        waitFor(update::isFinishing);
        // The nickname is saved under memberId m8, taken from the login reply.
        assertEquals("m8", new JSONObject(TestCms.request("fixNickName").params.get("json")).getString("memberId"));

        // Hands UpdateInfo's result code back to the login screen by hand; the login screen then
        // finishes and keeps the new nickname rather than the empty one from the reply.
        shadowOf(login).receiveResult(asked, shadowOf(update).getResultCode(), null);
        waitFor(login::isFinishing);
        assertEquals("m8", info.getUserId());
        assertEquals("阿满", info.getUserNikeName());
    }

    @Test
    public void profileEditSavesTheChosenSex() throws Exception {
        // A member with sex 1 is stored directly, giving the test something to change.
        info.updateUserId("m7");
        info.updateUserSex("1");
        info.updateUserNikeName("小林");
        TestCms.reply("member", "detail", "{\"retFlag\":1,\"retMsg\":\"ok\",\"birthday\":\"1990-05-08\"}");
        TestCms.reply("member", "updateMemberInfo", "{\"retFlag\":1,\"retMsg\":\"ok\"}");
        SetInfo settings = Robolectric.buildActivity(SetInfo.class).setup().get();
        tap(findText(settings, "个人资料"));
        // The controller is kept so that the profile can be paused and resumed later.
        ActivityController<PersonInfo> shown = Robolectric.buildActivity(PersonInfo.class, next(settings)).setup();
        PersonInfo profile = shown.get();
        // The birthday comes only from member.detail, which shows that the profile loaded.
        waitForText(profile, "1990-05-08");
        tap(findText(profile, "性别"));
        Intent sex = next(profile);
        // The sex row opens UpdateInfo with the int extra type 4.
        assertEquals(4, sex.getIntExtra("type", 0));

        UpdateInfo update = Robolectric.buildActivity(UpdateInfo.class, sex).setup().get();
        assertTrue(findText(update, "男") != null && findText(update, "女") != null);
        tap(findText(update, "女"));
        tap(findText(update, "保存"));
        waitFor(update::isFinishing);
        // Choosing 女 sends and stores sex 0, replacing the stored 1.
        assertEquals("0", new JSONObject(TestCms.request("updateMemberInfo").params.get("json")).getString("sex"));
        assertEquals("0", info.getUserSex());
        // Pausing and resuming the profile makes it show the new sex, 女.
        shown.pause().resume();
        assertTrue(findText(profile, "女") != null);
    }

    /** The list's pull-down header is row 0: the first card opens the first card. */
    @Test
    public void idCardTappedOpensThatCardForEditing() throws Exception {
        info.updateUserId("m7");
        TestCms.reply("business", "getIdCardList", "{\"retFlag\":1,\"IdCardList\":["
                + "{\"id\":\"c1\",\"idName\":\"林小满\",\"idCard\":\"110101199001010011\",\"count\":2},"
                + "{\"id\":\"c2\",\"idName\":\"林大满\",\"idCard\":\"110101199001010022\",\"count\":2}]}");
        // Saving an edit goes through addIdCardApi, sending type 2 with the card's id.
        TestCms.reply("business", "addIdCardApi", "{\"retFlag\":1,\"retMsg\":\"ok\"}");
        IDCardList list = Robolectric.buildActivity(IDCardList.class).setup().get();
        waitForText(list, "林小满");
        // Adding opens IDCardAddOrEdit for a result without a card, with the new-entry title and
        // hinted empty fields.
        tap(findText(list, "添加"));
        IDCardAddOrEdit add = Robolectric.buildActivity(IDCardAddOrEdit.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(findText(add, "新增信息") != null);
        assertEquals("请输入姓名", ((EditText) add.findViewById(R.id.idcard_edit_et_name)).getHint().toString());
        assertEquals("请输入身份证号码", ((EditText) add.findViewById(R.id.idcard_edit_et_number)).getHint().toString());

        // Tapping the first card's name passes card c1 as the serialized idCardvo extra.
        tap(findText(list, "林小满"));
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("c1", ((IDCardVo) edit.getSerializableExtra("idCardvo")).getId());
        IDCardAddOrEdit card = Robolectric.buildActivity(IDCardAddOrEdit.class, edit).setup().get();
        type(card, R.id.idcard_edit_et_name, "林小满二");
        tap(findText(card, "保存"));
        waitFor(card::isFinishing);
        JSONObject sent = new JSONObject(TestCms.request("addIdCardApi").params.get("json"));
        assertEquals("c1", sent.getString("id"));
        assertEquals("2", sent.getString("type"));
        assertEquals("林小满二", sent.getString("idName"));
    }

    /** A card list the server fails offers a reload, without the line for a member with no cards. */
    @Test
    public void failedIdCardListShowsTheReloadAlone() throws Exception {
        // No getIdCardList reply is stubbed, so the load fails.
        info.updateUserId("m7");
        IDCardList list = Robolectric.buildActivity(IDCardList.class).setup().get();
        waitForText(list, "加载失败，点击重试");
        // The no-cards line must not appear alongside the retry line.
        assertNull(findText(list, "暂无身份信息"));
    }

    /** A PLUS purchase page the server fails offers no year, season or month card. */
    @Test
    public void failedPlusPurchasePageOffersNoCards() throws Exception {
        info.updateUserId("m7");
        // No purchase-page reply is stubbed, so the failure toast appears and no card options are
        // drawn.
        PlusPay pay = Robolectric.buildActivity(PlusPay.class).setup().get();
        waitFor(() -> "信息获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(findText(pay, "年卡"));
        assertNull(findText(pay, "季卡"));
        assertNull(findText(pay, "月卡"));
    }

    /** The SMS request for the new phone is signed with that phone, as every other SMS request is. */
    @Test
    public void changingThePhoneSignsTheSmsRequestWithTheNewPhone() throws Exception {
        startMain("1");
        info.updateUserId("m7");
        // Stubs one reply for each step: country codes, the password check, the picture code and
        // the SMS send.
        TestCms.reply("sms", "getSMSCountryCodeList", "{\"retFlag\":1,\"typeList\":[{\"countryCode\":\"86\"}]}");
        TestCms.reply("member", "validateAccountPassword", "{\"retFlag\":1,\"retMsg\":\"ok\"}");
        TestCms.reply("member", "getCode", "{\"retFlag\":1,\"retMsg\":\"ok\",\"codePngUrl\":\"\"}");
        TestCms.reply("sms", "getLoginSmsCode", "{\"retFlag\":1,\"retMsg\":\"ok\"}");
        FixPhone fix = Robolectric.buildActivity(FixPhone.class).setup().get();
        tap(findText(fix, "更换手机号"));
        FixPhoneNumber phone = Robolectric.buildActivity(FixPhoneNumber.class, next(fix)).setup().get();
        // The first step shows only the phone and password fields; 获取验证码 appears only after 下一步
        // passes the password check.
        assertTrue(findText(phone, "获取验证码") == null);
        assertEquals("请输入手机号码", ((EditText) phone.findViewById(R.id.fix_phonenumber_et_phone)).getHint().toString());
        assertEquals("请输入密码", ((EditText) phone.findViewById(R.id.fix_phonenumber_et_password)).getHint().toString());
        type(phone, R.id.fix_phonenumber_et_phone, "13800000000");
        type(phone, R.id.fix_phonenumber_et_password, "secret");
        tap(findText(phone, "下一步"));
        waitForText(phone, "获取验证码");
        assertTrue(findText(phone, "下一步") == null);
        assertEquals("请输入手机号码", ((EditText) phone.findViewById(R.id.fix_phonenumber_et_newphone)).getHint().toString());
        type(phone, R.id.fix_phonenumber_et_newphone, "13900000000");
        tap(findText(phone, "获取验证码"));

        // Asking for the code first opens a picture-code dialog, and the SMS request is sent only
        // after that dialog is confirmed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogWithPicValidate);
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.pop_pic_validate_et)).setText("ab12");
        code.findViewById(R.id.pop_pic_validate_btn_sure).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(VertifySmsCode.class.getName(), next(phone).getComponent().getClassName());
        JSONObject sent = new JSONObject(TestCms.request("getLoginSmsCode").params.get("json"));
        assertEquals("13900000000", sent.getString("phone"));
        // verifyCode must be encryptByMD5 of the new phone with HQCHApplication.CLIENT_FLAG, so a
        // request signed with the old phone fails this check.
        assertEquals(ClientInitInfoHelpler.encryptByMD5("13900000000", HQCHApplication.CLIENT_FLAG),
                sent.getString("verifyCode"));
    }

    /** A registration the reply confirms in a shape the app cannot read still ends as a success. */
    @Test
    public void confirmedRegistrationThatCannotBeReadStillSucceeds() throws Exception {
        TestCms.reply("member", "getCode", "{\"retFlag\":1,\"codePngUrl\":\"\"}");
        // The id arrives as an object rather than a string, yet retFlag 1 is enough for the screen
        // to finish with result code 1.
        TestCms.reply("member", "registerNew", "{\"retFlag\":1,\"retMsg\":\"ok\",\"id\":{\"value\":\"m9\"}}");
        Intent intent = new Intent(app, RegNewStep2.class);
        intent.putExtra("phone", "13800000009");
        intent.putExtra("email", "");
        intent.putExtra("password", "secret");
        RegNewStep2 step = Robolectric.buildActivity(RegNewStep2.class, intent).setup().get();
        type(step, R.id.buy_reg_step2_et_nikename, "阿九");
        type(step, R.id.buy_reg_step2_et_code, "1234");
        // The confirm button is tapped by its id rather than found by its text.
        tap(step.findViewById(R.id.buy_reg_step2_btn_sure));

        waitFor(step::isFinishing);
        assertEquals(1, shadowOf(step).getResultCode());
    }

    /** The rows clientBase switches on, the forum row with its new-message count, each opening its screen. */
    @Test
    public void messageCentreListsTheSwitchedOnRowsWithTheForumCount() throws Exception {
        info.updateUserId("m7");
        // clientBaseVo is static and switches the rows on: tieba "1" shows the forum row and
        // friends 1 shows the friend-list row.
        Main.clientBaseVo = new ClientBaseVo();
        Main.clientBaseVo.setMsg_haveTieba("1");
        Main.clientBaseVo.setMsg_haveFriends(1);
        // retFlag arrives as a string here, and count 3 is shown on the forum row.
        TestCms.reply("tieba", "getNewMessageCount", "{\"retFlag\":\"1\",\"count\":3}");
        PersonMsgCenterAct centre = Robolectric.buildActivity(PersonMsgCenterAct.class).setup().get();
        waitForText(centre, "3");
        assertEquals("m7", new JSONObject(TestCms.request("getNewMessageCount").params.get("json")).getString("userId"));

        tap(findText(centre, "好友列表"));
        assertEquals(XFriendListAct.class.getName(), next(centre).getComponent().getClassName());
        tap(findText(centre, "贴吧消息"));
        assertEquals(TMsg.class.getName(), next(centre).getComponent().getClassName());
        // Opening the forum messages clears the shown count of 3.
        assertTrue(findText(centre, "3") == null);
    }

    /**
     * Starts Main with a client record for page 7, whose isSms flag the sign-in tests set to 1 or
     * 0.
     */
    private static void startMain(String isSms) throws Exception {
        TestMain.start("{\"id\":\"2001\",\"name\":\"花店小铺\",\"nPageId\":\"7\",\"isSms\":\"" + isSms + "\"}");
    }

    /** Types the phone and the code (or password), ticks the agreement if asked, and presses 立即登录. */
    private static void signIn(SmsLogin login, String phone, String code, boolean agree) {
        type(login, R.id.p_loginsms_et_phone, phone);
        type(login, R.id.p_loginsms_et_pass, code);
        if (agree) {
            tap(login.findViewById(R.id.tv_agreement_check));
        }
        tap(findText(login, "立即登录"));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls read the started
     * screens in order and return null once none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sets the field's text directly; assumes the id names an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
