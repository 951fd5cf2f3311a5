/*
 * Camera barcode scanner built on the zxing camera and decoding classes. onCreate initialises the
 * CameraManager, the scan history and the inactivity timer. onResume opens the camera once the
 * preview surface exists, either at once or from the surfaceCreated callback, and creates the
 * CaptureActivityHandler. Decoded results come back through handleDecode, which records them,
 * beeps and vibrates, then forwards the text to an analysis activity chosen by the "scanType"
 * extra. onPause stops the handler and closes the camera driver, and onDestroy releases the timer,
 * the sound player and the bitmap.
 */
package cn.cyrenia.ckj10901777.view;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.db.CaptureHistoryManager;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.thirdFunction.automat.AutomatCaptureAnalyticalActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/**
 * Opens the camera and scans barcodes; the decoded text is passed on to the
 * matching analysis activity.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

	public final static String TAG = "CaptureActivity";

	/**
	 * 扫描类型
	 */
	private String scanType = SCANTYPE_NORMAL;

	public final static String SCANTYPE_NORMAL = "0";
	public final static String SCANTYPE_ATUOMAT = "1";

	/**
	 * Created by initCamera only after the camera driver opens, and cleared in onPause; exposed
	 * through getHandler.
	 */
	private CaptureActivityHandler handler;

	private ViewfinderView viewfinderView;

	/**
	 * True while the preview surface exists. It is set in surfaceCreated and cleared in
	 * surfaceDestroyed, and onResume uses it to decide between opening the camera now and waiting
	 * for the callback.
	 */
	private boolean hasSurface;

	/**
	 * Reset to null in onResume and passed as-is to CaptureActivityHandler, together with
	 * characterSet.
	 */
	private Vector<BarcodeFormat> decodeFormats;

	private String characterSet;

	private InactivityTimer inactivityTimer;

	private MediaPlayer mediaPlayer;

	private boolean playBeep;

	private boolean vibrate;

	private SurfaceView surfaceView;

	private SurfaceHolder surfaceHolder;

	private Button rightButton;

	private CaptureHistoryManager historyManager;


	private Bitmap lastBitmap;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.view_capture_layout);
		scanType = this.getIntent().getStringExtra("scanType");
		init();
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	private void init() {
		this.initTopBar();
		this.initViews();

		// Must run before any CameraManager.get() call, which initCamera and onPause depend on.
		CameraManager.init(this);
		historyManager = new CaptureHistoryManager(this);

		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	}

	private void initTopBar() {
		TextView titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("二维码扫描");
		Button leftButton = (Button) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		rightButton = (Button) findViewById(R.id.btn_right);
		rightButton.setBackgroundResource(R.drawable.view_top_bar_history);

		rightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CaptureActivity.this,
						CaptureHistoryActivity.class);
				startActivity(intent);
			}
		});
		// Automat scans restyle the top bar with the personal-centre colour and hide the history
		// button.
		if(SCANTYPE_ATUOMAT.equals(scanType)){
			RelativeLayout topLayout=(RelativeLayout) findViewById(R.id.rel_topbg);
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topLayout);
			FunctionPublic.setTextColorFromRootView(topLayout);
			FunctionPublic.setButtonBg(this,leftButton,R.drawable.t_back_new,R.drawable.black_back);//设置返回按钮图片
			rightButton.setVisibility(View.GONE);
		}
	}

	private void initViews() {
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		surfaceView = (SurfaceView) findViewById(R.id.preview_view);

	}


	@Override
	public void onResume() {
		super.onResume();

		surfaceHolder = surfaceView.getHolder();

		if (hasSurface) {

			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {

			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
			// Push-buffers type is needed for camera preview on older Android versions; later
			// versions set it automatically.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Silent and vibrate ringer modes turn off the beep. playBeep has to be decided before
		// initBeepSound, which only builds the player when it is true.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		// Vibration is turned back on at every resume, whatever the ringer mode.
		vibrate = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// The decode handler is stopped before the camera driver closes, so decoding does not run
		// on a released camera. Nulling it lets initCamera build a fresh one on the next resume.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		if (CameraManager.get() != null) {
			CameraManager.get().closeDriver();
		}
	}

	@Override
	public void onDestroy() {
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (lastBitmap != null) {
			lastBitmap.recycle();
		}
		super.onDestroy();
	}

	public void handleDecode(Result rawResult, Bitmap barcode) {

		// Every decode is recorded in history and signalled with beep and vibration before its
		// text is checked, so empty results are recorded too.
		inactivityTimer.onActivity();

		historyManager.addHistoryItem(rawResult);

		playBeepAndVibrate();

		String resultString = rawResult.getText();
		// Automat results open the automat analysis screen and finish the scanner. Normal results
		// open CaptureAnalyticalActivity without finishing, so Back returns to the scanner;
		// scanning "hello" sends contentStr "hello".
		if(SCANTYPE_ATUOMAT.equals(scanType)){
			if(StringUtil.isNull(resultString)){
				Toast.makeText(CaptureActivity.this, "扫描失败", Toast.LENGTH_SHORT).show();
			}else {
				Intent intent = new Intent(this, AutomatCaptureAnalyticalActivity.class);
				intent.putExtra("contentStr", resultString);
				startActivity(intent);
				finish();
			}
		}else {
			if (resultString.equals("")) {
				Toast.makeText(CaptureActivity.this, "扫描失败", Toast.LENGTH_SHORT).show();
			} else {

				Intent intent = new Intent(this, CaptureAnalyticalActivity.class);
				intent.putExtra("contentStr", resultString);
				startActivity(intent);

			}
		}
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		// If openDriver throws, for example while another app holds the camera, the method returns
		// with no handler, and nothing is decoded until the next resume.
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException | RuntimeException ioe) {
			return;
		}
		// Keeps a live handler instead of creating a second one.
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}


	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
							   int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against a repeated callback opening the camera twice.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only the flag is cleared here; the camera itself is closed in onPause.
		hasSurface = false;

	}


	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	private void initBeepSound() {
		// The player is built once and survives resumes, since onPause does not release it.
		// Routing it to STREAM_MUSIC lets the volume keys control the beep. If loading fails, the
		// player is released and nulled, so playBeepAndVibrate simply skips the sound.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepCompletionListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.5f, 0.5f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinds after each play so the next start() plays the beep from the beginning.
			mediaPlayer.seekTo(0);
		}
	};

	private void playBeepAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// A 200 ms vibration for each decode.
			vibrator.vibrate(200);
		}
	}

}
