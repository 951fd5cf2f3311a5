/*
 * Holds picked images as removable 60 dp cells in a row. addCell opens the album or camera through
 * parentAct. The page handles the result and calls addCellToView, which builds the cell, records
 * its TPicCellInfo and scrolls the strip to the end. The counter text and add button are refreshed
 * after each add, delete or clear. Deletes are reported to the page's Handler.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * 评论的图片附件栏：横向排列已选的图片，每张可删除。
 * addCell选图(相册requestCode 0，拍照requestCode 2，拍照文件为photoUri)，
 * 选好后由页面调用addCellToView加入。
 */
public class TCellLinearLayout extends LinearLayout {
	/**
	 * Only addCell checks this limit, while addCellToView adds regardless. updateState hides the
	 * add button once the list reaches it.
	 */
	private static final int MAX_COUNT = 9;// 最多附件数
	public static final int REQUEST_ALBUM = 0;// 相册
	public static final int REQUEST_CAMERA = 2;// 拍照
	public static final int REMOVE_WHAT = 100;// 删除附件时发给Handler的消息

	/**
	 * Public so the page can read the camera output file when REQUEST_CAMERA comes back. Each
	 * camera choice overwrites it.
	 */
	public Uri photoUri;// 拍照保存的文件
	public TPicCellInfo tempTPicCellInfo;// 最近加入的附件
	public ArrayList<TPicCellInfo> uniqueIndexSeq = new ArrayList<TPicCellInfo>();// 已加入的附件，按加入顺序

	private HorizontalScrollView parentScroll;
	private TextView tv_number;// 附件数
	private Button btn_add;// 添加按钮
	private Activity parentAct;
	/**
	 * Only ever increments, even across removeAllCell, so names stay unique for the life of this
	 * view.
	 */
	private int seq;// 附件名序号，保证名字不重复

	public TCellLinearLayout(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
	}

	public TCellLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setParentScroll(HorizontalScrollView parentScroll) {
		this.parentScroll = parentScroll;
	}

	public void setTv_number(TextView tv_number) {
		this.tv_number = tv_number;
	}

	public void setBtn_add(Button btn_add) {
		this.btn_add = btn_add;
	}

	public void setParentAct(Activity parentAct) {
		this.parentAct = parentAct;
	}

	/**
	 * 选择一张图片：相册或拍照，结果回到parentAct的onActivityResult
	 */
	public void addCell() {
		// With no activity to start the picker from, or with the limit reached, nothing happens.
		if (parentAct == null || uniqueIndexSeq.size() >= MAX_COUNT) {
			return;
		}
		new AlertDialog.Builder(parentAct).setItems(new String[] { "相册", "拍照" }, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					parentAct.startActivityForResult(intent, REQUEST_ALBUM);
				} else {
					// Named from the current time inside the app's external cache directory.
					File file = new File(parentAct.getExternalCacheDir(), "tcell_" + System.currentTimeMillis() + ".jpg");
					photoUri = Uri.fromFile(file);
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
					parentAct.startActivityForResult(intent, REQUEST_CAMERA);
				}
			}
		}).show();
	}

	/**
	 * 加入一张已选的图片，加入后tempTPicCellInfo指向它(图片由调用者设置到其ImageView)
	 * 
	 * @param handler 页面的结果处理Handler，删除附件时发送what为REMOVE_WHAT的消息
	 */
	public void addCellToView(String filePath, final Handler handler) {
		float density = getResources().getDisplayMetrics().density;
		// At density 2 a cell is 120 px square with a 16 px right margin.
		int size = (int) (60 * density);

		final FrameLayout cell = new FrameLayout(getContext());
		ImageView img = new ImageView(getContext());
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		cell.addView(img, new FrameLayout.LayoutParams(size, size));

		TextView delete = new TextView(getContext());
		delete.setText("×");
		delete.setTextColor(Color.WHITE);
		delete.setBackgroundColor(0x99000000);
		delete.setGravity(Gravity.CENTER);
		int deleteSize = (int) (18 * density);
		cell.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.RIGHT));

		// Names run pic1, pic2 and so on. The file path is kept as picUrl, and the ImageView is
		// left empty for the caller to fill.
		final TPicCellInfo info = new TPicCellInfo(img, "pic" + (++seq), filePath);
		delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				removeView(cell);
				// TPicCellInfo does not override equals, so this removes exactly this instance.
				uniqueIndexSeq.remove(info);
				updateState();
				if (handler != null) {
					// The message carries the removed picture's name as obj, so the page can drop
					// its own record of it.
					handler.obtainMessage(REMOVE_WHAT, info.getPicName()).sendToTarget();
				}
			}
		});

		LayoutParams params = new LayoutParams(size, size);
		params.rightMargin = (int) (8 * density);
		addView(cell, params);
		uniqueIndexSeq.add(info);
		tempTPicCellInfo = info;
		updateState();

		if (parentScroll != null) {
			// Posting waits until the new cell is laid out, so scrolling to the right edge reaches
			// it.
			parentScroll.post(new Runnable() {
				@Override
				public void run() {
					parentScroll.fullScroll(View.FOCUS_RIGHT);
				}
			});
		}
	}

	/**
	 * 清除全部附件
	 */
	public void removeAllCell() {
		// No REMOVE_WHAT messages are sent here, and seq keeps counting.
		removeAllViews();
		uniqueIndexSeq.clear();
		tempTPicCellInfo = null;
		updateState();
	}

	private void updateState() {
		if (tv_number != null) {
			// Shows text such as "3/9".
			tv_number.setText(uniqueIndexSeq.size() + "/" + MAX_COUNT);
		}
		if (btn_add != null) {
			btn_add.setVisibility(uniqueIndexSeq.size() >= MAX_COUNT ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * 一个附件：显示的ImageView、上传用的名字、文件路径
	 */
	public static class TPicCellInfo {
		private ImageView img;
		private String picName;
		private String picUrl;

		TPicCellInfo(ImageView img, String picName, String picUrl) {
			this.img = img;
			this.picName = picName;
			this.picUrl = picUrl;
		}

		public ImageView getImg() {
			return img;
		}

		public String getPicName() {
			return picName;
		}

		public String getPicUrl() {
			return picUrl;
		}
	}
}
