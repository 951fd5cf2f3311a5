/*
 * Shows a paged list of comment replies for the current client. Pages of 20 are requested through
 * a web-service pool, and a Handler receives the JSON result, parses it into comment objects and
 * fills one shared list behind the adapter. currentPage and commentList are shared by the
 * pull-down refresh, the footer load and the handler. The handler is created before the first
 * loadReplies call because each pool is built with the handler reference. Tapping a row opens the
 * reply screen for that comment, and back returns the comment count as the result code.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView3;
import cn.cyrenia.vertify.activity.buy.adapter.BuyMsgCommentAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品消息点击评论显示
 */
public class BuyMsgCommentList extends BuyBaseAct
{
	
	private ReplyHandler handler;
	private PullDownListView3 listView;// listview对象
	private ArrayList<DynCommentReturnVo> commentList = new ArrayList<DynCommentReturnVo>();
	/**
	 * Next page to request, starting at 1. Pull-down refresh resets it to 1, and the handler
	 * advances it only after a non-empty page, so an empty or failed page is requested again on
	 * the next footer load.
	 */
	private int currentPage=1;//当前的页数
	private Context activityContext=this;
	private BuyMsgCommentAdapter adapter;
	private Button backButton;//返回按钮
	private LoadDataProgress loadProgress; //加载提示框
	private ArrayList<DynCommentReturnVo> loadedComments; //暂时存储从接口加载回来的数据
	private RelativeLayout topMenuLayout; //顶部菜单

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_msgcomment);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		initViews();
		handler = new ReplyHandler();
		// The first load uses tiptype 1, so the initial page takes the same append path as footer
		// paging.
		this.loadReplies(this.currentPage, 1, "replyList");
		setTopMenuViewColor(); 
		
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,backButton, R.drawable.t_back_new,R.drawable.black_back);
	}

	private void initViews()
	{
		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
		backButton = (Button) this.findViewById(R.id.buy_btn_back);
		
		backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				//传到上个页面用于更新评论数
				BuyMsgCommentList.this.setResult(commentList.size());
				finish();
			}
		});
		
		listView=(PullDownListView3)findViewById(R.id.buy_msgcomment_listView);
		listView.setonRefreshListener(new PullDownListView3.OnRefreshListener3()
		{
			
			@Override
			public void onRefresh()
			{
				// Reset before the request so the refresh fetches page 1; branch 3 then clears the
				// list and, if the page is non-empty, moves currentPage to 2.
				BuyMsgCommentList.this.currentPage = 1;
				// 加载网络数据
				BuyMsgCommentList.this.loadReplies(BuyMsgCommentList.this.currentPage, 3, "replyList");
			}
		}, true);
		
		listView.setonFootRefreshListener(new PullDownListView3.OnFootRefreshListener3()
		{
			@Override
			public void onFootRefresh()
			{
				// 加载网络数据
				BuyMsgCommentList.this.loadReplies(BuyMsgCommentList.this.currentPage, 1, "replyList");
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent intent=new Intent(activityContext, BuyMsgCommentRep.class);
				// List positions are one ahead of commentList indexes, so the row at position 1
				// opens commentList entry 0.
				intent.putExtra("id", commentList.get(position-1).getPid());
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Builds the parameters as JSON and hands them to a pool together with handler; tiptype is 1
	 * for first load and footer paging and 3 for pull-down refresh, matching the two msg.what
	 * branches in ReplyHandler.
	 */
	private void loadReplies(int currPage, int tiptype, String method)
	{
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("userId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("currPage", currPage);
		paramsMap.put("pageSize", 20);
		WebServicePool pool = new WebServicePool(tiptype, handler, "json", this.map2Json(paramsMap), "http://ws.service.example", YYGYContants.DYN_SUBURL,
				method);
		pool.doRequest(pool);
	}
	
	/**
	 * 更新可刷新窗口状态
	 * @param slideView
	 * @param list
	 */
	private void updateFootNoData(PullDownListView3 slideView,ArrayList<DynCommentReturnVo> list){
		// Reports the count carried on the first comment together with the number loaded; a null
		// or empty list reports 0 and 0.
		if(list!=null&&list.size()>0){
			slideView.onFootNodata(list.get(0).getCount(),list.size());
		}else{
			slideView.onFootNodata(0,0);
		}
	}
	
	class ReplyHandler extends Handler
	{
		private ReplyHandler()
		{
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String jsonString = bundle.getString("soresult");
			Type type;
			
			switch (msg.what)
			{
				case 1:
					listView.onFootRefreshComplete();
					// The error panel with a retry action appears only while nothing has been
					// shown yet, that is while adapter is still null; retry reloads page 1 with
					// tiptype 1.
					if (adapter == null && (WebServiceRequest.NO_DATA.equals(jsonString) || WebServiceRequest.WEB_ERROR.equals(jsonString)))
					{
						loadProgress.show(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress()
						{
							@Override
							public void reloadData()
							{
								BuyMsgCommentList.this.loadProgress.show(R.string.loaddata, true, true, "255");
								BuyMsgCommentList.this.loadReplies(1, 1, "replyList");
							}
						});
					}
					else
					{
						loadProgress.hidden(); // 关闭
						type = new TypeToken<ArrayList<DynCommentReturnVo>>()
						{
						}.getType();
						loadedComments = (ArrayList<DynCommentReturnVo>)JsonParserDyn.parseJson2List(jsonString, type);
						if (loadedComments != null && loadedComments.size() > 0)
						{
							if (commentList == null)
							{
								commentList = new ArrayList<DynCommentReturnVo>();
							}
							// Appends rather than replaces, because this branch serves both the
							// first page and later footer pages.
							commentList.addAll(loadedComments);
							currentPage++;
						}
						
						if(commentList.size()==0)
						{
							HQCHApplication.instance.initToast("暂无回复",Toast.LENGTH_SHORT);
						}
						
						// The adapter is built once over commentList itself, so later changes to
						// that same list only need notifyDataSetChanged.
						if (adapter == null)
						{
							adapter = new BuyMsgCommentAdapter(activityContext, commentList);
							listView.setAdapter(adapter);
						}
						else
						{
							adapter.notifyDataSetChanged();
						}
						updateFootNoData(listView,commentList);
					}

					break;
				case 3:
					listView.onHeadRefreshComplete();
					// Refresh replaces the list only on a real result; on NO_DATA or WEB_ERROR the
					// rows already shown stay.
					if (!WebServiceRequest.NO_DATA.equals(jsonString) && !WebServiceRequest.WEB_ERROR.equals(jsonString))
					{
						type = new TypeToken<ArrayList<DynCommentReturnVo>>()
						{
						}.getType();
						loadedComments = (ArrayList<DynCommentReturnVo>)JsonParserDyn.parseJson2List(jsonString, type);
						// Cleared in place rather than reassigned because the adapter holds this
						// same list instance.
						commentList.clear();
						
						if (loadedComments != null && loadedComments.size() > 0)
						{
							currentPage++;
							commentList.addAll(loadedComments);
						}
						if (adapter == null)
						{
							loadProgress.hidden();
							adapter = new BuyMsgCommentAdapter(activityContext, commentList);
							listView.setAdapter(adapter);
						}
						else
						{
							adapter.notifyDataSetChanged();
						}
						
						updateFootNoData(listView,commentList);
						
					}
					break;
			}
		}
	}
	
}
