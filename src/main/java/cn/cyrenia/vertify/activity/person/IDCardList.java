/*
 * Lists the member's identity cards in a swipe list, where the user can add, edit, delete or, when
 * started with operateType 1, pick a card. Every web call goes through WebServicePool and returns
 * to ListHandler, and msg.what selects the path: 1 is the first load, 2 is a reload after an
 * editor returns result 1, and 3 is a delete. cardList is shared with IDCardListAdapter, so each
 * path changes it in place and calls notifyDataSetChanged instead of building a new adapter. The
 * adapter is created only on the first successful load, and whether it exists decides if a reload
 * uses code 1 or 2.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.Context;
import android.content.DialogInterface;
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
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.person.IDCardVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.SwipeListView;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.activity.person.Adapter.IDCardListAdapter;
import cn.cyrenia.vertify.adapter.TMyHistoryAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IDCardList extends BuyBaseAct implements View.OnClickListener
{

	private Context context = this;
	private RelativeLayout topMenuLayout; // 头部布局
	private Button backButton, addButton;
	private RelativeLayout emptyLayout;
	
	private LoadDataProgress loadProgress; //加载进度条
	private ListHandler handler;
 
	/**
	 * Advanced after each non-empty response and reset to 1 by reloadList.
	 */
	private int pageIndex = 1; // 请求卡列表的页码

	private ArrayList<IDCardVo> cardList = new ArrayList<IDCardVo>();
	/**
	 * Holds the most recently parsed response, which is then copied into cardList.
	 */
	private ArrayList<IDCardVo> parsedList;
	/**
	 * Read with a default of 0, so a missing extra gives the detail-list mode.
	 */
	private int operateType; //0:详情列表  1：选择身份证卡
	private SwipeListView cardListView;
	private IDCardListAdapter adapter;
	/**
	 * Set when a row's delete action is tapped, so the confirm button and the case 3 response both
	 * act on the same row.
	 */
	private int selectedPosition;

	public static final String METHOD_LIST = "getIdCardList";
	public static final String METHOD_DEL = "deleteIdCardApi";


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.idcard_list);
		operateType = getIntent().getIntExtra("operateType", 0);
		loadDialog = this.createLoadingDialog(R.string.loaddata);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		handler = new ListHandler();
		
		initViews();
		setTopMenuViewColor();
		// The first load uses code 1, so a failed response can show the retry view in
		// loadProgress.
		requestList(pageIndex, 1);
		loadProgress.show(R.string.loaddata, true, true, "255");
	}

	/**
	 * 设置头部所有view的背景和字体颜色相关联
	 */
	@Override
	public void setTopMenuViewColor()
	{
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		// 设置按钮选择器
		int[] pressIds =
		{ R.drawable.t_back_new,R.drawable.black_back};
		FunctionPublic.setButtonBg(mContext, backButton, pressIds[0],pressIds[1]);
	}

	private void initViews()
	{
		topMenuLayout = (RelativeLayout) findViewById(R.id.idcard_rel_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton = (Button) findViewById(R.id.idcard_btn_back);
		addButton = (Button) findViewById(R.id.idcard_btn_edit);
		cardListView = (SwipeListView) findViewById(R.id.idcard_listview);
		emptyLayout = (RelativeLayout)findViewById(R.id.wid_null);
		
		//去除分割线
		cardListView.setDividerHeight(0);

		backButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				IDCardList.this.finish();
			}
		});
		
		addButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (cardList != null)
				{
					Intent intent = new Intent(context, IDCardAddOrEdit.class);
					intent.putExtra(IDCardAddOrEdit.IDCardAddOrEdit_OPERATETYPE, IDCardAddOrEdit.ADD_IDCARD);
					// Request code 1; onActivityResult looks only at the result code, not at this
					// value.
					IDCardList.this.startActivityForResult(intent, 1);
				}
			}
			
		});
		
		cardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				//选择卡模式
				if(operateType == 1)
				{
					//传回选择的卡
					Intent intent = new Intent();
					// The row is looked up at position - 1 in cardList, unlike the swipe edit
					// action, which uses position unchanged.
					intent.putExtra(IDCardAddOrEdit.IDCardAddOrEdit_IDCARDVO, cardList.get(position - 1));
					IDCardList.this.setResult(1, intent);
					IDCardList.this.finish();
				}
				else
				{
					Intent intent = new Intent(context, IDCardAddOrEdit.class);
					intent.putExtra(IDCardAddOrEdit.IDCardAddOrEdit_IDCARDVO, cardList.get(position - 1));
					intent.putExtra(IDCardAddOrEdit.IDCardAddOrEdit_OPERATETYPE, IDCardAddOrEdit.EDIT_IDCARD);
					IDCardList.this.startActivityForResult(intent, 1);
				}

			}
		});
		
		
	}

	//重新加载列表
	private void reloadList()
	{
		pageIndex = 1;
		// If the first load failed, adapter is still null and the reload goes through code 1
		// again; after a successful load it uses code 2, which replaces the list contents.
		requestList(pageIndex, adapter == null ? 1 : 2);
	}

	/**
	 * 删除idcard
	 */
	private void deleteCard(String idCardId,int what){
		final Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("id", idCardId);


		WebServicePool wsPool = new WebServicePool(what,handler,"json",map2Json(map),"http://ws.service.example",
				YYGYContants.BUY_SUBURL_BUSINESS, METHOD_DEL);
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * 请求卡列表
	 */
	private void requestList(int pageIndex, int what)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		
		WebServicePool wsPool = new WebServicePool(what,handler,"json",map2Json(map),"http://ws.service.example",
				YYGYContants.BUY_SUBURL_BUSINESS, METHOD_LIST);
		wsPool.doRequest(wsPool);
	}

	private void updateEmptyView()
	{
		emptyLayout.setVisibility(View.GONE);
		// An empty list shows the empty layout and a toast saying there is no identity
		// information.
		if(cardList.size() == 0)
		{
			emptyLayout.setVisibility(View.VISIBLE);
			HQCHApplication.instance.initToast("暂无身份信息", Toast.LENGTH_SHORT);
		}
		if (cardList != null && cardList.size() > 0)
        {
        	// The footer gets the total count carried by the first card together with the number
        	// of cards loaded, for example 5 and 3.
        	cardListView.onFootNodata(cardList.get(0).getCount(),cardList.size());
        }else {
        	cardListView.onFootNodata(0,0);
		}

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only result code 1 reloads the list, which happens when an editor saves or when a card
		// is picked.
		switch (resultCode)
		{
			case 1:
				reloadList();
				break;
		}
	}

	@Override
	public void onClick(View v)
	{
	}

	class ListHandler extends Handler
	{

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle dataMap = msg.getData();
			String result = dataMap.getString("soresult");
			switch (msg.what)
			{
				case 1: //list
					cardListView.onFootRefreshComplete();
					//首次加载且返回无效数据时显示重新加载
					if(adapter == null && (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)))
					{
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress()
						{

							public void reloadData()
							{
								loadProgress.show(R.string.loaddata, true, true, "255");
								// A retry always starts from page 1 with code 1, so it reaches
								// this same branch again.
								requestList(1, 1);
							}

						});
					}
					else
					{
						loadProgress.hidden();
						Type type = new TypeToken<ArrayList<IDCardVo>>()
						{
						}.getType();
						parsedList = (ArrayList<IDCardVo>) JsonParserBuy.parseToListByNode(result, type,"IdCardList");
						if (parsedList != null && parsedList.size() > 0)
						{
							if(cardList == null)
							{
								cardList = new ArrayList<IDCardVo>();
							}
							// Case 1 appends to cardList, so its contents build up across repeated
							// code 1 responses.
							cardList.addAll(parsedList);
							pageIndex ++;
						}
						if (adapter == null)
						{
							if(cardList == null)
							{
								cardList = new ArrayList<IDCardVo>();
							}
							// The adapter is built on cardList, and later responses change
							// cardList and notify the adapter instead of replacing it.
							adapter = new IDCardListAdapter(context, cardList,cardListView.getRightViewWidth());
							cardListView.setAdapter(adapter);
						} else
						{
							adapter.notifyDataSetChanged();
						}
						
						//侧滑删除按钮事件
						adapter.setOnRightItemClickListener(new TMyHistoryAdapter.onRightItemClickListener()
						{
							@Override
							public void onRightItemClick(View v, int position)
							{
								selectedPosition = position;
								DialogTwoBtn alert = new DialogTwoBtn.Builder(context)
										.setTitle(R.string.alertTitle)
										.setMessage("确定删除？")
										
										.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener()
										{
											@Override
											public void onClick(DialogInterface dialog, int which)
											{
												// Code 3 routes the delete reply to the case that
												// removes selectedPosition from cardList.
												deleteCard(cardList.get(selectedPosition).getId(), 3);
											}
										})
										.setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener()
										{
											@Override
											public void onClick(DialogInterface dialog, int which)
											{
											}

										}).create();
								alert.show();
							}
						});

						//侧滑编辑按钮事件
						adapter.setOnRightItem2ClickListener(new TMyHistoryAdapter.onRightItem2ClickListener()
						{
							@Override
							public void onRightItem2Click(View v, int position)
							{
								Intent intent = new Intent(context, IDCardAddOrEdit.class);
								// The swipe edit action indexes cardList directly by position.
								intent.putExtra(IDCardAddOrEdit.IDCardAddOrEdit_IDCARDVO, cardList.get(position));
								intent.putExtra(IDCardAddOrEdit.IDCardAddOrEdit_OPERATETYPE, IDCardAddOrEdit.EDIT_IDCARD);
								IDCardList.this.startActivityForResult(intent, 1);
							}
						});


						updateEmptyView();
					}

					break;
				case 2: //刷新列表
					// If the reload fails, the list already on screen is left unchanged.
					if(!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result))
					{
						Type type = new TypeToken<ArrayList<IDCardVo>>()
						{
						}.getType();
						parsedList = (ArrayList<IDCardVo>) JsonParserBuy.parseToListByNode(result, type,"IdCardList");
						// Clearing first makes the reload replace the list: with 3 cards shown and
						// 2 returned, the list ends with 2.
						cardList.clear();
						if (parsedList != null && parsedList.size() > 0)
						{
							pageIndex ++;
							cardList.addAll(parsedList);
						}
						adapter.notifyDataSetChanged();
						updateEmptyView();
					}
					
					
					break;
				case 3: //删除卡
					if(loadDialog != null)
                    {
						loadDialog.dismiss();
                    }
					if(checkResult(result,"删除失败,请重试", "删除成功"))
					{
						// The row is removed only when checkResult accepts the reply, so a failed
						// delete keeps it on screen.
						cardList.remove(selectedPosition);
						adapter.notifyDataSetChanged();
					}
					// The empty layout is set directly here, so this path shows no toast and does
					// not update the footer.
					if(cardList.size() <= 0)
					{
						emptyLayout.setVisibility(View.VISIBLE);
					}
					else
					{
						emptyLayout.setVisibility(View.GONE);
					}
					break;
			}
		}

	}

}
