/*
 * Shows a list of video and article templates fetched from a web service and lets the user open,
 * like or share each item. onCreateView reads the page and template values from the arguments,
 * binds the views and calls init. init builds the result handler, user info and loading dialog,
 * sends the list request and registers two broadcast receivers. Each request goes through
 * WebServicePool with a numeric id, and ResultHandler acts on ids 1 (list) and 2 (like) by
 * updating itemList and the adapter. currentPosition, set by each item callback, tells the like
 * and share requests which item they act on.
 */
package cn.cyrenia.vertify.activity.news;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.SpaceItemDecoration;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynNews5083Vo;
import cn.cyrenia.mcd.vo.news.NewsItemVo;
import cn.cyrenia.mcd.vo.news.NewsMakeItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.news.adapter.NewsChannelMakeAdapter;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewsChannelMakeFragment extends Fragment
{
	/**
	 * Request code passed when the share screen is started for a result.
	 */
	public static final int REQUEST_CODE_MSG_BLACKLIST = 1;
	private Context context;

	@BindView(R.id.listview)
	RecyclerView listView;

	@BindView(R.id.ll_empty)
	LinearLayout ll_empty;

	@BindView(R.id.wid_loaddata)
	LoadDataProgress loadData;

	private FreePageVo pageVo;
	private NewsChannelMakeAdapter adapter;
	/**
	 * The same list instance is handed to the adapter, and showItems refills it in place, so the
	 * adapter always sees the current data.
	 */
	private ArrayList<NewsMakeItemVo> itemList;
	private DynNews5083Vo dynVo;
	private ClientPersionInfo personInfo;

	private ResultHandler handler;
	/**
	 * Both receivers are registered on context and unregistered from it in onDestroy.
	 */
	private BroadcastReceiver goodReceiver, shareReceiver;
	private Dialog loadingDialog;
	/**
	 * Position of the item the user last clicked, liked or shared. requestGood, requestSaveShare
	 * and the like result all index itemList with it, so it must be set before any of them runs.
	 */
	private int currentPosition;

	/**
	 * The values go into the arguments, which the system keeps when it recreates the fragment; a
	 * recreated fragment takes its activity as the context.
	 */
	public static NewsChannelMakeFragment newInstance(Context mainActivity, FreePageVo pageVo, DynNews5083Vo dynVo){
		NewsChannelMakeFragment fragment=new NewsChannelMakeFragment();
		fragment.context = mainActivity;
		Bundle args = new Bundle();
		args.putSerializable("pageVo", pageVo);
		args.putSerializable("dynVo", dynVo);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (context == null)
			context = getActivity();
		pageVo = (FreePageVo) getArguments().getSerializable("pageVo");
		dynVo = (DynNews5083Vo) getArguments().getSerializable("dynVo");
		View view = inflater.inflate(R.layout.news_channel_make_fragment, null);
		// Binding has to come before loadData.show and init, because both use the bound views.
		ButterKnife.bind(this, view);
		loadData.show();
		init();
		return view;
	}

	private void init(){
		handler = new ResultHandler();
		personInfo = new ClientPersionInfo(context);
		// The dialog is built on the application's main activity rather than on this fragment's
		// context.
		loadingDialog=PublicUtil.createLoadingDialog(HQCHApplication.mainActivity,R.string.loaddata);
		requestItems();
		registerReceivers();
	}

	private void registerReceivers() {
		// Each receiver is created only once, but the filter is registered again on every call.
		if (goodReceiver == null) {
			goodReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// A like broadcast finds the news-type item with the matching id and copies in
					// its like flag and count. For example, id "7" with isGood 1 and goodCount 12
					// updates that row to liked with 12 likes.
					if(itemList == null || itemList.size() == 0) return;
					String id = intent.getStringExtra("id");
					int isGood = intent.getIntExtra("isGood", 0);
					int goodCount = intent.getIntExtra("goodCount", 0);
					// Ids for which StringUtil.isZero holds are ignored.
					if(StringUtil.isZero(id)) return;
					for(int i=0;i<itemList.size();i++){
						if(itemList.get(i).getModuleType()==NewsChannelMakeAdapter.VIEW_TYPE_NEWS &&id.equals(itemList.get(i).getId())){
							itemList.get(i).setIsGood(isGood);
							itemList.get(i).setGoodCount(goodCount);
							adapter.notifyItemChanged(i);
							// Only the first matching item is updated.
							break;
						}
					}
				}
			};
		}
		IntentFilter goodFilter = new IntentFilter();
		goodFilter.addAction("cn.cyrenia.ckj10901777.news.info");
		context.registerReceiver(goodReceiver, goodFilter);

		if (shareReceiver == null) {
			shareReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// Any share broadcast records a share for the item at currentPosition.
					requestSaveShare();
				}
			};
		}
		IntentFilter shareFilter = new IntentFilter();
		shareFilter.addAction(YYGYContants.SHARE_ACTION_MSG);
		context.registerReceiver(shareReceiver, shareFilter);
	}

	/**
	 * 获取视频与图文模板列表
	 */
	private void requestItems() {
		// Always asks for page 1 with 20 items, sending dynVo's template list; the 1 given to
		// WebServicePool is the id that ResultHandler switches on.
		String reqUrl = YYGYContants.DYN_SUBURL;
		String reqMethod = "getAdvanceVideoAndMsgTempleList";
		String nameSpace = "http://ws.ckj.hqch.com";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", personInfo.getUserId());
		map.put("areaCode", HQCHApplication.adCode);
		map.put("currPage", 1);
		map.put("pageSize",20);
		map.put("templateJson",dynVo.getItemList());
		WebServicePool wsPool = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), nameSpace,reqUrl, reqMethod);
		wsPool.doRequest(wsPool);
	}

	private void showItems(ArrayList<NewsMakeItemVo> list) {
		// The existing list is cleared and refilled instead of being replaced, so the adapter's
		// reference stays valid.
		if (itemList == null)
			itemList = new ArrayList<>();
		else
			itemList.clear();
		itemList.addAll(list);
		// On the first call the adapter, click listener and item decoration are set up; later
		// calls only notify the adapter, so the decoration is added once.
		if (adapter == null) {
			adapter = new NewsChannelMakeAdapter(context, pageVo, dynVo, itemList);
			adapter.setOnItemClickListener(new NewsChannelMakeAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(int position) {//点击文章
					currentPosition = position;
					//2是视频类型
					if ("2".equals(itemList.get(position).getNewsType())) {
						Intent intent = new Intent(HQCHApplication.mainActivity, NewsVideoPlayAct.class);
						intent.putExtra("newsId", itemList.get(position).getId());
						context.startActivity(intent);
					} else {
						// Non-video items open the message detail screen with type 2 and a vo that
						// carries only the id, wrapped in a bundle under "bund".
						Intent intent = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
						DynMsgListReturnVo vo = new DynMsgListReturnVo();
						vo.setId(itemList.get(position).getId());
						intent.putExtra("type", 2);
						Bundle bundle = new Bundle();
						bundle.putSerializable("vo", vo);
						intent.putExtra("bund", bundle);
						context.startActivity(intent);
					}

				}

				@Override
				public void onItemGood(int position) {
					currentPosition = position;
					requestGood();
				}

				@Override
				public void onItemShare(int position) {
					currentPosition = position;
					// NewsMakeItemVo is used here through its NewsItemVo type, which supplies the
					// title, share URL and images.
					NewsItemVo vo = itemList.get(position);
					Intent intent = new Intent(HQCHApplication.mainActivity, ShareActNew.class);
					Bundle bundle = new Bundle();
					bundle.putString("content", vo.getTitle());
					bundle.putString("targetUrl", vo.getShareUrl());
					bundle.putString("shareType", "2");
					bundle.putString("id", vo.getId());
					bundle.putString("haveMiniApp", "1");
					// When the item has images, the first one serves as both the mini-app icon and
					// the image path; otherwise both keys are left out.
					if (vo.getImgUrls() != null && vo.getImgUrls().size() > 0) {
						bundle.putString("miniAppIcon", vo.getImgUrls().get(0));
						bundle.putString("imgpath", vo.getImgUrls().get(0));
					}
					intent.putExtras(bundle);
					startActivityForResult(intent, REQUEST_CODE_MSG_BLACKLIST);
				}
			});
			listView.addItemDecoration(new SpaceItemDecoration(1,PublicUtil.dip2px(1)));
			listView.setAdapter(adapter);
		} else
			adapter.notifyDataSetChanged();

		// Switches between the empty view and the list depending on whether any items came back.
		if (itemList != null && itemList.size() > 0) {
			ll_empty.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			ll_empty.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}

	private void requestGood() {
		// A user who is not signed in is sent to the login screen and no request is made.
		if (personInfo.getUserId() == null) {
			Intent intent = new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass());
			HQCHApplication.mainActivity.startActivity(intent);
			return;
		}
		loadingDialog.show();
		String reqUrl = YYGYContants.DYN_SUBURL;
		String reqMethod = "msgClickGood";
		String nameSpace = "http://ws.ckj.hqch.com";
		Map<String, Object> map = new HashMap<>();
		// Toggles the like: an item with isGood 1 sends type -1 to undo it, and any other value
		// sends 1.
		int type = 0;
		if (itemList.get(currentPosition).getIsGood() == 1) {
			type = -1;
		} else {
			type = 1;
		}
		map.put("id", itemList.get(currentPosition).getId());
		map.put("userId", personInfo.getUserId());
		map.put("type", type);
		WebServicePool wsPool = new WebServicePool(2, handler, "json", PublicUtil.map2Json(map), nameSpace,
				reqUrl, reqMethod);
		wsPool.doRequest(wsPool);
	}

	private void requestSaveShare(){
		// A share is recorded only for a signed-in user; otherwise the broadcast is ignored.
		if (personInfo.getUserId() == null) {
			return;
		}
		String reqUrl = YYGYContants.DYN_SUBURL;
		String reqMethod = "saveShare";
		String nameSpace = "http://ws.ckj.hqch.com";
		Map<String, Object> map = new HashMap<>();
		// The item id is sent under the key "interfaces".
		map.put("interfaces", itemList.get(currentPosition).getId());
		WebServicePool wsPool = new WebServicePool(3, handler, "json", PublicUtil.map2Json(map), nameSpace,
				reqUrl, reqMethod);
		wsPool.doRequest(wsPool);
	}


	class ResultHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// Every request's response text arrives in the message data under "soresult".
			String result = data.getString("soresult");
			switch (msg.what) {
				case 1:
					// When the check fails, loadData shows an error, and its reload callback shows
					// the progress again and repeats requestItems.
					if (!PublicUtil.checkResult(result, null)) {
						loadData.showError(R.string.loadfail, true, false, "255");
						loadData.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadData.show(R.string.loaddata, true, true, "255");
								requestItems();
							}
						});
						return;
					}
					loadData.hidden();
					ArrayList<NewsMakeItemVo> list = JsonParserDyn
							.parseItem2Vo(result, new TypeToken<ArrayList<NewsMakeItemVo>>() {
							}.getType(), "item");
					showItems(list);

					break;
				case 2: // 点赞
					loadingDialog.dismiss();
					if (!PublicUtil.checkResult(result, "操作失败", null))
						return;
					// The count is adjusted locally from the returned state: goodState 1 turns 5
					// likes into 6, and any other state turns 5 into 4.
					int state = JsonParserDyn.parseJsonByNodeNameAsInt(result, "goodState");
					itemList.get(currentPosition).setIsGood(state);
					itemList.get(currentPosition).setGoodCount(itemList.get(currentPosition).getGoodCount()+(state==1?1:-1));
					adapter.notifyItemChanged(currentPosition);
					break;

			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The receivers were registered on context, so they are unregistered from that same
		// context.
		if(goodReceiver != null){
			context.unregisterReceiver(goodReceiver);
		}
		if(shareReceiver != null){
			context.unregisterReceiver(shareReceiver);
		}
	}
}
