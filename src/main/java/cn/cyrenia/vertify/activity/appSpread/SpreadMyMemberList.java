/*
 * Shows the signed-in user's spread members in up to three tiers, one pull-to-refresh list per
 * tier, as pages of a ViewPager with tab buttons above it. Each load goes through loadMemberList,
 * which sends a web request tagged with the tier number. ResultHandler receives the response and
 * sends it by that tag to appendMembers, which merges the rows into the tier's list and advances
 * its page counter, and then to refreshFooter, which updates the footer and the inactive-member
 * banner. Callers set the shared memberLevel before each load, because the request reads the tier
 * from that field.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadMemberDetailVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadMemberVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appSpread.adapter.SpreadMemberAdapter;
import cn.cyrenia.vertify.adapter.ViewPagerAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/***
 * 我的第n级会员列表
 */
public class SpreadMyMemberList extends AppBaseAct implements View.OnClickListener{ 

	private PullDownListView memberList1,memberList2,memberList3;//会员列表
	private LinearLayout memberLayout1,memberLayout2,memberLayout3;//会员布局
	private LinearLayout unActiveLayout;//非活跃会员
	private TextView unActiveText;
	private LinearLayout emptyLayout;//空布局
	private LinearLayout memberRootLayout;//下面会员菜单
	private RelativeLayout topMenuLayout;
	private LoadDataProgress loadDataProgress;
	private Button backButton;//返回按钮
	private ResultHandler resultHandler;//异步处理类
	private ViewPager viewPager;
	private ViewPagerAdapter viewPagerAdapter;
	private SpreadMemberAdapter memberAdapter1,memberAdapter2,memberAdapter3;
	private View line1,line2,line3,lineHide;
	/**
	 * Total record counts as strings from the server, turned into numbers by
	 * FunctionPublic.str2int in refreshFooter.
	 */
	private String memberCount1,memberCount2,memberCount3;//总记录数(注意是总记录数)
	/**
	 * Filled only from tier-one responses, and used only in the tier-one banner text.
	 */
	private String unActiveMemberNum,activeRequestTime;//尚未登陆的会员个数，及多少天未登陆标记为非活跃会员
	private SpreadMemberDetailVo memberDetail1,memberDetail2,memberDetail3;
	
	/**
	 * The ViewPager pages; how many lists are added depends on YYGYContants.MemberType in
	 * initViews.
	 */
	private ArrayList<View> viewList = new ArrayList<View>();//用于保存填充到viewpager的数据
	/**
	 * Each value is both the request type and the Message.what code, so ResultHandler's switch
	 * cases match the tier that was requested.
	 */
	private final int levelOne = 1,levelTwo=2,levelThree=3;//type值
	private final String requestMethodName = "getMyMemberList";
	
	private ArrayList<SpreadMemberVo> memberData1 = new ArrayList<SpreadMemberVo>();//会员列表listData数据
	private ArrayList<SpreadMemberVo> memberData2 = new ArrayList<SpreadMemberVo>();//会员列表listData数据
	private ArrayList<SpreadMemberVo> memberData3 = new ArrayList<SpreadMemberVo>();//会员列表listData数据

	/**
	 * Next page to request for each tier; a value of 1 also tells appendMembers to clear the
	 * tier's list before adding rows.
	 */
	private int page1=1,page2=1,page3=1;//页数
	/**
	 * Shared by all three tiers; every call to loadMemberList is preceded by setting it, because
	 * the request parameter comes from here rather than from the type argument.
	 */
	private int memberLevel = 1;//会员等级
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spread_member_list_layout);
		// initViews ends by starting the first network load, so it must run after setContentView.
		initViews();
		setTopMenuViewColor();//设置顶部菜单颜色
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,R.drawable.black_back);//返回按钮								
	}	
	
	private void initViews(){
		viewPager = (ViewPager)findViewById(R.id.spread_member_list_viewpager);
		backButton = (Button) findViewById(R.id.spread_member_list_btn_back);
		topMenuLayout = (RelativeLayout)findViewById(R.id.spread_member_list_topmenubg);
		line1 = findViewById(R.id.spread_member_list_line1);
		line2 = findViewById(R.id.spread_member_list_line2);
		line3 = findViewById(R.id.spread_member_list_line3);
		lineHide = findViewById(R.id.spread_member_list_line_hide);
		line1.setVisibility(View.VISIBLE);
		memberLayout1 = (LinearLayout)findViewById(R.id.spread_member_list_ll_member1);
		memberLayout2 = (LinearLayout)findViewById(R.id.spread_member_list_ll_member2);
		memberLayout3 = (LinearLayout)findViewById(R.id.spread_member_list_ll_member3);		
		unActiveLayout = (LinearLayout)findViewById(R.id.spread_member_list_ll_unactive);
		unActiveText = (TextView)findViewById(R.id.spread_member_list_tv_unactive);
		memberRootLayout = (LinearLayout)findViewById(R.id.spread_member_list_ll_memberroot);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);//设置顶部背景色
		
		// The lists must exist before the MemberType branch below adds them to viewList.
		initListViews();
		
		emptyLayout = (LinearLayout)findViewById(R.id.spread_member_list_ll_empty);
		emptyLayout.setVisibility(View.GONE);
		loadDataProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		loadDataProgress.hidden();
		// Created before any load starts, so every response has a handler to reach.
		resultHandler = new ResultHandler();
		
		memberLayout1.setOnClickListener(this);
		memberLayout2.setOnClickListener(this);
		memberLayout3.setOnClickListener(this);
		backButton.setOnClickListener(this);
		unActiveLayout.setOnClickListener(this);
		
		viewPagerAdapter = new ViewPagerAdapter(viewList);
		// MemberType 1 shows one page and hides the tab row, 2 shows two pages and hides the third
		// tab, 3 shows all three, and 0 adds no pages.
		if(YYGYContants.MemberType==0){//非会员
		}else{
			if(YYGYContants.MemberType == 1){//一级
				viewList.add(memberList1);
				memberRootLayout.setVisibility(View.GONE);
			}else if(YYGYContants.MemberType == 2){//二级
				viewList.add(memberList1);
				viewList.add(memberList2);
				memberLayout3.setVisibility(View.GONE);
				lineHide.setVisibility(View.GONE);
			}else if(YYGYContants.MemberType == 3){//三级
				viewList.add(memberList1);
				viewList.add(memberList2);
				viewList.add(memberList3);
			}
			
		}
		viewPager.setAdapter(viewPagerAdapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {//分页切换时执行
				line1.setVisibility(View.GONE);
				line2.setVisibility(View.GONE);
				line3.setVisibility(View.GONE);
				// A tier loads on selection only while its page counter is still 1. Example: the
				// first swipe to index 1 finds page2 = 1, sets memberLevel = 2 and requests page
				// 1. Once 20 rows arrive, page2 becomes 2, so swiping back later keeps the list
				// without reloading.
				if(index==0){
					memberLevel = 1;
					if(page1==1){
						loadMemberList(levelOne,page1);
					}
					line1.setVisibility(View.VISIBLE);
					// The banner belongs only to tier one; the other pages hide it.
					if(!"0".equals(unActiveMemberNum)){
						unActiveLayout.setVisibility(View.VISIBLE);
						unActiveText.setText(unActiveMemberNum + "名一级会员已超过"+activeRequestTime+"日未登录，被标记为非活跃会员。");
					}else{
						unActiveLayout.setVisibility(View.GONE);
					}
				}else if(index==1){
					memberLevel = 2;
					if(page2==1){
						loadMemberList(levelTwo,page2);
					}
					line2.setVisibility(View.VISIBLE);
					unActiveLayout.setVisibility(View.GONE);
				}else if(index==2){
					memberLevel = 3;
					if(page3==1){
						loadMemberList(levelThree,page3);
					}
					line3.setVisibility(View.VISIBLE);
					unActiveLayout.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		
		// memberLevel starts at 1, so this first request fetches page 1 of tier one.
		loadMemberList(levelOne,page1);//默认加载一级会员列表
	}

	//初始化memberList
	private void initListViews(){
		// The three lists are built in code rather than inflated, and each gets the same divider
		// and scrolling setup.
		memberList1 = new PullDownListView(this);
		memberList1.setHeaderDividersEnabled(false);
		memberList1.setFooterDividersEnabled(false);
		memberList1.setDivider(getResources().getDrawable(R.drawable.line1));
		memberList1.setVerticalScrollBarEnabled(false);
		memberList1.setFadingEdgeLength(0);
		
		memberList2 = new PullDownListView(this);
		memberList2.setHeaderDividersEnabled(false);
		memberList2.setFooterDividersEnabled(false);
		memberList2.setDivider(getResources().getDrawable(R.drawable.line1));
		memberList2.setVerticalScrollBarEnabled(false);
		memberList2.setFadingEdgeLength(0);
		
		memberList3 = new PullDownListView(this);
		memberList3.setHeaderDividersEnabled(false);
		memberList3.setFooterDividersEnabled(false);
		memberList3.setDivider(getResources().getDrawable(R.drawable.line1));
		memberList3.setVerticalScrollBarEnabled(false);
		memberList3.setFadingEdgeLength(0);
		// Pull-down resets the counter to 1, so appendMembers clears the old rows before adding
		// the fresh first page.
		memberList1.setonRefreshListener(new PullDownListView.OnRefreshListener() {//一级会员
			@Override
			public void onRefresh() {
				memberLevel = 1;
				page1=1;
				loadMemberList(levelOne,page1);
			}
		}, true);
		// Footer loading asks for the current counter, which appendMembers has already moved past
		// the last page that returned rows.
		memberList1.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			
			@Override
			public void onFootRefresh() {
				memberLevel = 1;
				loadMemberList(levelOne,page1);
			}
		});
		
		memberList2.setonRefreshListener(new PullDownListView.OnRefreshListener() {//二级会员
			@Override
			public void onRefresh() {
				memberLevel = 2;
				page2=1;
				loadMemberList(levelTwo,page2);
			}
		}, true);
		memberList2.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			
			@Override
			public void onFootRefresh() {
				memberLevel = 2;
				loadMemberList(levelTwo,page2);
			}
		});
		
		memberList3.setonRefreshListener(new PullDownListView.OnRefreshListener() {//三级会员
			@Override
			public void onRefresh() {
				memberLevel = 3;
				page3=1;
				loadMemberList(levelThree,page3);
			}
		}, true);
		memberList3.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			
			@Override
			public void onFootRefresh() {
				memberLevel = 3;
				loadMemberList(levelThree,page3);
			}
		});
	}
	/**
	 * 加载会员列表
	 */
	private void loadMemberList(int type,int page){
		// The tier comes from the memberLevel field, the page from the argument, and pages are
		// fixed at 20 rows.
		Map<String,Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("memberLevel", memberLevel+"");
		paramsMap.put("currPage", page);
		paramsMap.put("pageSize", 20);
		
		// type rides along as the response code, which is how ResultHandler tells the three tiers'
		// responses apart.
		WebServicePool webPool = new WebServicePool(type,resultHandler,"json",map2Json(paramsMap),"http://ws.server.example",YYGYContants.APP_SPREAD_BASE,requestMethodName);
		webPool.doRequest(webPool);
	}
	
	/**
	 * 根据会员等级追加数据并刷新列表
	 * @param dataList 本次加载的数据
	 * @param list 列表数据
	 * @param index 会员等级
	 * @param listView 列表
	 * @param adapter 列表适配器
	 */
	private void appendMembers(ArrayList<SpreadMemberVo> dataList,ArrayList<SpreadMemberVo> list, int index, PullDownListView listView,SpreadMemberAdapter adapter){

		// Each tier block clears the list when its counter is 1, and advances the counter only
		// when rows arrived. Example: page1 = 1 and 20 rows gives clear, add, page1 = 2. A later
		// page 2 that returns 0 rows leaves page1 at 2, so the next foot refresh asks for page 2
		// again.
		if(index==1){//一级会员
			if(page1==1){
				list.clear();
			}
			if(dataList != null && dataList.size()>0){//当不为空时才增加				
				list.addAll(dataList);
				page1++;
			}
		}
		if(index==2){//二级会员
			if(page2==1){
				list.clear();
			}
			if(dataList != null && dataList.size()>0){//当不为空时才增加				
				list.addAll(dataList);
				page2++;
			}
		}
		if(index==3){//三级会员
			if(page3==1){
				list.clear();
			}
			if(dataList != null && dataList.size()>0){//当不为空时才增加				
				list.addAll(dataList);
				page3++;
			}
		}
		
		// The adapter is created on the first response for a tier. Since the parameter is only a
		// local copy, the new adapter is stored in that tier's field so later calls pass it back
		// and just notify a change.
		if(adapter == null){
			adapter = new SpreadMemberAdapter(this,list);
			if(index==1){
				memberAdapter1 = adapter;
			}else if(index==2){
				memberAdapter2 = adapter;
			}else{
				memberAdapter3 = adapter;
			}
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
	}
	
	//更改footer显示信息
	private void refreshFooter(ArrayList<SpreadMemberVo> dataList,String count,PullDownListView listView){

		
		// The check runs on the accumulated list, so the toast appears only when the tier has no
		// rows at all.
		if(dataList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		
		// Passes the server total and the number of rows loaded so far, or zeros when nothing is
		// loaded.
		if(dataList!=null && dataList.size()>0){//有数据时显示总数
			listView.onFootNodata(FunctionPublic.str2int(count), dataList.size());
		}else{
			listView.onFootNodata(0,0);
		}
		// memberLevel is the tier most recently requested, so a tier-two or tier-three response
		// hides the banner.
		if(!"0".equals(unActiveMemberNum) && memberLevel == 1){//一级会员，并且未登录会员个数不为零
			unActiveLayout.setVisibility(View.VISIBLE);
			unActiveText.setText(unActiveMemberNum + "名一级会员已超过"+activeRequestTime+"日未登录，被标记为非活跃会员。");
		}else{
			unActiveLayout.setVisibility(View.GONE);
		}

	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.spread_member_list_btn_back){//返回
			finish();
		}else if(id==R.id.spread_member_list_ll_member1){
			viewPager.setCurrentItem(0, true);
		}else if(id==R.id.spread_member_list_ll_member2){
			viewPager.setCurrentItem(1, true);
		}else if(id==R.id.spread_member_list_ll_member3){
			viewPager.setCurrentItem(2, true);
		} else if(id==R.id.spread_member_list_ll_unactive){
			Intent it = new Intent(SpreadMyMemberList.this,SpreadUnActMemberList.class);
			startActivity(it);
		}
	}
	
/***************************数据加载处理***********************************/
	/**
	 * 异步处理类
	 */
	class ResultHandler extends Handler {
		/**
		 * Created in initViews on the activity's thread, so responses are handled where views may
		 * be touched.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// The request result arrives as a string in the message bundle under "soresult".
			String result = msg.getData().getString("soresult");
			
			ArrayList<SpreadMemberVo> tempArr;
			switch (msg.what) {
			case levelOne:
					// Both refresh indicators stop before the result is checked, so a failed
					// request does not leave a spinner running.
					memberList1.onHeadRefreshComplete();
					memberList1.onFootRefreshComplete();
					// A response counts as failed if it is NO_DATA, WEB_ERROR, or fails
					// YYGYContants.checkResult. The error view's retry repeats the same tier and
					// page.
					if(WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)){//失败
						loadDataProgress.showError(R.string.loadfail, true, false,"255");
						loadDataProgress.setInterfaceRef(new IReloadDataProgress() {
							
							@Override
							public void reloadData() {
								loadDataProgress.show(R.string.loaddata, true, true,"255");
								loadMemberList(levelOne,page1);								
							}
						});
					}else{
						loadDataProgress.hidden();
						
						// Only the tier-one response updates the inactive-member count and day
						// threshold used by the banner.
						memberDetail1 = JsonParserUtil.parseJson2Vo(result, SpreadMemberDetailVo.class);
						tempArr = memberDetail1.getMemberList();
						memberCount1 = memberDetail1.getCount();
						unActiveMemberNum = memberDetail1.getUnActiveMemberNum();
						activeRequestTime = memberDetail1.getActiveRequestTime();
						
						appendMembers(tempArr, memberData1, 1, memberList1, memberAdapter1);
						refreshFooter(memberData1, memberCount1, memberList1);
					}
				break;
			case levelTwo:
				memberList2.onHeadRefreshComplete();
				memberList2.onFootRefreshComplete();
				if(WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)){//失败
					loadDataProgress.showError(R.string.loadfail, true, false,"255");
					loadDataProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadDataProgress.show(R.string.loaddata, true, true,"255");
							loadMemberList(levelTwo,page2);								
						}
					});
				}else{
					loadDataProgress.hidden();
					
					// Tier two parses only its rows and total count.
					memberDetail2 = JsonParserUtil.parseJson2Vo(result, SpreadMemberDetailVo.class);
					tempArr = memberDetail2.getMemberList();
					memberCount2 = memberDetail2.getCount();
					
					appendMembers(tempArr, memberData2, 2, memberList2, memberAdapter2);
					refreshFooter(memberData2, memberCount2, memberList2);
				}
				break;
			case levelThree:
				memberList3.onHeadRefreshComplete();
				memberList3.onFootRefreshComplete();
				if(WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)){//失败
					loadDataProgress.showError(R.string.loadfail, true, false,"255");
					loadDataProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadDataProgress.show(R.string.loaddata, true, true,"255");
							loadMemberList(levelThree,page3);								
						}
					});
				}else{
					loadDataProgress.hidden();
					
					// Tier three follows the same flow as tier two.
					memberDetail3 = JsonParserUtil.parseJson2Vo(result, SpreadMemberDetailVo.class);
					tempArr = memberDetail3.getMemberList();
					memberCount3 = memberDetail3.getCount();
					
					appendMembers(tempArr, memberData3, 3, memberList3, memberAdapter3);
					refreshFooter(memberData3, memberCount3, memberList3);
				}
				break;
			// Messages with any other code are ignored.
			default:
				break;
			}
		}
	}
	
	
	
}
