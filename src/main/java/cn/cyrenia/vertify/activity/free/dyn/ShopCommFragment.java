/*
 * Fetches a shop's comments page by page from a web service and shows them in a pull-down list.
 * loadComments builds a request from the static groupId, commType and currentPage. The reply
 * reaches CommentHandler, which reads the total count and the "productCommentList" array and hands
 * the parsed list to showComments. showComments resets or extends commList, advances currentPage
 * and updates the list footer. Loads start in three ways: when the fragment becomes visible after
 * its view exists, when the footer asks for more, and when DynShopDetail reports a new comment
 * type.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableHelper;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.adapter.ShopCommListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 动态模板详情 点评fragment */
public class ShopCommFragment extends ScrollAbleFragment implements ScrollableHelper.ScrollableContainer {
	private PullDownListView pullDownListView;
	private View rootView;
	private final int requestType = 1; // webservice 请求类型，加载原始数据
	private final String methodName = "getNewShopCommList";
	private int currentPage = 1; //评论列表 当前加载数据的页数
	private String totalCount; //总记录数

	private ArrayList<CommListInfoVo> commList = new ArrayList<CommListInfoVo>(); //评论列表

	private ShopCommListAdapter commAdapter;
	private CommentHandler commentHandler;
	/**
	 * Static, so every instance shares the groupId and DynShopDetail from the latest newInstance
	 * call, which must run before the view is created.
	 */
	private static String groupId;
	private static DynShopDetail shopDetail;

	private String commType = ""; //点评类型，默认空串代表查询全部点评信息

	/**
	 * Set only after initViews has created the handler and the list, so setUserVisibleHint never
	 * starts a load before they exist.
	 */
	private boolean viewCreated;

	/**
	 * 获取ShopCommFragment 实例
	 */

	public static ShopCommFragment newInstance(DynShopDetail modifyShop, String groupId) {
		shopDetail = modifyShop;
		ShopCommFragment.groupId = groupId;
		return new ShopCommFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.shop_comm_fragment_layout, null);
		initViews();
		viewCreated = true;
		return rootView;
	}

	/**
	 * 懒加载：布局已创建且对用户可见时，重新加载第一页评论
	 *
	 * @param isVisibleToUser
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (isVisibleToUser && viewCreated) { // 布局已创建，需要调用刷新
			currentPage = 1; // 请求第一页
			loadComments(1);
		}
	}

	private void initViews() {
		pullDownListView = rootView.findViewById(R.id.shop_comm_fragment_listview);
		pullDownListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {//加载更多数据
			@Override
			public void onFootRefresh() {
				// currentPage is not reset here, because showComments already advanced it after
				// the last page with items: after page 1 returns 20 items, a footer pull asks for
				// page 2.
				loadComments(1);
			}
		});

		commentHandler = new CommentHandler();
		// A type switch restarts at page 1, so showComments replaces the list rather than
		// appending to it.
		shopDetail.setFragmentControl(new DynShopDetail.FragmentControl() {
			@Override
			public void getCommData(String type) {//切换获取新数据
				commType = type;
				currentPage = 1; // 请求第一页
				loadComments(1);
			}
		});


	}


	private void loadComments(int requestPage) {
		Map<String, Object> newMap = new HashMap<String, Object>();
		newMap.put("appId", HQCHApplication.CLIENT_FLAG);
		newMap.put("groupId", groupId);
		newMap.put("type", commType);
		// The page sent always comes from the currentPage field, which callers set to 1 for a
		// fresh load and which showComments moves forward.
		newMap.put("currPage", currentPage);
		newMap.put("pageSize", 20);
		WebServicePool webServicePool = new WebServicePool(requestType, commentHandler, "json",
				PublicUtil.map2Json(newMap), "http://api.service.example", YYGYContants.DYN_SUBURL_PRODUCT,
				methodName);
		webServicePool.doRequest(webServicePool);
	}

	// 显示评论列表
	private void showComments(final ArrayList<CommListInfoVo> list)
	{
		// Page 1 means a fresh load, so old comments are dropped before the new page is added.
		if(currentPage == 1){//如果是第一页，则清空之前已加载的评论列表数据： commList
			commList.clear();
		}
		if(list!=null&&list.size()>0){
			//更新评论列表 数据源commList
			commList.addAll(list);
			// Advances only when the page had items; an empty page leaves currentPage unchanged,
			// so the next footer pull asks for the same page again.
			currentPage++;
		}
		// 更新评论列表
		if (commAdapter == null) {
			// The adapter holds commList itself, so later clear and addAll calls appear after
			// notifyDataSetChanged.
			commAdapter = new ShopCommListAdapter(getContext(), commList, "0");
			pullDownListView.setAdapter(commAdapter);
		} else {
			commAdapter.notifyDataSetChanged();
		}
		// 无点评数据 显示提示信息
		if(commList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容",Toast.LENGTH_SHORT);
		}
		// 重置评论加载完成后的 listFoot 状态
		if (commList != null && commList.size() > 0)
			pullDownListView.onFootNodata(FunctionPublic.str2int(totalCount), commList.size());
		else
			pullDownListView.onFootNodata(0, 0);
	}

	class CommentHandler extends Handler{

		private CommentHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			msg.getData();
			String result = msg.getData().getString("soresult");
			if(msg.what==requestType){
				// The footer spinner stops for every reply of this type, before parsing, so it
				// stops even when the result cannot be read.
				pullDownListView.onFootRefreshComplete();
				try {
					JSONObject jsonObject = new JSONObject(result);
					totalCount = jsonObject.getString("count");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Type type = new TypeToken<ArrayList<CommListInfoVo>>() {}.getType();
				ArrayList<CommListInfoVo> newsCommList = JsonParserDyn.parseItem2Vo(result, type, "productCommentList");
				// 处理接收评论列表方法
				showComments(newsCommList);
			}
		}
	}

	@Override
	public View getScrollableView() {
		return pullDownListView;
	}
}
