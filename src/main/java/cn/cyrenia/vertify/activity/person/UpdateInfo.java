/*
 * Edits one profile field, chosen by the "type" extra, and saves it through a single web request.
 * Text types use contentEdit and a Save tap, and sex uses the radio group. The two area types skip
 * the form, launch SelectAreaAct at once, and save whatever comes back in onActivityResult. save
 * builds the request and SaveHandler takes the reply; on success, text and sex values are copied
 * into the cached info from getInfo before result code 1 is set.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyLoginVo;
import cn.cyrenia.mcd.vo.buy.SelectAddressVo;
import cn.cyrenia.vertify.activity.address.SelectAreaAct;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改个人资料的一项，"type"：1昵称（登录时补填，带"userId"）、3邮箱、4性别、5个性签名、
 * 6城市区域、7街道社区（6、7带"areaInfoVo"）。保存成功后结果码为1
 */
public class UpdateInfo extends BuyBaseAct implements View.OnClickListener {

    /**
     * Values the "type" extra can take; every switch below branches on these.
     */
    private static final int TYPE_NICKNAME = 1;
    private static final int TYPE_EMAIL = 3;
    private static final int TYPE_SEX = 4;
    private static final int TYPE_SIGN = 5;
    private static final int TYPE_CITYAREA = 6;
    private static final int TYPE_STREET = 7;

    /**
     * Request code for SelectAreaAct, checked first in onActivityResult.
     */
    private final int requestArea = 1;

    private RelativeLayout topMenuLayout;
    private Button backButton;
    private EditText contentEdit;
    private RadioGroup sexGroup;
    private TextView saveText;

    /**
     * Set once in onCreate and read again by save, onActivityResult and SaveHandler, so all of
     * them act on the same field.
     */
    private int type;
    /**
     * Comes from the "userId" extra when given, otherwise from the logged-in info; it is sent as
     * memberId.
     */
    private String userId;
    /**
     * Only read for the street type, where its area code becomes the parent for the street
     * selection.
     */
    private BuyLoginVo areaInfoVo;
    private SaveHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_updateinfo);

        // A missing "type" extra falls back to editing the nickname.
        type = getIntent().getIntExtra("type", TYPE_NICKNAME);
        userId = getIntent().getStringExtra("userId");
        if (StringUtil.isNull(userId)) {
            userId = getInfo().getUserId();
        }
        areaInfoVo = (BuyLoginVo) getIntent().getSerializableExtra("areaInfoVo");

        topMenuLayout = (RelativeLayout) findViewById(R.id.p_updateinfo_rel_top);
        backButton = (Button) findViewById(R.id.p_updateinfo_btn_back);
        TextView titleText = (TextView) findViewById(R.id.p_updateinfo_tv_title);
        saveText = (TextView) findViewById(R.id.p_updateinfo_tv_save);
        contentEdit = (EditText) findViewById(R.id.p_updateinfo_et_content);
        sexGroup = (RadioGroup) findViewById(R.id.p_updateinfo_rg_sex);
        backButton.setOnClickListener(this);
        saveText.setOnClickListener(this);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        setTopMenuViewColor();

        loadDialog = createLoadingDialog(R.string.loaddata);
        handler = new SaveHandler();

        // Sex shows only the radio group. Sex and both area types hide the text box, and all other
        // types show it.
        sexGroup.setVisibility(type == TYPE_SEX ? View.VISIBLE : View.GONE);
        contentEdit.setVisibility(type == TYPE_SEX || type == TYPE_CITYAREA || type == TYPE_STREET ? View.GONE : View.VISIBLE);
        switch (type) {
            case TYPE_NICKNAME:
                titleText.setText("昵称");
                contentEdit.setText(getInfo().getUserNikeName());
                break;
            case TYPE_EMAIL:
                titleText.setText("邮箱");
                contentEdit.setText(getInfo().getUserEmail());
                break;
            case TYPE_SEX:
                titleText.setText("性别");
                // "0"为女，其他为男
                ((RadioButton) findViewById("0".equals(getInfo().getUserSex()) ? R.id.p_updateinfo_rb_woman : R.id.p_updateinfo_rb_man)).setChecked(true);
                break;
            case TYPE_SIGN:
                titleText.setText("个性签名");
                contentEdit.setText(getInfo().getUserSign());
                break;
            case TYPE_CITYAREA:
            case TYPE_STREET:
                titleText.setText(type == TYPE_CITYAREA ? "城市区域" : "街道社区");
                // Area types get no Save button, because saving starts from the selection result
                // instead.
                saveText.setVisibility(View.GONE);
                // Launched straight from onCreate, so the selector opens on top as soon as this
                // screen starts.
                selectArea();
                break;
        }
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(this.mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 城市区域选到区县，街道社区从已选区县往下选到社区
     */
    private void selectArea() {
        Intent intent = new Intent(this, SelectAreaAct.class);
        // The city-area branch sets only the start and end select types. The street branch also
        // passes parentId, which is null when no areaInfoVo extra was given.
        if (type == TYPE_CITYAREA) {
            intent.putExtra("addressSelectType", 1);
            intent.putExtra("addressSelectEndType", 3);
        } else {
            intent.putExtra("addressSelectType", 4);
            intent.putExtra("parentId", areaInfoVo == null ? null : areaInfoVo.getAreaCode());
            intent.putExtra("addressSelectEndType", 5);
        }
        startActivityForResult(intent, requestArea);
    }

    /**
     * Merges the fixed appId and memberId with the given fields. Because putAll runs last, a field
     * with the same key would override them. For sex, for example, the body holds appId, memberId
     * and sex.
     */
    private void save(Map<String, Object> fields) {
        loadDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", userId);
        params.putAll(fields);
        // The nickname has its own method; every other type goes to updateMemberInfo.
        String method = type == TYPE_NICKNAME ? "fixNickName" : "updateMemberInfo";
        // type is passed as the message what, but SaveHandler branches on the type field and never
        // checks msg.what.
        WebServicePool pool = new WebServicePool(type, handler, "json", map2Json(params), "http://ws.service.example",
                YYGYContants.BUY_SUBURL_MEMBER, method);
        pool.doRequest(pool);
    }

    /**
     * Builds the fields for the text and sex types. Only the nickname must be non-empty; an empty
     * email or signature is sent as an empty value.
     */
    private void saveInput() {
        Map<String, Object> fields = new HashMap<String, Object>();
        String content = contentEdit.getText().toString().trim();
        switch (type) {
            case TYPE_NICKNAME:
                if (StringUtil.isNull(content)) {
                    initToast("请输入昵称", Toast.LENGTH_SHORT);
                    return;
                }
                fields.put("nickName", content);
                break;
            case TYPE_EMAIL:
                fields.put("email", content);
                break;
            case TYPE_SEX:
                // Woman maps to "0", and anything else, including no checked button, maps to "1";
                // SaveHandler uses the same mapping when caching.
                fields.put("sex", sexGroup.getCheckedRadioButtonId() == R.id.p_updateinfo_rb_woman ? "0" : "1");
                break;
            case TYPE_SIGN:
                fields.put("signName", content);
                break;
        }
        save(fields);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != requestArea) {
            return;
        }
        // Backing out of the selector, or getting no data, closes this screen as well, because
        // area types have no form to fall back to.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        SelectAddressVo address = (SelectAddressVo) data.getSerializableExtra("currentSelectAddress");
        Map<String, Object> fields = new HashMap<String, Object>();
        // City area sends province, city and area codes; street sends only the street and
        // community codes.
        if (type == TYPE_CITYAREA) {
            fields.put("provinceCode", address.getProvinceCode());
            fields.put("cityCode", address.getCityCode());
            fields.put("areaCode", address.getAreaCode());
        } else {
            fields.put("streetCode", address.getStreetCode());
            fields.put("communityCode", address.getCommunityCode());
        }
        save(fields);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_updateinfo_btn_back:
                finish();
                break;
            case R.id.p_updateinfo_tv_save:
                saveInput();
                break;
        }
    }

    class SaveHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dismissed before any branch, so the dialog never stays up after a reply.
            loadDialog.dismiss();
            // On failure, the text and sex screens stay open for another try.
            if (!checkResult(msg.getData().getString("soresult"), "保存失败", "1")) {
                // 选地区保存失败时不留在空白页
                if (type == TYPE_CITYAREA || type == TYPE_STREET) {
                    finish();
                }
                return;
            }
            // The text is read from the widget again at reply time. The area types fall through
            // the switch without touching the cached info.
            String content = contentEdit.getText().toString().trim();
            switch (type) {
                case TYPE_NICKNAME:
                    getInfo().updateUserNikeName(content);
                    break;
                case TYPE_EMAIL:
                    getInfo().updateUserEmail(content);
                    break;
                case TYPE_SEX:
                    getInfo().updateUserSex(sexGroup.getCheckedRadioButtonId() == R.id.p_updateinfo_rb_woman ? "0" : "1");
                    break;
                case TYPE_SIGN:
                    getInfo().updateUserSign(content);
                    break;
            }
            // Only reached after a successful save, so result code 1 always means the change was
            // accepted.
            setResult(1);
            finish();
        }
    }
}
