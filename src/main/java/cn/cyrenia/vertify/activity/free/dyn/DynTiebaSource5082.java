/*
 * Shows the first page of topics for one forum source as a two-column staggered grid, and handles
 * likes, opening items and a "more" button. The constructor inflates the layout, binds the views
 * and wires them up; the framework then calls initData or onRefresh, which sends a list request
 * whose reply reaches ResultHandler and fills the grid through setTopicList. A like tap stores
 * clickedPosition, and the reply later updates that entry. A broadcast receiver keeps likes in
 * step with other screens through the same topicList the adapter shows, and onDestroy unregisters
 * it.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.tieba.TopicDetail2Act;
import cn.cyrenia.vertify.activity.tieba.TopicListAct;
import cn.cyrenia.vertify.activity.tieba.TopicVideoPlayAct;
import cn.cyrenia.vertify.activity.tieba.adapter.SimpleTopicListGridAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DynTiebaSource5082 extends LinearLayout implements ISelfViewDyn{
	/**
	 * Filled by ButterKnife.bind in init, so these stay null until init has run.
	 */
	@BindView(R.id.rl_tie_list)		RecyclerView listView;
	@BindView(R.id.btn_more) Button btn_more;
	private LayoutInflater inflater;
	private SimpleTopicListGridAdapter adapter;
	private ArrayList<TiebaTopicDetailVo> topicList;
	private BroadcastReceiver receiver;
	private ILoadDataEndListener loadEndListener;
	
	/**
	 * Set by every item or like tap and read when the like reply arrives, so a reply updates
	 * whichever position was tapped last.
	 */
	private int clickedPosition;
	
	private Context context;
	private SelfDefineItemVo item;
	private ClientPersionInfo clientInfo;
	
	private ResultHandler resultHandler;
	private Dialog loadingDialog;
	
	private final String topicListAction = "getTiebaTopicList";
	private final String clickGoodAction = "clickGood";

	/**
	 * These request codes come back as msg.what, which is how ResultHandler tells a list reply
	 * from a like reply.
	 */
	private final int requestTypeList = 1;
	private final int requestTypeGood = 2;

	public DynTiebaSource5082(Context context, SelfDefineItemVo item) {
		super(context);
		this.context = context;
		this.item = item;

		this.clientInfo = new ClientPersionInfo(context);
		resultHandler = new ResultHandler();
		// The dialog is built on HQCHApplication.mainActivity rather than on the context passed
		// in.
		loadingDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity, R.string.loaddata);
		init();
	}

	@Override
	public void init() {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.t_tieba_source_5082, null);
		addView(view,new LayoutParams(YYGYContants.screenWidth, LayoutParams.WRAP_CONTENT));
		// Binding must follow inflation and come before setupViews, which uses the bound views.
		ButterKnife.bind(this, view);
		setupViews();
	}
	private void setupViews(){
		// The receiver object is created only once, but each call registers it again.
		registerReceiver();
		btn_more.setOnClickListener(this::onMoreClick);
		FunctionPublic.setTextColor(btn_more, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		GradientDrawable gradientDrawable = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),FunctionPublic.convertColor("f1f2f3"),PublicUtil.dip2px(16),1);
		btn_more.setBackground(gradientDrawable);
		// Stays hidden until setTopicList receives a non-empty list.
		btn_more.setVisibility(GONE);

		StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
		layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
		listView.setLayoutManager(layoutManager);
		// With no item animator, notifyItemChanged redraws a liked cell without a change
		// animation.
		listView.setItemAnimator(null);
		topicList = new ArrayList<>();
		adapter = new SimpleTopicListGridAdapter(context, topicList);
		listView.setAdapter(adapter);
		listView.setHasFixedSize(true);
		// The grid does not scroll itself; adjustHeight sets its height to fit all items.
		listView.setNestedScrollingEnabled(false);
		listView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

				// The left column (span 0) gets 8 on its outer side and 4 inside, and the right
				// column mirrors this, so the middle gap totals 8 like the edges.
				if (lp.getSpanIndex() == 0){
					view.setPadding(PublicUtil.dip2px(8), 0,PublicUtil.dip2px(4), 0);
				}else{
					view.setPadding(PublicUtil.dip2px(4), 0,PublicUtil.dip2px(8), 0);
				}
			}
		});
		adapter.setOnItemClickListener(new SimpleTopicListGridAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				clickedPosition = position;
				TiebaTopicDetailVo vo = topicList.get(position);
				// Type 2 topics open the video player, which also gets the source id; every other
				// type opens the detail screen with only the topic id.
				if(vo.getType() == 2){
					Intent intent = new Intent(context, TopicVideoPlayAct.class);
					intent.putExtra("topicId", vo.getTopicId());
					intent.putExtra("tiebaSourceId", item.getSourceId());
					context.startActivity(intent);
				}
				else {
					Intent intent = new Intent(context, TopicDetail2Act.class);
					intent.putExtra("topicId", vo.getTopicId());
					context.startActivity(intent);
				}

			}

			@Override
			public void onItemClickTop(int position) {

			}

			@Override
			public void onItemClickGood(int position) {

				clickedPosition = position;
				requestClickGood();
			}
		});
	}
	
	private void onMoreClick(View view){
		openTopicList();
	}
	
	private void registerReceiver() {
		if(receiver == null){
			receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context contex, Intent intent) {
					// Ignores broadcasts before any list has loaded and those without a
					// topicDetail extra.
					if(topicList.size() == 0){
						return;
					}
					TiebaTopicDetailVo vo = (TiebaTopicDetailVo) intent.getSerializableExtra("topicDetail");
					if(vo == null){
						return;
					}
					
					//变更数据
					for (int i = 0; i < topicList.size(); i++) {
						// Only the first entry with a matching topic id is updated, and only its
						// like state and count are copied.
						if(vo.getTopicId().equals(topicList.get(i).getTopicId())){
							topicList.get(i).setIsGood(vo.getIsGood());
							topicList.get(i).setGoodNum(vo.getGoodNum());
							adapter.notifyItemChanged(i);
							return;
						}
					}
				}
			};
		}

		IntentFilter filter = new IntentFilter();
		filter.addAction("cn.cyrenia.ckj10901777.tieba.topic.info");
		context.registerReceiver(receiver, filter);
	}
	
	/**
	 * 根据贴吧id查询帖子列表
	 */
	private void getTopicList() {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userId", clientInfo.getUserId());
		paramMap.put("tiebaSourceId", item.getSourceId());
		paramMap.put("currPage", 1);
		// When StringUtil.isNotZero rejects the item's page size, 20 is requested.
		paramMap.put("pageSize", (StringUtil.isNotZero(item.getPageSize()) ? item.getPageSize() : Integer.valueOf(20)));
		WebServicePool wsPool = new WebServicePool(requestTypeList, resultHandler, "json", PublicUtil.map2Json(paramMap), "http://ws.app.example", YYGYContants.TB_ADVANCE_WS,topicListAction);
		wsPool.doRequest(wsPool);
	}

	private void requestClickGood() {
		// Without a user id, the login screen opens and no dialog or request is made.
		if (clientInfo.getUserId() == null) {//点赞时未登录
			Intent intent = new Intent(context, YYGYContants.getLoginClass());
			context.startActivity(intent);

			return;
		}
		loadingDialog.show();
		// The request asks for the opposite state: an entry with isGood 1 sends type 0 (unlike),
		// and any other value sends type 1.
		int type = topicList.get(clickedPosition).getIsGood() == 1 ? 0 : 1;
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("type", type);
		paramMap.put("userId", clientInfo.getUserId());
		paramMap.put("topicId", topicList.get(clickedPosition).getTopicId());
		WebServicePool wsPool = new WebServicePool(requestTypeGood, resultHandler, "json",
				PublicUtil.map2Json(paramMap), "http://ws.app.example", YYGYContants.TB_WS, clickGoodAction);
		wsPool.doRequest(wsPool);
	}

	/**
	 * 显示帖子信息
	 * @param topicList
	 */
	private void setTopicList(ArrayList<TiebaTopicDetailVo> topicList) {
		// The list is refilled in place because the adapter holds this same instance from
		// setupViews; assigning a new list would leave the adapter showing the old one.
		this.topicList.clear();
		this.topicList.addAll(topicList);
		adapter.notifyDataSetChanged();

		// This reads the parameter, which equals the refilled field at this point.
		btn_more.setVisibility(topicList.size()>0?VISIBLE:GONE);
		adjustHeight();
	}

	private void adjustHeight() {
		int itemViewHeight = adapter.measureAllViewHeight();

		// The block's height is the measured item height plus PublicUtil.dip2px(48).
		// getLayoutParams() is null until this view has been added to a parent, so the block must
		// be attached before data arrives.
		getLayoutParams().height = PublicUtil.dip2px(48) + itemViewHeight;
		listView.getLayoutParams().height = itemViewHeight;

	}
	
	/**
	 * 打开帖子列表
	 */
	private void openTopicList(){
		Intent intent = new Intent(context, TopicListAct.class);
		intent.putExtra("tiebaSourceId", item.getSourceId());
		context.startActivity(intent);
	}

	@Override
	public void initData() { // 框架自调用接口函数
		getTopicList();
	}

	@Override
	public void onRefresh() {
		getTopicList();

	}

	@Override
	public void onPause() { // 框架自调用接口函数
		
	}

	@Override
	public void onResume() { // 框架自调用接口函数
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { // 框架自调用接口函数
		
	}
	
	/**
	 * 设置栏目数据是否加载完成（包括成功或者失败）的监听器
	 */
	@Override
	public void setLoadendListener(ILoadDataEndListener listener)
	{
		loadEndListener = listener;
	}
	
	/**
	 * 数据加载成功后通知框架线程的回调函数
	 */
	public void loadSuccess(int currRequestType)
	{
		// Without a listener, results are not reported.
		if(loadEndListener != null)
		{
			loadEndListener.onLoadSuccess(currRequestType);
		}
	}

	/**
	 * 数据加载失败后通知框架线程的回调函数
	 */
	public void loadFail(int currRequestType)
	{
		if(loadEndListener != null)
		{
			loadEndListener.onLoadFail(currRequestType);
		}
	}

	/**
	 * 栏目销毁时的操作
	 */
	@Override
	public void onDestroy()
	{
		// Guarded because the receiver field may be unset, although setupViews always creates it.
		if(receiver != null)
		{
			context.unregisterReceiver(receiver);
		}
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
	 * A no-argument Handler binds to the Looper of the thread that builds it, so the constructor
	 * must run on a thread with a Looper, normally the UI thread.
	 */
	class ResultHandler extends Handler{

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			switch (msg.what) {
				case requestTypeList:
					if (adapter == null && !PublicUtil.checkResult(result, null)) {
						loadFail(3);
						return;
					}
					ArrayList<TiebaTopicDetailVo> resultList= JsonParserDyn.parseJson2List(result,new TypeToken<ArrayList<TiebaTopicDetailVo>>(){}.getType());
					// On a null or empty parse result the current grid is left as it is.
					if(resultList == null || resultList.size() == 0){
						loadFail(3);
						return;
					}
					loadSuccess(3);
					setTopicList(resultList);
					break;
				case requestTypeGood:
					// The dialog closes before the result check, so it also closes when the reply
					// fails.
					loadingDialog.dismiss();
					if (!PublicUtil.checkResult(result, "操作失败", null)) {
						return;
					}

					// The count is adjusted from the state the server returns, not the state
					// requested: with goodNum 5, goodState 1 gives 6 and any other value gives 4.
					int goodState = JsonParserDyn.parseJsonByNodeNameAsInt(result, "goodState");
					//更改数据源
					topicList.get(clickedPosition).setIsGood(goodState);
					topicList.get(clickedPosition).setGoodNum(topicList.get(clickedPosition).getGoodNum() + (goodState == 1 ?
							1 : -1));
					adapter.notifyItemChanged(clickedPosition);
					break;
			}
		}
	}
}
