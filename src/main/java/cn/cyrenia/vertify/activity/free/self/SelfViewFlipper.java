/*
 * Shows a rotating headline strip on a custom page. Building the view sends a web request for one
 * source's headline data, and the reply fills a ViewFlipper with one row per gallery entry.
 * Tapping a row opens a screen picked by that entry's type. Data goes from requestData through
 * WebServicePool to ResultHandler and then bindBanner, and bannerVo is the state shared by binding
 * and the tap listeners. onRefresh sends the same request under a second type, so the listener
 * hears code 2 for the first load and 3 for a refresh.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.vo.free.SelfViewBannerVo;
import cn.cyrenia.mcd.vo.free.selfViewBannerItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceBase;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceBase;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetailHome;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceShopBase;
import cn.cyrenia.vertify.activity.take_away.TakeAwayProductDetailNew;
import cn.cyrenia.vertify.activity.take_away.TakeawayCategoryBase;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.network.PublicRequest;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义页面上的动态头条
 */
public class SelfViewFlipper extends RelativeLayout implements ISelfViewDyn {
	private Context context;
	private ViewFlipper viewFlipper;
	private ResultHandler handler;
	private String bannerSourceId; //标识，非id
	private ILoadDataEndListener loadEndListener;

	/**
	 * The last response that parsed. It is replaced only when a result passes checkResult, and the
	 * tap listeners read it when a tap happens.
	 */
	private SelfViewBannerVo bannerVo;

	private LinearLayout rootLayout;
	private RemoteImageView headLineImage;
	private RemoteImageView backgroundImage;
	private String paddingLeft; //左边距
	private String paddingRight; //右边距

	/**
	 * Each request type is also the message code that ResultHandler switches on. These are final
	 * ints with constant values, so they can serve as case labels.
	 */
	private final int firstRequestType = 1; // 首次加载
	private final String webMethodName = "getDynamicHeadlineHisNav";// 调用的接口名
	private final int secondRequestType = 2; // 刷新

	/**
	 * 动态跳转临时变量
	 */
    private int dynamicType;
    private String dynamicId;
    private String shopId;
    private String itemSourceId;
	
	public SelfViewFlipper(Context context, SelfDefineItemVo vo )
	{
		super(context);
		this.context = context;
		
		// If vo is null, the source id and both paddings stay null, and the request still goes out
		// with a null sourceId.
		if(vo != null)
		{
			bannerSourceId = vo.getSourceId();
			paddingLeft = vo.getPaddingLeft();
			paddingRight = vo.getPaddingRight();
		}
		
		// init ends by sending the first request, so constructing the view starts the network
		// load.
		init();
	}
	
	@Override
	public void init() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View bannerLayout = inflater.inflate(R.layout.dyn_flipper, null);
		this.addView(bannerLayout,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		viewFlipper = (ViewFlipper)bannerLayout.findViewById(R.id.dyn_flipper_vf);
		rootLayout = (LinearLayout)bannerLayout.findViewById(R.id.dyn_flipper_item_ll_root);
		// The cast assumes the root row's parent in dyn_flipper is a FrameLayout. The padding
		// strings are read as dip values and set as pixel side margins, so "10" becomes dip2px(10)
		// on that side.
		FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
		rootParams.setMargins(PublicUtil.dip2px(FunctionPublic.str2int(paddingLeft)), 0, PublicUtil.dip2px(FunctionPublic.str2int(paddingRight)), 0);
		rootLayout.setLayoutParams(rootParams);
		headLineImage = (RemoteImageView)bannerLayout.findViewById(R.id.dyn_flipper_item_iv);
		backgroundImage = (RemoteImageView)bannerLayout.findViewById(R.id.dyn_flipper_item_iv_back);
		// The handler must exist before requestData, because the request is given it as the target
		// for its reply. A Handler made with no arguments binds to the Looper of the thread that
		// builds the view.
		handler = new ResultHandler();


		requestData(firstRequestType);
	}
	
	@SuppressWarnings("unchecked")
	private void requestData(int requestType) {// 请求

		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("sourceId", bannerSourceId);
		paramsMap.put("areaCode", HQCHApplication.adCode);
		WebServicePool webservice = new WebServicePool(requestType, handler, "json",
				PublicUtil.map2Json(paramsMap),
				"http://ws.service.example", YYGYContants.BUY_SUBURL_PRODUCT,
				webMethodName);
		webservice.doRequest(webservice);
	}
	
	@Override
	public void initData()
	{
		
	}

	@Override
	public void onRefresh() {
		// A refresh resends the same parameters under secondRequestType, so the result is reported
		// with code 3 instead of 2.
		requestData(secondRequestType);
	}
	
	
	/**
	 * Forwards a status code (2 for the first load, 3 for a refresh) when a listener has been set;
	 * with no listener the result is dropped silently.
	 */
	public void loadSuccess(int type){
		if (loadEndListener != null) {
			loadEndListener.onLoadSuccess(type);
		}
	}
	
	public void loadFail(int type){
		if (loadEndListener != null) {
			loadEndListener.onLoadFail(type);
		}
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener listener) {
		loadEndListener = listener;	
	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public boolean isOnMethod() {
		return false;
	}
	
	public void onPause(){

	}
	
	public void onResume()
	{
	
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onDestroy()
	{
	
	}
	
	/**
	 * 初始化顶部滚动栏目
	 */
	private void bindBanner() {

		// Nothing is bound until a response has parsed; with a null bannerVo the previous rows and
		// images stay as they are.
		if(bannerVo != null)
		{
			headLineImage.setImageUrl(bannerVo.getHeadLineIcon());

			// Background type "1" paints a colour from the rgb value, and "2" loads a picture URL.
			// Any other value leaves the background unchanged.
			if("1".equals(bannerVo.getBackgroundType())){
				FunctionPublic.setBackgroundColor(bannerVo.getRgb(),backgroundImage);
			}else if("2".equals(bannerVo.getBackgroundType())){
				backgroundImage.setImageUrl(bannerVo.getBackgroundpicUrl());
			}
		// Old rows are cleared first, so a refresh replaces the list instead of appending a second
		// copy.
		viewFlipper.removeAllViews();
		for(int i = 0;i<bannerVo.getGalleryList().size();i++)
		{
			View viewItem =  LayoutInflater.from(context).inflate(R.layout.dyn_flipper_item_layout, null);
			//设置标题
			 TextView dynTitle = (TextView)viewItem.findViewById(R.id.dyn_flipper_item_tv);
			 // Concatenating with an empty string makes the name a String before it goes into
			 // setText.
			 dynTitle.setText(bannerVo.getGalleryList().get(i).getName()+"");
			 //设置标签图标
			 ImageView label = (ImageView)viewItem.findViewById(R.id.dyn_flipper_item_iv_label);
			 // Label codes "1" to "5" each pick one badge drawable. Any other code leaves whatever
			 // image the item layout defines.
			 if("1".equals(bannerVo.getGalleryList().get(i).getLabel())){
				 label.setImageResource(R.drawable.icon_discuss);
			 }else if ("2".equals(bannerVo.getGalleryList().get(i).getLabel())) {
				label.setImageResource(R.drawable.icon_onlookers);
			}else if("3".equals(bannerVo.getGalleryList().get(i).getLabel())){
				label.setImageResource(R.drawable.icon_hot);
			}else if("4".equals(bannerVo.getGalleryList().get(i).getLabel())){
				label.setImageResource(R.drawable.icon_recommand);
			}else if("5".equals(bannerVo.getGalleryList().get(i).getLabel())){
				label.setImageResource(R.drawable.icon_new);
			}
			 // Only the title text gets the listener, so taps elsewhere on the row do nothing.
			 dynTitle.setOnClickListener(new ItemClickListener(i));
	
			viewFlipper.addView(viewItem);
		}
		// Sets the time between flips to 2500 ms.
		viewFlipper.setFlipInterval(2500);
		}
		
	}
	
	/**
	 * Remembers only the row index. The entry is looked up in bannerVo when the tap happens, not
	 * when the row is built.
	 */
	class ItemClickListener implements OnClickListener {
		private int position;

		public ItemClickListener(int position) {
			this.position = position;
		}

		public void onClick(View v) {
			PublicRequest pRequest = new PublicRequest();
			// The click is counted before the type is examined, so type 1 and unknown types are
			// counted even though they open nothing.
			pRequest.subCountClickTime(bannerVo.getGalleryList().get(position).getDynamicGalleryId(),"2");//统计点击次数
			dynamicType = bannerVo.getGalleryList().get(position).getDynamicType();
			dynamicId = bannerVo.getGalleryList().get(position).getDynamincId();
			shopId = bannerVo.getGalleryList().get(position).getShopId();
			itemSourceId = bannerVo.getGalleryList().get(position).getSourceId();
			// Each case starts one activity and passes dynamicId under the extra name that screen
			// reads. For example, type 17 opens LiveServiceDetail with serviceId set to dynamicId.
			switch (dynamicType) {
			case 23:
				// Type 23 is the only case that also sends the entry's shopId, next to dynamicId
				// as productId.
				Intent intent1 = new Intent(context,TakeAwayProductDetailNew.class);
				intent1.putExtra("productId", dynamicId);
				intent1.putExtra("shopId", shopId);
				context.startActivity(intent1);
				break;
			case 18:
				Intent intent18 = new Intent(context,
						LiveServiceBase.class);
				intent18.putExtra("liveServiceSortSourceId", dynamicId);
				context.startActivity(intent18);
				break;
			case 17:
				Intent intent17 = new Intent(context,
						LiveServiceDetail.class);
				intent17.putExtra("serviceId", dynamicId);
				context.startActivity(intent17);
				break;
			case 19:
				Intent intent19 = new Intent(context, LiveServiceShopBase.class);
				intent19.putExtra("liveServiceSortSourceId", dynamicId);
				context.startActivity(intent19);
				break;
			case 2: {
				// This screen does not take a bare id. The id is wrapped in a DynMsgListReturnVo,
				// put into a Bundle under "vo", attached as "bund", and sent along with type 2.
				Intent intent2 = new Intent(context, DynMsgDetail.class);
				DynMsgListReturnVo dynMsgListReturnVo = new DynMsgListReturnVo();
				dynMsgListReturnVo.setId(dynamicId);
				intent2.putExtra("type", 2);
				Bundle mbundle = new Bundle();
				mbundle.putSerializable("vo", dynMsgListReturnVo);
				intent2.putExtra("bund", mbundle);
				context.startActivity(intent2);
			}
				break;
			case 20: {
				Intent intent4 = new Intent(context,
						InfoReleaseDetail.class);
				intent4.putExtra("infoReleaseId", dynamicId);
				context.startActivity(intent4);
			}
				break;
			case 5: {
				Intent intent2 = new Intent(context,BuyProductDetailNew.class);
				intent2.putExtra("id", dynamicId);
				context.startActivity(intent2);
			}
			break;
			case 21: {
				Intent intent3 = new Intent(context,
						TakeawayShopDetail.class);
				intent3.putExtra("shopId", dynamicId);
				context.startActivity(intent3);
			}
				break;
			case 22: {
				// Type 22 opens the category screen with no extras, so the entry's id is not used
				// here.
				Intent intent4 = new Intent(context,
						TakeawayCategoryBase.class);
				context.startActivity(intent4);
			}
				break;
			case 10:{
				// 跳转到动态报名界面
				Intent intent10 = new Intent(context, DynMsgSubmit3011Act.class);
				intent10.putExtra("jumpType", 1);
				intent10.putExtra("formId", dynamicId);
				context.startActivity(intent10);
			}
				break;
			case 12:{
				// 支付页面
				Intent intent12 = new Intent(context, DynPaySourceBase.class);
				intent12.putExtra("sourceId", dynamicId);
				context.startActivity(intent12);
			}
				break;
			case 14:{
				Intent intent = new Intent(context,
						HotelDetail.class);
				intent.putExtra("hotelId", dynamicId);
				context.startActivity(intent);
			}
				break;
			case 8: {
				//跳转拼团界面
				Intent intent8 = new Intent(context, NewShopAct.class);
				intent8.putExtra("groupId",dynamicId);
				context.startActivity(intent8);
			}
				break;
			case 16: {
				Intent intent16 = new Intent(context, LiveServiceDetailHome.class);
				intent16.putExtra("shopId", dynamicId);
				context.startActivity(intent16);
			}
				break;
			// Type 1 and any unlisted type do nothing after the click is counted.
			case 1:
			default:
				break;
			}
		}
	}
	
	
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// The reply text is read from the "soresult" key of the message bundle.
			String result = bundle.getString("soresult");
			switch (msg.what) {

			case firstRequestType:
			case secondRequestType:
				// On a failed check the method returns before parsing, so bannerVo and the rows on
				// screen keep their previous content.
				if (!YYGYContants.checkResult(result)) {
					if (msg.what == firstRequestType)
						loadFail(2);
					else
						loadFail(3);

					return;
				}
				// Success is reported to the listener before the result is parsed and bound.
				if (msg.what == firstRequestType)
					loadSuccess(2);
				else
					loadSuccess(3);
				bannerVo = JsonParserUtil.parseJson2Vo(result, SelfViewBannerVo.class);
				bindBanner();
				break;
			}

		}
	}
}
