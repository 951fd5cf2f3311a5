/*
 * Shows a scrolling header with a search bar, sort buttons and an auto-rotating image gallery with
 * a caption and badge, followed by a paged product list loaded from a web service. Every request
 * goes through loadPage, which posts its result to MessageHandler under the message code passed
 * in. MSG_REFRESH fills or appends a page, and MSG_LOAD_PAGE replaces the list with page 1. The
 * handler parses each response into productList for the list and into galleryList from its "item2"
 * part for the gallery. currentPage, keyword and orderBy are shared state read by loadPage when it
 * builds the request, so callers set them before calling initData. A background thread posts
 * MSG_AUTO_SCROLL every four seconds until onDestroy sets destroyed.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.SourceVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.MyEditText;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.IOnShopCarListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.adapter.DynMsg5011Adapter;
import cn.cyrenia.vertify.adapter.DynProduct5013Adapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片墙
 */
public class DynGatherProductGalleryText5052 extends PullDownListViewAutoLoad implements View.OnClickListener, ISelfViewDyn {
	/**
	 * Must be an Activity: initView casts it to read the display metrics, and it is used to start
	 * the detail screens.
	 */
	private Context context;
	private DynProductVo productVo;//产品列表view对象
	private Dialog loadingDialog;

	private LinearLayout typeLayout;
	private ImageView lineImage;
	private Button searchButton;
	private Button allButton;
	private Button hotButton;
	private Button sellButton;
	private Button priceButton;
	private MyEditText keywordEdit;

	private ILoadDataEndListener loadEndListener;
	private MessageHandler messageHandler;

	/**
	 * The handler's message codes. MSG_REFRESH serves initData and footer paging and appends
	 * pages. MSG_LOAD_PAGE serves reloadData and replaces the list. The other two come from the
	 * auto-scroll thread and from gallery clicks.
	 */
	private final int MSG_REFRESH = 1;
	private final int MSG_LOAD_PAGE = 2;
	private final int MSG_AUTO_SCROLL = 3;
	private final int MSG_ITEM_CLICK = 4;
	private DynProduct5013Adapter productAdapter;

	private ArrayList<DynProductReturnVo> productList = new ArrayList<DynProductReturnVo>();//产品/服务列表
	/**
	 * Holds the most recently parsed page before it is merged into productList.
	 */
	private ArrayList<DynProductReturnVo> parsedList;//分页临时定义的
	/**
	 * The next page to request. MSG_REFRESH increments it after each page, and MSG_LOAD_PAGE sets
	 * it to 2 after reloading page 1.
	 */
	private int currentPage = 1;//当前页码
	private String keyword = ""; //查询关键字

	/**
	 * Sent to the service as "orderBy". The price button toggles between ORDER_PRICE_ASC and
	 * ORDER_PRICE_DESC.
	 */
	private int orderBy = 0;
	private int ORDER_DEFAULT = 0;
	private int ORDER_PRICE_ASC = 1;
	private int ORDER_PRICE_DESC = 2;
	private int ORDER_HOT = 3;
	private int ORDER_SALES = 4;
	/**
	 * Gallery position of the last click, read by the handler when it processes MSG_ITEM_CLICK.
	 */
	private int selectedPosition = 0;
	Gallery gallery;
	TextView galleryText;
	ImageView stateImage;
	GalleryAdapter galleryAdapter;
	RelativeLayout galleryLayout;
	RelativeLayout titleLayout;
	Thread autoScrollThread;
	/**
	 * Loop condition of the auto-scroll thread. onDestroy sets it, and the thread exits after its
	 * current sleep.
	 */
	private boolean destroyed = false;
	/**
	 * Parsed from the "item2" part of page-1 responses. It stays null until the first such
	 * response, and the gallery listeners index into it.
	 */
	private ArrayList<DynProductReturnVo> galleryList;
	/**
	 * Gallery position advanced by auto-scroll, wrapping back to 0 after the last item.
	 */
	private int galleryIndex = 0;

	private FreeAct freeAct;

	//父元素
	private ElasticScrollView parentScroll;
	/**
	 * Builds the header and list views but requests no data, so the list stays empty until
	 * initData, onRefresh or a cart refresh triggers a request.
	 */
	public DynGatherProductGalleryText5052(FreeAct act, Context context, DynProductVo productVo, ElasticScrollView parentScroll) {
		super(context);
		this.context = context;
		this.productVo = productVo;
		this.loadingDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity,R.string.loaddata);
		this.messageHandler = new MessageHandler();
		this.parentScroll = parentScroll;

		this.orderBy = ORDER_DEFAULT;

		this.freeAct = act;

		// A zero cache color hint keeps the list from drawing a solid color behind its rows while
		// scrolling over the background set in initView.
		setCacheColorHint(0);
		setFadingEdgeLength(0);
		setVerticalScrollBarEnabled(false);
		setScrollingCacheEnabled(false);

		//添加完后滑动问题
		setParentScroll(parentScroll);


			/**
			 * 判断是否多引用
			 */
			if ("1".equals(productVo.getIsMultiSource())) {
				// In multi-source mode, the client's stored selection id picks the matching source
				// entry, whose sourceId replaces interfaces before loadPage sends it as
				// "sourceId". With no match or an empty id, interfaces stays unchanged.
				if (productVo.getMultiSource() != null) {
					String client_id = new ClientInitInfoHelpler(context, HQCHApplication.CLIENT_FLAG).getUserSelectDataId();
					if (StringUtil.isNotNull(client_id)) {
						for (int i = 0 ; i < productVo.getMultiSource().size();i++) {
							if (client_id.equals(productVo.getMultiSource().get(i).getId())) {
								productVo.setInterfaces(productVo.getMultiSource().get(i).getSourceId());
								break;
							}
						}
					}
				}
			}
		initView();

		setupShopCar();

	}

	/**
	 * Without a FreeAct there is no cart. Otherwise the cart widget's refresh button reloads page
	 * 1 through reloadData.
	 */
	private void setupShopCar(){

		if(freeAct == null){
			return;
		}

		freeAct.addShopCar(true);
		freeAct.shopCarWidget.setOnShopCarListener(new IOnShopCarListener() {
			@Override
			public void onShopCarBtnClick() {}

			@Override
			public void onShopCarRefBtnClick() {
				reloadData();
			}
		});

	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		FunctionPublic.setBackground(this,
				productVo.getStyle_bgType(),
				productVo.getStyle_bgPic(), productVo.getStyle_bgColor());
		// Alpha is configured as a percentage and scaled to 0–255 with integer division, e.g. "60"
		// gives 60*255/100 = 153. A background type of "0" skips the alpha change.
		if(getBackground() != null){
			if(!"0".equals(productVo.getStyle_bgType()))
				getBackground().setAlpha(FunctionPublic.str2int(productVo.getStyle_bgAlpha()) * 255 / 100);
		}

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View headView = mInflater.inflate(R.layout.dyn_gather_product5052, null);//头布局，标题

		typeLayout = (LinearLayout) headView.findViewById(R.id.dyn_gather_productlist5013_ll_type);
		lineImage = (ImageView) headView.findViewById(R.id.dyn_gather_productlist5013_img_line);
		// A value of "0" hides the search and sort row together with its divider line.
		if ("0".equals(productVo.getStyle_showSearchBar())){
			typeLayout.setVisibility(View.GONE);
			lineImage.setVisibility(View.GONE);
		}
		searchButton = (Button) headView.findViewById(R.id.dyn_gather_productlist5013_btn_search);
		allButton = (Button) headView.findViewById(R.id.dyn_gather_productlist5013_btn_all);
		hotButton = (Button) headView.findViewById(R.id.dyn_gather_productlist5013_btn_hot);
		sellButton = (Button) headView.findViewById(R.id.dyn_gather_productlist5013_btn_sell);
		priceButton = (Button) headView.findViewById(R.id.dyn_gather_productlist5013_btn_price);
		keywordEdit = (MyEditText) headView.findViewById(R.id.dyn_gather_productlist5013_et_keyword);
		// Pressing enter in the keyword field behaves exactly like the search button.
		keywordEdit.setListener(new MyEditText.MyEditTextClickListener() {

			@Override
			public void onKeyEnter() {
				keyword = keywordEdit.getText().toString().trim();
				loadingDialog.show();
				initData();
			}
		});
		searchButton.setOnClickListener(this);
		allButton.setOnClickListener(this);
		hotButton.setOnClickListener(this);
		sellButton.setOnClickListener(this);
		priceButton.setOnClickListener(this);

		galleryLayout = (RelativeLayout) headView.findViewById(R.id.dyn_gather_5013_rel_gallery);
		titleLayout = (RelativeLayout) headView.findViewById(R.id.dyn_gather_5013_rel_title);
		gallery = (Gallery) headView.findViewById(R.id.dyn_gather_5013_gallery);
		galleryText = (TextView) headView.findViewById(R.id.dyn_gather_5013_tv_gallery);
		FunctionPublic.setTextStyle(galleryText, productVo.getStyle_galleryTextSize(), productVo.getStyle_galleryTextColor(), productVo.getStyle_galleryTextBold());
		if (StringUtil.isNotNull(productVo.getStyle_galleryTextAlpha())) {
			// The same percentage scaling applies here, e.g. "50" gives 12750/100 = 127.
			int alpha = FunctionPublic.str2int(productVo.getStyle_galleryTextAlpha()) * 255 / 100;
			FunctionPublic.setTextColorAlpha(galleryText, productVo.getStyle_galleryTextColor(), alpha);
		}
		stateImage = (ImageView) headView.findViewById(R.id.dyn_gather_5013_img_state);

		FunctionPublic.setBackground(titleLayout,
				productVo.getStyle_titleBgType(),
				productVo.getStyle_titleBgPic(), productVo.getStyle_titleBgColor());
		if(titleLayout.getBackground() != null){
			if(!"0".equals(productVo.getStyle_titleBgType()))
				titleLayout.getBackground().setAlpha(FunctionPublic.str2int(productVo.getStyle_titleBgAlpha()) * 255 / 100);
		}

		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		// Gallery height is half the screen width, e.g. 1080 px wide gives 540 px tall.
		gallery.getLayoutParams().height = mDisplayMetrics.widthPixels / 2; // 设置高度

		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The caption and badge follow the selected item. Type "1", "2" or "3" chooses one
				// of three badge images, and any other type hides the badge.
				galleryText.setText(galleryList.get(position).getTitle());
				stateImage.setVisibility(View.VISIBLE);
				if ("1".equals(galleryList.get(position).getType()))
					stateImage.setImageResource(R.drawable.dyn_new_l);
				else if ("2".equals(galleryList.get(position).getType()))
					stateImage.setImageResource(R.drawable.dyn_hot_l);
				else if ("3".equals(galleryList.get(position).getType()))
					stateImage.setImageResource(R.drawable.dyn_rec_l);
				else
					stateImage.setVisibility(View.GONE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The click is only recorded here. Opening the detail screen happens in the
				// handler under MSG_ITEM_CLICK.
				selectedPosition = position;
				messageHandler.sendEmptyMessage(MSG_ITEM_CLICK);
			}

		});

		setParentScroll(parentScroll);

		// Reaching the footer requests currentPage, which already points past the last loaded
		// page, and the MSG_REFRESH handling appends the result.
		setonFootRefreshListener(new PullDownListViewAutoLoad.OnFootRefreshListener() {

			@Override
			public void onFootRefresh() {
				loadPage(currentPage, MSG_REFRESH);
			}
		});
		setDividerHeight(0);
		addHeaderView(headView);
		// A value of "0" turns off this list's own scrolling.
		if ("0".equals(productVo.getStyle_enableScroll())) {
			setScroll(false);
		}
	}

	/**
	 * 刷新设置Gallery
	 */
	private void refreshGallery() {
		// When galleryAdapter is null and a gallery list was parsed, a new adapter over
		// galleryList is installed and auto-scroll is started. Otherwise only the product list
		// adapter is notified.
		if (galleryAdapter == null&&galleryList!=null) {
			gallery.setAdapter(new GalleryAdapter(context, galleryList));
			startAutoScroll();
		} else {
			if (productAdapter != null)
				productAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 刷新产品列表
	 */
	private void reloadData() {
		// Requests page 1 under MSG_LOAD_PAGE, whose handling replaces productList instead of
		// appending to it.
		currentPage = 1;//当前页码
		loadPage(currentPage, MSG_LOAD_PAGE);
	}

	/**
	 * 加载页面
	 */
	private void loadPage(int page, int what) {
		// orderBy and keyword are read at call time, so the sort buttons and search set them
		// first. Page size is fixed at 20, and location is sent as "lng,lat". The reply reaches
		// messageHandler with msg.what equal to the what argument.
		Map<String, Object> json = new HashMap<String, Object>();
		json.put("appId", HQCHApplication.CLIENT_FLAG);
		json.put("sourceId", productVo.getInterfaces());
		json.put("orderBy", orderBy);
		json.put("keyword", keyword);
		json.put("currPage", page);
		json.put("pageSize", 20);
		json.put("type", "1");
		json.put("areaCode", HQCHApplication.adCode);
		json.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		WebServicePool pool = new WebServicePool(what, this.messageHandler, "json", PublicUtil.map2Json(json), "http://ws.service.example", YYGYContants.DYN_SUBURL_PRODUCT, "productsTogether_sdHisNav");
		pool.doRequest(pool);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void init() {
	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public void onDestroy() {
		// Only stops the auto-scroll loop. No other state is released here.
		destroyed = true;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onRefresh() {
		reloadData();
	}

	public void loadSuccess(int what) {
		if (loadEndListener != null)
			loadEndListener.onLoadSuccess(what);
	}

	public void loadFail(int what) {
		if (loadEndListener != null)
			loadEndListener.onLoadFail(what);
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener listener) {
		this.loadEndListener = listener;
	}

	/**
	 * 获取页面数据
	 */
	@Override
	public void initData() {
		// Restarts at page 1. The MSG_REFRESH handling clears productList on page 1, so a new
		// search or sort replaces old results.
		currentPage = 1;
		loadPage(currentPage, MSG_REFRESH);
	}

	/**
	 * 按钮触发
	 */
	@Override
	public void onClick(View v) {
		// Each sort button sets orderBy before initData because loadPage reads it. The pressed
		// button is then shown black and the others gray.
		switch (v.getId()) {
			case R.id.dyn_gather_productlist5013_btn_search://根据关键字获取数据
				keyword = keywordEdit.getText().toString().trim();
				loadingDialog.show();
				initData();
				break;
			case R.id.dyn_gather_productlist5013_btn_all://把全部的颜色设置
				orderBy = ORDER_DEFAULT;
				loadingDialog.show();
				initData();
				resetTitleColors();
				allButton.setTextColor(Color.BLACK);
				break;
			case R.id.dyn_gather_productlist5013_btn_sell:
				orderBy = ORDER_SALES;
				loadingDialog.show();
				initData();
				resetTitleColors();
				sellButton.setTextColor(Color.BLACK);
				break;
			case R.id.dyn_gather_productlist5013_btn_price:
				// Price sorts ascending unless it is already ascending, e.g. default, then
				// ascending with "价格 ↑", then descending with "价格 ↓", then ascending again.
				if (orderBy == ORDER_PRICE_ASC) {
					orderBy = ORDER_PRICE_DESC;
					loadingDialog.show();
					initData();
					priceButton.setText("价格 ↓");
				} else {
					priceButton.setText("价格 ↑");
					orderBy = ORDER_PRICE_ASC;
					loadingDialog.show();
					initData();
				}
				resetTitleColors();
				priceButton.setTextColor(Color.BLACK);

				break;
			case R.id.dyn_gather_productlist5013_btn_hot:
				orderBy = ORDER_HOT;
				loadingDialog.show();
				initData();
				resetTitleColors();
				hotButton.setTextColor(Color.BLACK);
				break;
		}
	}

	/**
	 * 把所有的颜色值设置
	 */
	private void resetTitleColors() {
		allButton.setTextColor(Color.GRAY);
		hotButton.setTextColor(Color.GRAY);
		sellButton.setTextColor(Color.GRAY);
		priceButton.setTextColor(Color.GRAY);
	}

	/**
	 * 检测返回结果
	 */
	public boolean checkResult(String result, String lFail, String lSuc) {
		// Returns true only when the response is JSON with retFlag "1". A missing retFlag or
		// retMsg key throws JSONException, which produces the lFail toast and a false result.
		boolean flag = false;
		if (WebServiceRequest.WEB_ERROR.equals(result)) {
			HQCHApplication.instance.initToast(lFail, Toast.LENGTH_SHORT);
		} else {
			try {
				JSONObject json = new JSONObject(result);
				String retFlag = json.getString("retFlag");
				String retMsg = json.getString("retMsg");

				if ("1".equals(retFlag)) {
					flag = true;
					HQCHApplication.instance.initToast(lSuc, Toast.LENGTH_SHORT);
				} else {
					HQCHApplication.instance.initToast(retMsg, Toast.LENGTH_LONG);
				}
			} catch (JSONException e) {
				HQCHApplication.instance.initToast(lFail, Toast.LENGTH_SHORT);
				e.printStackTrace();
			}
		}
		return flag;
	}

	class GalleryAdapter extends BaseAdapter {
		private ArrayList<DynProductReturnVo> items;
		private Context context;

		public GalleryAdapter(Context context, ArrayList<DynProductReturnVo> items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Creates a new image view on every call without reusing convertView. It loads the
			// item's gallery picture and shows a placeholder until the picture arrives.
			RemoteImageView remoteImageView = new RemoteImageView(context);
			remoteImageView.setImageUrl(items.get(position).getGalleryPic());
			remoteImageView.setDefaultImage(R.drawable.def_images_100);
			remoteImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			remoteImageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			return remoteImageView;
		}

	}

	class MessageHandler extends Handler {

		private MessageHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// The service result arrives as a string under the "soresult" key.
			String soResult = msg.getData().getString("soresult");
			switch (msg.what) {
				case MSG_REFRESH:
					onFootRefreshComplete();//通知easy listview刷新完毕
					if (loadingDialog != null)
						loadingDialog.dismiss();
					// On no data or a network error, the list and currentPage stay unchanged, so
					// the next footer pull retries the same page.
					if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
						loadFail(2);
					} else {
						Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {
						}.getType();
						parsedList = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(soResult, type);
						// An unparseable page becomes empty, so currentPage still advances below
						// and the footer state is recomputed.
						if (parsedList == null)
							parsedList = new ArrayList<DynProductReturnVo>();
						// Only page 1 clears the list, reports success and reparses the gallery.
						// Later pages just append.
						if (currentPage == 1) {
							productList.clear();
							loadSuccess(2);
							galleryList = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseItem2Vo(soResult, type, "item2");
							refreshGallery();
						}
						if (productAdapter == null) {
							productList.addAll(parsedList);
							productAdapter = new DynProduct5013Adapter(context, productVo, productList);
							setAdapter(productAdapter);
						} else {
							productList.addAll(parsedList);
							productAdapter.notifyDataSetChanged();
						}
						// Both listeners are set again on every response. Their positions index
						// productList, which the adapter displays.
						productAdapter.setClickListener(new DynMsg5011Adapter.MsgItemClickListener() {
							@Override
							public void onMsgItemClickListener(int position) {
								Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
								intent.putExtra("id", productList.get(position).getId());
								context.startActivity(intent);
							}

						});
						productAdapter.setAddCarListener(new AddCarListener() {
							@Override
							public void onAddCarBtnClick(int position) {
								if(freeAct == null)
									return ;

								freeAct.shopCarWidget.addCar(productList.get(position).getId());
							}
						});

						// Points at the next page, e.g. after page 1 is loaded, the footer
						// requests page 2.
						currentPage++;
						// The first item's getCount is passed as the total alongside the loaded
						// size, e.g. 45 and 40, to decide the footer state.
						if (productList != null && productList.size() > 0)
							onFootNodata(productList.get(0).getCount(), productList.size());
						else
							onFootNodata(0, 0);
					}
					break;
				case MSG_LOAD_PAGE:
					// A failure leaves the current list in place and reports code 3 to the load
					// listener.
					if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
						loadFail(3);
					} else {
						loadSuccess(3);
						// This response is page 1 from reloadData, so the next footer pull should
						// request page 2.
						currentPage = 2;
						Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {
						}.getType();
						parsedList = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(soResult, type);
						galleryList = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseItem2Vo(soResult, type, "item2");
						refreshGallery();
						// The list is replaced only when parsing succeeded, and it scrolls back to
						// the top. This branch uses the existing productAdapter; without one from a
						// prior MSG_REFRESH, only productList is updated.
						if (parsedList != null) {
							productList.clear();
							productList.addAll(parsedList);
							if (productAdapter != null)
								productAdapter.notifyDataSetChanged();
							if (productList.size() > 0)
								setSelection(0);
						}
						if (productList != null && productList.size() > 0)
							onFootNodata(productList.get(0).getCount(), productList.size());
						else
							onFootNodata(0, 0);
					}
					break;
				case MSG_AUTO_SCROLL:
					// Auto-scroll does nothing until a gallery list exists. Otherwise it cycles,
					// e.g. with 3 items the position goes 0, 1, 2, 0.
					if (galleryList == null)
						break;
					if (galleryIndex < galleryList.size() - 1)
						galleryIndex++;
					else
						galleryIndex = 0;
					gallery.setSelection(galleryIndex);
					break;
				case MSG_ITEM_CLICK:
					// Opens the detail screen for the gallery item recorded by the click listener.
					Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
					intent.putExtra("id", galleryList.get(selectedPosition).getId());
					context.startActivity(intent);
					break;
			}
		}
	}


	/**
	 * 自动循环
	 */
	private void startAutoScroll() {
		// At most one thread is started, since later calls see it already assigned. It posts to
		// the handler so the gallery changes on the handler's thread rather than this one.
		if (autoScrollThread == null) {
			autoScrollThread = new Thread(new Runnable() {

				@Override
				public void run() {
					while (!destroyed) {
						try {
							// Each pass waits four seconds before posting. An interrupt is printed
							// and the loop continues until destroyed is set.
							Thread.sleep(4000);
							if (messageHandler != null)
								messageHandler.sendEmptyMessage(MSG_AUTO_SCROLL);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			});
			autoScrollThread.start();
		}
	}
}
