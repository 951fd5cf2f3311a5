/*
 * Shows the invite-a-friend screen: it requests the member's promotion details once on create,
 * then fills a card pager and a rules WebView from the parsed reply. The reply comes back through
 * ResultHandler, which either shows a retryable error in progressView or stores inviteVo and calls
 * showInviteContent. The pager's adapter builds one card per picture in inviteVo, each carrying
 * the picture, the invite code and a QR code of the upload URL, and CardPageTransformer shrinks
 * cards as they move away from the centre. Tapping share rebuilds the current card off-screen,
 * turns it into a bitmap stored in a static field of ShareActNew, and opens that screen.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteInviPicVo;
import cn.cyrenia.mcd.vo.appSpread.PromoteInviVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 邀请好友实现类
 */
public class PromoteInviAct extends AppBaseAct implements View.OnClickListener
{
	/**
	 * These fields are package-visible, not private, because PromoteInviAct_ViewBinding assigns
	 * them directly when ButterKnife.bind runs in onCreate.
	 */
	@BindView(R.id.topmenu_btn_back)
	Button topmenu_btn_back;
	@BindView(R.id.topmenu_rel_root)
	RelativeLayout topmenu_rel_bg;
	@BindView(R.id.topmenu_tv_title)
	TextView topmenu_tv_title;
	@BindView(R.id.promote_invi_tv_share)
	TextView tv_share;
	
	@BindView(R.id.promote_invi_web_rule)
	WebView webView;
	@BindView(R.id.promote_invi_gallery)
	ViewPager mViewPager;
	@BindView(R.id.promote_invi_viewPagerContainer)
	RelativeLayout mViewPagerContainer;
    
    /**
     * requestType doubles as the message code: handleMessage only processes messages whose what is
     * 1.
     */
    private final int requestType = 1;
    private final String methodName = "promoteShareDetail";
	private ResultHandler resultHandler;
	
	private PromoteInviVo inviteVo;
	/**
	 * Static, so the count is shared by every instance of this activity. It is set only when the
	 * reply has at least one picture, and InviPagerAdapter reports it as the page count.
	 */
	private static int pageCount;
	
    LoadDataProgress progressView;

    private Bitmap qrBitmap;//二维码图片
    
    /**
     * Read from the screen width when the activity is constructed. Shared cards are laid out at
     * this full width, unlike the narrower pager pages.
     */
    private int cardWidth = YYGYContants.screenWidth;
    /**
     * Side length of the shared card's QR code in dp; it is converted with dip2px wherever it is
     * used.
     */
    private int qrSize = 156;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_invitationfriend);
        // Binding must follow setContentView so that the ids resolve in this layout.
        ButterKnife.bind(this);

		progressView = (LoadDataProgress) findViewById(R.id.wid_loaddata);
    	loadDialog = createLoadingDialog(R.string.loaddata);
        // The handler has to exist before requestData, because the pool receives resultHandler
        // when it is built. Swapping these two lines would hand the pool null.
        resultHandler = new ResultHandler();
		requestData(requestType);
        setTopMenuViewColor();
    }
	
	/**
	 * 设置widget的样式
	 */
	@Override
	public void setTopMenuViewColor(){
		topmenu_tv_title.setText(YYGYContants.PROMOTE_BUTTON);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topmenu_rel_bg);
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
		FunctionPublic.setButtonBg(mContext, topmenu_btn_back,
				R.drawable.t_back_new, R.drawable.black_back);
		topmenu_btn_back.setOnClickListener(this);
		
		tv_share.setOnClickListener(this);
		// The share button's background is built from the top-bar colour, passed for both colour
		// arguments, so the button matches the header.
		GradientDrawable retangle = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
				FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(5), 1);
		tv_share.setBackground(retangle);
	}
	

    /**
     * 请求数据
     * 
     * @param req
     */
    private void requestData(int req)
    {
		// The body is a JSON object holding appId and memberId. The member id is read from
		// getInfo() on every call, including retries.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", this.getInfo().getUserId());

		WebServicePool pool = new WebServicePool(req, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.promote-service.example", YYGYContants.APP_PROMOTE,
				methodName);
		pool.doRequest(pool);
    }

    class ResultHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The reply text travels in the message bundle under the key "soresult".
            String result = msg.getData().getString("soresult");
            if (msg.what == 1)
            {
                // Failure covers the pool's NO_DATA and WEB_ERROR markers and any reply that
                // checkResult rejects, and all three show the same error.
                if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || (!YYGYContants.checkResult(result)))
                {
                    // 数据下载失败
        			progressView.showError(R.string.loadfail, true, false,
    						"255");
    				// The reload callback shows the loading state again and repeats the same
    				// request, so a retry arrives back in this handler.
    				progressView.setInterfaceRef(new IReloadDataProgress() {
    					@Override
    					public void reloadData() {
    						progressView.show(R.string.loaddata, true, true,
    								"255");
    						requestData(requestType);
    					}
    				});
                }
                else
                {
                    progressView.setVisibility(View.GONE);
                    // inviteVo is assigned only here, so until a good reply arrives the share
                    // click returns early.
                    inviteVo = JsonParserUtil.parseJson2Vo(result,PromoteInviVo.class);

                    showInviteContent();

                }
            }
        }
    }
    
    /**
     * 填充邀请好友页面
     */
    private void showInviteContent(){

    	// With a null or empty picture list the pager never gets an adapter, but the rules below
    	// are still loaded.
    	if(inviteVo.getPicList() != null && inviteVo.getPicList().size() > 0){
    		pageCount = inviteVo.getPicList().size();
    		setupViewPager();
    	}
    	
    	WebSettings settings = webView.getSettings();
    	settings.setJavaScriptEnabled(true);
    	settings.setSupportZoom(false);
    	settings.setBuiltInZoomControls(false);
		settings.setDisplayZoomControls(false);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		settings.setLoadsImagesAutomatically(false);//不自动加载图片
    	settings.setUseWideViewPort(false);//不使用宽视口
    	settings.setLoadWithOverviewMode(false);//宽度不自适应屏幕
    	
    	// shouldOverrideUrlLoading returns true for every link, so a tap inside the rules never
    	// leaves this page and nothing else opens the link.
    	webView.setWebViewClient(new WebViewClient()
    	{

    		/*
    		 * 页面内的链接一律不跳转
    		 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
    		{
    			return true;
    		}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
    			super.onPageFinished(view, url);
    		}

    	});

    	try
		{
			// The rules arrive URL-encoded; they are decoded as UTF-8 and loaded as HTML with no
			// base URL. Any exception from decoding or loading is only printed, which leaves the
			// WebView blank.
			String rules = URLDecoder.decode(inviteVo.getRules(),"utf-8");
			webView.loadDataWithBaseURL(null, rules, "text/html", "utf-8", null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
    	
    	
    }
    
    /**
     * 组装邀请码&邀请码提示图片
     */
    private View cardView;//只创建一个，之后复用
    /**
     * Builds the card used for sharing, not the cards shown in the pager. The inflated view and
     * the QR bitmap are created on the first call and reused, so only the picture for position and
     * the code text change between calls. The view is inflated without a parent and never
     * attached, so it is measured and laid out by hand before being drawn.
     */
    private View createCardView(int position)
    {
		if(cardView == null){
			LayoutInflater inflater = LayoutInflater.from(mContext);//获取一个加载器
			cardView = inflater.inflate(R.layout.promote_invi_cardvewpager, null);
		}
    	RemoteImageView image = (RemoteImageView)cardView.findViewById(R.id.item_invi_image);
    	ImageView codeImage = (ImageView)cardView.findViewById(R.id.item_invi_code);
    	RelativeLayout codeLayout = (RelativeLayout)cardView.findViewById(R.id.item_invi_code_rel);//填充二维码容器
    	// The QR container is forced to a qrSize dp square so that the bitmap, built at the same
    	// size, fills it.
    	codeLayout.getLayoutParams().height = PublicUtil.dip2px(qrSize);
    	codeLayout.getLayoutParams().width = PublicUtil.dip2px(qrSize);
    	
		TextView codeText = (TextView)cardView.findViewById(R.id.item_invi_tv_code);
		image.setImageUrl(inviteVo.getPicList().get(position).getPicUrl());
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		codeText.setText(inviteVo.getInviteCode());
		if(qrBitmap == null){
			qrBitmap = ImgUtil.createQRCodeBitmap(inviteVo.getUploadUrl(), PublicUtil.dip2px(qrSize), PublicUtil.dip2px(qrSize),"UTF-8", ErrorCorrectionLevel.H, PublicUtil.dip2px(1), 0xFF000000,  0xFFFFFFFF);
		}
    	codeImage.setImageBitmap(qrBitmap);
    	
        // The height keeps the 265:470 ratio using integer division. For a screen 1080 px wide it
        // is 1080 * 470 / 265 = 1915 px.
        measureAndLayout(cardView, cardWidth, cardWidth * 470 / 265);//图片宽高比例是265:470
        
        return cardView;
    }
    
    /**
     * 设置view的宽高
     * @param view
     * @param width
     * @param height
     */
    private void measureAndLayout(View view, int width, int height) {
        // MeasureSpec EXACTLY pins the measured size to the given width and height, and the final
        // layout places the view at that measured size from the origin.
        view.layout(0, 0, width, height);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
    
    class InviPagerAdapter extends PagerAdapter{

		@Override
		public int getCount() {
			// Returns the static pageCount, which showInviteContent sets before this adapter is
			// created.
			return  pageCount;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			LayoutInflater inflater = LayoutInflater.from(mContext);//获取一个加载器
			View view = inflater.inflate(R.layout.promote_invi_cardvewpager, null);
	    	RemoteImageView image = (RemoteImageView)view.findViewById(R.id.item_invi_image);
	    	ImageView codeImage = (ImageView)view.findViewById(R.id.item_invi_code);
	    	
			TextView codeText = (TextView)view.findViewById(R.id.item_invi_tv_code);
			image.setImageUrl(inviteVo.getPicList().get(position).getPicUrl());
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			// Concatenating with an empty string turns a null invite code into the text "null"
			// instead of passing null.
			codeText.setText(""+inviteVo.getInviteCode());
			codeImage.setImageBitmap(ImgUtil.createQRCodeBitmap(inviteVo.getUploadUrl(), PublicUtil.dip2px(88), PublicUtil.dip2px(88),"UTF-8", ErrorCorrectionLevel.H, PublicUtil.dip2px(1), 0xFF000000,  0xFFFFFFFF));
			cardViews.add(view);
			ViewPager viewPager = (ViewPager)container;
			viewPager.addView(view);
			return view;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
		}
		

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity comparison works because instantiateItem returns the page view itself as
			// its key.
			return view==object;
		}
   
    }
    
    private ArrayList<View> cardViews = new ArrayList<View>();
    /**
     * 设置ViewPager
     */
    private void setupViewPager(){
    	// Pages are 120 dp narrower than the screen and keep the 265:470 ratio. For example, a
    	// width of 720 px gives a height of 720 * 470 / 265 = 1276 px.
    	int width = YYGYContants.screenWidth - PublicUtil.dip2px(120);
    	
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width*470/265);
		mViewPager.setLayoutParams(params);
		InviPagerAdapter adapter = new InviPagerAdapter();
		mViewPager.setAdapter(adapter);
		mViewPager.setPageTransformer(true, new CardPageTransformer());
		// Two pages are kept alive on each side of the current one, and pages are spaced 15 dp
		// apart.
		mViewPager.setOffscreenPageLimit(2);
		mViewPager.setPageMargin(PublicUtil.dip2px(15));
		
		// Touches on the surrounding container are forwarded to the pager, so a swipe that starts
		// beside the narrower pager still scrolls it.
		mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {  
            @Override  
            public boolean onTouch(View v, MotionEvent event) {  
                return mViewPager.dispatchTouchEvent(event);  
            }  
        });
    }
    
    /**
     * viewpager tranformer
     *
     */
    class CardPageTransformer implements ViewPager.PageTransformer {
    	/**
    	 * Cards scale between 0.85 at one page or more away and 1 when centred. minS equals
    	 * maxScale, so far-off pages match the end of the interpolated range and do not jump.
    	 */
    	private final float maxScale = 0.85f;
    	private final float minS = maxScale;
    	private final float maxS = 1f;
        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setScaleX(maxScale);
                view.setScaleY(maxScale);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
            	float scaleFactor = minS + (maxS - minS) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                if (position > 0) {
                    // Cards to the right shift left, and cards to the left shift right, by twice
                    // the scale in pixels (about 2 px), which nudges them toward the centre.
                    view.setTranslationX(-scaleFactor*2);
                } else if (position < 0) {
                    view.setTranslationX(scaleFactor*2);
                } 
                
                view.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setScaleX(maxScale);
                view.setScaleY(maxScale);
            }
        }

    }
    
    
    /**
     * ViewPager的监听器
     * 当ViewPager中页面的状态发生改变时调用
     *
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        
        /**
         * This method will be invoked when the current page is scrolled
         * 当前页面被滑动时调用
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        	if(mViewPagerContainer != null){
        		mViewPagerContainer.invalidate();
        	}
        }
        
        /**
         * This method will be invoked when a new page becomes selected.
         * 当新的页面被选中时调用
         */
        @Override
        public void onPageSelected(int position) {
        }

		@Override
		public void onPageScrollStateChanged(int state) {
		}
        
    }
    
    /**
     * 分享邀请
     */
    private void shareInvite(){
    	// The shared image is not sent in these extras; onClick stores it in
    	// ShareActNew.sharePicBitMap before this runs. Alongside the isSpread flag, the text, link
    	// and image path are sent empty.
    	Intent intent = new Intent(mContext,ShareActNew.class);
    	intent.putExtra("isSpread", "1");
        Bundle bundle = new Bundle();
        bundle.putString("content", "");
        bundle.putString("targetUrl", "");
        bundle.putString("imgpath", "");
        intent.putExtras(bundle);
        
		startActivity(intent);
    }
    
	@Override
	public void onClick(View v) 
	{
		int i = v.getId();
		if (i == R.id.topmenu_btn_back) {
			 finish();

		}
		else if (i == R.id.promote_invi_tv_share) {
			// Sharing needs loaded data with at least one picture, because createCardView indexes
			// the picture list by the current pager item.
			if (inviteVo == null || inviteVo.getPicList() == null || inviteVo.getPicList().size() == 0) {
				return;
			}
			//获取卡片view转bitmap，作为分享内容传过去
        	ShareActNew.sharePicBitMap =  ImgUtil.getBitmapFromView(createCardView(mViewPager.getCurrentItem()));
        	this.shareInvite();
		}
	}

}
