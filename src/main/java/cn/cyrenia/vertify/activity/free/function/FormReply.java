/*
 * Lets the member write a text reply to the form named by the formId extra, attach up to nine
 * pictures, and upload both in one request. Picked images come back from the multi-image selector.
 * Each is scaled, re-saved as a JPEG in the upload cache folder, and the saved paths become
 * picPaths. refreshPicGrid mirrors picPaths into displayPaths for the grid and adds a placeholder
 * add entry while below the limit. Tapping a real picture removes it, and tapping the placeholder
 * reopens the selector. The upload reply arrives in ResultHandler, which closes the screen on
 * success. Storage permission is asked for at start, and the screen closes if it is refused.
 */
package cn.cyrenia.vertify.activity.free.function;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.imgpicker.MultiImageSelectorActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPicGridView;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 回复表单(参数formId)：填写回复内容，可附图片(最多9张)
 */
public class FormReply extends AppBaseAct implements View.OnClickListener {

	private static final int MAX_TXT = 500;//回复最多字数
	private static final int MAX_PIC = 9;
	/**
	 * Sentinel path appended to displayPaths to mark the add tile; the grid click compares against
	 * it, so it must never equal a real file path.
	 */
	private static final String ADD_PIC = "000000";//添加图片占位
	/**
	 * Request code for the image selector, checked in onActivityResult.
	 */
	private static final int REQUEST_PIC = 2;
	private static final int WHAT_REPLY = 1;

	@BindView(R.id.btn_back)
	Button btnBack;
	@BindView(R.id.rel_topbar)
	RelativeLayout relTopbar;
	@BindView(R.id.et_reply)
	EditText etReply;
	@BindView(R.id.tv_txtnum)
	TextView tvTxtnum;
	@BindView(R.id.ll_pic)
	LinearLayout llPic;
	@BindView(R.id.formreply_gridview_pic)
	GridView gridView_pic;
	@BindView(R.id.iv_pic)
	ImageView ivPic;
	@BindView(R.id.tv_reply)
	TextView tvReply;

	private String formId;
	/**
	 * picPaths holds only the compressed files to upload; displayPaths is picPaths plus the
	 * optional add tile, and is what the grid shows.
	 */
	private ArrayList<String> picPaths = new ArrayList<String>();
	private ArrayList<String> displayPaths = new ArrayList<String>();
	private ResultHandler handler;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_reply_layout);
		ButterKnife.bind(this);
		formId = getIntent().getStringExtra("formId");
		handler = new ResultHandler();
		loadDialog = createLoadingDialog(R.string.loaddata);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, relTopbar);
		setTopMenuViewColor();
		btnBack.setOnClickListener(this);
		ivPic.setOnClickListener(this);
		tvReply.setOnClickListener(this);

		// The length filter caps input at MAX_TXT, so the counter never shows more than 500/500.
		etReply.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TXT)});
		tvTxtnum.setText("0/" + MAX_TXT);
		etReply.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				tvTxtnum.setText(s.length() + "/" + MAX_TXT);
			}
		});

		gridView_pic.setNumColumns(3);
		gridView_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// For real pictures the indices of displayPaths and picPaths match, because the
				// add tile is always last, so position can be used on picPaths directly.
				if (ADD_PIC.equals(displayPaths.get(position))) {
					selectPic();
				} else {
					// Removing e.g. the second of three pictures leaves two pictures plus the add
					// tile after the rebuild.
					picPaths.remove(position);//点图片删除
					refreshPicGrid();
				}
			}
		});

		// Asks for storage access up front; the answer arrives in onRequestPermissionsResult.
		if (!PublicUtil.hasPermission(this, PublicUtil.readPermission)) {
			PublicUtil.verifyStoragePermissions(this);
		}
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(relTopbar);
		FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				finish();
				break;
			case R.id.iv_pic:
				selectPic();
				break;
			case R.id.tv_reply:
				submitReply();
				break;
		}
	}

	private void selectPic() {
		Intent intent = new Intent(this, MultiImageSelectorActivity.class);
		intent.putExtra("show_camera", true);
		intent.putExtra("max_select_count", MAX_PIC);
		intent.putExtra("select_count_mode", 1);
		if (picPaths.size() > 0) {
			// The current selection is passed as default_list; whatever comes back then replaces
			// picPaths entirely.
			intent.putExtra("default_list", picPaths);
		}
		startActivityForResult(intent, REQUEST_PIC);
	}

	//刷新图片列表，未满时末尾加添加按钮
	private void refreshPicGrid() {
		displayPaths.clear();
		displayPaths.addAll(picPaths);
		// With no pictures the grid is hidden and the plain add-picture area is shown instead.
		if (picPaths.size() == 0) {
			gridView_pic.setVisibility(View.GONE);
			llPic.setVisibility(View.VISIBLE);
			return;
		}
		// At nine pictures no add tile is appended, so the grid holds exactly MAX_PIC entries.
		if (picPaths.size() < MAX_PIC) {
			displayPaths.add(ADD_PIC);
		}
		llPic.setVisibility(View.GONE);
		gridView_pic.setVisibility(View.VISIBLE);
		// A new adapter is built on every refresh around the rebuilt displayPaths.
		gridView_pic.setAdapter(new TakeAwayPicGridView(displayPaths, this));
	}

	private void submitReply() {
		// Stops without a message here if getIsLoginInfo returns false.
		if (!getIsLoginInfo()) {
			return;
		}
		// Whitespace-only text counts as empty, but the untrimmed text is what gets sent.
		if (StringUtil.isNull(etReply.getText().toString().trim())) {
			initToast("请填写回复内容", Toast.LENGTH_SHORT);
			return;
		}
		loadDialog.show();
		Map<String, String> params = new HashMap<String, String>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("formId", formId);
		params.put("content", etReply.getText().toString());
		params.put("checkFlag", PublicUtil.getAESCode());
		// requestType follows the app's DEBUG flag: "1" in debug, "0" otherwise.
		params.put("requestType", HQCHApplication.DEBUG ? "1" : "0");
		params.put("deviceType", "1");
		params.put("token", getInfo().getUserToken());
		params.put("imei", YYGYContants.IMEI);
		// Keyed by path, so a repeated path would collapse into one entry; LinkedHashMap keeps the
		// pick order.
		Map<String, File> files = new LinkedHashMap<String, File>();
		for (String path : picPaths) {
			files.put(path, new File(path));
		}
		HttpUploadFileRequestPool pool = new HttpUploadFileRequestPool(WHAT_REPLY, YYGYContants.FORM_REPLY, handler, params, files);
		pool.doRequest(pool);
	}

	/**
	 * 图片选择返回，压缩后保存再显示
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PIC && resultCode == RESULT_OK) {
			// The old list is cleared first, because the selector returns the full selection, not
			// only additions.
			picPaths.clear();
			ArrayList<String> selected = data.getStringArrayListExtra("select_result");
			for (int i = 0; i < selected.size(); i++) {
				// Each image is scaled by width 640 and saved under an MD5 of the current time
				// plus the loop index, so two files saved in the same millisecond still get
				// different names.
				Bitmap bitmap = ImgUtil.compressBywidth(selected.get(i), 640, 100);
				try {
					picPaths.add(ImgUtil.saveMyBitmap(bitmap, HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD),
							PublicUtil.getMD5Str("" + System.currentTimeMillis() + i) + ".jpg", ".jpg"));
				} catch (IOException e) {
					// A failed save is skipped, so picPaths can end up shorter than the selection.
					e.printStackTrace();
				}
			}
			refreshPicGrid();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any denial or an empty result closes the screen; requestCode is not checked.
		if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			initToast("该功能需要存储权限,请授权");
			finish();
		}
	}

	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == WHAT_REPLY) {
				loadDialog.dismiss();
				// The screen closes only when checkResult accepts the reply; on failure the text
				// and pictures stay for a retry.
				if (checkResult(msg.getData().getString("soresult"), "回复失败,请重试", "回复成功")) {
					finish();
				}
			}
		}
	}
}
