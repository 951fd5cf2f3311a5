/*
 * Shows the device's images in a three-column grid, optionally led by a camera cell, and returns
 * the chosen file paths to the caller. onCreate reads the intent options, builds the whole layout
 * in code, then loads image paths from MediaStore into the images list that the inner adapter
 * reads. The selected list is shared by the grid cells, the submit label and the result. Taps
 * toggle entries in multi mode, while a single-mode tap or a finished photo ends the activity with
 * the list right away.
 */
package cn.cyrenia.mcd.widget.imgpicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * 从相册选图(可带拍照)。
 * 传入：show_camera 是否显示拍照格，max_select_count 最多张数，select_count_mode 0单选 1多选，
 * default_list 已选图片路径。返回：select_result 选中的图片路径(ArrayList&lt;String&gt;)。
 */
public class MultiImageSelectorActivity extends Activity {
	public static final String EXTRA_SHOW_CAMERA = "show_camera";
	public static final String EXTRA_SELECT_COUNT = "max_select_count";
	public static final String EXTRA_SELECT_MODE = "select_count_mode";
	public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
	public static final String EXTRA_RESULT = "select_result";
	public static final int MODE_SINGLE = 0;
	public static final int MODE_MULTI = 1;
	/**
	 * Request code that onActivityResult matches to recognise the camera's reply.
	 */
	private static final int REQUEST_CAMERA = 100;

	private boolean showCamera;
	private int maxCount;
	private int mode;
	private ArrayList<String> images = new ArrayList<String>();// 相册中的图片，按时间倒序
	private ArrayList<String> selected = new ArrayList<String>();
	/**
	 * Target file of the photo being taken; set by openCamera and checked when the camera returns.
	 */
	private File cameraFile;
	private TextView submitText;
	private ImageAdapter adapter;
	/**
	 * Side length in pixels of each square grid cell, also used as Picasso's resize target.
	 */
	private int cellSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
		// Defaults when the caller sets nothing: camera cell shown, up to 9 images, multi mode.
		maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
		mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
		ArrayList<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
		// Preselected paths only apply in multi mode; in single mode the list starts empty.
		if (defaults != null && mode == MODE_MULTI) {
			selected.addAll(defaults);
		}

		float density = getResources().getDisplayMetrics().density;
		// A third of the screen width gives three square cells per row.
		cellSize = getResources().getDisplayMetrics().widthPixels / 3;

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout bar = new RelativeLayout(this);
		bar.setBackgroundColor(0xFF333333);
		TextView backText = barText("返回", density);
		RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		bar.addView(backText, backParams);
		TextView titleText = barText("选择图片", density);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bar.addView(titleText, titleParams);
		submitText = barText("", density);
		RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		bar.addView(submitText, submitParams);
		// Single mode returns on the first tap, so it needs no submit button.
		submitText.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
		root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		adapter = new ImageAdapter();
		grid.setAdapter(adapter);
		root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(root);

		backText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		submitText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty selection does not return; the user must pick something or go back.
				if (selected.size() > 0) {
					finishWithResult();
				}
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With the camera cell shown, position 0 is the camera and image positions are
				// shifted by one inside the adapter.
				if (showCamera && position == 0) {
					openCamera();
				} else {
					onImageClick((String) adapter.getItem(position));
				}
			}
		});

		// Runs after the adapter and submit label exist, since loadImages refreshes the adapter
		// and updateSubmit writes the label.
		loadImages();
		updateSubmit();
	}

	private TextView barText(String text, float density) {
		TextView view = new TextView(this);
		view.setText(text);
		view.setTextColor(Color.WHITE);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		view.setGravity(Gravity.CENTER);
		view.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
		return view;
	}

	private void loadImages() {
		images.clear();
		Cursor cursor = null;
		try {
			// Reads only the file path column, newest first by DATE_ADDED; entries whose file no
			// longer exists are skipped.
			cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media.DATA }, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
			while (cursor != null && cursor.moveToNext()) {
				String path = cursor.getString(0);
				if (path != null && new File(path).exists()) {
					images.add(path);
				}
			}
		} catch (SecurityException e) {
			// Without storage permission the album stays empty; the camera cell still works.
			Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		adapter.notifyDataSetChanged();
	}

	private void onImageClick(String path) {
		// Single mode replaces any earlier pick and returns immediately.
		if (mode == MODE_SINGLE) {
			selected.clear();
			selected.add(path);
			finishWithResult();
			return;
		}
		if (selected.contains(path)) {
			selected.remove(path);
		} else if (selected.size() >= maxCount) {
			Toast.makeText(this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
			return;
		} else {
			selected.add(path);
		}
		adapter.notifyDataSetChanged();
		updateSubmit();
	}

	private void updateSubmit() {
		submitText.setText("完成(" + selected.size() + "/" + maxCount + ")");
	}

	private void openCamera() {
		// The limit is checked before launching, since the photo will be added to the selection;
		// single mode replaces the selection, so it needs no check.
		if (mode == MODE_MULTI && selected.size() >= maxCount) {
			Toast.makeText(this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
			return;
		}
		// Uses the external cache directory when available, else the internal one; the timestamp
		// keeps file names distinct.
		File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
		cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
		try {
			// Any failure to launch, such as no app handling the capture intent, is reported with
			// a toast instead of crashing.
			startActivityForResult(intent, REQUEST_CAMERA);
		} catch (Exception e) {
			Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A photo counts only if the camera reported success and the file was actually written.
		if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
			// A new photo is taken as picked and returned at once, like a single pick.
			if (mode == MODE_SINGLE) {
				selected.clear();
			}
			selected.add(cameraFile.getPath());
			finishWithResult();
		}
	}

	private void finishWithResult() {
		Intent data = new Intent();
		// The selected list itself is put under EXTRA_RESULT with RESULT_OK.
		data.putStringArrayListExtra(EXTRA_RESULT, selected);
		setResult(RESULT_OK, data);
		finish();
	}

	private class ImageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// One extra slot for the camera cell when it is shown.
			return images.size() + (showCamera ? 1 : 0);
		}

		@Override
		public Object getItem(int position) {
			// Returns null for the camera cell, which getView uses to tell it apart from an image.
			return showCamera ? (position == 0 ? null : images.get(position - 1)) : images.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled cells keep their image at child 0 and overlay text at child 1, the order
			// built below.
			FrameLayout cell = (FrameLayout) convertView;
			if (cell == null) {
				cell = new FrameLayout(MultiImageSelectorActivity.this);
				cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
				ImageView image = new ImageView(MultiImageSelectorActivity.this);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				TextView mark = new TextView(MultiImageSelectorActivity.this);
				mark.setGravity(Gravity.CENTER);
				mark.setTextColor(Color.WHITE);
				cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
			ImageView image = (ImageView) cell.getChildAt(0);
			TextView mark = (TextView) cell.getChildAt(1);
			String path = (String) getItem(position);
			if (path == null) {
				// Cancelling stops an earlier load for a recycled cell from putting a photo into
				// the camera cell.
				Picasso.with(MultiImageSelectorActivity.this).cancelRequest(image);
				image.setImageDrawable(null);
				cell.setBackgroundColor(0xFF666666);
				mark.setText("拍照");
				mark.setBackgroundColor(Color.TRANSPARENT);
			} else {
				cell.setBackgroundColor(Color.TRANSPARENT);
				Picasso.with(MultiImageSelectorActivity.this).load(new File(path)).resize(cellSize, cellSize).centerCrop().into(image);
				boolean isSelected = selected.contains(path);
				mark.setText(isSelected ? "✓" : "");
				// Selected images get a check mark on a translucent dark overlay, read from the
				// shared selected list each time the cell is bound.
				mark.setBackgroundColor(isSelected ? 0x66000000 : Color.TRANSPARENT);
			}
			return cell;
		}
	}
}
