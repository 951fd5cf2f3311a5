/*
 * Shows a member's saved favourites in up to eleven swipeable tabs: news, products, shops, topics,
 * paid reading, info posts, hotels, life services, service shops, takeaway shops and yellow-page
 * entries. Each tab is a list that loads more rows on a footer refresh and is backed by its own
 * web-service call. onCreate reads from the launching intent which kinds are enabled and builds
 * the top bar. setupTabs then adds a tab, a list page and a first-page request for each enabled
 * kind, always in the same order, and that order gives each tab its ViewPager index. Every request
 * reports back through the one ResultHandler, whose message code picks the parser, the apply
 * method that appends rows and advances the page counter, and the footer update. A long press
 * stores the row's position, asks for confirmation and sends a delete request, and the handler
 * removes that row only after the server reports success.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.BaseReturnVo;
import cn.cyrenia.mcd.vo.buy.BuyCollectionVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.dyn.Dyn5006Vo;
import cn.cyrenia.mcd.vo.dyn.Dyn5060Vo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.vo.msgYellow.MsgYellowItemVo;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelInfoVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceInfoVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceShopInfoVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopDetailVo;
import cn.cyrenia.mcd.vo.tieba.TMyCollectionVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCollectionAdapter;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCollectionMsgAdapter;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCollectionShopAdapter;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceOrderPay;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceSortDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceTxtDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceVideoDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5006;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoListAdapter;
import cn.cyrenia.vertify.activity.msgYellow.MsgYellowPageDetailAct;
import cn.cyrenia.vertify.activity.msgYellow.adapter.MsgYellowPageListAdapter;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelDetail;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelFilterListAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetailHome;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceBaseAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceShopBaseAdapter;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPorductAdapter;
import cn.cyrenia.vertify.activity.tieba.TBBaseAct;
import cn.cyrenia.vertify.activity.tieba.TTopicDetail;
import cn.cyrenia.vertify.activity.tieba.TopicDetail2Act;
import cn.cyrenia.vertify.activity.tieba.TopicVideoPlayAct;
import cn.cyrenia.vertify.adapter.DynPayReadBuylistAdapter;
import cn.cyrenia.vertify.adapter.TCollectionAdapter;
import cn.cyrenia.vertify.adapter.ViewPagerAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends TBBaseAct and uses helpers it inherits from it, such as getInfo, getIsLoginInfo,
 * map2Json, initToast and mContext. It is also the click listener for the back button and for
 * every enabled tab header.
 */
public class PersionCollection extends TBBaseAct implements View.OnClickListener
{
	//顶部固定栏
	private RelativeLayout topMenuLayout;
	/**
	 * Back button of the top bar; clicking it finishes the activity, and setTopMenuViewColor
	 * reskins it.
	 */
	private Button leftButton;
	private TextView titleView;
	/**
	 * Strip holding the tab headers; updateTabs scrolls it fully right or left, and setupTabs
	 * hides it when there is at most one page.
	 */
	private HorizontalScrollView horizontalScroll;
	//几个tab标题
	private TextView topicTab,productTab,msgTab,shopTab,payReadTab,infoTab,hotelTab,liveServiceTab,liveShopTab,takeawayTab,msgYellowTab;
	//几个tab的下划线
	private TextView topicTabLine,productTabLine,msgTabLine,shopTabLine,payReadTabLine,infoTabLine,hotelTabLine,liveServiceTabLine,liveShopTabLine,takeawayTabLine,msgYellowTabLine;
	/**
	 * Clickable containers of the tab headers; each enabled one is tagged with its page index,
	 * which onClick reads to move the pager.
	 */
	private RelativeLayout topicTabLayout,productTabLayout,msgTabLayout,shopTabLayout,payReadTabLayout,infoTabLayout,hotelTabLayout,liveServiceTabLayout,liveShopTabLayout,takeawayTabLayout,msgYellowTabLayout;
	/**
	 * Title row of the tab strip, hidden together with the strip when only one kind of favourite
	 * is enabled.
	 */
	private LinearLayout titleBar;
	/**
	 * Shared loading indicator: setupTabs shows it once for all kinds, and the first result of any
	 * kind hides it.
	 */
	private LoadDataProgress loadProgress;
	private ViewPager viewPager;
	/**
	 * Index into pageViews and the parallel tab lists, not a kind number; it starts at 0 and
	 * changes only in onPageSelected.
	 */
	private int currentPage;//当前页
	/**
	 * Single callback target for every load and delete request; the message's what value tells
	 * which kind and which operation the result belongs to.
	 */
	private ResultHandler resultHandler;
	/**
	 * Message codes for page loads. They are final ints with constant initializers, so they count
	 * as constants and can serve as case labels in ResultHandler. They differ from the listType
	 * numbers used by createListView: for example, the topic list is listType 4 but loads with
	 * code 1.
	 */
	private final int topicLoadCode = 1,msgLoadCode = 2,productLoadCode = 3,shopLoadCode = 4,payReadLoadCode = 5,infoLoadCode = 11,hotelLoadCode = 13,liveServiceLoadCode = 15,liveShopLoadCode = 16,takeawayLoadCode = 19,msgYellowLoadCode = 21;
	/**
	 * Message codes for deletes, kept apart from every load code so that one handler switch can
	 * tell the two operations apart.
	 */
	private final int msgDeleteCode = 6,topicDeleteCode = 7,shopDeleteCode = 8,productDeleteCode = 9,payReadDeleteCode = 10,infoDeleteCode = 12,hotelDeleteCode = 14,liveServiceDeleteCode = 17,liveShopDeleteCode = 18,takeawayDeleteCode = 20,msgYellowDeleteCode = 22;
	/**
	 * Adapter position of the last long-pressed row in each list. The value starts at 1 so that
	 * position minus one points at index 0. It is read when the dialog is confirmed and again when
	 * the delete response arrives, so it must still name the confirmed row at both times.
	 */
	private int msgPosition = 1,productPosition = 1,shopPosition = 1,topicPosition = 1,payReadPosition = 1;
	private int infoPosition = 1;
	private int hotelPosition = 1,liveServicePosition = 1,liveShopPosition = 1;
	private int takeawayPosition = 1;
	private int msgYellowPosition = 1;
	/**
	 * Only lists for enabled kinds are created; the rest stay null, which is why ResultHandler
	 * checks each list before calling onFootRefreshComplete.
	 */
	private PullDownListView4 topicListView,msgListView,productListView,shopListView,payReadListView,infoListView,hotelListView,liveServiceListView,liveShopListView,takeawayListView,msgYellowListView;
	/**
	 * The adapters are created on the first applied result of their kind. Until then they are
	 * null, and ResultHandler uses that null to decide whether a no-data or error result is parsed
	 * at all.
	 */
	private TCollectionAdapter topicAdapter;
	private BuyCollectionMsgAdapter msgAdapter;
	private BuyCollectionAdapter productAdapter;
	private BuyCollectionShopAdapter shopAdapter;
	private DynPayReadBuylistAdapter payReadAdapter;
	private InfoListAdapter infoAdapter;
	private HotelFilterListAdapter hotelAdapter;
	private LiveServiceBaseAdapter liveServiceAdapter;
	private LiveServiceShopBaseAdapter liveShopAdapter;
	private TakeAwayPorductAdapter takeawayAdapter;
	private MsgYellowPageListAdapter msgYellowAdapter;
	/**
	 * The field initializer runs while the activity is being constructed and just stores the
	 * activity itself; adapters, list views and the delete dialog use it as their context.
	 */
	private Context context = this;
	/**
	 * Code posted with a delay on every page change; ResultHandler accepts it and does nothing.
	 */
	private final int defaultCode = 0;
	/**
	 * Next page to request for topics. It starts at 1 and advances only when a non-empty page has
	 * been appended, so a failed or empty load asks for the same page again on the next footer
	 * refresh. The other page counters below follow the same rule.
	 */
	private int topicPage = 1;
	/**
	 * Backing list shared with the topic adapter. Rows are appended and removed in place, so the
	 * adapter sees the changes after notifyDataSetChanged.
	 */
	private ArrayList<TMyCollectionVo> topicList = new ArrayList<TMyCollectionVo>();
	private int msgPage = 1;
	private ArrayList<DynMsgListReturnVo> msgList = new ArrayList<DynMsgListReturnVo>();
	private int productPage = 1;
	private ArrayList<BuyCollectionVo> productList = new ArrayList<BuyCollectionVo>();
	private int shopPage = 1;
	private ArrayList<BuyCollectionVo> shopList = new ArrayList<BuyCollectionVo>();
	private int payReadPage = 1;
	private ArrayList<SortListItemVo> payReadList = new ArrayList<SortListItemVo>();
	private int infoPage = 1;
	private ArrayList<InfoListBaseVo> infoList = new ArrayList<InfoListBaseVo>();
	private int hotelPage = 1;
	private ArrayList<HotelInfoVo> hotelList = new ArrayList<HotelInfoVo>();
	private int liveServicePage = 1;
	private ArrayList<LiveServiceInfoVo> liveServiceList = new ArrayList<LiveServiceInfoVo>();
	private int liveShopPage = 1;
	private ArrayList<LiveServiceShopInfoVo> liveShopList = new ArrayList<LiveServiceShopInfoVo>();
	private int takeawayPage = 1;
	private ArrayList<TakeawayShopDetailVo> takeawayList = new ArrayList<TakeawayShopDetailVo>();
	private int msgYellowPage = 1;
	private ArrayList<MsgYellowItemVo> msgYellowList = new ArrayList<MsgYellowItemVo>();
	
	
	/**
	 * One list page per enabled kind, in setupTabs order, handed to ViewPagerAdapter; its index is
	 * the page index.
	 */
	private ArrayList<View> pageViews = new ArrayList<View>();
	/**
	 * tabTexts, tabLines and tabLayouts are filled in the same order as pageViews, so entry i of
	 * each belongs to page i.
	 */
	private ArrayList<TextView> tabTexts = new ArrayList<TextView>();
	private ArrayList<TextView> tabLines = new ArrayList<TextView>();
	private ArrayList<RelativeLayout> tabLayouts = new ArrayList<RelativeLayout>();
	/**
	 * Every kind starts enabled; readIntentFlags only turns flags off, apart from the live-service
	 * override, so a missing center object leaves all eleven tabs showing.
	 */
	private boolean hasNews = true,hasProduct = true,hasTopic = true,hasShop = true,hasPayRead = true,hasInfo = true,hasHotel = true,hasLiveService = true,hasLiveShop = true,hasTakeaway = true,hasMsgYellow = true;
	/**
	 * Extra paging state for the takeaway list. It is sent with each takeaway request, replaced
	 * from each takeaway response, and reset to its starting values whenever page 1 is requested.
	 */
	private String realPage = "1",realCount = "0",isRevert = "0";
	/**
	 * Stays null unless the intent takes the 5060/5070 branch; when set, a value from "1" to "11"
	 * picks the tab opened first.
	 */
	private String collectionType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.persion_collection);

        // Must run before initViews, because setupTabs reads the has flags and initViews reads
        // collectionType.
        this.readIntentFlags();
        // Runs before initViews, because setTopMenuViewColor at the end of initViews needs
        // topMenuLayout and leftButton, and initViews may replace the title set here.
        this.initTopMenu();
        this.initViews();
    }

	/**
	 * Turns off the has flag of each kind whose center-object value is not exactly 1, so values of
	 * 0, 2 or any other number all hide the tab.
	 */
	private void readIntentFlags(){
		// The "is5060" extra holding "5060" or "5070" selects the Dyn5060Vo form; any other value,
		// or no extra at all, falls through to Dyn5006Vo.
		if("5060".equals(this.getIntent().getStringExtra("is5060")) || "5070".equals(this.getIntent().getStringExtra("is5060"))){
			// The same intent key carries either object type, and the cast here depends on the
			// branch chosen above matching the object actually sent.
			Dyn5060Vo dyn5060Vo = (Dyn5060Vo)this.getIntent().getSerializableExtra(DynPersonCenter5006.PARAM_CENTERVO);
			// With no object, every flag stays true and collectionType stays null, so all tabs
			// show and the first one opens.
			if(dyn5060Vo != null){
				collectionType = this.getIntent().getStringExtra("collectionType");
				if(dyn5060Vo.getCollection_haveNews() != 1){
					hasNews = false;
				}
				if(dyn5060Vo.getCollection_haveProduct() != 1){
					hasProduct = false;
				}
				if(dyn5060Vo.getCollection_haveTieba() != 1){
					hasTopic = false;
				}
				if(dyn5060Vo.getCollection_haveShop() != 1){
					hasShop = false;
				}
				if(dyn5060Vo.getCollection_havePayRead() != 1){
					hasPayRead = false;
				}
				if(dyn5060Vo.getCollection_haveInfoRelease() != 1){
					hasInfo = false;
				}
				if(dyn5060Vo.getCollection_haveReserveHotel() != 1){
					hasHotel = false;
				}
				// In this branch a single value controls both the life-service tab and the
				// service-shop tab.
				if(dyn5060Vo.getCollection_haveLiveService() != 1){
					hasLiveService = false;
					hasLiveShop = false;
				}
				if(dyn5060Vo.getCollection_haveTakeAway() != 1){
					hasTakeaway = false;
				}
				if(dyn5060Vo.getCollection_haveYellowPage() != 1){
					hasMsgYellow = false;
				}
			}
		}else{
			// The 5006 branch never reads collectionType, so the pager opens on the first enabled
			// tab.
			Dyn5006Vo dyn5006Vo = (Dyn5006Vo)this.getIntent().getSerializableExtra(DynPersonCenter5006.PARAM_CENTERVO);
			if(dyn5006Vo != null){
				if(dyn5006Vo.getCollection_haveNews() != 1){
					hasNews = false;
				}
				if(dyn5006Vo.getCollection_haveProduct() != 1){
					hasProduct = false;
				}
				if(dyn5006Vo.getCollection_haveTieba() != 1){
					hasTopic = false;
				}
				if(dyn5006Vo.getCollection_haveShop() != 1){
					hasShop = false;
				}
				if(dyn5006Vo.getCollection_havePayRead() != 1){
					hasPayRead = false;
				}
				if(dyn5006Vo.getCollection_haveInfoRelease() != 1){
					hasInfo = false;
				}
				if(dyn5006Vo.getCollection_haveReserveHotel() != 1){
					hasHotel = false;
				}
				// Both life-service kinds are disabled here, but the next check can enable
				// services again. For example, haveLiveService 0 with haveLiveServiceService 1
				// leaves hasLiveService true and hasLiveShop false, so the service tab shows
				// without the shop tab.
				if(dyn5006Vo.getCollection_haveLiveService() != 1){
					hasLiveService = false;
					hasLiveShop = false;
				}
				if(dyn5006Vo.getCollection_haveLiveServiceService() ==1){
					hasLiveService = true;
				}
				
				if(dyn5006Vo.getCollection_haveTakeAway() != 1){
					hasTakeaway = false;
				}
				if(dyn5006Vo.getCollection_haveYellowPage() != 1){
					hasMsgYellow = false;
				}
			}
		}
	}

	private void initViews() {
		// The loading indicator and the handler must exist before setupTabs, which shows the
		// indicator and sends requests that carry resultHandler.
		loadProgress = (LoadDataProgress)this.findViewById(R.id.wid_loaddata);
		resultHandler = new ResultHandler();

		viewPager = (ViewPager)this.findViewById(R.id.persion_collection_viewpager);
		horizontalScroll = (HorizontalScrollView)findViewById(R.id.persion_collection_horizontal_sv);
		topicTab = (TextView)this.findViewById(R.id.persion_collection_tv_topic);
		productTab = (TextView)this.findViewById(R.id.persion_collection_tv_product);
		msgTab = (TextView)this.findViewById(R.id.persion_collection_tv_msg);
		shopTab = (TextView)this.findViewById(R.id.persion_collection_tv_shop);
		payReadTab = (TextView)this.findViewById(R.id.persion_collection_tv_payread);
		infoTab = (TextView)this.findViewById(R.id.persion_collection_tv_info);
		hotelTab = (TextView)this.findViewById(R.id.persion_collection_tv_hotel);
		liveServiceTab = (TextView)this.findViewById(R.id.persion_collection_tv_liveservice);
		liveShopTab = (TextView)this.findViewById(R.id.persion_collection_tv_liveshop);
		takeawayTab = (TextView)this.findViewById(R.id.persion_collection_tv_takeaway);
		msgYellowTab = (TextView)this.findViewById(R.id.persion_collection_tv_msgyellow);
		
		topicTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_linetopic);
		productTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_lineproduct);
		msgTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_linemsg);
		shopTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_lineshop);
		payReadTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_linepayread);
		infoTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_lineinfo);
		hotelTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_linehotel);
		liveServiceTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_lineliveservice);
		liveShopTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_lineliveshop);
		takeawayTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_linetakeaway);
		msgYellowTabLine = (TextView)this.findViewById(R.id.persion_collection_tv_linemsgyellow);
		//设置tab下划线颜色
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topicTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, productTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, msgTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, shopTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, payReadTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, infoTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, hotelTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, liveServiceTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, liveShopTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, takeawayTabLine);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, msgYellowTabLine);
		
		titleBar = (LinearLayout)findViewById(R.id.persion_collection_ll_title);
		topicTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_topic);
		productTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_product);
		msgTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_msg);
		shopTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_shop);
		payReadTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_payread);
		infoTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_info);
		hotelTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_hotel);
		liveServiceTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_liveservice);
		liveShopTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_liveshop);
		takeawayTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_takeaway);
		msgYellowTabLayout = (RelativeLayout)findViewById(R.id.persion_collection_rel_msgyellow);
		// Called after every tab view is found, because it hides, tags and collects them, and
		// before setAdapter, because it fills pageViews.
		this.setupTabs();
		//设置title
		String titleStr = this.getIntent().getStringExtra(DynPersonCenter5006.PARAM_TITLE);
		TextView tv = (TextView)findViewById(R.id.t_topmenu_tv_title);
		if(StringUtil.isNotNull(titleStr)){
			tv.setText(titleStr);
		}
		// The adapter receives pageViews only after setupTabs has filled it, so the pager shows
		// exactly the enabled kinds.
		viewPager.setAdapter(new ViewPagerAdapter(pageViews));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// The pager reports the page index, which is also the index into tabTexts and
				// tabLines used by updateTabs.
				currentPage = position;
				// The delayed message carries defaultCode, which ResultHandler ignores.
				resultHandler.sendEmptyMessageDelayed(defaultCode, 500);
				updateTabs(currentPage);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		// collectionType numbers the kinds in the same order as createListView's listType: "1"
		// news, "2" products, "3" shops, "4" topics, and so on up to "11" yellow pages.
		// performClick reaches onClick only when the tab is enabled, because disabled tabs never
		// get a click listener. A disabled kind or an unknown value leaves the pager on page 0.
		if(collectionType != null){
			if("1".equals(collectionType)){
				msgTabLayout.performClick();
			}else if("2".equals(collectionType)){
				productTabLayout.performClick();
			}else if("3".equals(collectionType)){
				shopTabLayout.performClick();
			}else if("4".equals(collectionType)){
				topicTabLayout.performClick();
			}else if("5".equals(collectionType)){
				payReadTabLayout.performClick();
			}else if("6".equals(collectionType)){
				infoTabLayout.performClick();
			}else if("7".equals(collectionType)){
				hotelTabLayout.performClick();
			}else if("8".equals(collectionType)){
				liveServiceTabLayout.performClick();
			}else if("9".equals(collectionType)){
				liveShopTabLayout.performClick();
			}else if("10".equals(collectionType)){
				takeawayTabLayout.performClick();
			}else if("11".equals(collectionType)){
				msgYellowTabLayout.performClick();
			}
		}
		// Runs last so that the top bar, already found in initTopMenu, is coloured after all views
		// are set up.
		setTopMenuViewColor();
	}
	
	//根据模板设置顶部栏文字颜色和返回按钮
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, leftButton,R.drawable.t_back_new, R.drawable.black_back);
	}
	
	/**
	 * 设置选中状态的tab
	 * @param position
	 */
	private void updateTabs(int position){
		// Resets every tab to grey text with its underline hidden before marking the selected one.
		for(int i=0;i<tabTexts.size();i++){
			tabTexts.get(i).setTextColor(Color.GRAY);
			tabLines.get(i).setVisibility(View.GONE);
		}
		// Pages 5 and up scroll the strip to its right end, lower pages to its left end. With all
		// kinds enabled, selecting hotels (index 6) scrolls right and products (index 1) scrolls
		// left. The right scroll is posted so that it runs after the pending layout pass.
		if(position >= 5){
			horizontalScroll.post(new Runnable() {
				
				@Override
				public void run() {
					horizontalScroll.fullScroll(ScrollView.FOCUS_RIGHT);
				}
			});
			
		}else{
			horizontalScroll.fullScroll(ScrollView.FOCUS_LEFT);
		}
		// With no enabled kinds the lists are empty and position 0 has no entry, so these checks
		// skip the highlight.
		if(tabTexts.size() != 0){
			tabTexts.get(position).setTextColor(Color.BLACK);
		}
		if(tabLines.size() != 0){
			tabLines.get(position).setVisibility(View.VISIBLE);	
		}
		
	}
	
	/**
	 * 判断是否显示哪些tab
	 */
	private void setupTabs() {
		// One indicator covers all kinds; whichever response arrives first hides it.
		loadProgress.show(R.string.loaddata,true,true,"255");
		// k is the page index the next enabled kind will get. If news is enabled it takes 0 and
		// products take 1; if news is disabled, products take 0.
		int k = 0;
		if(hasNews){
			// Each enabled kind sends its page-1 request immediately, so up to eleven requests can
			// be pending at once and their results may arrive in any order.
			loadMsgPage(msgPage, msgLoadCode);
			tabTexts.add(msgTab);
			tabLines.add(msgTabLine);
			tabLayouts.add(msgTabLayout);
			msgTabLayout.setOnClickListener(this);
			msgTabLayout.setTag(0);
			// The listType argument picks the branch that each listener of this list takes.
			msgListView = createListView(1);
			pageViews.add(msgListView);
			k = 1;
		}else{
			// A disabled kind gets no listener, no tag and no page, so its header cannot move the
			// pager.
			msgTabLayout.setVisibility(View.GONE);
		}
		
		if(hasProduct){
			loadProductPage(productPage, productLoadCode);
			tabTexts.add(productTab);
			tabLines.add(productTabLine);
			tabLayouts.add(productTabLayout);
			productTabLayout.setOnClickListener(this);
			productTabLayout.setTag(k);
			k++;
			productListView = createListView(2);
			pageViews.add(productListView);
		}else{
			productTabLayout.setVisibility(View.GONE);
		}
		
		if(hasShop){
			loadShopPage(shopPage, shopLoadCode);
			tabTexts.add(shopTab);
			tabLines.add(shopTabLine);
			tabLayouts.add(shopTabLayout);
			shopTabLayout.setOnClickListener(this);
			shopTabLayout.setTag(k);
			k++;
			shopListView = createListView(3);
			pageViews.add(shopListView);
		}else{
			shopTabLayout.setVisibility(View.GONE);
		}
			
		if(hasTopic){
			loadTopicPage(topicPage, topicLoadCode);
			tabTexts.add(topicTab);
			tabLines.add(topicTabLine);
			tabLayouts.add(topicTabLayout);
			topicTabLayout.setOnClickListener(this);
			topicTabLayout.setTag(k);
			k++;
			topicListView = createListView(4);
			pageViews.add(topicListView);
		}else{
			topicTabLayout.setVisibility(View.GONE);
		}
		
		if(hasPayRead){
			loadPayReadPage(payReadPage, payReadLoadCode);
			tabTexts.add(payReadTab);
			tabLines.add(payReadTabLine);
			tabLayouts.add(payReadTabLayout);
			payReadTabLayout.setOnClickListener(this);
			payReadTabLayout.setTag(k);
			k++;
			payReadListView = createListView(5);
			pageViews.add(payReadListView);
		}else{
			payReadTabLayout.setVisibility(View.GONE);
		}
		
		if(hasInfo){
			loadInfoPage(infoPage, infoLoadCode);
			tabTexts.add(infoTab);
			tabLines.add(infoTabLine);
			tabLayouts.add(infoTabLayout);
			infoTabLayout.setOnClickListener(this);
			infoTabLayout.setTag(k);
			k++;
			infoListView = createListView(6);
			pageViews.add(infoListView);
		}else{
			infoTabLayout.setVisibility(View.GONE);
		}
		
		if(hasHotel){
			loadHotelPage(hotelPage, hotelLoadCode);
			tabTexts.add(hotelTab);
			tabLines.add(hotelTabLine);
			tabLayouts.add(hotelTabLayout);
			hotelTabLayout.setOnClickListener(this);
			hotelTabLayout.setTag(k);
			k++;
			hotelListView = createListView(7);
			pageViews.add(hotelListView);
		}else{
			hotelTabLayout.setVisibility(View.GONE);
		}
		
		if(hasLiveService){
			// Services and service shops share one endpoint; the type argument 1 asks for services
			// and 2 for shops, and the two request codes keep their results apart.
			loadLiveServicePage(liveServicePage, liveServiceLoadCode, 1);
			tabTexts.add(liveServiceTab);
			tabLines.add(liveServiceTabLine);
			tabLayouts.add(liveServiceTabLayout);
			liveServiceTabLayout.setOnClickListener(this);
			liveServiceTabLayout.setTag(k);
			k++;
			liveServiceListView = createListView(8);
			pageViews.add(liveServiceListView);
		}else{
			liveServiceTabLayout.setVisibility(View.GONE);
		}
		
		if(hasLiveShop){
			loadLiveServicePage(liveShopPage, liveShopLoadCode, 2);
			tabTexts.add(liveShopTab);
			tabLines.add(liveShopTabLine);
			tabLayouts.add(liveShopTabLayout);
			liveShopTabLayout.setOnClickListener(this);
			liveShopTabLayout.setTag(k);
			k++;
			liveShopListView = createListView(9);
			pageViews.add(liveShopListView);
		}else{
			liveShopTabLayout.setVisibility(View.GONE);
		}
		
		if(hasTakeaway){
			loadTakeawayPage(takeawayPage, takeawayLoadCode);
			tabTexts.add(takeawayTab);
			tabLines.add(takeawayTabLine);
			tabLayouts.add(takeawayTabLayout);
			takeawayTabLayout.setOnClickListener(this);
			takeawayTabLayout.setTag(k);
			k++;
			takeawayListView = createListView(10);
			pageViews.add(takeawayListView);
		}else{
			takeawayTabLayout.setVisibility(View.GONE);
		}
		
		// Yellow pages come last, so k is not advanced after this tab takes its index.
		if(hasMsgYellow){
			loadMsgYellowPage(msgYellowPage);
			tabTexts.add(msgYellowTab);
			tabLines.add(msgYellowTabLine);
			tabLayouts.add(msgYellowTabLayout);
			msgYellowTabLayout.setOnClickListener(this);
			msgYellowTabLayout.setTag(k);
			msgYellowListView = createListView(11);
			pageViews.add(msgYellowListView);
		}else{
			msgYellowTabLayout.setVisibility(View.GONE);
		}
		//当只有一种类型，隐藏标题
		if(pageViews.size() > 1){
			titleBar.setVisibility(View.VISIBLE);
			horizontalScroll.setVisibility(View.VISIBLE);
		}else{
			titleBar.setVisibility(View.GONE);
			horizontalScroll.setVisibility(View.GONE);
			loadProgress.hidden();
			if(pageViews.size() < 1){
				this.initToast("暂无收藏内容");
			}
		}
		// Highlights page 0, since currentPage has not changed yet; a later page change does this
		// through onPageSelected.
		this.updateTabs(currentPage);
	}
	
	/**
	 * Builds one favourites list whose footer refresh, item click and long-press delete all switch
	 * on listType, using the numbers passed in setupTabs.
	 */
	private PullDownListView4 createListView(final int listType){
		PullDownListView4 listView = new PullDownListView4(context);
		listView.setHeaderDividersEnabled(false);
		listView.setFooterDividersEnabled(false);
		listView.setDivider(getResources().getDrawable(R.drawable.line1));
		listView.setVerticalScrollBarEnabled(false);
		listView.setFadingEdgeLength(0);
		// A footer refresh requests the kind's current page counter, which already points past the
		// last page that arrived non-empty.
		listView.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			
			@Override
			public void onFootRefresh() {
				switch (listType) {
				case 1:
					loadMsgPage(msgPage, msgLoadCode);
					break;
				case 2:
					loadProductPage(productPage, productLoadCode);
					break;
				case 3:
					loadShopPage(shopPage, shopLoadCode);
					break;
				case 4:
					loadTopicPage(topicPage, topicLoadCode);
					break;
				case 5:
					loadPayReadPage(payReadPage, payReadLoadCode);
					break;
				case 6:
					loadInfoPage(infoPage, infoLoadCode);
					break;
				case 7:
					loadHotelPage(hotelPage, hotelLoadCode);
					break;
				case 8:
					loadLiveServicePage(liveServicePage, liveServiceLoadCode, 1);
					break;
				case 9:
					loadLiveServicePage(liveShopPage, liveShopLoadCode, 2);
					break;
				case 10:
					loadTakeawayPage(takeawayPage, takeawayLoadCode);
					break;
				case 11:
					loadMsgYellowPage(msgYellowPage);
					break;

				default:
					break;
				}
			}
		});
		
		// Adapter positions start one above the data indices, so every branch reads row position
		// minus one; position 1 maps to index 0.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				switch (listType) {
				case 1:
					// News detail is started from the application's main activity, and the row's
					// id is set from its newsId before the row is serialized into the bundle.
					Intent intent = new Intent(HQCHApplication.mainActivity,DynMsgDetail.class);
					intent.putExtra("type", 2);
					Bundle bundle = new Bundle();
					DynMsgListReturnVo vo = msgList.get(position-1);
					vo.setId(vo.getNewsId());
					bundle.putSerializable("vo", vo);
					intent.putExtra("bund", bundle);
					HQCHApplication.mainActivity.startActivity(intent);
					break;
				case 2:
					Intent intent2 = new Intent(HQCHApplication.mainActivity,BuyProductDetailNew.class);
					intent2.putExtra("id", productList.get(position-1).getProductId());
					startActivity(intent2);
					break;
				case 3:
					Intent intent3 = new Intent(context,NewShopAct.class);
					intent3.putExtra("groupId", shopList.get(position-1).getShopId());
					context.startActivity(intent3);
					break;
				case 4:
					// Topics of type "2" open the video player. Others open TopicDetail2Act when
					// the client's advanced tieba style is "1", otherwise TTopicDetail, which
					// expects the key "topicid" in lower case.
					if("2".equals(topicList.get(position-1).getType())){
						Intent intent6 = new Intent(mContext, TopicVideoPlayAct.class);
						intent6.putExtra("topicId", topicList.get(position-1).getTopicId());
						intent6.putExtra("tiebaId", topicList.get(position-1).getTiebaId());
						startActivity(intent6);
					}else if("1".equals(Main.clientBaseVo.getAdvanceTiebaStyle())){
						Intent intent4 = new Intent(mContext, TopicDetail2Act.class);
						intent4.putExtra("topicId", topicList.get(position-1).getTopicId());
						startActivity(intent4);
					}else{
						Intent intent4 = new Intent(context,TTopicDetail.class);
						intent4.putExtra("topicid", topicList.get(position-1).getTopicId());
						startActivity(intent4);
					}
					break;
				case 5:
					
					// Pay type "1" opens the video detail for source type "1" or the text detail
					// for source type "2". Pay type "2" opens the sort detail with the row's name
					// as its title. Any other combination opens nothing.
					if("1".equals(payReadList.get(position-1).getPayType())){
						if("1".equals(payReadList.get(position-1).getSourceType())){
							Intent intent5 = new Intent(context,DynPaySourceVideoDetail.class);
							intent5.putExtra("payReadContentId", payReadList.get(position-1).getReadId());
							startActivity(intent5);
						}else if("2".equals(payReadList.get(position-1).getSourceType())){
							Intent intent5 = new Intent(context,DynPaySourceTxtDetail.class);
							intent5.putExtra("sourceId", payReadList.get(position-1).getReadId());
							startActivity(intent5);
						}
					}else if("2".equals(payReadList.get(position-1).getPayType())){
						Intent intent12 = new Intent(context,DynPaySourceSortDetail.class);
						intent12.putExtra("sortId", payReadList.get(position-1).getReadId());
						intent12.putExtra("title", payReadList.get(position-1).getName());
						startActivity(intent12);
					}
					break;
				case 6:
					Intent intent7 = new Intent(mContext,InfoReleaseDetail.class);
					intent7.putExtra("infoReleaseId", infoList.get(position-1).getInfoReleaseId());
					startActivity(intent7);
					break;
				case 7:
					Intent intent8 = new Intent(mContext,HotelDetail.class);
					intent8.putExtra("hotelId", hotelList.get(position-1).getShopId());
					startActivity(intent8);
					break;
				case 8:
					Intent intent9 = new Intent(mContext,LiveServiceDetail.class);
					intent9.putExtra("serviceId", liveServiceList.get(position-1).getServiceId());
					startActivity(intent9);
					break;
				case 9:
					Intent intent10 = new Intent(mContext,LiveServiceDetailHome.class);
					intent10.putExtra("shopId", liveShopList.get(position-1).getShopId());
					startActivity(intent10);
					break;
			    case 10:
					Intent intent14 = new Intent(mContext,TakeawayShopDetail.class);
					intent14.putExtra("shopId", takeawayList.get(position-1).getShopId());
					startActivity(intent14);
					break;
				case 11:
					Intent intent13 = new Intent(mContext,MsgYellowPageDetailAct.class);
					intent13.putExtra("msgId", msgYellowList.get(position-1).getId());
					startActivity(intent13);
					break;
				default:
					break;
				}
			}
		});
		
		// Records the pressed row's position for this kind before showing the confirmation dialog,
		// because the dialog callback and the delete response both read the stored field rather
		// than this parameter.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				switch (listType) {
				case 1:
					msgPosition = position;
					break;
				case 2:
					productPosition = position;
					break;
				case 3:
					shopPosition = position;
					break;
				case 4:
					topicPosition = position;
					break;
				case 5:
					payReadPosition = position;
					break;
				case 6:
					infoPosition = position;
				    break;
				case 7:
					hotelPosition = position;
					break;
				case 8:
					liveServicePosition = position;
					break;
				case 9:
					liveShopPosition = position;
					break;
				case 10:
					takeawayPosition = position;
					break;
				case 11:
					msgYellowPosition = position;
					break;
				default:
					break;
				}
				new DialogTwoBtn.Builder(context)
				.setTitle(context.getString(R.string.alertTitle2))
				.setMessage("确定取消收藏？")
				.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    	switch(listType){
                		case 1:
                			// Reads the stored position when the user confirms; the matching
                			// handler case removes position minus one once the server agrees.
                			deleteMsgCollection(msgDeleteCode, msgList.get(msgPosition-1).getNewsId());
                			break;
                		case 2:
                			deleteProductCollection(productDeleteCode, productList.get(productPosition-1).getProductId());
                			break;
                		case 3:
                			deleteShopCollection(shopDeleteCode, shopList.get(shopPosition-1).getShopId());
                			break;
                		case 4:
                			deleteTopicCollection(topicDeleteCode, topicList.get(topicPosition-1).getTopicId(), topicList.get(topicPosition-1).getTiebaId());
                			break;
                		case 5:
                			deletePayReadCollection(payReadDeleteCode, payReadList.get(payReadPosition-1).getReadId(), payReadList.get(payReadPosition-1).getCollectionType());
                			break;
                		case 6:
                			deleteInfoCollection(infoDeleteCode, infoList.get(infoPosition-1).getInfoReleaseId());
                			break;
                		case 7:
                			deleteHotelCollection(hotelDeleteCode, hotelList.get(hotelPosition-1).getShopId());
                			break;
                		case 8:
                			deleteLiveServiceCollection(liveServiceDeleteCode, liveServiceList.get(liveServicePosition-1).getServiceId());
                			break;
                		case 9:
                			deleteLiveShopCollection(liveShopDeleteCode, liveShopList.get(liveShopPosition-1).getShopId());
                			break;
                		case 10:
                			deleteTakeawayCollection(takeawayDeleteCode, takeawayList.get(takeawayPosition-1).getShopId());
                			break;
                		case 11:
                			deleteMsgYellowCollection(msgYellowList.get(msgYellowPosition-1).getId());
                			break;
                		}
                    }
				}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
				
				// Returning true consumes the long press, so releasing it does not also trigger
				// onItemClick.
				return true;
			}
		});
		
		return listView;
	}
	
	/**
	 * 初始化页面顶部区域
	 */
	private void initTopMenu(){
		topMenuLayout = (RelativeLayout)findViewById(R.id.topmenu);
		//设置顶部标题栏颜色
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		leftButton =(Button)findViewById(R.id.t_topmenu_btn_left);
		titleView =(TextView)findViewById(R.id.t_topmenu_tv_title);
		titleView.setText("我的收藏");
		leftButton.setOnClickListener(this);
	}
	
	/**
	 * 加载动态消息tab
	 * @param page
	 * @param requestCode
	 */
	private void loadMsgPage(int page,int requestCode){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("currPage", page);
		maps.put("pageSize", 20);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.BUY_SUBURL_MEMBER,"newsFavorites");
		// The pool object is built with all request data and then handed to its own doRequest to
		// send.
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 加载同城tab
	 * @param page
	 * @param requestCode
	 */
	private void loadTopicPage(int page,int requestCode){
		// The topic service identifies the member by "userId" where the other loaders send
		// "memberId".
		Map<String, Object> map= new HashMap<String, Object>();
		map.put("userId", this.getInfo().getUserId());
		map.put("currPage", page);
		map.put("pageSize", 20);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(map),"http://ws.service.example",YYGYContants.TB_WS,"getCollectionList");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 加载商城tab
	 * @param page
	 * @param requestCode
	 */
	private void loadProductPage(int page,int requestCode){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("currPage", page);
		maps.put("pageSize", 20);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.BUY_SUBURL_MEMBER,"myFavorites");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 加载服务tab
	 * @param page
	 * @param requestCode
	 */
	private void loadShopPage(int page,int requestCode){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("currPage", page);
		maps.put("pageSize", 20);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.BUY_SUBURL_MEMBER,"getShopCollection");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 加载付费阅读tab
	 * @param page
	 * @param requestCode
	 */
	private void loadPayReadPage(int page,int requestCode){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("currPage", page);
		maps.put("pageSize", 20);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.PAY_READ_BASE,"getPayReadCollection");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 加载信息发布tab
	 * @param page
	 * @param requestCode
	 */
	private void loadInfoPage(int page,int requestCode){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("currPage", page);
		maps.put("pageSize", 20);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.INFO_RELEASE_BASE,"getInfoReleaseCollectionList");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 加载酒店tab
	 * @param page
	 * @param requestCode
	 */
	private void loadHotelPage(int page,int requestCode){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("currPage", page);
		maps.put("pageSize", 20);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.RESERVE_HOTEL_BASE,"getMyCollectionHotelList");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 加载生活服务和生活服务商家tab
	 * @param page
	 * @param requestCode
	 */
	private void loadLiveServicePage(int page,int requestCode, int type){
		// Shared loader for both life-service tabs: type goes out as a string, "1" for services
		// and "2" for shops, together with a fixed location constant.
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("type", type+"");
		maps.put("location", YYGYContants.BAIDU_LOCATION);
		maps.put("currPage", page);
		maps.put("pageSize", 20);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.LIVESERVICE_BASE,"getMyCollectionLiveList");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 加载外卖店铺收藏tab
	 * @param page
	 * @param requestCode
	 */
	private void loadTakeawayPage(int page,int requestCode){
		// Page 1 starts a new takeaway listing, so the server-supplied paging state is reset
		// before the request is built.
		if(page == 1){
			realPage = "1";
			realCount = "0";
			isRevert = "0";
		}
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		// Location is sent as longitude then latitude, joined by a comma.
		maps.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		maps.put("adCode", HQCHApplication.adCode);
		maps.put("realPage", realPage);
		maps.put("realCount", realCount);
		maps.put("isRevert", isRevert);
		maps.put("currPage", page);
		maps.put("pageSize", 20);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.TAKEAWAY_BASE,"getTakeawayShopCollectionList");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 加载生活号收藏tab
	 * @param page
	 */
	private void loadMsgYellowPage(int page){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("currPage", page);
		maps.put("pageSize", 20);
		// The code comes from the msgYellowLoadCode field rather than a parameter, so every
		// yellow-page load reaches the same handler case.
		WebServicePool wsPool = new WebServicePool(msgYellowLoadCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.MSG_YELLOW_PAGE_WS,"getMsgYellowPageCollectionList");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除动态消息收藏
	 * @param requestCode
	 * @param id
	 */
	private void deleteMsgCollection(int requestCode,String id){
		// The news delete checks for a stored user id; without one it opens the login screen and
		// sends nothing.
		ClientPersionInfo clientPersionInfo = new ClientPersionInfo(this);
		if(clientPersionInfo.getUserId() == null){
			Intent intent = new Intent(this, YYGYContants.getLoginClass());
			this.startActivity(intent);
			return;
		}
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", clientPersionInfo.getUserId());
		maps.put("newsId", id);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.BUY_SUBURL_MEMBER,"deleteNewsFavorites");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除商品收藏
	 * @param requestCode
	 * @param id
	 */
	private void deleteProductCollection(int requestCode,String id){
		// Product, topic, shop, paid-reading, info and yellow-page deletes return without sending
		// when getIsLoginInfo reports no login.
		if(!this.getIsLoginInfo()){
			return;
		}
		
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("productId", id);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.BUY_SUBURL_MEMBER,"deleteFavoritesProduct");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除帖子收藏
	 * @param requestCode
	 * @param topicId
	 * @param tiebaId
	 */
	private void deleteTopicCollection(int requestCode,String topicId,String tiebaId){
		if(!this.getIsLoginInfo()){
			return;
		}
		
		Map<String, Object> maps = new HashMap<String, Object>();
		// The request goes to the tieba collection method with type 0; the topic and tieba ids
		// together name the entry.
		maps.put("type", 0);
		maps.put("userId", this.getInfo().getUserId());
		maps.put("topicId", topicId);
		maps.put("tiebaId", tiebaId);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.TB_WS,"collection");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除服务收藏
	 * @param requestCode
	 * @param id
	 */
	private void deleteShopCollection(int requestCode,String id){
		if(!this.getIsLoginInfo()){
			return;
		}
		
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("type", 0);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("shopId", id);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.DYN_SUBURL_MEMBER,"deleteShopCollection");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除付费阅读收藏
	 * @param requestCode
	 * @param id
	 * @param type
	 */
	private void deletePayReadCollection(int requestCode,String id, String type){
		if(!this.getIsLoginInfo()){
			return;
		}
		
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		// The row's own collection type is sent along with its read id, because paid-reading
		// favourites span more than one source type.
		maps.put("type", type);
		maps.put("sourceId", id);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.PAY_READ_BASE,"deletePayReadCollection");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除信息发布收藏
	 * @param requestCode
	 * @param id
	 */
	private void deleteInfoCollection(int requestCode,String id){
		if(!this.getIsLoginInfo()){
			return;
		}
		
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("infoReleaseId", id);
		maps.put("operateType", 0);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.INFO_RELEASE_BASE,"infoReleaseCollect");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除酒店收藏
	 * @param requestCode
	 * @param id
	 */
	private void deleteHotelCollection(int requestCode,String id){
		// Hotel, life-service, service-shop and takeaway deletes send without a login check and
		// use the current user id directly.
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("shopId", id);
		maps.put("operateType", 0);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.RESERVE_HOTEL_BASE,"hotelCollection");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除生活服务收藏
	 * @param requestCode(17)
	 * @param id
	 */
	private void deleteLiveServiceCollection(int requestCode,String id){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("serviceId", id);
		maps.put("type", "1");
		maps.put("operateType", 0);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.LIVESERVICE_BASE,"liveServiceCollection");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除生活服务商家收藏
	 * @param requestCode(18)
	 * @param id
	 */
	private void deleteLiveShopCollection(int requestCode,String id){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("shopId", id);
		// Shop favourites go to the same life-service method as services, but with type "2" and
		// the id under "shopId".
		maps.put("type", "2");
		maps.put("operateType", 0);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.LIVESERVICE_BASE,"liveServiceCollection");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除外卖店铺收藏
	 * @param requestCode(20)
	 * @param id
	 */
	private void deleteTakeawayCollection(int requestCode,String id){
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("shopId", id);
		maps.put("operation", 0);
		WebServicePool wsPool = new WebServicePool(requestCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.TAKEAWAY_BASE,"takeawayCollectionShop");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 删除生活号收藏
	 * @param id
	 */
	private void deleteMsgYellowCollection(String id){
		if(!this.getIsLoginInfo()){
			return;
		}
		
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", this.getInfo().getUserId());
		maps.put("msgId", id);
		maps.put("collectionStatus", 0);
		// The code comes from the msgYellowDeleteCode field, so the handler's yellow-page delete
		// case always receives this result.
		WebServicePool wsPool = new WebServicePool(msgYellowDeleteCode, resultHandler,"json",map2Json(maps),"http://ws.service.example",YYGYContants.MSG_YELLOW_PAGE_WS,"updateMsgYellowPageCollectionStatus");
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 数据填充同城tab
	 * @param list
	 */
	private void applyTopicList(ArrayList<TMyCollectionVo> list) {
		if (list != null && list.size() > 0) {
			this.topicList.addAll(list);
			topicPage++;
		}
    	
    	// Once created, the adapter is non-null, so later topic results are parsed even when they
    	// are the no-data or error sentinels.
    	if (topicAdapter == null) {
    		topicAdapter = new TCollectionAdapter(context, topicList);
			topicListView.setAdapter(topicAdapter);
		} else {
			topicAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * 数据填充动态消息tab
	 * @param list
	 */
	private void applyMsgList(ArrayList<DynMsgListReturnVo> list) {
		if (list != null && list.size() > 0) {
			this.msgList.addAll(list);
			msgPage++;
		}
    	
    	if (msgAdapter == null) {
    		msgAdapter = new BuyCollectionMsgAdapter(context, msgList);
			msgListView.setAdapter(msgAdapter);
		}
    	
    	// Unlike the other apply methods, the news list is notified on every call, including right
    	// after its adapter is created.
    	msgAdapter.notifyDataSetChanged();
    }
	
	/**
	 * 数据填充商城tab
	 * @param list
	 */
	private void applyProductList(ArrayList<BuyCollectionVo> list) {
		if (list != null && list.size() > 0) {
			this.productList.addAll(list);
			productPage++;
		}
    	
    	if (productAdapter == null) {
    		productAdapter = new BuyCollectionAdapter(context, productList);
			productListView.setAdapter(productAdapter);
		} else {
			productAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * 数据填充服务tab
	 * @param list
	 */
	private void applyShopList(ArrayList<BuyCollectionVo> list) {
		if (list != null && list.size() > 0) {
			this.shopList.addAll(list);
			shopPage++;
		}
    	
    	if (shopAdapter == null) {
    		shopAdapter = new BuyCollectionShopAdapter(context, shopList);
			shopListView.setAdapter(shopAdapter);
		} else {
			shopAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * 数据填充付费阅读tab
	 * @param list
	 */
	private void applyPayReadList(ArrayList<SortListItemVo> list) {
		if (list != null && list.size() > 0) {
			this.payReadList.addAll(list);
			payReadPage++;
		}
    	
    	if (payReadAdapter == null) {
    		payReadAdapter = new DynPayReadBuylistAdapter(context, payReadList);
    		// The renew button reports an index straight into payReadList, with no offset. Pay
    		// type "1" starts a single-item renewal order and "2" a sort renewal, both under
    		// request code 1; other pay types do nothing.
    		payReadAdapter.setOnRenewBtnClickListener(new DynPayReadBuylistAdapter.OnRenewBtnClickListener() {
				
				@Override
				public void onRenewClick(int position) {
					if("1".equals(payReadList.get(position).getPayType())){
						Intent i = new Intent(PersionCollection.this,DynPaySourceOrderPay.class);
						i.putExtra("type", "1");
						i.putExtra("sourceId", payReadList.get(position).getReadId());
						i.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SINGLE);
						i.putExtra("isRenew", 1);
						startActivityForResult(i, 1);
					}else if("2".equals(payReadList.get(position).getPayType())){
						Intent i = new Intent(PersionCollection.this,DynPaySourceOrderPay.class);
						i.putExtra("type", "2");
						i.putExtra("sourceId", payReadList.get(position).getReadId());
						i.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SORT);
						i.putExtra("isRenew", 1);
						startActivityForResult(i, 1);
					}
					
				}
			});
			payReadListView.setAdapter(payReadAdapter);
		} else {
			payReadAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * 数据填充信息发布tab
	 * @param list
	 */
	private void applyInfoList(ArrayList<InfoListBaseVo> list) {
		if (list != null && list.size() > 0) {
			this.infoList.addAll(list);
			infoPage++;
		}
    	
    	if (infoAdapter == null) {
    		// Info favourites reuse the general info list adapter with a null third argument.
    		infoAdapter = new InfoListAdapter(context, infoList, null);
			infoListView.setAdapter(infoAdapter);
		} else {
			infoAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * 数据填充酒店tab
	 * @param list
	 */
	private void applyHotelList(ArrayList<HotelInfoVo> list) {
		if (list != null && list.size() > 0) {
			this.hotelList.addAll(list);
			hotelPage++;
		}
    	
    	if (hotelAdapter == null) {
    		hotelAdapter = new HotelFilterListAdapter(hotelList,context);
			hotelListView.setAdapter(hotelAdapter);
		} else {
			hotelAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * 数据填充生活服务tab
	 * @param list
	 */
	private void applyLiveServiceList(ArrayList<LiveServiceInfoVo> list) {
		if (list != null && list.size() > 0) {
			this.liveServiceList.addAll(list);
			liveServicePage++;
		}
    	
    	if (liveServiceAdapter == null) {
    		liveServiceAdapter = new LiveServiceBaseAdapter(context, liveServiceList, false, "0");
			liveServiceListView.setAdapter(liveServiceAdapter);
		} else {
			liveServiceAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * 数据填充生活服务商家tab
	 * @param list
	 */
	private void applyLiveShopList(ArrayList<LiveServiceShopInfoVo> list) {
		if (list != null && list.size() > 0) {
			this.liveShopList.addAll(list);
			liveShopPage++;
		}
    	
    	if (liveShopAdapter == null) {
    		liveShopAdapter = new LiveServiceShopBaseAdapter(context, liveShopList, false, "0");
			liveShopListView.setAdapter(liveShopAdapter);
		} else {
			liveShopAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * 数据填充外卖店铺收藏tab
	 * @param list
	 */
	private void applyTakeawayList(ArrayList<TakeawayShopDetailVo> list) {
		if (list != null && list.size() > 0) {
			this.takeawayList.addAll(list);
			takeawayPage++;
		}
    	
    	if (takeawayAdapter == null) {
    		takeawayAdapter = new TakeAwayPorductAdapter(context, takeawayList,0,0);
    		takeawayListView.setAdapter(takeawayAdapter);
		} else {
			takeawayAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * 数据填充生活号收藏tab
	 * @param list
	 */
	private void applyMsgYellowList(ArrayList<MsgYellowItemVo> list) {
		if (list != null && list.size() > 0) {
			this.msgYellowList.addAll(list);
			msgYellowPage++;
		}
    	
    	if (msgYellowAdapter == null) {
    		msgYellowAdapter = new MsgYellowPageListAdapter(context, msgYellowList);
    		msgYellowListView.setAdapter(msgYellowAdapter);
		} else {
			msgYellowAdapter.notifyDataSetChanged();
		}
    }
	
	/**
	 * Passes the footer the total count reported by the first row and the number of rows just
	 * received. For example, a first page of 20 rows whose first item reports 45 gives
	 * onFootNodata(45, 20). A null or empty page gives (0, 0).
	 */
	private void onListLoaded(PullDownListView4 pullDownListView,ArrayList<? extends BaseReturnVo> list){
		int size = 0;
    	if(list != null){
    		size = list.size();
    	}
    	if (list != null && list.size() > 0) {
    		pullDownListView.onFootNodata(list.get(0).getCount(), list.size());
    	}else {
    		pullDownListView.onFootNodata(0, 0);
		}
	}
	
	
	//--自定义内部类
	class ResultHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = null;
			result = data.getString("soresult");
			switch(msg.what){
			case topicLoadCode:
				// The list view exists only when its kind is enabled, so the footer is completed
				// only after a null check.
				if(topicListView != null){
					topicListView.onFootRefreshComplete();
				}
				// Any load response hides the shared indicator, whether or not its result gets
				// parsed.
				loadProgress.hidden();
				// && binds tighter than ||, so a result is parsed when the adapter already exists
				// or when the result is neither NO_DATA nor WEB_ERROR. A first load that returns
				// NO_DATA is skipped and leaves the adapter null, but once a page has been
				// applied, later sentinel results are parsed as well.
				if (topicAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					ArrayList<TMyCollectionVo> list = JsonParserBuy.parseJson2List(result, new TypeToken<ArrayList<TMyCollectionVo>>() {}.getType());
					applyTopicList(list);
					onListLoaded(topicListView, list);
				}
				break;
			case msgLoadCode:
				if(msgListView != null){
					msgListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (msgAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					ArrayList<DynMsgListReturnVo> list = JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<DynMsgListReturnVo>>() {}.getType());
					applyMsgList(list);
					onListLoaded(msgListView, list);
				}
				break;
			case productLoadCode:
				if(productListView != null){
					productListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (productAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					ArrayList<BuyCollectionVo> list = JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<BuyCollectionVo>>() {}.getType());
					applyProductList(list);
					onListLoaded(productListView, list);
				}
				break;
			case shopLoadCode:
				if(shopListView != null){
					shopListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (shopAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					ArrayList<BuyCollectionVo> list = JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<BuyCollectionVo>>() {}.getType());
					applyShopList(list);
					onListLoaded(shopListView, list);
				}
				break;
			case payReadLoadCode:
				if(payReadListView != null){
					payReadListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (payReadAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					// Paid-reading, info, hotel, life-service, takeaway and yellow-page results
					// hold their rows under a named node, which parseItem2Vo extracts.
					ArrayList<SortListItemVo> list = JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<SortListItemVo>>() {}.getType(), "itemList");
					applyPayReadList(list);
					onListLoaded(payReadListView, list);
				}
				break;
			case infoLoadCode:
				if(infoListView != null){
					infoListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (infoAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					ArrayList<InfoListBaseVo> list = JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<InfoListBaseVo>>() {}.getType(), "itemList");
					applyInfoList(list);
					onListLoaded(infoListView, list);
				}
				break;
			case hotelLoadCode:
				if(hotelListView != null){
					hotelListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (hotelAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					ArrayList<HotelInfoVo> list = JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<HotelInfoVo>>() {}.getType(), "filterHotelList");
					applyHotelList(list);
					onListLoaded(hotelListView, list);
				}
				break;
			case liveServiceLoadCode:
				if(liveServiceListView != null){
					liveServiceListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (liveServiceAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					ArrayList<LiveServiceInfoVo> list = JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<LiveServiceInfoVo>>() {}.getType(), "collectionLiveList");
					applyLiveServiceList(list);
					onListLoaded(liveServiceListView, list);
				}
				break;
			case liveShopLoadCode:
				if(liveShopListView != null){
					liveShopListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (liveShopAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					ArrayList<LiveServiceShopInfoVo> list = JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<LiveServiceShopInfoVo>>() {}.getType(), "collectionLiveList");
					applyLiveShopList(list);
					onListLoaded(liveShopListView, list);
				}
				break;
			case takeawayLoadCode: 
				if(takeawayListView != null){
					takeawayListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (takeawayAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					// The takeaway paging state is replaced from this response before the rows are
					// parsed, so the next footer refresh sends the values the server just
					// returned.
					realPage = JsonParserBuy.parseNodeResult(result, "realPage");
					realCount = JsonParserBuy.parseNodeResult(result, "realCount");
					isRevert = JsonParserBuy.parseNodeResult(result, "isRevert");
					ArrayList<TakeawayShopDetailVo> list = JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<TakeawayShopDetailVo>>() {}.getType(), "shopList");
					applyTakeawayList(list);
					onListLoaded(takeawayListView, list);
				}
				break;
			case msgYellowLoadCode:
				if(msgYellowListView != null){
					msgYellowListView.onFootRefreshComplete();
				}
				loadProgress.hidden();
				if (msgYellowAdapter != null||!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.hidden();
					ArrayList<MsgYellowItemVo> list = JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<MsgYellowItemVo>>() {}.getType(), "msgList");
					applyMsgYellowList(list);
					onListLoaded(msgYellowListView, list);
				}
				break;
			case msgDeleteCode:
				// A row is removed only when checkResult accepts the result; it receives the
				// failure and success messages for cancelling a favourite.
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					// Removes the index held by msgPosition when the response arrives, which is
					// the position stored by the long press.
					msgList.remove(msgPosition-1);
					msgAdapter.notifyDataSetChanged();
				}
				break;
			case topicDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					topicList.remove(topicPosition-1);
					topicAdapter.notifyDataSetChanged();
				}
				break;
			case shopDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					shopList.remove(shopPosition-1);
					shopAdapter.notifyDataSetChanged();
				}
				break;
			case productDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					productList.remove(productPosition-1);
					productAdapter.notifyDataSetChanged();
				}
				break;
			case payReadDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					payReadList.remove(payReadPosition-1);
					payReadAdapter.notifyDataSetChanged();
				}
				break;
			case infoDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					infoList.remove(infoPosition-1);
					infoAdapter.notifyDataSetChanged();
				}
				break;
			case hotelDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					hotelList.remove(hotelPosition-1);
					hotelAdapter.notifyDataSetChanged();
				}
				break;
			case liveServiceDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					liveServiceList.remove(liveServicePosition-1);
					liveServiceAdapter.notifyDataSetChanged();
				}
				break;
			case liveShopDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					liveShopList.remove(liveShopPosition-1);
					liveShopAdapter.notifyDataSetChanged();
				}
				break;
			case takeawayDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					takeawayList.remove(takeawayPosition-1);
					takeawayAdapter.notifyDataSetChanged();
				}
				break;
			case msgYellowDeleteCode:
				if(YYGYContants.checkResult(result, "取消收藏失败", "取消收藏成功")){
					msgYellowList.remove(msgYellowPosition-1);
					msgYellowAdapter.notifyDataSetChanged();
				}
				break;
			// Only the delayed page-change message uses this code, and it needs no handling.
			case defaultCode:
				break;
			}
		}
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()){
			
			case R.id.t_topmenu_btn_left:
				finish();
				break;
			case R.id.persion_collection_rel_msg:
            case R.id.persion_collection_rel_product:
            case R.id.persion_collection_rel_shop:
            case R.id.persion_collection_rel_topic:
            case R.id.persion_collection_rel_payread:
            case R.id.persion_collection_rel_info:
            case R.id.persion_collection_rel_hotel:
            case R.id.persion_collection_rel_liveservice:
            case R.id.persion_collection_rel_takeaway:
            case R.id.persion_collection_rel_liveshop:
            case R.id.persion_collection_rel_msgyellow:
        	// The tag is the page index boxed by setupTabs. Moving to a different page fires
        	// onPageSelected, which updates currentPage and the highlight; selecting the page
        	// already shown changes nothing.
        	int position = (Integer)v.getTag();
        	viewPager.setCurrentItem(position,true);
            break;
        }
    }
}
