/*
 * Answers a web page's file chooser with one image taken by the camera or picked from the gallery.
 * The caller stores the page's callback in mUploadCallbackAboveL on the shared instance and then
 * calls showOptions. The chosen branch starts an activity, and the caller forwards that activity's
 * onActivityResult here. That result hands the Uri, or null, to the callback once and then clears
 * it. When camera permission is missing, the caller must call toCamera after the grant, or the
 * callback stays pending.
 */
package cn.cyrenia.mcd.util.imge;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.webkit.ValueCallback;

import java.io.File;

/**
 * 网页中选择图片(input type=file)：弹出拍照/相册选择，把选中的图片回传给网页
 */
public class WebCameraHelper {

    /**
     * 申请相机权限的请求码，调用方在onRequestPermissionsResult中授权后调用toCamera
     */
    public static final int REQUEST_CODE_PERMISSION_CAMERA = 0;
    /**
     * Request codes that mark this helper's results in onActivityResult.
     */
    public static final int TYPE_CAMERA = 1001;
    public static final int TYPE_GALLERY = 1002;

    /**
     * A single shared instance, so the pending callback and the photo Uri survive between starting
     * an activity and receiving its result.
     */
    private static WebCameraHelper instance;

    /**
     * 网页的文件选择回调
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * 拍照图片地址
     */
    private Uri fileUri;

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized WebCameraHelper getInstance() {
        if (instance == null) {
            instance = new WebCameraHelper();
        }
        return instance;
    }

    private WebCameraHelper() {
    }

    /**
     * 弹出拍照/相册选择，取消时回传空结果
     */
    public void showOptions(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the camera; any other item opens the gallery.
                        if (which == 0) {
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // No result is sent here. The chooser stays pending until the
                                // permission result leads the caller to toCamera.
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
                            } else {
                                toCamera(activity);
                            }
                        } else {
                            toAlbum(activity);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog without a choice answers the page with null, which
                        // ends the pending request.
                        sendResult(null);
                    }
                })
                .show();
    }

    /**
     * 打开相册
     */
    private void toAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, TYPE_GALLERY);
    }

    /**
     * 打开相机，照片存到应用的外部图片目录
     */
    public void toCamera(Activity activity) {
        File dir = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // Falls back to internal storage when no external pictures directory is available.
            dir = activity.getFilesDir();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // Kept for onActivityResult, because the camera writes to this file rather than returning
        // a data Uri.
        fileUri = Uri.fromFile(file);
        activity.startActivityForResult(ImgUtil.takePhotoIntent(fileUri), TYPE_CAMERA);
    }

    /**
     * 拍照或相册返回后，把图片地址回传给网页(取消时回传空结果)
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored, and the callback stays pending.
        if (requestCode != TYPE_CAMERA && requestCode != TYPE_GALLERY) {
            return;
        }
        Uri result = null;
        // A cancelled activity, or a gallery result without data, sends null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TYPE_CAMERA) {
                result = fileUri;
            } else if (data != null) {
                result = data.getData();
            }
        }
        sendResult(result);
    }

    private void sendResult(Uri uri) {
        if (mUploadCallbackAboveL != null) {
            // null reports no selection; otherwise the Uri goes in a one-element array. Clearing
            // the field means each callback is answered only once.
            mUploadCallbackAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadCallbackAboveL = null;
        }
    }
}
