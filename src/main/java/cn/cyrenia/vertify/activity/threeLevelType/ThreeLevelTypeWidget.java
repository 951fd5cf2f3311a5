/*
 * Shows a tab strip over a ViewPager of third-level categories belonging to the second-level label
 * id carried by the entry DynLevelVo. Calling initData sends a web-service request for that id.
 * ResultHandler receives the reply, reports success or failure to the registered load listener,
 * and parses the showTypeList and thirdCategoryList arrays from the JSON. It builds the pager only
 * when at least one category comes back. The pager's adapter sends add-to-cart clicks to the
 * hosting FreeAct's cart widget, so the constructor, which inflates the layout, must run before
 * any reply arrives.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynLevelVo;
import cn.cyrenia.mcd.vo.threeLevelType.CategoryVo;
import cn.cyrenia.mcd.vo.threeLevelType.ShowTypeVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.recycle.PagerSlidingTabStrip;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.threeLevelType.adapter.ThreeVPAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeLevelTypeWidget extends LinearLayout implements ISelfViewDyn{
	private Context context;
	private Dialog dialog;//loading框
	private FragmentActivity activity;
	private LayoutInflater inflater;
	
	private ViewPager viewPager;
	private PagerSlidingTabStrip tabStrip;
	
	private ElasticScrollView scrollView; //freeAct中的scrollview
	private ILoadDataEndListener loadListener;//记录数据加载
	private ThreeVPAdapter adapter;
	
	private DynLevelVo levelVo;//入口控件
	private List<CategoryVo> categories;//标签
	
	private FreePageVo pageVo;
	
	private String secondLabelSourceId;//二级标签的id
	
	private ArrayList<ShowTypeVo> showTypes;
	
	private ResultHandler handler;
    /**
     * successCode is only the id reported to the load listener, while requestCode is both the
     * status sent with the request and the message code the handler accepts.
     */
    private final int successCode = 2;
    private final String methodName = "getThirdCategorySourceList";
    private final int requestCode = 3;
    private ClientPersionInfo persionInfo;
    FreeAct freeAct;
	/**
	 * The handler is created here with no explicit Looper, so replies are handled on the thread
	 * that builds this widget.
	 */
	public ThreeLevelTypeWidget(FreeAct freeAct,FragmentActivity activity, Context context,FreePageVo pageVo, DynLevelVo levelWidgetVo,ElasticScrollView scrollView) {
		super(context);
		persionInfo=new ClientPersionInfo(HQCHApplication.getInstance());
		this.context = context;
		this.levelVo=levelWidgetVo;
		this.pageVo=pageVo;
		this.handler = new ResultHandler();
		this.scrollView=scrollView;
		this.activity=activity;
		// This id is the only parameter that varies between requests; initData always sends it.
		this.secondLabelSourceId=levelWidgetVo.getSecondLabelSourceId();
		this.freeAct=freeAct;
		   freeAct.addShopCar(false);
		initViews();
	}
	
	private void initViews(){
		this.setFadingEdgeLength(0);
		this.setVerticalScrollBarEnabled(false);
		
		scrollView=this.scrollView;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The inflated layout becomes this widget's single child, and the tab strip and pager are
		// looked up inside it.
		View view=inflater.inflate(R.layout.level_type_three_widget, null);
		tabStrip=(PagerSlidingTabStrip)view.findViewById(R.id.level_type_three_widget_headtype);	
		viewPager=(ViewPager)view.findViewById(R.id.level_type_three_viewpage);
		this.addView(view);
		
	}
	
	private void configTabStrip(){
		tabStrip.setTextColor(Color.parseColor("#FFFFFF"));
		tabStrip.setBGColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		tabStrip.setTextSize(PublicUtil.dip2px(12));
		tabStrip.setTextSizeSelected(PublicUtil.dip2px(12));
		tabStrip.setShouldExpand(true);
	}
	
	private void setupViewPager(){
		tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {				
				
			}
		});
		// A later call reuses the adapter built on the first call instead of creating a new one.
		if (adapter==null) {
			adapter =new ThreeVPAdapter(this.activity.getSupportFragmentManager(), activity,categories,showTypes,levelVo.getnPageId());
			adapter.setAddCarListener(new AddCarListener() {
				
				@Override
				public void onAddCarBtnClick(int productId) {
					// Adding an item passes the product id to the page's cart widget as a string.
					freeAct.shopCarWidget.addCar(""+productId);
				}
			});
		}
		
		// The tab strip is bound to the pager only when categories is not empty, for example a
		// reply with zero categories leaves the strip unbound.
		viewPager.setAdapter(adapter);
		if (categories.size()>0) {
			tabStrip.setViewPager(viewPager);
		}
		
		// Styling runs after binding, so the colours and the 12dp text sizes apply to the tabs
		// that were just created.
		configTabStrip();	
	}
	
	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler{

		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);		
			msg.getData();		
			// The reply text travels in the message bundle under the key soresult.
			String result=msg.getData().getString("soresult");
			// Only messages whose what equals 3, the status requestData passes to WebServicePool,
			// are processed, and any other message is ignored.
			if(msg.what == requestCode){
				   if (dialog != null) dialog.dismiss();
				   // The NO_DATA and WEB_ERROR markers count as failure, and any other reply is
				   // parsed as JSON.
				   if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
						   // Success is reported before parsing, so the listener hears success
						   // even when the reply holds no categories.
						   loadSuccess(successCode);							
					    	//解析展示类型列表
					   showTypes=(ArrayList<ShowTypeVo>) JsonParserDyn.parseItem2Vo(result,
	   						new TypeToken<ArrayList<ShowTypeVo>>() {
	   						}.getType(),"showTypeList");
					   
					   categories=(List<CategoryVo>) JsonParserDyn.parseItem2Vo(result,
	   						new TypeToken<ArrayList<CategoryVo>>() {
	   						}.getType(),"thirdCategoryList");					   
					   // A null or empty category list leaves the pager without an adapter.
					   if (categories!=null&&categories.size()>0) {
						  		//初始化标签页
						   setupViewPager();
					   }
					
				   }else{
					   loadFail(successCode);
				   }						
			}
		}
		
	}

	
    /**
     * Both report methods do nothing until setLoadendListener has supplied a listener.
     */
    public void loadSuccess(int requestID)
    {
        if (loadListener != null)
        {
            loadListener.onLoadSuccess(requestID);
        }
    }

    public void loadFail(int requestID)
    {
        if (loadListener != null)
        {
            loadListener.onLoadFail(requestID);
        }
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener loadListener)
    {
        this.loadListener = loadListener;
    }

	
	/**
	 * Nothing is needed here because the constructor already builds the views.
	 */
	@Override
	public void init() {

	
	}




	@Override
	public void initData() {
		requestData(requestCode,secondLabelSourceId);
		
	}
	
	private void requestData(int status,String secCategoryId){
	    // The request body carries the app flag, the current user's id and the second-level
	    // category id, serialised to JSON.
	    Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", persionInfo.getUserId());
        map.put("secCategoryId",secCategoryId);
        // WebServicePool posts the result back to handler, tagged with status as the message code.
        WebServicePool pool = new WebServicePool(status, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_LABEL, methodName);
        pool.doRequest(pool);
     
	}




	@Override
	public boolean isCache() {
		
		return false;
	}




	@Override
	public boolean isOnMethod() {
		
		return true;
	}




	/**
	 * Lifecycle callbacks from the host leave this widget untouched.
	 */
	@Override
	public void onResume() {
		
	}




	@Override
	public void onPause() {
		
	}




	@Override
	public void onDestroy() {
		
		
	}




	/**
	 * Refresh does nothing, so data loads only through initData.
	 */
	@Override
	public void onRefresh() {
		
		
	}




	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent returnedIntent) {
		
		
	}
	
}
