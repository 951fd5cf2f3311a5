package cn.cyrenia.vertify.network;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.more.StringUtil;

/**
 * 新版本下载：把新版本安装包的地址交给系统下载
 */
public class VersionUpdateManager {
    private String apkUrl;// 新版本安装包地址
    private String deviceType;// 设备类型，1为android

    public VersionUpdateManager(String apkUrl, String deviceType) {
        this.apkUrl = apkUrl;
        this.deviceType = deviceType;
    }

    /**
     * Opens the package address outside the app (browser or download manager), which downloads
     * it and offers the install. Only android packages ("1") are handed on; an empty address
     * does nothing.
     */
    public void checkUpdate() {
        if (!"1".equals(deviceType) || StringUtil.isNull(apkUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl));
        // Needed because the intent is started from the application context, not an activity.
        // Without it startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            HQCHApplication.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
