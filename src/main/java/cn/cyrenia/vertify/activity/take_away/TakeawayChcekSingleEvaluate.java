/*
 * Shows one customer review of a takeaway order, using the order and shop ids passed in the
 * Intent. onCreate binds the views, builds the result handler and sends a single web-service
 * request. ResultHandler either shows a retryable error or parses the JSON into commInfo and calls
 * showCommInfo. showCommInfo fills the text views, lays out up to nine thumbnail images and builds
 * the liked and disliked dish tag rows through fillDishTags. Tapping a thumbnail opens a
 * full-screen pager of every picture, starting at that thumbnail.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayDishnameVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 外卖查看单个点评信息 */
public class TakeawayChcekSingleEvaluate extends AppBaseAct
{

	/**
	 * Created in initViews on the main thread before requestData runs, so results reach
	 * handleMessage on the UI thread, where views may be touched.
	 */
	private ResultHandler resultHandler;
	/**
	 * Read before the request is sent; its widthPixels is the screen width that fillDishTags wraps
	 * tag rows against.
	 */
	private DisplayMetrics displayMetrics;

	private Button backButton;
	private RelativeLayout topMenuLayout;

	private TextView contentView; // 内容
	private TextView scoreView;
	private TextView replyView;
	private TextView timeView;
	private LoadDataProgress loadProgress;
	private LinearLayout picContainer;
	private LinearLayout tagsLayout;
	private LinearLayout unlikeTagsLayout;// 不喜欢动态添加布局
	private LinearLayout likeTagsLayout;// 喜欢动态添加布局
	private LinearLayout likeLayout;
	private LinearLayout unlikeLayout;
	private ImageView scoreIcon;

	private CommListInfoVo commInfo;

	private String orderId;
	private String shopId;

	/**
	 * Passed as the request type, and also used as the only msg.what that handleMessage reacts to,
	 * including on retry.
	 */
	private final int messageWhat = 1;

	private final String serviceMethod = "getTakeawayOrderSingleComm";

	/**
	 * Applied as left and right padding inside each tag, so each tag adds 2 * itemPadding to the
	 * width estimate; also used as each tag's bottom margin.
	 */
	private int itemPadding = PublicUtil.dip2px(5);// 最小间距
	/**
	 * The wrap test subtracts this three times from the screen width, and a new row starts its
	 * running width with it.
	 */
	private int sideMargin = PublicUtil.dip2px(30);// 左右总间距
	private int itemSpacing = PublicUtil.dip2px(20);// 间距

	/**
	 * Scratch list shared by both fillDishTags calls; each call clears it after its previous rows
	 * have already been attached to their container.
	 */
	private ArrayList<LinearLayout> rowLayouts = new ArrayList<>();

	/**
	 * Rebuilt from commInfo on every thumbnail tap and handed to the photo pager.
	 */
	private ArrayList<String> picUrls = new ArrayList<>();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.takeaway_checksingleevaluate);
		// Both ids go straight into the request parameters; either is null if the caller did not
		// put it in the Intent.
		orderId = this.getIntent().getStringExtra("orderId");
		shopId = this.getIntent().getStringExtra("shopId");
		initViews();
	}

	private void initViews()
	{
		topMenuLayout = (RelativeLayout)findViewById(R.id.takeaway_singleevaluate_topmenubg);
		contentView = (TextView)findViewById(R.id.reserve_liveservice_comm_item_tv_content);// 内容
		scoreView = (TextView)findViewById(R.id.reserve_liveservice_comm_item_tv_score);// 总评分
		replyView = (TextView)findViewById(R.id.reserve_liveservice_comm_item_tv_reply);// 回复内容
		timeView = (TextView)findViewById(R.id.reserve_liveservice_comm_item_tv_time);
		picContainer = (LinearLayout)findViewById(R.id.reserve_liveservice_comm_item_dyn_add_root);// 图片添加位置
		tagsLayout = (LinearLayout)findViewById(R.id.reserve_liveservice_comm_item_ll_goodandbad);// 标签布局
		unlikeTagsLayout = (LinearLayout)findViewById(R.id.reserve_liveservice_comm_item_ll_dynbad);
		likeTagsLayout = (LinearLayout)findViewById(R.id.reserve_liveservice_comm_item_ll_dyngood);
		likeLayout = (LinearLayout)findViewById(R.id.reserve_liveservice_comm_item_ll_good);
		unlikeLayout = (LinearLayout)findViewById(R.id.reserve_liveservice_comm_item_ll_bad);
		scoreIcon = (ImageView)findViewById(R.id.reserve_liveservice_comm_item_iv_score);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		backButton = (Button)findViewById(R.id.takeaway_singleevaluate_btn_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, scoreIcon);

		// The handler must exist before requestData, because requestData passes it to the
		// WebServicePool.
		resultHandler = new ResultHandler();
		displayMetrics = this.getResources().getDisplayMetrics();
		requestData(messageWhat);
		backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor()
	{
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	// 获取点评
	private void requestData(int type)
	{
		// Converted to JSON by map2Json and sent as the single argument of the
		// getTakeawayOrderSingleComm call.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("shopId", shopId);
		paramsMap.put("orderId", orderId);
		WebServicePool workPool = new WebServicePool(type, resultHandler, "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.TAKE_AWAY, serviceMethod);
		workPool.doRequest(workPool);

	}

	private void showCommInfo()
	{
		// Thumbnails go in rows of three: indices 0–2, 3–5 and 6–8. With 5 pictures, the first two
		// blocks run and the second row holds indices 3 and 4. Pictures past index 8 get no
		// thumbnail but still appear in the pager.
		if (commInfo.getPicList() != null)
		{
			if (commInfo.getPicList().size() > 0) // 第一排
			{
				LinearLayout layout = new LinearLayout(TakeawayChcekSingleEvaluate.this);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// The container is cleared only here, before the first row; the second and third
				// rows are appended after it.
				picContainer.removeAllViews();
				for (int i = 0; i < commInfo.getPicList().size(); i++)
				{
					if (i < 3) // 3个一排
					{
						RemoteImageView imageView = new RemoteImageView(TakeawayChcekSingleEvaluate.this);
						ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(PublicUtil.dip2px(80), PublicUtil.dip2px(80));
						imageView.setImageUrl(commInfo.getPicList().get(i).getPicUrl());
						imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						layout.addView(imageView, params);
						// addView turned the plain ViewGroup params into LinearLayout params, so
						// this cast works; the margins are set on that attached object.
						LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
						tvParams.setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
						// 添加点击事件
						imageView.setOnClickListener(new PicClickListener(i));
					}
				}
				picContainer.addView(layout, params1);
			}
			if (commInfo.getPicList().size() > 3) // 第2排
			{
				LinearLayout layout = new LinearLayout(TakeawayChcekSingleEvaluate.this);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				for (int i = 0; i < commInfo.getPicList().size(); i++)
				{
					if (i >= 3 && i < 6) // 3个一排
					{
						RemoteImageView imageView = new RemoteImageView(TakeawayChcekSingleEvaluate.this);
						ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(PublicUtil.dip2px(80), PublicUtil.dip2px(80));
						imageView.setImageUrl(commInfo.getPicList().get(i).getPicUrl());
						imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						layout.addView(imageView, params);
						LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
						tvParams.setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
						// 添加点击事件
						imageView.setOnClickListener(new PicClickListener(i));
					}
				}
				picContainer.addView(layout, params1);
			}
			if (commInfo.getPicList().size() > 6) // 第3排
			{
				LinearLayout layout = new LinearLayout(TakeawayChcekSingleEvaluate.this);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				for (int i = 0; i < commInfo.getPicList().size(); i++)
				{
					if (i >= 6 && i < 9) // 3个一排
					{
						RemoteImageView imageView = new RemoteImageView(TakeawayChcekSingleEvaluate.this);
						ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(PublicUtil.dip2px(80), PublicUtil.dip2px(80));
						imageView.setImageUrl(commInfo.getPicList().get(i).getPicUrl());
						imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						layout.addView(imageView, params);
						LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
						tvParams.setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
						// 添加点击事件
						imageView.setOnClickListener(new PicClickListener(i));
					}
				}
				picContainer.addView(layout, params1);
			}
		}
		timeView.setText(commInfo.getCommTime() + "\t");
		if (StringUtil.isNotNull(commInfo.getTotalScore()))
			scoreView.setText(FunctionPublic.str2int(commInfo.getTotalScore()) * 1F + "");
		if (StringUtil.isNotNull(commInfo.getCommContent()))
		{
			contentView.setText(commInfo.getCommContent());// 内容
			contentView.setVisibility(View.VISIBLE);
		}
		else
		{
			contentView.setVisibility(View.GONE);
		}
		// With no reply, the reply view is hidden; with one, it gets a fixed prefix ("商家回复：" means
		// "the shop's reply:") before the text.
		if (StringUtil.isNotNull(commInfo.getReplyContent()))
		{
			replyView.setText("商家回复：" + commInfo.getReplyContent());
		}
		else
		{
			replyView.setVisibility(View.GONE); // 隐藏不显示
		}
		// If the liked-dish list is null, the whole tag area is hidden, whatever the disliked list
		// holds.
		if (commInfo.getLikeDish() != null)
		{
			// getUnLikeDish is checked for null where it is read; getLikeDish is checked
			// above.
			if (commInfo.getLikeDish().size() > 0 || (commInfo.getUnLikeDish() != null && commInfo.getUnLikeDish().size() > 0))
			{
				tagsLayout.setVisibility(View.VISIBLE);
				// Each non-empty list is shown in its own container; a list that is empty or null
				// leaves its section at the layout's default visibility.
				if (commInfo.getLikeDish().size() > 0)
				{ // 动态添加TV
					likeLayout.setVisibility(View.VISIBLE);
					fillDishTags(likeTagsLayout, commInfo.getLikeDish());
				}
				if (commInfo.getUnLikeDish() != null && commInfo.getUnLikeDish().size() > 0)
				{ // 不喜欢动态添加TV
					unlikeLayout.setVisibility(View.VISIBLE);
					fillDishTags(unlikeTagsLayout, commInfo.getUnLikeDish());
				}
			}
			else
			{
				tagsLayout.setVisibility(View.GONE);
			}
		}
		else
		{
			tagsLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Wraps dish-name tags into horizontal rows. It estimates each tag's width, adds it to a
	 * running total and starts a new row once the total reaches the available width. All rows are
	 * then attached to the given container.
	 */
	private void fillDishTags(LinearLayout tagsLayout, ArrayList<TakeawayDishnameVo> dishList)
	{
		tagsLayout.removeAllViews();
		rowLayouts.clear();
		float allTextLength = 0;
		int row = 0;
		if (dishList.size() > 0)
		{
			rowLayouts.clear();
			for (int i = 0; i < dishList.size(); i++)
			{
				float tvWidth = FunctionPublic.getTextWidth(TakeawayChcekSingleEvaluate.this, dishList.get(i).getDishName(), 10);
				allTextLength += tvWidth + 2 * itemPadding;
				// Example with a 1080 px screen and sideMargin at 90 px: the limit is 810. Tags
				// measuring 200 px each add 230: 230, 460, 690, then 920, which is ≥ 810. So the
				// fourth tag starts row 1, with a running total of 200 + 90 = 290.
				if (rowLayouts.size() > 0 && allTextLength >= displayMetrics.widthPixels - sideMargin * 3)
				{
					// 新建一个LinearLayout，并存到rowLayouts中
					row++;

					LinearLayout ll = new LinearLayout(this);
					ll.setOrientation(LinearLayout.HORIZONTAL);
					rowLayouts.add(ll);
					// The new row's total restarts from the tag that opened it, plus sideMargin in
					// place of its padding.
					allTextLength = tvWidth + sideMargin;
				}
				else if (row == 0 && rowLayouts.size() == 0)
				{// 如果是一行
					LinearLayout ll = new LinearLayout(this);
					ll.setOrientation(LinearLayout.HORIZONTAL);
					rowLayouts.add(ll);
				}
				TextView tv = new TextView(this);
				tv.setPadding(itemPadding, 0, itemPadding, 0);
				ViewGroup.LayoutParams tvParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(16));
				tv.setLayoutParams(tvParams1);
				tv.setGravity(Gravity.CENTER);
				tv.setBackgroundResource(R.drawable.shape_grayd9_2cornor);
				FunctionPublic.setTextStyle(tv, dishList.get(i).getDishName(), "12", "#999999", "0");
				// row always indexes the last entry in rowLayouts, since it grows by one each time
				// a row is added.
				rowLayouts.get(row).addView(tv);
				LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams)tv.getLayoutParams();
				// The right margin separates neighbouring tags and the bottom margin separates
				// rows. It is set after addView, once the params are LinearLayout params.
				tvParams.setMargins(0, 0, itemSpacing, itemPadding);
			}
			// Rows are attached only after every tag is placed, so the wrap loop never touches the
			// live container.
			for (int i = 0; i < rowLayouts.size(); i++)
			{
				tagsLayout.addView(rowLayouts.get(i));
			}
		}
	}

	/**
	 * Holds the index of the tapped thumbnail in the full picture list, which is also its position
	 * in the pager's URL list.
	 */
	class PicClickListener implements View.OnClickListener
	{
		int position = 0;

		public PicClickListener(int position)
		{
			this.position = position;
		}

		@Override
		public void onClick(View v)
		{
			// Cleared first so repeated taps do not append duplicate URLs; the list keeps the
			// order of getPicList.
			picUrls.clear();
			for (int i = 0; i < commInfo.getPicList().size(); i++)
			{
				if (commInfo != null && commInfo.getPicList().size() > 0)
				{
					picUrls.add(commInfo.getPicList().get(i).getPicUrl());
				}
			}
			Intent intent = new Intent(TakeawayChcekSingleEvaluate.this, PhotoViewPagerActivity.class);
			intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
			// The pager opens at the tapped picture, e.g. tapping the fifth thumbnail passes 4.
			intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
			startActivity(intent);
		}
	}

	/**
	 * Receives the web-service result as a string under the "soresult" key of the message's data
	 * Bundle.
	 */
	class ResultHandler extends Handler
	{

		private ResultHandler()
		{
		}

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			if (msg.what == messageWhat)
			{
				// 获取点评的接口
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result))
				{
					// No data, a web error or a failed checkResult all show the load-failed state
					// with a reload hook.
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress()
					{

						@Override
						public void reloadData()
						{
							// The retry shows the loading state again and resends the same
							// request, so the handler runs again.
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestData(messageWhat);
						}
					});
				}
				else
				{
					loadProgress.hidden();
					// commInfo must be assigned before showCommInfo, which reads it throughout,
					// and before any thumbnail tap, which reads it again.
					commInfo = JsonParserUtil.parseJson2Vo(result, CommListInfoVo.class);
					showCommInfo();
				}
			}
		}
	}

}
