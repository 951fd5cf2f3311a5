/*
 * Shows the member's review of one hotel order: the overall and per-category scores, a worded
 * level, up to nine photos in rows of three, and the merchant's reply. onCreate reads the order
 * id, binds the views and sends one detail request. CommentHandler parses a successful reply into
 * commentVo and calls showCommentInfo, and does nothing on failure. Tapping a photo rebuilds the
 * full list of image URLs from commentVo and opens PhotoViewPagerActivity at that photo's index.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelSingleCommVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 单条评价详情
 *
 */
public class HotelCheckSingleComm extends AppBaseAct implements
		View.OnClickListener {
	
	private String orderId;//订单id
	/**
	 * Sent with the request and matched as Message.what in CommentHandler; being a constant final
	 * lets it serve as a case label.
	 */
	private final int requestCode = 1;
	private final String methodName = "getMySingleCommDetail";	//单条点评详情
	/**
	 * Null until the reply is parsed; both showCommentInfo and PicClickListener read from it.
	 */
	private HotelSingleCommVo commentVo;

	private CommentHandler resultHandler;
	
	private TextView totalScoreView;//总体评分
	private TextView levelView;//评价等级
	private TextView healthScoreView;//卫生评分
	private TextView locationScoreView;//位置评分
	private TextView serviceScoreView;//服务评分
	private TextView performanceScoreView;//性价比评分
	
	private ProgressBar healthBar;
	private ProgressBar locationBar;
	private ProgressBar serviceBar;
	private ProgressBar priceProgress;
	
	private RemoteImageView memberHeadImage;
	private TextView contentView;//评价内容
	private TextView nameView;
	private TextView scoreView;
	private TextView timeView;
	private TextView replyView;//评论回复
	private LinearLayout picContainer;
	private Button backButton;
	

	/**
	 * Reused on every photo tap: it is cleared and refilled, then passed to the photo viewer.
	 */
	private ArrayList<String> picUrls = new ArrayList<String>();
	private RelativeLayout topMenuLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_singlecomm);
		// Read before initViews, which ends by sending the request that uses it.
		orderId = getIntent().getStringExtra("orderId");
		initViews();
		
		this.setTopMenuViewColor();
	}

	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);

		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	/**
	 * 初始化控件
	 */
	private void initViews(){
	    totalScoreView = (TextView) findViewById(R.id.reserve_hotel_comm_single_score);
	    levelView = (TextView) findViewById(R.id.reserve_hotel_comm_single_type);
	    healthScoreView = (TextView) findViewById(R.id.reserve_hotel_comm_single_score_healthy);
	    locationScoreView = (TextView) findViewById(R.id.reserve_hotel_comm_single_score_location);
	    serviceScoreView = (TextView) findViewById(R.id.reserve_hotel_comm_single_score_service);
	    performanceScoreView = (TextView) findViewById(R.id.reserve_hotel_comm_single_score_price);
	    healthBar = (ProgressBar) findViewById(R.id.reserve_hotel_comm_single_progressbar_healthy);
	    locationBar = (ProgressBar) findViewById(R.id.reserve_hotel_comm_single_progressbar_location);
	    serviceBar = (ProgressBar) findViewById(R.id.reserve_hotel_comm_single_progressbar_service);
	    priceProgress = (ProgressBar) findViewById(R.id.reserve_hotel_comm_single_progressbar_price);
		topMenuLayout = (RelativeLayout) findViewById(R.id.reserve_hotel_comm_single_topmenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		// Created before requestCommentDetail runs at the end of initViews, so the reply has a
		// target.
		resultHandler = new CommentHandler();
		
		memberHeadImage = (RemoteImageView) findViewById(R.id.reserve_hotel_comm_single_item_head);
		contentView = (TextView) findViewById(R.id.reserve_hotel_comm_single_item_tv_content);
		nameView = (TextView) findViewById(R.id.reserve_hotel_comm_single_item_tv_name);
		scoreView = (TextView) findViewById(R.id.reserve_hotel_comm_single_item_tv_score);
		replyView = (TextView) findViewById(R.id.reserve_hotel_comm_single_item_tv_reply);
		timeView = (TextView) findViewById(R.id.reserve_hotel_comm_single_item_tv_time);
		picContainer = (LinearLayout) findViewById(R.id.reserve_hotel_comm_single_item_dyn_add_root);
		backButton = (Button) findViewById(R.id.reserve_hotel_comm_single_btn_back);

		backButton.setOnClickListener(this);
		this.requestCommentDetail(requestCode);
	}
	
	/**
	 * The parameters are serialised by map2Json and posted with methodName; the reply reaches
	 * resultHandler with what equal to requestCode.
	 */
	private void requestCommentDetail(int requestCode){
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("appId",  HQCHApplication.CLIENT_FLAG);
		m.put("memberId", this.getInfo().getUserId());
		m.put("orderId", orderId);

		WebServicePool wsp = new WebServicePool(requestCode,resultHandler,
				"json", map2Json(m), "http://ws.service.example", YYGYContants.RESERVE_HOTEL_BASE, methodName);
		wsp.doRequest(wsp);
	}
	
	/**
	 * 显示点评信息
	 */
	private void showCommentInfo(){
		if(commentVo != null){
		    // The concatenation turns each numeric score into text before it is displayed.
		    totalScoreView.setText(""+commentVo.getTotalScore());
		    healthScoreView.setText(""+commentVo.getHealthScore());
		    serviceScoreView.setText(""+commentVo.getServiceScore());
		    locationScoreView.setText(""+commentVo.getLocationScore());
		    performanceScoreView.setText(""+commentVo.getPerformanceScore());
		    // Sets the lowest label first, and each later threshold the score exceeds overwrites
		    // it, so the highest threshold passed wins; for example, 4.6 passes >2, >3, >4 and
		    // >4.5 but not >4.8, and ends at 极好.
		    if(commentVo.getTotalScore() > 1 || commentVo.getTotalScore() <= 1){
		    	levelView.setText("很差");
		    }
		    if(commentVo.getTotalScore() > 2 ){
		    	levelView.setText("较差");
		    }
		    if(commentVo.getTotalScore() > 3 ){
		    	levelView.setText("一般");
		    }
		    if(commentVo.getTotalScore() > 4 ){
		    	levelView.setText("不错");
		    }
		    if(commentVo.getTotalScore() > 4.5){
		    	levelView.setText("极好");
		    }
		    if(commentVo.getTotalScore() > 4.8){
		    	levelView.setText("非常满意");
		    }
		    
		    // Maps a 0 to 5 score to a percentage, truncated by the cast; for example, 3.5 gives
		    // 70 and 4.33 gives 86.
		    healthBar.setProgress((int)(commentVo.getHealthScore()/5d*100));
		    locationBar.setProgress((int)(commentVo.getLocationScore()/5d*100));
		    priceProgress.setProgress((int)(commentVo.getPerformanceScore()/5d * 100));
		    serviceBar.setProgress((int)(commentVo.getServiceScore()/5d * 100));

			// The first row holds pictures 0 to 2; the container is cleared only inside this
			// branch, before any row is added.
			if(commentVo.getPicList().size() > 0){
				/* 新建一个线性布局容器 */
				LinearLayout ll = new LinearLayout(this);
				ll.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams linePara = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				picContainer.removeAllViews();
				for (int i = 0; i < commentVo.getPicList().size(); i++) {
					if (i < 3) {
						// Each thumbnail is 80dp square with 4dp margins; the cast on the next
						// lines works because adding to a LinearLayout converts the plain params
						// into LinearLayout.LayoutParams.
						RemoteImageView pic = new RemoteImageView(this);
						ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
								PublicUtil.dip2px(80), PublicUtil.dip2px(80));
						pic.setImageUrl(commentVo.getPicList().get(i)
								.getPicUrl());
						pic.setScaleType(ImageView.ScaleType.FIT_XY);
						ll.addView(pic, lp);
						LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) pic
								.getLayoutParams();
						lp2.setMargins(PublicUtil.dip2px(4),
								PublicUtil.dip2px(4), PublicUtil.dip2px(4),
								PublicUtil.dip2px(4));
						// Passes the absolute index i so that it matches the picture's position in
						// the full picUrls list the viewer receives.
						pic.setOnClickListener(new PicClickListener(0, i));
					}
				}

				picContainer.addView(ll, linePara);
			}

		// The second row holds pictures 3 to 5 and is added only when there are more than three.
		if(commentVo.getPicList().size() > 3){
			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams linePara = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			for (int i = 0; i < commentVo.getPicList().size(); i++) {
				if (i >= 3 && i < 6) {
					RemoteImageView pic = new RemoteImageView(this);
					ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
							PublicUtil.dip2px(80), PublicUtil.dip2px(80));
					pic.setImageUrl(commentVo.getPicList().get(i).getPicUrl());
					pic.setScaleType(ImageView.ScaleType.FIT_XY);
					ll.addView(pic, lp);
					LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) pic
							.getLayoutParams();
					lp2.setMargins(PublicUtil.dip2px(4),
							PublicUtil.dip2px(4), PublicUtil.dip2px(4),
							PublicUtil.dip2px(4));
					pic.setOnClickListener(new PicClickListener(0, i));
				}
			}
			picContainer.addView(ll, linePara);
		}

		// The third row holds pictures 6 to 8; pictures from the tenth onward get no thumbnail.
		if(commentVo.getPicList().size() > 6){
			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams linePara = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			for (int i = 0; i < commentVo.getPicList().size(); i++) {
				if (i >= 6 && i < 9) {
					RemoteImageView pic = new RemoteImageView(this);
					ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
							PublicUtil.dip2px(80), PublicUtil.dip2px(80));
					pic.setImageUrl(commentVo.getPicList().get(i).getPicUrl());
					pic.setScaleType(ImageView.ScaleType.FIT_XY);
					ll.addView(pic, lp);
					LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) pic
							.getLayoutParams();
					lp2.setMargins(PublicUtil.dip2px(4),
							PublicUtil.dip2px(4), PublicUtil.dip2px(4),
							PublicUtil.dip2px(4));
					pic.setOnClickListener(new PicClickListener(0, i));
				}
			}
			picContainer.addView(ll, linePara);
		}

		// The avatar is drawn with 12dp rounding.
		memberHeadImage.setImageUrlRound(commentVo.getMemberHeadUrl(), PublicUtil.dip2px(12));
			nameView.setText(commentVo.getMemberName());
			// The review time and the room type share one line, separated by a tab.
			timeView.setText(commentVo.getCommTime() + "\t" + commentVo.getRoomTypeName());
			scoreView.setText(commentVo.getTotalScore()+"");
			contentView.setText(commentVo.getCommContent());
			// The merchant's reply is prefixed with a label; when there is no reply, the whole
			// view is hidden.
			if(StringUtil.isNotNull(commentVo.getReplyContent())) {
				replyView.setText("商家回复："+commentVo.getReplyContent());
			}else{
				replyView.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Holds the index of the tapped picture, which is used as the viewer's starting position.
	 */
	class PicClickListener implements View.OnClickListener {
		int groupOffset;
		int position;

		public PicClickListener(int groupOffset, int position) {
			this.groupOffset = groupOffset;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The list is rebuilt from commentVo on each tap, so it always holds every picture,
			// including those with no thumbnail.
			picUrls.clear();
			for (int i = 0; i < commentVo.getPicList().size(); i++) {
				if (commentVo != null
						&& commentVo.getPicList().size() > 0) {
					picUrls.add(commentVo.getPicList().get(i).getPicUrl());
				}
			}

			Intent intent = new Intent(HotelCheckSingleComm.this,PhotoViewPagerActivity.class);
			intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);	//设置缩放图片的地址资源
			// The tapped picture's index in the full list, so the viewer opens on that image.
			intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);	//初始显示的图片位置
			HotelCheckSingleComm.this.startActivity(intent);

		}
	}

	class CommentHandler extends Handler {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
			case requestCode://点评详情结果
				// On failure nothing changes, and the page keeps its layout defaults.
				if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {//解析数据
					commentVo =  JsonParserUtil.parseJson2Vo(result, HotelSingleCommVo.class);
					showCommentInfo();
				}
				break;

			default:
				break;
			}
		}

	}
	
	/**
	 * Only the back button is handled here; photo taps use their own PicClickListener.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reserve_hotel_comm_single_btn_back://返回键
			finish();
			break;
		default:
			break;
		}
	}

}
