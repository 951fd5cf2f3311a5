/*
 * Shows the signed-in member's purchased resources as a paged pull-down list. onCreate builds the
 * views and requests the first page. requestData sends appId, memberId, a page size of 20 and
 * currentPage to the getBuySourceList service. ResultHandler receives the reply, parses the item
 * list and purchase summary, then calls showSourceList and updateFootState. currentPage and
 * sourceList are shared state: a pull-down refresh resets the page to 1 so the next reply replaces
 * the list, while a footer refresh appends the following page. Tapping a row opens a video, text
 * or section detail screen, and the adapter's renew button opens the order-pay screen.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.free.PayReadBuyVo;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.DynPayReadBuylistAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 已购资源列表
 */
public class DynPaySourcePurchased extends AppBaseAct implements View.OnClickListener
{
	private RelativeLayout topMenuLayout; //头部标题背景及返回按钮背景
	private PullDownListView sourceListView; //已购资源列表显示
	private LinearLayout buyAllLayout; //全部购买
	private Button backButton; //返回
	/**
	 * Service method name sent with every list request.
	 */
	private final String apiMethod = "getBuySourceList";

	private LoadDataProgress loadProgress; //加载进度条

	private ResultHandler resultHandler;

	private DynPayReadBuylistAdapter listAdapter;
	private final int firstPage = 1; //开始页码
	/**
	 * Next page to request; it is reset to 1 on pull-down refresh and advanced by showSourceList
	 * only when a reply brings items.
	 */
	private int currentPage = 1; //当前的页码

	/**
	 * Purchase summary from the latest successful reply; showSourceList and updateFootState read
	 * its buy-all flag and total item count.
	 */
	private PayReadBuyVo buyInfo;
	/**
	 * Backing list that the adapter holds by reference, so clearing or appending here changes what
	 * the list view shows once notifyDataSetChanged runs.
	 */
	private ArrayList<SortListItemVo> sourceList = new ArrayList<SortListItemVo>();


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyn_paysource_purchased);
		initView();
		this.requestData(this.firstPage);
	}

	private void initView()
	{
		buyAllLayout = (LinearLayout)findViewById(R.id.dyn_paysource_buyall);
		sourceListView = (PullDownListView)findViewById(R.id.pay_source_purchased);
		topMenuLayout = (RelativeLayout)findViewById(R.id.dyn_pay_purchase_topmenubg);
		backButton = (Button)findViewById(R.id.dyn_pay_purchase_btn_back);
		resultHandler = new ResultHandler();
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton.setOnClickListener(this);

		sourceListView.setonRefreshListener(new PullDownListView.OnRefreshListener()
		{
			public void onRefresh()
			{
				// Resetting the page makes showSourceList clear the old rows before adding the
				// reply, instead of appending to them.
				currentPage = 1;
				requestData(firstPage);
			}
		}, true);

		sourceListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener()
		{
			public void onFootRefresh()
			{
				// The page fetched is taken from currentPage, not from this argument, so this
				// loads the page after the ones already shown.
				requestData(firstPage);
			}
		});

		sourceListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Row positions are shifted down by one before indexing sourceList, so row 1 maps
				// to index 0. Pay type 1 opens a single resource according to its source type, and
				// 2 opens a section; any other value does nothing.
				if("1".equals(sourceList.get(position - 1).getPayType()))//为单个购买，跳转到到单个资源详情
				{
					if("1".equals(sourceList.get(position - 1).getSourceType()))//为视频
					{
						Intent intent = new Intent(DynPaySourcePurchased.this, DynPaySourceVideoDetail.class); //直接跳转到视频详情
						intent.putExtra("payReadContentId", sourceList.get(position - 1).getReadId());
						startActivity(intent);
					}
					else if("2".equals(sourceList.get(position - 1).getSourceType()))//为图文
					{
						Intent intent = new Intent(DynPaySourcePurchased.this, DynPaySourceTxtDetail.class); //直接跳转到图文详情
						// The text detail screen takes the id under sourceId, while the video
						// screen takes it as payReadContentId.
						intent.putExtra("sourceId", sourceList.get(position - 1).getReadId());
						startActivity(intent);
					}
				}
				else if("2".equals(sourceList.get(position - 1).getPayType()))//为板块购买，跳转到板块详情
				{
					Intent intent = new Intent(DynPaySourcePurchased.this, DynPaySourceSortDetail.class);
					intent.putExtra("sortId", sourceList.get(position - 1).getReadId());
					intent.putExtra("title", sourceList.get(position - 1).getName());
					startActivity(intent);

				}
			}

		});
		this.setTopMenuViewColor();

	}

	/**
	 * 设置头部标题背景及返回按钮背景
	 */
	@Override
	public void setTopMenuViewColor()
	{
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * 加载数据
	 */
	private void requestData(int directionType)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", this.getInfo().getUserId());
		map.put("pageSize", 20);
		// currentPage, not directionType, chooses the page; e.g. after a first reply of 20 items
		// it is 2.
		map.put("currPage", currentPage);

		// directionType and resultHandler go to the request pool, and the reply comes back to
		// resultHandler; the parameters are sent as a JSON string.
		WebServicePool pool = new WebServicePool(directionType, resultHandler, "json", map2Json(map), "http://ws.app.example", YYGYContants.PAY_READ_BASE, apiMethod);
		pool.doRequest(pool);

	}

	private void showSourceList(ArrayList<SortListItemVo> dataList)
	{
		// When everything is bought, the list is hidden in favour of the buy-all panel, but the
		// rows below are still loaded into it.
		if("1".equals(buyInfo.getIsBuyAll()))
		{ //全部购买
			this.sourceListView.setVisibility(View.GONE);
			this.buyAllLayout.setVisibility(View.VISIBLE);
		}
		if(this.currentPage == 1)
		{ //首次加载
			this.sourceList.clear();
		}
		// The page only advances when items arrive: an empty reply leaves currentPage as it was,
		// so the next footer refresh asks for the same page again.
		if(dataList != null && dataList.size() > 0)
		{
			this.sourceList.addAll(dataList);
			this.currentPage++; //页数+1
		}
		// The adapter is built once around sourceList; later replies only notify it.
		if(this.listAdapter == null)
		{
			this.listAdapter = new DynPayReadBuylistAdapter(this, sourceList);
			this.listAdapter.setOnRenewBtnClickListener(new DynPayReadBuylistAdapter.OnRenewBtnClickListener()
			{
				@Override
				public void onRenewClick(int position)
				{
					// Here position indexes sourceList directly, without the row shift used for
					// item clicks. Type 1 renews a single video or text item and type 2 a section,
					// both through the order-pay screen with isRenew set to 1 and request code 1.
					if("1".equals(sourceList.get(position).getPayType()))//1为单个视频／图文续费
					{
						Intent intent = new Intent(DynPaySourcePurchased.this, DynPaySourceOrderPay.class);
						intent.putExtra("type", "1");
						intent.putExtra("sourceId", sourceList.get(position).getReadId());
						intent.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SINGLE);
						intent.putExtra("isRenew", 1);
						DynPaySourcePurchased.this.startActivityForResult(intent, 1);

					}
					else if("2".equals(sourceList.get(position).getPayType()))//板块续费
					{
						Intent intent = new Intent(DynPaySourcePurchased.this, DynPaySourceOrderPay.class);
						intent.putExtra("type", "2");
						intent.putExtra("sourceId", sourceList.get(position).getReadId());
						intent.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SORT);
						intent.putExtra("isRenew", 1);
						DynPaySourcePurchased.this.startActivityForResult(intent, 1);

					}
				}
			});
			sourceListView.setAdapter(listAdapter);

		}
		else
		{
			this.listAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 设置ListView底部状态
	 */
	private void updateFootState()
	{
		// The toast fires for an empty list after every reply, including a refresh that cleared
		// the list and got no rows back.
		if(this.sourceList.size() == 0)
		{
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		if(this.sourceList != null && this.sourceList.size() > 0)
		{
			// Passes the server's total item count and the number of rows loaded so far; with
			// nothing loaded, both are 0.
			sourceListView.onFootNodata(FunctionPublic.str2int(buyInfo.getItemListCount()), sourceList.size());
		}
		else
		{
			sourceListView.onFootNodata(0, 0);
		}
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();
		if(id == R.id.dyn_pay_purchase_btn_back)
		{
			finish();
		}

	}

	class ResultHandler extends Handler
	{
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");

			// 展示页面的数据
			if(msg.what == 1)
			{
				// Both refresh indicators are closed whichever way the request ended.
				sourceListView.onFootRefreshComplete();
				sourceListView.onHeadRefreshComplete();

				if(!(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)))
				{
					loadProgress.hidden();

					ArrayList<SortListItemVo> dataList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SortListItemVo>>()
					{
					}.getType(), "itemList");

					// buyInfo is parsed before showSourceList and updateFootState because both of
					// them read it.
					buyInfo = JsonParserUtil.parseJson2Vo(result, PayReadBuyVo.class);
					showSourceList(dataList);
					updateFootState();

				}
				else
				{//加载出错
					// On failure the list is left unchanged; reload shows the loading state again
					// and repeats the request with the current page.
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress()
					{
						// 重新加载事件
						@Override
						public void reloadData()
						{
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestData(firstPage);
						}
					});
				}

			}
		}
	}
}
