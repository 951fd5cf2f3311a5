/*
 * Shows the drawable that HQCHApplication.cacheUtil returns for the Intent's picname extra, fitted
 * to the screen on black in a zoomable PhotoView, and closes the activity when the picture is
 * tapped.
 */
package cn.cyrenia.vertify.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.widget.photoview.PhotoView;

/**
 * 查看大图：显示应用资源里的图片(Intent的picname)，可缩放，单击关闭
 */
public class ImagePreview extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PhotoView photoView = new PhotoView(this);
		photoView.setBackgroundColor(Color.BLACK);
		photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		photoView.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(getIntent().getStringExtra("picname")));
		photoView.enable();
		photoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The PhotoView itself is the content view; no layout is inflated.
		setContentView(photoView);
	}
}
