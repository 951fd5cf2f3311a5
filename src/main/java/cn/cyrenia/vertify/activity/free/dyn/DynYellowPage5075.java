/*
 * Shows yellow-page entries as a strip of category tabs above a paged list, all inside a parent
 * elastic scroll view. initData asks the web service for the category list first. When that
 * succeeds, the handler selects the first category, builds the tabs and loads page 1 of that
 * category's entries. Each reply goes to WebServiceHandler by request code, and the handler passes
 * the outcome to the listener set through setLoadendListener. The fields currPage, currentTypeId
 * and itemList are shared state between the tab clicks, the footer "load more" callback and the
 * handler.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import cn.cyrenia.mcd.vo.dyn.Dyn5075Vo;
import cn.cyrenia.mcd.vo.msgYellow.MsgYellowItemVo;
import cn.cyrenia.mcd.vo.msgYellow.MsgYellowTypeItemVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.msgYellow.MsgYellowPageDetailAct;
import cn.cyrenia.vertify.activity.msgYellow.adapter.MsgYellowPageListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 黄页信息
 * 
 */
public class DynYellowPage5075 extends FrameLayout implements ISelfViewDyn {
	
	
	RelativeLayout topTypeLayout;
	HorizontalScrollView topTypeScroll;
	LinearLayout topTypeContainer;
	
	TextView shadeLeft;//左边阴影
	TextView shadeRight;//右边阴影
	
	PullDownListViewAutoLoad listView;
	LoadDataProgress loadProgress;
	
	private LayoutInflater inflater;
	private ILoadDataEndListener loadEndListener;
	
	private ArrayList<MsgYellowTypeItemVo> typeList;
	private ArrayList<MsgYellowItemVo> itemList;
	private MsgYellowPageListAdapter adapter;
	
	/**
	 * Stays empty until the category reply arrives, so getMsgPageList only has a real typeId after
	 * case 1 of the handler has run.
	 */
	private String currentTypeId="";//当前选中的TabId,默认定位到第一个
	/**
	 * This is the page the next getMsgPageList call will request. refreshItemList advances it
	 * after each successful page, and reloadFromFirstPage sets it back to 1.
	 */
	private int currPage=1;
	
	/**
	 * Both lists are filled in the same loop as typeList, so index i refers to the same category
	 * in all three lists; each button's tag holds that index.
	 */
	private ArrayList<Button> typeButtons=new ArrayList<Button>();//存放Tab项
	private ArrayList<TextView> typeLines=new ArrayList<TextView>();//存放Tab项下面的线
	
	private Context context;
	private FreeAct activity;
	private WebServiceHandler handler;
	private Dyn5075Vo dataVo;

	private ElasticScrollView parentScroll;
	
	/**
	 * The constructor inflates the views right away but starts no network request; loading only
	 * begins when initData is called.
	 */
	public DynYellowPage5075(FreeAct activity,Context context,ElasticScrollView parentScroll,Dyn5075Vo dataVo) {
		super(context);
		this.context=context;
		this.activity=activity;
		this.parentScroll = parentScroll;
		this.dataVo=dataVo;
		handler=new WebServiceHandler();
		init();
	}
	
	@Override
	public void init() {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View layout = inflater.inflate(R.layout.dyn_yellow_page5075, null);
		initViews(layout);
		this.addView(layout);
	}
	
	private void initViews(View layout){
		topTypeLayout=(RelativeLayout)layout.findViewById(R.id.toptype_rel);
		topTypeScroll=(HorizontalScrollView)layout.findViewById(R.id.toptype_scroll);
		topTypeContainer=(LinearLayout)layout.findViewById(R.id.toptype_ll_type);
		shadeLeft=(TextView)layout.findViewById(R.id.toptype_tv_shadeleft);
		shadeRight=(TextView)layout.findViewById(R.id.toptype_tv_shaderight);
		
		shadeLeft.setVisibility(View.GONE);
		shadeRight.setVisibility(View.GONE);
		
		
		listView=(PullDownListViewAutoLoad)layout.findViewById(R.id.dyn_yellow_page5075_list);
		listView.setParentScroll(parentScroll);
		// Scrolling to the footer requests currPage, which has already been advanced past the last
		// page loaded.
		listView.setonFootRefreshListener(()->
			{
				loadNextPage();
			}
		);
		
		loadProgress=(LoadDataProgress)layout.findViewById(R.id.wid_loaddata);
	}
	

	private void loadNextPage(){
		getMsgPageList();
	}
	
	private void createTypeTabs(){
		TextView cellLine;
		Button btnCell;
		
		// With exactly one category, the tab strip is hidden and that category's list is shown
		// directly. This method is only called after the handler has checked that typeList is
		// non-empty.
		if (typeList.size()==1) {
			topTypeLayout.setVisibility(View.GONE);
		}else {
			int cellWidth;//单个Tab项的宽度
			// When the tabs at 65dp each fit on screen, they are stretched to share the full
			// width. For example, with 3 categories and dip2px(65)=195 on a 1080px screen,
			// 585<1080, so each tab is 360px wide. Otherwise each tab stays 65dp and the strip
			// scrolls.
			if (typeList.size()*PublicUtil.dip2px(65)<YYGYContants.screenWidth) {
				//如果Tab项不能撑满父容器的宽度
				cellWidth=YYGYContants.screenWidth/typeList.size();
				shadeRight.setVisibility(View.GONE);
				shadeLeft.setVisibility(View.GONE);
			}else {
				//如果Tab项可以撑满父容器的宽度
				cellWidth=PublicUtil.dip2px(65);
			}
			
			for (int i = 0; i < typeList.size(); i++) {
				View viewZone = inflater.inflate(R.layout.s_type_cell_top, null);
				btnCell =  (Button)viewZone.findViewById(R.id.typecell_btn);
				cellLine =  (TextView)viewZone.findViewById(R.id.typecell_cell_tv_bottomline);
				TextView lineRight=(TextView)viewZone.findViewById(R.id.typecell_cell_tv_line);
				
				btnCell.setText(typeList.get(i).getName());
				btnCell.setTag(i);//设置自定义属性
				cellLine.setTag(i);
				typeButtons.add(btnCell);
				typeLines.add(cellLine);
				
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, typeLines.get(i));
				
				// The first tab starts out highlighted, matching the currentTypeId the handler has
				// just set to the first category.
				if (i==0) {
					FunctionPublic.setTextColor(typeButtons.get(i), HQCHApplication.PERSIONCENTER_TOP_COLOR);
					typeLines.get(i).setVisibility(View.VISIBLE);
					lineRight.setVisibility(View.GONE);
				}else {
					FunctionPublic.setTextColor(typeButtons.get(i), "a1a1a1");
				}
				
				btnCell.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// Every tab is reset to grey with its underline hidden, and then only the
						// clicked tab is highlighted. The clicked category's id becomes the
						// filter, and the list reloads from page 1.
						int clickIndex=(Integer) view.getTag();
						for (int i = 0; i < typeButtons.size(); i++) {
							FunctionPublic.setTextColor(typeButtons.get(i), "a1a1a1");
							typeLines.get(i).setVisibility(View.GONE);
						}
						FunctionPublic.setTextColor(typeButtons.get(clickIndex), HQCHApplication.PERSIONCENTER_TOP_COLOR);
						typeLines.get(clickIndex).setVisibility(View.VISIBLE);
						
						currentTypeId=typeList.get(clickIndex).getId();
						
						//重新加载
						loadProgress.show(R.string.loaddata);
						reloadFromFirstPage();
					}
				});
				
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(cellWidth , LinearLayout.LayoutParams.FILL_PARENT);
				topTypeContainer.addView(viewZone,param);
			}
		}
	}

	/**
	 * 黄页分类
	 */
	private void getMsgPageTypeList() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("sourceId", dataVo.getSourceId());
		
		// Request code 1 matches case 1 in WebServiceHandler, which parses the reply into
		// typeList.
		WebServicePool webServicePool = new WebServicePool(
				1,
				handler, "json",
				PublicUtil.map2Json(paramsMap), "http://ws.service.example",
				YYGYContants.MSG_YELLOW_PAGE_WS, "getMsgYellowPageTypeList");
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 从第一页重新加载
	 */
	private void reloadFromFirstPage(){
		currPage = 1;
		getMsgPageList();
	}
	
	/**
	 * 获取黄页列表
	 */
	private void getMsgPageList() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("currPage", currPage);
		paramsMap.put("pageSize", 20);
		
		paramsMap.put("typeId", currentTypeId);
		
		// Request code 2 matches case 2 in WebServiceHandler. The server is asked for 20 entries
		// of the current category at page currPage.
		WebServicePool webServicePool = new WebServicePool(
				2,
				handler, "json",
				PublicUtil.map2Json(paramsMap), "http://ws.service.example",
				YYGYContants.MSG_YELLOW_PAGE_WS, "getMsgYellowPageList");
		webServicePool.doRequest(webServicePool);
	}
	
	private void refreshItemList(ArrayList<MsgYellowItemVo> inList){
		// On page 1 the old entries are cleared and the adapter is notified before the new ones
		// are added, so a category switch or refresh replaces the list instead of appending to it.
		if (currPage == 1) {
			if (itemList!=null) {//如果是第一页，加载前先清空已有数据
				itemList.clear();
				if (adapter!=null) {
					adapter.notifyDataSetChanged();
				}
			}
		}
		
		if (itemList ==null) {
			itemList = new ArrayList<MsgYellowItemVo>();
		}
		
		if (inList!=null) {
			itemList.addAll(inList);
		}
		
		// The adapter and the item click listener are set up only once. Later pages change
		// itemList and call notifyDataSetChanged.
		if (adapter == null) {
			adapter = new MsgYellowPageListAdapter(context, itemList);
			listView.setAdapter(adapter);

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view,
										int i, long l) {
					// The clicked position is shifted down by one before it indexes itemList, so
					// position 0 of the list view does not map to an entry.
					MsgYellowItemVo vo = itemList.get(i - 1);
					Intent it = new Intent(HQCHApplication.mainActivity,MsgYellowPageDetailAct.class);
					it.putExtra("msgId",vo.getId());
					HQCHApplication.mainActivity.startActivity(it);
				}
			});
		} else {
			if (currPage == 1) {
				// After a reload, the list jumps back to its top.
				listView.setSelection(0);
			}
			adapter.notifyDataSetChanged();
		}
		// The page number advances even when inList was null.
		currPage++;

		if (itemList!=null&& itemList.size()>0) {
			// The first entry's count value is passed as the total, along with the number loaded
			// so far, so the footer can tell whether more pages remain. An empty list reports 0
			// and 0.
			listView.onFootNodata(itemList.get(0).getCount(),itemList.size());
		}else {
			listView.onFootNodata(0, 0);
		}
		
	}
	
	@Override
	public void initData() {
		getMsgPageTypeList();
	}

	@Override
	public void onRefresh() {
		reloadFromFirstPage();
	}
	
	/**
	 * The tag tells the listener which stage finished: 2 for the category load, 3 for a list page.
	 */
	public void loadSuccess(int tag){
		if (this.loadEndListener!=null) {
			this.loadEndListener.onLoadSuccess(tag);
		}
	}
	
	public void loadFail(int tag){
		if (this.loadEndListener!=null) {
			this.loadEndListener.onLoadFail(tag);
		}
	}
	
	@Override
	public void setLoadendListener(ILoadDataEndListener listener) {
		this.loadEndListener = listener;
	}

	@Override
	public boolean isOnMethod() {
		return false;
	}
	
	@Override
	public void onResume() {
		
	}
	@Override
	public void onPause() {
		
	}

	@Override
	public void onDestroy() {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	@Override
	public boolean isCache() {
		return false;
	}

	
	
	/**
	 * Runs each web-service reply on the handler's thread and switches on msg.what, which holds
	 * the request code.
	 */
	class WebServiceHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The raw reply is read from the "soresult" bundle entry. The NO_DATA and WEB_ERROR
			// markers are checked before any parsing.
			String result = msg.getData().getString("soresult");
			int requestCode = msg.what;
			switch (requestCode) {
				case 1:
					if (WebServiceRequest.NO_DATA.equals(result)||
							WebServiceRequest.WEB_ERROR.equals(result)) {
						loadFail(2);
					}else {
						Type chooseType=new TypeToken<ArrayList<MsgYellowTypeItemVo>>() {}.getType();
						// The categories are read from the "typeList" key of the JSON reply. An
						// empty or null result counts as a failure and shows a toast.
						typeList = (ArrayList<MsgYellowTypeItemVo>) JsonParserDyn.parseItem2Vo(result, chooseType, "typeList");
						if (typeList!=null&&typeList.size()!=0) {
							// currentTypeId must be set before reloadFromFirstPage runs, because
							// getMsgPageList sends it as typeId.
							currentTypeId = typeList.get(0).getId();
							//生成Tab页
							createTypeTabs();
							loadSuccess(2);
							loadProgress.show(R.string.loaddata);
							reloadFromFirstPage();
						}else {
							loadFail(2);
							PublicUtil.initToast("分组为空", Toast.LENGTH_SHORT);
						}
					}
				break;
				
				case 2:
					// The footer's refresh state is ended before the result is checked, so it is
					// reset on failure as well as on success.
					listView.onFootRefreshComplete();
					if (WebServiceRequest.NO_DATA.equals(result)||
							WebServiceRequest.WEB_ERROR.equals(result)) {
						loadProgress.hidden();
						loadFail(2);
					}else {
						loadProgress.hidden();
						loadSuccess(3);
						Type listType=new TypeToken<ArrayList<MsgYellowItemVo>>() { }.getType();
						// Entries are read from the "msgList" key together with the "count" key,
						// then merged into itemList according to currPage.
						ArrayList<MsgYellowItemVo> listTmp=JsonParserDyn.parseJson2List(result, listType, "msgList", "count");//解析
						refreshItemList(listTmp);
					}
					
				break;
			}
		}
	}



}
