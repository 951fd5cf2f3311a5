/*
 * Lists the user's members fetched with memberLevel "-1", with pull-down refresh and a load-more
 * footer. requestMemberList posts currPage to the web service, and UnActMemberHandler receives the
 * reply on the main thread. It maps the whole reply into SpreadMemberDetailVo and stores it in
 * detailVo. refreshList then takes the total count and the inactivity day count from it, updates
 * the banner text and merges the page into memberList, and updateFooter sets the footer. The
 * banner and the tip dialog both show the day count from the latest reply.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.cyrenia.mcd.widget.DialogWithClose;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appSpread.adapter.SpreadMemberAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 未活跃的会员列表
 */
public class SpreadUnActMemberList extends AppBaseAct{
	private RelativeLayout topMenuBg; //顶部布局
	private Button backBtn; //返回按钮

	private PullDownListView listView;
	private LoadDataProgress loadProgress;
	private UnActMemberHandler handler;
	private SpreadMemberAdapter adapter;
	private LinearLayout unactiveLayout;
	private TextView unactiveText;
	
	/**
	 * Last parsed reply; refreshList reads count and activeRequestTime from it.
	 */
	private SpreadMemberDetailVo detailVo;
	
	private final int firstPage = 1;
	private final String requestMethod = "getMyMemberList";
	private int currPage = 1;	//当前页
	
	/**
	 * activeRequestTime is the day count inserted into the banner and dialog text.
	 */
	private String count,activeRequestTime; //总的记录数，激活时间
	
	
	
	private ArrayList<SpreadMemberVo> memberList = new ArrayList<SpreadMemberVo>(); //列表的运行时数据

	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spread_unact_member_list);
		initViews();
		this.setTopMenuViewColor();//设置顶部颜色
		
	}
	
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		FunctionPublic.setButtonBg(mContext,backBtn, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	


	private void initViews(){
		topMenuBg = (RelativeLayout) findViewById(R.id.spread_member_unact_list_topmenubg);		
		backBtn = (Button) findViewById(R.id.spread_member_unact_list_btn_back);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		listView = (PullDownListView)findViewById(R.id.spread_member_unact_listview);
		unactiveText = (TextView) findViewById(R.id.spread_unactmember_list_tv_unactive);
		unactiveLayout = (LinearLayout)findViewById(R.id.spread_unactmember_list_ll_unactive);
		handler = new UnActMemberHandler();

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);

		
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		// The message is built at click time, so it uses activeRequestTime from the latest reply;
		// the positive button only closes the dialog.
		unactiveLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//提示
				DialogWithClose builder = new DialogWithClose.Builder(SpreadUnActMemberList.this)
		                .setTitle(R.string.alertTitle)
		                .setMessage("非活跃一级会员超过"+activeRequestTime+"天未登录，即不再获得此用户之后的贡献佣金。")
		                .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
		                    public void onClick(DialogInterface dialog, int which) {

		                    }
		                }).create();
		                builder.show();
				
			}
		});

		
		// Pull-down resets currPage to 1 so the reply replaces the list.
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				currPage = 1;
				requestMemberList(firstPage);
			}
		},true);
		
		// The footer refresh keeps currPage, which refreshList already advanced, so the next page
		// is appended.
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			
			@Override
			public void onFootRefresh() {
				requestMemberList(firstPage);
	          	
			}
		});
		
		requestMemberList(firstPage);

	}
	
	/**
	 * 请求未活跃列表
	 */
	private void requestMemberList(int type){
		// memberLevel is fixed at "-1", the page size at 20, and currPage picks the page.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("memberLevel", "-1");
		paramsMap.put("currPage", currPage);
		paramsMap.put("pageSize", 20);
		
		
		WebServicePool wsp = new WebServicePool(type,handler,"json",map2Json(paramsMap),"http://api.service.example", YYGYContants.APP_SPREAD_BASE, requestMethod);
		wsp.doRequest(wsp);

	}
	
	
	private void refreshList(ArrayList<SpreadMemberVo> mList){
		// The details are copied only when a reply was parsed; otherwise the earlier values are
		// kept.
		if(detailVo != null){
			count = detailVo.getCount();
			activeRequestTime = detailVo.getActiveRequestTime();
		}
		unactiveText.setText("非活跃一级会员超过"+activeRequestTime+"天未登录，即不再获得此用户之后的贡献佣金。");
		// Paging works as in the product list: after a first page of 20 currPage is 2, a footer
		// refresh fetches page 2 and appends it, and currPage becomes 3; an empty page leaves
		// currPage unchanged.
		if(currPage == 1){
			memberList.clear();
		}
		
		if(mList != null && mList.size()>0){
			memberList.addAll(mList);
			
			currPage++;
		}
		
		if(adapter == null){
			adapter = new SpreadMemberAdapter(this, memberList);
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
	}
	
	
	private void updateFooter(){
		// An empty list only shows a toast.
		if(memberList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		if(memberList != null && memberList.size()>0){
		
		    // Passes the server total from count and the number of loaded members to the footer.
		    listView.onFootNodata( FunctionPublic.str2int(count), memberList.size());
		
		}else{
	    	listView.onFootNodata(0, 0);
		}
	}
	

	/**
	 * 未活跃会员列表
	 */
	class UnActMemberHandler extends Handler
	{

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			Bundle bundle = msg.getData();		
			String result = msg.getData().getString("soresult");
			
			switch (msg.what) {
			case firstPage://下拉刷新
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				//没有数据
				if (WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					//重新加载
					loadProgress.setInterfaceRef(new IReloadDataProgress(){
						public void reloadData(){
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestMemberList(firstPage);
							
						
						}
					});
				
				}else{//有数据
					loadProgress.hidden();
					
			        
					// The whole reply is mapped to SpreadMemberDetailVo; its member list goes to
					// refreshList, which also reads the count from detailVo.
					detailVo = JsonParserUtil.parseJson2Vo(result, SpreadMemberDetailVo.class);
		            ArrayList<SpreadMemberVo> mList= detailVo.getMemberList();   				
				
					refreshList(mList);
					updateFooter();
				}
				break;
			

			
			default:
				break;
			}
		}
	}
	
	

}
