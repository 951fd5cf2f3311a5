/*
 * Stores launch info and local settings in SharedPreferences, keyed per app flag. Each getter and
 * setter reads or writes one named key in the file for the current `clientFlag`. Setters commit at
 * once. A few methods return values not kept in preferences: static scale helpers, flags from the
 * loaded app config, and the theme color.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;
import android.content.SharedPreferences;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.BaiduiAddressVo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 保存应用的启动信息和本地设置(当前应用、启动广告位置、定位、各种搜索历史等)
 */
public class ClientInitInfoHelpler {
    /**
     * 设计稿宽度，页面上的尺寸都按此宽度设计
     */
    private static final float DESIGN_WIDTH = 320f;

    private Context context;
    private String clientFlag;

    /**
     * Every value lives in the private preferences file "client_init" plus the app's flag, so
     * each app keeps its own settings.
     */
    public ClientInitInfoHelpler(Context context, String clientFlag) {
        this.context = context;
        this.clientFlag = clientFlag;
    }

    protected SharedPreferences getPrefs() {
        // The file name is built on each call, so after `updateCurrentFlag` all later reads and
        // writes go to the new app's file.
        return context.getSharedPreferences("client_init" + clientFlag, Context.MODE_PRIVATE);
    }

    protected String getString(String key) {
        // A key that was never written reads as null.
        return getPrefs().getString(key, null);
    }

    protected void putString(String key, String value) {
        SharedPreferences.Editor ed = getPrefs().edit();
        ed.putString(key, value);
        // `commit` writes to disk synchronously. Its boolean result is not checked.
        ed.commit();
    }

    /**
     * 生成校验码：内容加应用标识的32位小写MD5
     */
    public static String encryptByMD5(String str, String key) {
        // The key is appended to the text before hashing. For example, "abc" and "k1" hash
        // "abck1".
        return PublicUtil.getMD5Str(str + key);
    }

    /**
     * 屏幕宽度与设计宽度的比例，如480宽的屏幕为1.5
     */
    public static float getScaleFloat(int screenWidth) {
        // Float division gives a fractional scale. For example, 720 / 320 = 2.25.
        return screenWidth / DESIGN_WIDTH;
    }

    /**
     * 屏幕密度与160dpi的比例，如320dpi为2.0
     */
    public static float getScaleDipFloat(int densityDpi) {
        // For example, 480 dpi gives 3.0, and 240 dpi gives 1.5.
        return densityDpi / 160f;
    }

    /**
     * 切换到指定应用，以后读写的都是该应用的设置
     */
    public void updateCurrentFlag(String clientFlag) {
        this.clientFlag = clientFlag;
    }

    // 资源文件最后更新的时间
    public void updateTimeStamp(String timeStamp) {
        putString("TimeStamp", timeStamp);
    }

    // 调试模式
    public boolean getIsDebug() {
        // Debug mode is off until it has been set.
        return getPrefs().getBoolean("IsDebug", false);
    }

    public void setIsDebug(boolean isDebug) {
        SharedPreferences.Editor ed = getPrefs().edit();
        ed.putBoolean("IsDebug", isDebug);
        ed.commit();
    }

    // 是否已同意协议，"1"为已同意
    public void setIsShowProtocol(String isShowProtocol) {
        putString("IsShowProtocol", isShowProtocol);
    }

    // 音乐播放条状态，"1"为已关闭
    public String getMusicPlayBarStatus() {
        return getString("MusicPlayBarStatus");
    }

    public void setMusicPlayBarStatus(String status) {
        putString("MusicPlayBarStatus", status);
    }

    // 上次显示的启动广告位置
    public String getSplashPosition() {
        return getString("SplashPosition");
    }

    public void setSplashPosition(String position) {
        putString("SplashPosition", position);
    }

    // 最近一次定位的经纬度，格式"经度,纬度"
    public String getBaiduLocation() {
        return getString("BaiduLocation");
    }

    public void setBaiduLocation(String location) {
        putString("BaiduLocation", location);
    }

    // 最近一次定位的区域码
    public String getBaiduAdcode() {
        return getString("BaiduAdcode");
    }

    public void setBaiduAdcode(String adcode) {
        putString("BaiduAdcode", adcode);
    }

    // 最近一次定位的城市码
    public String getBaiduCityCode() {
        return getString("BaiduCityCode");
    }

    public void setBaiduCityCode(String cityCode) {
        putString("BaiduCityCode", cityCode);
    }

    /**
     * 会员帐号是否使用短信验证(应用的本地设置，未设置时为否)
     */
    public boolean getNeedSMS() {
        // False until the app stores it.
        return getPrefs().getBoolean("NeedSMS", false);
    }

    /**
     * 应用配置是否开启了短信模块
     */
    public boolean getClientBaseNeedSMS() {
        // False when no app config is loaded, and true only when its SMS value is exactly "1".
        return Main.clientBaseVo != null && "1".equals(Main.clientBaseVo.getIsSms());
    }

    /**
     * 顶部菜单背景色，即应用配置的主色
     */
    public String getTopMenuBgColor() {
        // Returns the static theme color from the application class, not a stored preference.
        return HQCHApplication.PERSIONCENTER_TOP_COLOR;
    }

    // 酒店搜索历史
    public String getHotelSearcgHistory() {
        return getString("HotelSearcgHistory");
    }

    public void setHotelSearcgHistory(String history) {
        putString("HotelSearcgHistory", history);
    }

    // 店铺搜索历史
    public String getShopSearcgHistory() {
        return getString("ShopSearcgHistory");
    }

    public void setShopSearcgHistory(String history) {
        putString("ShopSearcgHistory", history);
    }

    // 外卖搜索历史
    public String getTakeawayShopSearcgHistory() {
        return getString("TakeawayShopSearcgHistory");
    }

    public void setTakeawayShopSearcgHistory(String history) {
        putString("TakeawayShopSearcgHistory", history);
    }

    // 外卖店铺内的搜索历史
    public String getTakeawayShopDetailSearcgHistory() {
        return getString("TakeawayShopDetailSearcgHistory");
    }

    public void setTakeawayShopDetailSearcgHistory(String history) {
        putString("TakeawayShopDetailSearcgHistory", history);
    }

    // 外卖备注历史
    public String getRemarksHistory() {
        return getString("RemarksHistory");
    }

    public void setRemarksHistory(String history) {
        putString("RemarksHistory", history);
    }

    /**
     * 选过的地址列表，没有时为空列表
     */
    public ArrayList<BaiduiAddressVo> getInfoDataList(String key) {
        String json = getString(key);
        ArrayList<BaiduiAddressVo> list = null;
        // A missing or empty value skips parsing. A null result from Gson is replaced by an empty
        // list, so callers never get null.
        if (StringUtil.isNotNull(json)) {
            // `TypeToken` keeps the element type, so Gson builds `BaiduiAddressVo` objects, not
            // generic maps.
            list = new Gson().fromJson(json, new TypeToken<ArrayList<BaiduiAddressVo>>() {
            }.getType());
        }
        return list == null ? new ArrayList<BaiduiAddressVo>() : list;
    }

    public void setInfoDataList(String key, ArrayList<BaiduiAddressVo> list) {
        // Stored as a Gson JSON array under the caller's key, which `getInfoDataList` reads back.
        putString(key, new Gson().toJson(list));
    }

    // 选过的城市历史(json数组)，由ClientPersionInfo.updateUserLocationHistory写入
    public String getUserLocationHistory() {
        return getString("UserLocationHistory");
    }

    // 当前选择的城市(json)
    public String getUserSelectCityHistory() {
        return getString("UserSelectCityHistory");
    }

    public void setUserSelectCityHistory(String city) {
        putString("UserSelectCityHistory", city);
    }

    // 当前选择的城市码
    public void setUserSelectCityCode(String cityCode) {
        putString("UserSelectCityCode", cityCode);
    }

    // 当前选择的城市名
    public String getUserSelectCityName() {
        return getString("UserSelectCityName");
    }

    public void setUserSelectCityName(String cityName) {
        putString("UserSelectCityName", cityName);
    }

    // 当前选择的区域名
    public String getUserSelectAreaName() {
        return getString("UserSelectAreaName");
    }

    public void setUserSelectAreaName(String areaName) {
        putString("UserSelectAreaName", areaName);
    }

    // 当前选择的城市数据id
    public String getUserSelectDataId() {
        return getString("UserSelectDataId");
    }

    public void setUserSelectDataId(String dataId) {
        putString("UserSelectDataId", dataId);
    }
}
