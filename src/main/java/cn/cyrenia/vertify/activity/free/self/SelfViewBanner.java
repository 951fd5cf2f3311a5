/*
 * Fetches banner settings from a web service keyed by sourceId, area and city codes, then shows
 * them in an MZBannerView carousel. The constructor inflates the layout and sends the first
 * request, and onRefresh sends another. BannerHandler gets each reply with msg.what set to the
 * request's load type. It reports success or failure to the listener, then parses the reply into
 * bannerVo and renders it. Rendering sets the background, picks one of two banner widgets and
 * holder types by style, starts autoplay when there is more than one page, and shows a no-data
 * picture when the list is empty.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DynamicClickUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.vo.free.SelfViewBannerVo;
import cn.cyrenia.mcd.vo.free.selfViewBannerItemVo;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义功能布局banner
 */
public class SelfViewBanner extends RelativeLayout implements ISelfViewDyn{
	private Context context;
	/**
	 * Passed to WebServicePool; replies come back to it as messages.
	 */
	private BannerHandler handler;
	
	private RemoteImageView backImage;
	
	/**
	 * Holds the background image and both banner widgets, of which only one is used.
	 */
	private View bannerLayout;//动态布局
	/**
	 * Stays null until the first successful render, then remains whichever widget that render
	 * picked, even if a later reply changes the style.
	 */
	private MZBannerView bannerView;
 
	private SelfViewBannerVo bannerVo; 
	/**
	 * True unless the reply's style is "1".
	 */
	private boolean isNormalStyle ;//是否正常样式
	
	/**
	 * Created at declaration, so each render clears it and refills it with the new gallery list.
	 */
	private ArrayList<selfViewBannerItemVo> pageItems = new ArrayList<selfViewBannerItemVo>();
	
	/**
	 * Stays empty when the constructor gets a null item.
	 */
	private String sourceId = "";
	private ILoadDataEndListener loadListener;//控制加载完成listener

	//type
	private final int initialLoadType = 1;
	/**
	 * initialLoadType (1) and this refresh type (2) tag each request and return as msg.what; as
	 * final fields with constant values they can serve as case labels in the handler's switch.
	 */
	private final int secondLoadType = 2;
	
	/**
	 * Remote method name sent with every request.
	 */
	private final String methodName = "getDynamicGalleryHisNav";

	public SelfViewBanner(Context context,SelfDefineItemVo vo) {
		super(context);
		this.context = context;
		if(vo != null){
			this.sourceId = vo.getSourceId();
		}
		initView();
	}
	private void initView(){
		handler = new BannerHandler();
		// Inflated without a parent and then added with match-parent size, so the layout's own
		// root parameters are not applied.
		bannerLayout = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.selfview_banner_layout, null);
		
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		this.addView(bannerLayout,params);
		// Looked up only after addView, because the view sits inside the inflated layout.
		backImage = (RemoteImageView)this.findViewById(R.id.selfview_bannerlayout_iv_back);
		// The first request goes out during construction, before any load listener can be set
		// through setLoadendListener.
		requestData(initialLoadType);
	}
	
	/**
	 * Both listeners are empty; page taps reach setClick through the image listeners set in the
	 * holders instead. This runs on every render.
	 */
	private void bindListeners() {
		bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
			@Override
			public void onPageClick(View view, int position) {
			}
		});

		bannerView.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		bannerView.setIndicatorVisible(true);
	}

	@Override
	public void init() {
	}

	@Override
	public void onRefresh() {
		// A refresh is tagged 2, which the handler reports to the listener as code 3.
		requestData(secondLoadType);
	}
	
	//成功数据加载完成
	public void loadSuccess(int loadType){
		if(loadListener != null){
			loadListener.onLoadSuccess(loadType);
		}
	}
	
	//数据加载失败
	public void loadFail(int loadType){
		if(loadListener != null){
			loadListener.onLoadFail(loadType);
		}
	}

	/**
	 * 设置加载完成listener
	 */
	public void setLoadendListener(ILoadDataEndListener listener){
		this.loadListener = listener;
	}
	
	/**
	 * 点击
	 * @param position
	 */
	protected void setClick(int position) {
		// The position indexes the gallery list of the most recently parsed reply.
		DynamicClickUtil.setDynamicBannerClick(context, bannerVo.getGalleryList().get(position));
	}

	@Override
	public void onDestroy() {

	}
	
//请求数据
	private void requestData(int loadType){
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		// The request body is these four values converted to JSON.
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("sourceId", sourceId);
		paramsMap.put("areaCode", HQCHApplication.adCode);
		paramsMap.put("cityCode", HQCHApplication.cityCode);
		WebServicePool wsPool = new WebServicePool(loadType,handler,"json",PublicUtil.map2Json(paramsMap),"http://ws.example",YYGYContants.BUY_SUBURL_PRODUCT,methodName);
		// The pool carries the load type and handler, so its reply comes back tagged with that
		// type.
		wsPool.doRequest(wsPool);
	}

	@Override
	public void initData() {

	}

	//处理返回信息
	class BannerHandler extends Handler{
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// The raw reply text is read from the "soresult" key of the message bundle.
			String soap = data.getString("soresult");

			switch (msg.what) {
				case initialLoadType:
				case secondLoadType:
					// The initial load reports code 2 and a refresh reports code 3, for success
					// and failure alike; on success the listener is told before parsing and
					// rendering.
					if (YYGYContants.checkResult(soap)) {
						if(msg.what == initialLoadType){
							loadSuccess(2);
						}else{
							loadSuccess(3);
						}

						// Replaces the previous bannerVo, which setClick and the holders read.
						bannerVo = JsonParserUtil.parseJson2Vo(soap, SelfViewBannerVo.class);
						renderBanner();
					}else{
						if(msg.what == initialLoadType){
							loadFail(2);
						}else{
							loadFail(3);
						}
					}
					break;
			}
		};
	}

	//渲染数据
	private void renderBanner(){
		if(bannerVo != null){

			//自定义图片
			if("1".equals(bannerVo.getBackgroundType())){//背景颜色
				FunctionPublic.setBackgroundColor(bannerVo.getRgb(), backImage);
			}else if("2".equals(bannerVo.getBackgroundType())){//背景图片
				backImage.setImageUrl(bannerVo.getBackgroundpicUrl());
			}else{//未设置背景色
				backImage.setVisibility(View.INVISIBLE);
			}
			
			//是否是原始样式，1 ：不为原始样式 （跟下面的风格反)
			if("1".equals(bannerVo.getStyle())){
				isNormalStyle = false;
			}else{
				isNormalStyle = true;
			}
			
			// Because the list is created at declaration, only the else branch runs, copying the
			// new items into the same list object.
			if(pageItems == null){
				pageItems = bannerVo.getGalleryList();
			}else{
				pageItems.clear();
				pageItems.addAll(bannerVo.getGalleryList());
			}
			
			// The widget is chosen only once, so the style of the first successful reply fixes
			// which layout is shown.
			if (bannerView == null) {
				if(isNormalStyle){
					bannerView = (MZBannerView)bannerLayout.findViewById(R.id.selfview_bannerlayout_banner);
				}else{
					bannerView = (MZBannerView)bannerLayout.findViewById(R.id.selfview_bannerlayout_banner2);
				}
			}
			bannerView.setVisibility(View.VISIBLE);
			if(isNormalStyle){
				bannerView.setPages(pageItems, new MZHolderCreator<BannerViewHolder>() {
					@Override
					public BannerViewHolder createViewHolder() {
						return new BannerViewHolder();
					}
				});
			}else{
				bannerView.setPages(pageItems, new MZHolderCreator<BannerViewHolderType2>() {
					@Override
					public BannerViewHolderType2 createViewHolder() {
						return new BannerViewHolderType2();
					}
				});
			}
			//开始轮播
			if (pageItems != null && pageItems.size() > 1){
				bannerView.start();
				//轮播间隔
				bannerView.setDelayedTime(FunctionPublic.str2int(bannerVo.getPlaySpeed()));
			}
			bindListeners();
			
			//数据为空
			if(pageItems.size() == 0){
				bannerView.setVisibility(View.GONE);
				if(StringUtil.isNotNull(bannerVo.getNoDataPicUrl())){
					backImage.setVisibility(View.VISIBLE);
					backImage.setImageUrl(bannerVo.getNoDataPicUrl());
				}else{//默认背景图
					backImage.setImageResource(R.drawable.img_load_big);
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public boolean isOnMethod() {
		return false;
	}
	
	/**
	 * Holder for the normal style: loads the picture into a 15dp rounded, fitted image with a
	 * placeholder.
	 */
	public class BannerViewHolder implements MZViewHolder<selfViewBannerItemVo> {
		private ImageView image;
		private TextView title;

		@Override
		public View createView(Context context) {
			// 返回页面布局文件
			View view = LayoutInflater.from(context).inflate(R.layout.selfview_banner_item, null);
			image = (ImageView) view.findViewById(R.id.selfview_banner_image);
			title = (TextView) view.findViewById(R.id.selfview_banner_tv_title);

			return view;
		}

		@Override
		public void onBind(Context context, final int position, final selfViewBannerItemVo data) {

			Picasso.with(SelfViewBanner.this.context).load(data.getPicUrl()).error(R.drawable.def_images_100)
					.placeholder(R.drawable.def_images_100).fit().transform(new RoundTransform(PublicUtil.dip2px(15))).into(image);
			title.setBackgroundResource(R.drawable.gradient_shape_trans);
			// An isShowTitle of "0" hides the title and shows the indicator; any other value shows
			// the item name and hides the indicator, so the last page bound decides the indicator.
			if("0".equals(bannerVo.getIsShowTitle())){
				bannerView.setIndicatorVisible(true);
				title.setVisibility(View.GONE);
			}else{
				bannerView.setIndicatorVisible(false);
				title.setVisibility(View.VISIBLE);
				title.setText(data.getName());
			}

			// Each tap passes the bound position to setClick.
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setClick(position);
				}
			});
		}

	}
	/**
	 * Holder for style "1": loads the picture with an error image only, without a placeholder,
	 * fitting or rounding.
	 */
	public class BannerViewHolderType2 implements MZViewHolder<selfViewBannerItemVo> {
		private RemoteImageView image;
		private TextView title;

		@Override
		public View createView(Context context) {
			// 返回页面布局文件
			View view = LayoutInflater.from(context).inflate(R.layout.selfview_banner_item2, null);
			image = (RemoteImageView) view.findViewById(R.id.selfview_banner_image2);
			title = (TextView) view.findViewById(R.id.selfview_banner_tv_title2);

			image.setVisibility(View.VISIBLE);
			return view;
		}

		@Override
		public void onBind(Context context, final int position, final selfViewBannerItemVo data) {

			Picasso.with(SelfViewBanner.this.context).load(data.getPicUrl()).error(R.drawable.def_images_100).into(image);
			title.setBackgroundResource(R.drawable.gradient_shape_tran);
			if("0".equals(bannerVo.getIsShowTitle())){
				bannerView.setIndicatorVisible(true);
				title.setVisibility(View.GONE);
			}else{
				bannerView.setIndicatorVisible(false);
				title.setVisibility(View.VISIBLE);
				title.setText(data.getName());
			}

			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setClick(position);
				}
			});
		}


	}

	/**
	 * bannerView is null until the first successful render; pause and resume before then do nothing.
	 */
	@Override
	public void onPause() {
		//停掉轮播
		if (bannerView != null) {
			bannerView.pause();
		}
	}
	@Override
	public void onResume() {
		//继续轮播
		if (bannerView != null) {
			bannerView.start();
		}
	}
}
