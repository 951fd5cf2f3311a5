/*
 * Stands in front of CaptureActivity: if the camera permission is already granted it launches the
 * scanner at once, otherwise it requests the permission. The scanner then starts only when the
 * first permission result comes back granted. startCaptureActivity finishes this activity, so the
 * screen does not stay on the back stack after a launch; a denial leaves it open with nothing more
 * to do.
 */
package cn.cyrenia.ckj10901777.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import cn.cyrenia.mcd.util.PublicUtil;

/**
 * 扫一扫权限获取页面页
 */
public class CapturePowerActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		if (ActivityCompat.checkSelfPermission(this, PublicUtil.cameraPermission) == PackageManager.PERMISSION_GRANTED) {
			startCaptureActivity();
		} else {
			//进行权限请求
			PublicUtil.requestPermissions(this,PublicUtil.cameraPermission);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first grant result is checked and requestCode is not compared, so any result
		// whose first entry is granted starts the scanner.
		if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			//用户同意，执行操作
			startCaptureActivity();
		}
	}

	/**
	 * 启动扫一扫activity
	 */
	private void startCaptureActivity(){
		Intent it = new Intent(context, CaptureActivity.class);
		it.putExtra("scanType", "1");//就默认为scanType=1
		startActivity(it);
		// Finishing here means Back from the scanner skips this screen.
		finish();
	}
}
