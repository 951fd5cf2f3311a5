/*
 * Returns ANDROID_ID when it is usable. Otherwise it creates a random 32-character hex id the
 * first time and stores it in private SharedPreferences, so later calls return the same value
 * until the app's data is cleared.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识：优先用ANDROID_ID，取不到时生成一个UUID并保存，之后一直用它
 */
public class DeviceIdUtil {

    private static final String PREFS_NAME = "device_id";
    private static final String KEY_DEVICE_ID = "deviceId";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // 9774d56d682e549c是部分机型共用的错误ANDROID_ID
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String deviceId = sp.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(deviceId)) {
            // A UUID with its dashes removed is 32 hex characters.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            // apply writes to disk asynchronously; the value is returned to this caller at once
            // either way.
            sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
