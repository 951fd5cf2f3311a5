/*
 * Builds a top navigation bar with a back icon, a search field, a message entry and a right
 * button, shaped and coloured from the NavigationProVo passed to the constructor. The constructor
 * calls init, which inflates the layout, applies the configuration and tints the main activity's
 * status bar to match the bar. Each onResume sends a getHistoryNavigateInfo web request through
 * WebServicePool. SearchResultHandler parses the reply into navigationData and shows or hides the
 * message count badge. Taps open the message center, go back a page, open advanced search from a
 * locally stored function JSON, or go to the configured right-hand page. onDestroy resets the
 * status bar to white.
 */
package cn.cyrenia.vertify.activity.topmenu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynNavigationProVo;
import cn.cyrenia.mcd.vo.navigation.NavigationProVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.free.dyn.DynAdvanceSearch3012Act;
import cn.cyrenia.vertify.activity.xmpp.xf.XfMsgCenter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 新版动态楼层导航条
 */
public class NavigationSearch extends RelativeLayout implements View.OnClickListener,ITopView{

	/**
	 * Hosting page; its parent activity starts the message center and search screens in onClick.
	 */
	private FreeAct parentAct;
	
	private Context context;
	
	private ImageView backIcon,msgIcon;
	private TextView msgNumText,searchText,rightText;		
	private RelativeLayout msgLayout;
	private LinearLayout rootLayout;
	private ElasticScrollView scrollView;
	
	/**
	 * Bar configuration; init dereferences it without a null check, so it must be non-null when
	 * the view is constructed.
	 */
	private NavigationProVo navigationVo;
	/**
	 * Set only by SearchResultHandler after a reply passes checkResult; updateMsgVisibility reads
	 * it right after.
	 */
	private DynNavigationProVo navigationData;
    private ITopMenuViewClickListener clickListener;
    private ILoadDataEndListener loadendListener;

	private String functionJson;//功能json串
	private String functionJsonName;//功能json名称
	/**
	 * Created in init; requestNavigation passes it to WebServicePool, so init must run before
	 * onResume, which the constructor guarantees.
	 */
	private SearchResultHandler handler;

	/**
	 * Used both as the request id passed to WebServicePool and as the msg.what value the handler
	 * accepts.
	 */
	private final int requestType=1;//请求历史数据
	
	private final String methodName="getHistoryNavigateInfo";//获取历史记录的方法名
	
	private boolean firstLoad=true;//首次加载

	/**
	 * Supplies the current page id when the right button navigates onward.
	 */
	private FreePageVo pageVo;
	
	public NavigationSearch(FreeAct context,
							Context c, NavigationProVo vo, FreePageVo pageVo, ElasticScrollView scrollView)
	{
		super(c);
		this.parentAct=context;
		this.context=c;
		this.navigationVo = vo;
		this.pageVo=pageVo;
		this.scrollView=scrollView;
		// Runs last because init reads context and navigationVo, which are assigned above.
		init();
	}

	@Override
	public void setITopMenuViewClickListener(ITopMenuViewClickListener clickListener) {
		this.clickListener=clickListener;
	}

	/**
	 * UI初始化
	 */
	@Override
	public void init(){
		
		handler=new SearchResultHandler();
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
		View view = mInflater.inflate(R.layout.dyn_navgation_search_layout, null);
	
		// Configured height scaled to pixels, truncated by the int cast; for example sys_h 44 with
		// a scale of 1.5 gives 66.
		int h = (int) (navigationVo.getSys_h()*YYGYContants.scaleUnite);

		// The inflated content fills this view, and this view's own height is fixed to the scaled
		// h.
		addView(view,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,h));
		
		backIcon= (ImageView) view.findViewById(R.id.nav_search_iv_back);
		msgNumText= (TextView) view.findViewById(R.id.nav_search_rel_msg_num);
		searchText= (TextView) view.findViewById(R.id.nav_search_tv_search);
		rightText= (TextView) view.findViewById(R.id.nav_search_iv_right);
		msgLayout= (RelativeLayout) view.findViewById(R.id.nav_search_rel_msg);
		rootLayout= (LinearLayout) view.findViewById(R.id.nav_search_ll_root);
		msgIcon = (ImageView) view.findViewById(R.id.nav_search_iv_msg);
		// Left button type "1" shows the back icon with the configured picture; any other value
		// hides it.
		if("1".equals(navigationVo.getStyle_leftBtnType())){
			backIcon.setVisibility(View.VISIBLE);
			FunctionPublic.setBackground(navigationVo.getStyle_leftBtnPic(),backIcon);
		}else{
			backIcon.setVisibility(View.GONE);
		}
		
		// Concatenating with "" turns the value into a string before comparing, so the getter's
		// return type does not matter; a null becomes "null" and hides the entry.
		if("1".equals(navigationVo.getIsMessage()+"")){
			msgLayout.setVisibility(View.VISIBLE);
		}else {
			msgLayout.setVisibility(View.GONE);
		}

		if("1".equals(navigationVo.getStyle_rightBtnType())){
			rightText.setVisibility(View.VISIBLE);
			rightText.setText(navigationVo.getStyle_rightBtnTextColor());
			FunctionPublic.setTextColor(rightText, navigationVo.getStyle_rightBtnTextColor());
			FunctionPublic.setTextSize(rightText, navigationVo.getStyle_rightBtnTextSize() + "");
			// Layout params sized from the button picture and the bar height; they replace the
			// right text's existing params.
			LinearLayout.LayoutParams params =FunctionPublic.setViewBgByHieght(rightText, navigationVo.getStyle_rightBtnPic(), navigationVo.getSys_h() + "");
			rightText.setLayoutParams(params);
			rightText.setText(navigationVo.getData_rightBtnText());
			// Bold flag 1 turns on fake bold; any other value clears it.
			if(navigationVo.getStyle_rightBtnTextBold() == 1){//加粗
				rightText.getPaint().setFakeBoldText(true);
			}else{
				rightText.getPaint().setFakeBoldText(false);
			}
		}else{
			rightText.setVisibility(View.GONE);
		}

		searchText.setText(navigationVo.getSearchContent());
		
		// The bar and the status bar get the same converted background colour, so they look
		// continuous.
		rootLayout.setBackgroundColor(FunctionPublic.convertColor(navigationVo.getAndroidBgColor()));
		StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor(navigationVo.getAndroidBgColor()), 0);
		// Runs after the colour is set so the status bar icons and the message icon suit the
		// background.
		updateStatusBarStyle();

		searchText.setOnClickListener(this);
		rightText.setOnClickListener(this);

		msgLayout.setOnClickListener(this);
		backIcon.setOnClickListener(this);
	}
	
	/**
	 * 请求导航信息
	 */
	private void requestNavigation(int requestType) {	
		// Request body is the app id and area code, serialized to JSON.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("areaCode", HQCHApplication.adCode);
		WebServicePool webServicePool = new WebServicePool(requestType, handler, "json",
				PublicUtil.map2Json(map), "http://ws.app.example", YYGYContants.BUY_SUBURL_PRODUCT, methodName);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 解析返回结果
	 *
	 */
	class SearchResultHandler extends Handler{
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle data=msg.getData();
			// The reply string arrives in the message bundle under "soresult".
			String result = data.getString("soresult");
			if (msg.what == requestType) {//动态导航栏数据
				//无数据或者请求错误，都不走下面的数据解析
				if (!YYGYContants.checkResult(result)) {
					return;
				}
				navigationData=JsonParserUtil.parseJson2Vo(result, DynNavigationProVo.class);	
				updateMsgVisibility();
			}
		}
	}
	

	@Override
	public void onActivityResult (int requestCode, int resultCode, Intent data){
		
	}
	
	
	/**
	 * 更新消息状态
	 */
	private void updateMsgVisibility() {
		// The badge is visible only when the server's isMessage equals "1".
		if("1".equals(navigationData.getIsMessage())){
			msgNumText.setVisibility(View.VISIBLE);
		}else {
			msgNumText.setVisibility(View.GONE);
		}
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener loadendListener) {
		this.loadendListener=loadendListener;
	}

	@Override
	public void onDestroy() {
		// Leaving the page restores a white status bar with dark (light-mode) icons.
		StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor("FFFFFF"), 0);
		StatusBarUtil.setLightMode(HQCHApplication.mainActivity);
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onResume(){
        // Requests on every resume, so the badge is refreshed each time the page comes back to the
        // foreground.
        requestNavigation(requestType);
        if(navigationVo != null){
            // Reapplies the bar colour because another page may have changed the shared status
            // bar.
            StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor(navigationVo.getAndroidBgColor()), 0);
        }
        updateStatusBarStyle();
    }

	@Override
	public void onClick(View v) {
		
			switch (v.getId())
			{
				case R.id.nav_search_rel_msg://消息中心
					Intent in = new Intent();
					in.setClass(context, XfMsgCenter.class);
					// New screens are started from the parent of the hosting FreeAct.
					parentAct.getParent().startActivity(in);
					break;
				case R.id.nav_search_iv_back:
					HQCHApplication.mainActivity.pageGroup.pageBack();
					break;
				case R.id.nav_search_tv_search:{
					//组织数据
					functionJsonName="fun_"+ navigationVo.getnPageId()+".json";
					functionJson= SDFileUtils.readFileSD(HQCHApplication.instance.getAppPrivateFolderResourceDir() + File.separator + functionJsonName);
					//跳转
					if (StringUtil.isNotNull(functionJson)) {
					Intent intent = new Intent(context, DynAdvanceSearch3012Act.class);
					intent.putExtra("json", functionJson);
					intent.putExtra("functionJson", functionJsonName);
					parentAct.getParent().startActivity(intent);
					}else{
						HQCHApplication.instance.initToast("请开启搜索功能",Toast.LENGTH_SHORT);
					}
					}
					break;
				case R.id.nav_search_iv_right://去右按钮页面
					// Passes the current page id, the target page id, its type as a string and its
					// module type to the page group.
					HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), navigationVo.getNRightPageId(), true
							,"" + navigationVo.getnRightPageType(), navigationVo.getnRightPageModuleType());
					break;
				default:
					break;
			}
	}
	/**
	 * 更新状态栏样式，
	 */
	private void updateStatusBarStyle(){
		// Font layout "1" gives dark status bar text; anything else gives light text and the white
		// message icon.
		if("1".equals(navigationVo.getFontLayout())){
			//字体为深色
			StatusBarUtil.setLightStatusBar(HQCHApplication.mainActivity,true);
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_up_triangle_black);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

		}else{//白色
			msgIcon.setImageResource(R.drawable.icon_msg_whitenew);
			StatusBarUtil.setLightStatusBar(HQCHApplication.mainActivity,false);
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_up_triangle_white);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

		}
	}
}
