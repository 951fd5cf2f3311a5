/*
 * Reads and writes a few user fields in the private SharedPreferences file "info_ini": real name,
 * user id, avatar, start count and a msg flag. Every call opens the preferences again, and every
 * update commits synchronously. LoginOff clears the user fields and resets msg to true, leaving
 * the start count as it is.
 */
package cn.cyrenia.ckj10901777.view;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 实现保存信息
 *
 */
public class Info {
    private Context context;
    private String prefsName = "info_ini";

    public Info(Context context) {
        this.context = context;
    }
    
    // 默认日期
    public static final String DEFAULT_DATE = "2000-00-00 00:00:00.000";

    // 用户真实姓名
    public String getRealName() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Returns null when no name has been stored.
        return prefs.getString("realName", null);
    }

    public void updateRealName(String realName) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("realName", realName);
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // not used here.
        ed.commit();
    }

    // 用户的ID
    public String getUserId() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString("_UserId", null);
    }

    public void updateUserId(String userId) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("_UserId", userId);
        ed.commit();
    }

    // 用户的头像
    public String getUserPic() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString("_UserPic", null);
    }

    public void updateUserPic(String userPic) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("_UserPic", userPic);
        ed.commit();
    }

    // 记录APP启动的次数
    public int getStartNum() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Returns 0 before the first update.
        return prefs.getInt("StartNum", 0);
    }

    public void updateStartNum(int startNum) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("StartNum", startNum);
        ed.commit();
    }

    // msg 标记，默认为 true
    public boolean getMsg() {
    	SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    	// Returns true when the flag has never been set.
    	return prefs.getBoolean("msg", true);
    }
    
    public void updateMsg(boolean msgOn) {
    	SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    	SharedPreferences.Editor ed = prefs.edit();
    	ed.putBoolean("msg", msgOn);
    	ed.commit();
    }

    // 用户注销时清空用户信息
    public void LoginOff() {
        // Putting null for a string key removes it, so the getters return null afterwards.
        updateUserId(null);
        updateRealName(null);
        updateUserPic(null);
        updateMsg(true);
    }
}
