/*
 * A fragment that shows one takeaway shop's details, read from a serialized shop object stored in
 * its arguments. onCreateView restores the context and shop, inflates the layout and calls
 * initViews. initViews finds every view first, because the picture builders and click handlers use
 * those fields. It fills the introduction, address, notice, opening hours and a horizontal picture
 * row in a large or small style chosen by a shop flag. It wires taps to the dialer, a map dialog,
 * a qualification-picture screen and a full-screen photo viewer, and hands its scroll view to the
 * scrollable container interface.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopDetailVo;
import cn.cyrenia.mcd.widget.GradationScrollView;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableHelper;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.reserve.liveService.BusinessActivity;

import java.util.ArrayList;

public class TakeawayShopDetailFragment extends ScrollAbleFragment implements
		ScrollableHelper.ScrollableContainer {
	/**
	 * Restored from the arguments on every onCreateView, so it is set before initViews reads it.
	 */
	private TakeawayShopDetailVo shopDetail;
	private Context context;
	private Dialog loadingDialog;

	private HorizontalScrollView dynamicScroll;
	private LinearLayout dynamicRoot;
	private TextView introduceText, qualifyText, locationText,
			noticeText, openHourText, introduceBottomText, introduceLineText,
			introduceGalleryText;
	private GradationScrollView scrollView;
	private ImageView openHourIcon,qualifyIcon, locationIcon, noticeIcon, phoneIcon;
	private LinearLayout picScrollContainer, locationLayout, phoneLayout,openHourLayout,
			introduceBottomLayout,qualifyLayout;
	private View rootView;
	private View lineDivider;

	/**
	 * Image URLs for the full-screen viewer, in the same order as the thumbnails, so a thumbnail's
	 * index selects its own picture there.
	 */
	private ArrayList<String> picUrls = new ArrayList<String>();
	/**
	 * Rebuilt from the shop's qualification list on each tap of the qualification row.
	 */
	private ArrayList<String> qualifyPicUrls = new ArrayList<String>();

	/**
	 * Sets the context and puts the shop into the arguments, which the framework keeps when it
	 * rebuilds the fragment; a rebuilt fragment takes its activity as the context.
	 */
	public static TakeawayShopDetailFragment newInstance(Context context,
			TakeawayShopDetailVo shopDetail) {
		TakeawayShopDetailFragment fragment = new TakeawayShopDetailFragment();
		fragment.context = context;
		Bundle args = new Bundle();
		args.putSerializable("shopDetail", shopDetail);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		if (context == null) {
			context = getActivity();
		}
		// The cast matches the type that newInstance stored under the same key.
		shopDetail = (TakeawayShopDetailVo) getArguments().getSerializable("shopDetail");
		rootView = inflater.inflate(R.layout.shop_detail_fragment_layout, null);
		initViews();
		return rootView;
	}

	/**
	 * 初始化页面
	 */
	private void initViews() {
		loadingDialog = PublicUtil.createLoadingDialog("加载中", context);
		scrollView = (GradationScrollView) rootView.findViewById(R.id.shop_detail_fragment_scrollview);
		introduceText = (TextView) rootView.findViewById(R.id.shop_detail_fragment_tv_introduce);
		locationText = (TextView) rootView.findViewById(R.id.shop_detail_fragment_tv_location);
		noticeText = (TextView) rootView.findViewById(R.id.shop_detail_fragment_tv_notice);
		openHourText = (TextView) rootView.findViewById(R.id.shop_detail_fragment_tv_openhour);
		qualifyText=(TextView) rootView.findViewById(R.id.shop_detail_fragment_tv_zizhi);
		qualifyIcon = (ImageView) rootView.findViewById(R.id.shop_detail_fragment_iv_zizhi);
		locationIcon = (ImageView) rootView.findViewById(R.id.shop_detail_fragment_iv_location);
		noticeIcon = (ImageView) rootView.findViewById(R.id.shop_detail_fragment_iv_notice);
		openHourIcon = (ImageView) rootView.findViewById(R.id.shop_detail_fragment_iv_openhour);
		phoneIcon = (ImageView) rootView.findViewById(R.id.shop_detail_fragment_iv_phone);
		dynamicRoot = (LinearLayout) rootView.findViewById(R.id.shop_detail_fragment_ll_dynroot);
		dynamicScroll = (HorizontalScrollView) rootView.findViewById(R.id.shop_detail_fragment_scroll_dynroot);
		introduceBottomText = (TextView) rootView.findViewById(R.id.shop_detail_fragment_tv_introduceBottom);
		introduceLineText = (TextView) rootView.findViewById(R.id.shop_detail_fragment_tv_introduce_line);
		introduceGalleryText = (TextView) rootView.findViewById(R.id.shop_detail_fragment_tv_introduce_linegallery);
		introduceBottomLayout = (LinearLayout) rootView.findViewById(R.id.shop_detail_fragment_tv_introduce_ll_Bottom);
		phoneLayout = (LinearLayout) rootView.findViewById(R.id.shop_detail_fragment_ll_phone);
		locationLayout = (LinearLayout) rootView.findViewById(R.id.shop_detail_fragment_ll_location);
		qualifyLayout=(LinearLayout) rootView.findViewById(R.id.shop_detail_fragment_ll_zizhi);
		openHourLayout = (LinearLayout) rootView.findViewById(R.id.shop_detail_fragment_ll_rootopenhour);
		lineDivider = rootView.findViewById(R.id.shop_detail_fragment_line);
		picScrollContainer = (LinearLayout) rootView.findViewById(R.id.shop_detail_fragment_ll_horizentalscrollview);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, phoneIcon);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, qualifyIcon);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, locationIcon);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, noticeIcon);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, openHourIcon);
		// Clearing first keeps URLs from an earlier view creation from piling up before the list
		// is refilled from the shop's pictures.
		picUrls.clear();
		for (int i = 0; i < shopDetail.getShopPicList().size(); i++) {
			if (shopDetail.getShopPicList() != null
					&& shopDetail.getShopPicList().size() > 0) {
				picUrls.add(shopDetail.getShopPicList().get(i).getPicUrl());
			}
		}
		if(shopDetail!=null){
			// Only the exact string "1" picks the large style; any other value, including null,
			// falls to the small style. The large style shows the introduction in the bottom block
			// and hides the top introduction text and its two separator texts, while the small
			// style does the reverse.
			if("1".equals(shopDetail.getHaveYellowPage())){ //大图样式
				buildLargePicList();
				if(StringUtil.isNotNull(shopDetail.getShopIntroduce())){
					introduceBottomLayout.setVisibility(View.VISIBLE);
					introduceBottomText.setText(shopDetail.getShopIntroduce());
				}else{
					introduceBottomLayout.setVisibility(View.GONE);
				}
				introduceText.setVisibility(View.GONE);
				introduceLineText.setVisibility(View.GONE);
				introduceGalleryText.setVisibility(View.GONE);
				
			}else{
				buildSmallPicList();
				introduceBottomLayout.setVisibility(View.GONE);
				introduceText.setText("" + shopDetail.getShopIntroduce());
			}
				locationText.setText("" + shopDetail.getShopAddress());
				// An empty notice shows a fixed placeholder text instead.
				if(StringUtil.isNotNull(shopDetail.getNotice())){
					noticeText.setText("" + shopDetail.getNotice());
				}else{
					noticeText.setText("暂无公告");
				}
				
				// The opening-hours row needs both the start and the end value to be non-empty,
				// yet only the start time is displayed. For example, a start value with an empty
				// end value hides the row and the divider.
				if(StringUtil.isNotNull(shopDetail.getBusinessTime())&&StringUtil.isNotNull(shopDetail.getBusinessEndTime())){
					openHourText.setText(shopDetail.getBusinessTime());//营业结束时间暂时不用
					lineDivider.setVisibility(View.VISIBLE);
				}else{  //为空时隐藏营业时间和横线
					openHourLayout.setVisibility(View.GONE);
					lineDivider.setVisibility(View.GONE);
				}
				phoneLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:" + shopDetail.getTelnumber()));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}
				});
				
		}

           
		locationLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both location strings must hold two comma-separated numbers. The part after the
				// comma becomes the first Location argument and the part before it the second, so
				// "a,b" becomes Location(b, a). This applies to the device's own position and to
				// the shop.
				if(StringUtil.isNotNull(shopDetail.getLocation()) && YYGYContants.BAIDU_LOCATION!=null){
					Location own=new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]),Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]),"我的位置");
					Location shop = new Location(Double.parseDouble(shopDetail.getLocation().split(",")[1]),Double.parseDouble(shopDetail.getLocation().split(",")[0]), ""+shopDetail.getShopName());
					new NativeDialog(context,own,shop).show();
				}else{
					Toast.makeText(context, "该服务商不支持定位", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		
		qualifyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clearing before refilling means repeated taps send the current list once rather
				// than a growing list. It is passed to the next screen under the key "business".
				qualifyPicUrls.clear();
				for(int i=0 ;i<shopDetail.getQualifyPicList().size();i++)
				{
					qualifyPicUrls.add(shopDetail.getQualifyPicList().get(i).getPicUrl());
				}
				Intent intent = new Intent(context, BusinessActivity.class);//跳转到 商户详情_营业资质
				intent.putStringArrayListExtra("business",qualifyPicUrls);
				startActivity(intent);
			}
		});
		//监听滚动
		scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
			@Override
			public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
				
				
			}
		});
	}

	/**
	 * 大图样式：圆角图片横向排列
	 */
	private void buildLargePicList() {
		
		// A null picture list hides the whole picture row; an empty list also hides it, after the
		// row has been cleared.
		if (shopDetail.getShopPicList() != null) {

			// Clears whatever the row already holds, so it ends with exactly one view per picture.
			dynamicRoot.removeAllViews();

			// The container's height is set before pictures are added so it fits the large images
			// plus their margins.
			picScrollContainer.getLayoutParams().height = FunctionPublic.getConvertValue(170);

			for (int i = 0; i < shopDetail.getShopPicList().size(); i++) {

				RemoteImageView picView = new RemoteImageView(context);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(FunctionPublic.getConvertValue(280), FunctionPublic.getConvertValue(150));
				picView.setImageUrl(shopDetail.getShopPicList().get(i).getPicUrl());

				// Clipping to the outline makes the image draw inside the rounded rectangle below.
				// The outline reads the view's current width and height, so it follows whatever
				// size layout gives the view.
				picView.setClipToOutline(true);
				picView.setOutlineProvider(new ViewOutlineProvider() {

					@Override
					public void getOutline(View view, Outline outline) {
						outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), PublicUtil.dip2px(5));
					}

				});
				picView.offsetLeftAndRight(10);
				picView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// LinearLayout turns the plain params into its own LinearLayout.LayoutParams when
				// the view is added. That is why the margin cast on the next line works, and why
				// it must come after addView. Horizontal margins only, so the pictures sit side by
				// side with a gap.
				dynamicRoot.addView(picView, params);
				((LinearLayout.LayoutParams) picView.getLayoutParams()).setMargins(PublicUtil.dip2px(4), 0, PublicUtil.dip2px(4), 0);
				// Each listener keeps the loop index, which matches the picture's position in
				// picUrls because both follow the shop list's order.
				picView.setOnClickListener(new PhotoClickListener(i));
			}

			if (shopDetail.getShopPicList().size() == 0) {
				picScrollContainer.setVisibility(View.GONE);
			}

		} else {
			picScrollContainer.setVisibility(View.GONE);
		}

	}

	/**
	 * 小图样式：方形缩略图横向排列
	 */
	private void buildSmallPicList() {

		if (shopDetail.getShopPicList() != null) {

			dynamicRoot.removeAllViews();

			android.widget.LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			// One square thumbnail per picture, in list order, with the same margin handling as
			// the large style but applied on all four sides.
			for (int i = 0; i < shopDetail.getShopPicList().size(); i++) {

				RemoteImageView picView = new RemoteImageView(context);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(PublicUtil.dip2px(80), PublicUtil.dip2px(80));
				picView.setImageUrl(shopDetail.getShopPicList().get(i).getPicUrl());
				picView.offsetLeftAndRight(10);
				picView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// Adding the view first converts its params to LinearLayout.LayoutParams, which
				// the margin cast after it relies on.
				dynamicRoot.addView(picView, params);
				((LinearLayout.LayoutParams) picView.getLayoutParams()).setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
				picView.setOnClickListener(new PhotoClickListener(i));
			}

			if (shopDetail.getShopPicList().size() == 0) {
				picScrollContainer.setVisibility(View.GONE);
			}

		} else {
			picScrollContainer.setVisibility(View.GONE);
		}

	}

	class PhotoClickListener implements View.OnClickListener {
		int position;

		public PhotoClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Sends the full URL list and the tapped index, so the viewer opens on the tapped
			// picture and can page through the rest.
			Intent intent = new Intent(context, PhotoViewPagerActivity.class);
			intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
			intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
			startActivity(intent);
		}

	}

	@Override
	public View getScrollableView() {
		// Returns the scroll view found in initViews; it is null until onCreateView has run.
		return scrollView;
	}
}
