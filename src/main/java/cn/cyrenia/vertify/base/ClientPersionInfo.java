/*
 * Stores the logged-in member's profile, login token and chat account as string entries through
 * the inherited getString and putString, each under a fixed key starting with an underscore, plus
 * an int wallet-display switch written straight to getPrefs(). The power-tip getters store
 * nothing: they read the configuration held in Main.clientBaseVo, so they give 0 or null while it
 * is null. LoginOff writes null through the same update and set methods, so a stored field added
 * here must also be added there to be cleared on logout.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;
import android.content.SharedPreferences;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.PowerTipVo;

/**
 * 保存当前应用登录会员的信息。
 * Each app keeps its own member, in the same preferences file as the app's other local settings.
 */
public class ClientPersionInfo extends ClientInitInfoHelpler {

    public ClientPersionInfo(Context context) {
        // The store is tied to the value HQCHApplication.CLIENT_FLAG has when this object is
        // built; MainTest shows that flag can change when a template app opens.
        super(context, HQCHApplication.CLIENT_FLAG);
    }

    // 会员ID，未登录时为null
    public String getUserId() {
        return getString("_UserId");
    }

    public void updateUserId(String userId) {
        putString("_UserId", userId);
    }

    // 手机号
    public String getPhone() {
        return getString("_Phone");
    }

    public void updatePhone(String phone) {
        putString("_Phone", phone);
    }

    // 性别
    public String getUserSex() {
        return getString("_UserSex");
    }

    public void updateUserSex(String sex) {
        putString("_UserSex", sex);
    }

    // 签名
    public String getUserSign() {
        return getString("_UserSign");
    }

    public void updateUserSign(String sign) {
        putString("_UserSign", sign);
    }

    // 登录令牌
    public String getUserToken() {
        return getString("_UserToken");
    }

    public void updateUserToken(String token) {
        putString("_UserToken", token);
    }

    // 邮箱
    public String getUserEmail() {
        return getString("_UserEmail");
    }

    public void updateUserEmail(String email) {
        putString("_UserEmail", email);
    }

    // 昵称
    public String getUserNikeName() {
        return getString("_UserNikeName");
    }

    public void updateUserNikeName(String nikeName) {
        putString("_UserNikeName", nikeName);
    }

    // 是否已补充昵称
    public void updateNikeNameRight(String nikeNameRight) {
        putString("_NikeNameRight", nikeNameRight);
    }

    // 头像
    public String getUserHeadFace() {
        return getString("_UserHeadFace");
    }

    public void updateUserHeadFace(String headFace) {
        putString("_UserHeadFace", headFace);
    }

    // 阅读权限级别
    public String getUserViewPower() {
        return getString("_UserViewPower");
    }

    public void updateUserViewPower(String viewPower) {
        putString("_UserViewPower", viewPower);
    }

    // 聊天服务的帐号
    public String getUserJIDUserName() {
        return getString("_UserJIDUserName");
    }

    public void setUserJIDUserName(String jidUserName) {
        putString("_UserJIDUserName", jidUserName);
    }

    // 聊天服务的密码
    public String getUserJIDPass() {
        return getString("_UserJIDPass");
    }

    public void setUserJIDPass(String jidPass) {
        putString("_UserJIDPass", jidPass);
    }

    // 会员最后阅读消息的时间，每个会员一条
    public String getLastMsgTime(String userId) {
        // The member id is appended to the key, so each member keeps a separate time: userId
        // "1001" gives "_LastMsgTime1001", and a null id gives "_LastMsgTimenull".
        return getString("_LastMsgTime" + userId);
    }

    public void updateLastMsgTime(String userId, String lastMsgTime) {
        putString("_LastMsgTime" + userId, lastMsgTime);
    }

    // 选过的城市历史，城市选择页用getUserLocationHistory读取
    public void updateUserLocationHistory(String history) {
        // This key has no leading underscore, unlike the member fields, so the reader must use
        // exactly "UserLocationHistory"; LoginOff leaves it in place.
        putString("UserLocationHistory", history);
    }

    // 个人中心是否显示钱包金额，1显示(默认)，0隐藏
    public int getWalletMoneyShow() {
        // Read directly from the preferences rather than through getString because it is stored as
        // an int; a missing entry reads as 1, so the amount shows until the member hides it.
        return getPrefs().getInt("_WalletMoneyShow", 1);
    }

    public void updateWalletMoneyShow(int show) {
        SharedPreferences.Editor ed = getPrefs().edit();
        ed.putInt("_WalletMoneyShow", show);
        // commit() persists the change synchronously on the calling thread.
        ed.commit();
    }

    /**
     * 阅读权限不足时是否显示带说明链接的提示：应用配置了提示链接时为1，否则为0
     */
    public int getUserShowPowerTip() {
        PowerTipVo tip = getPowerTip();
        if (tip != null && StringUtil.isNotNull(tip.getTipUrl())) {
            return 1;
        }
        return 0;
    }

    // 阅读权限提示的标题
    public String getUserPowerTipTitle() {
        PowerTipVo tip = getPowerTip();
        return tip == null ? null : tip.getTipTitle();
    }

    // 阅读权限说明的地址
    public String getUserPowerTipUrl() {
        PowerTipVo tip = getPowerTip();
        return tip == null ? null : tip.getTipUrl();
    }

    /**
     * The power tip is part of the app's configuration, so it is read from the loaded client base
     * rather than stored here.
     */
    private PowerTipVo getPowerTip() {
        // While Main.clientBaseVo is null, getUserShowPowerTip returns 0 and the title and URL
        // getters return null.
        if (Main.clientBaseVo == null) {
            return null;
        }
        return Main.clientBaseVo.getPowertip();
    }

    // 会员注销时清空会员信息
    public void LoginOff() {
        // Clears only the profile, token and chat fields; per-member last-message times, the city
        // history and the wallet switch survive logout.
        updateUserId(null);
        updatePhone(null);
        updateUserSex(null);
        updateUserSign(null);
        updateUserToken(null);
        updateUserEmail(null);
        updateUserNikeName(null);
        updateNikeNameRight(null);
        updateUserHeadFace(null);
        updateUserViewPower(null);
        setUserJIDUserName(null);
        setUserJIDPass(null);
    }
}
