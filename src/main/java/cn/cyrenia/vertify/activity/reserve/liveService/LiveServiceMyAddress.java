/*
 * Lists the member's saved service addresses and hands the tapped one back to the caller.
 * initViews sets up the pull-down list, a loading dialog and the first list request, and
 * AddressHandler receives the replies for listing (code 1) and deleting (code 2). A successful
 * list reply refills addressList and rebuilds the adapter, whose edit and delete callbacks either
 * open NewAddMyAddress or send a delete request. A successful delete, any return from
 * NewAddMyAddress and a pull-down each re-request the full list. The manage text toggles an edit
 * flag on every entry and redraws the list.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.MyAddressAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的地址界面
 */
public class LiveServiceMyAddress extends AppBaseAct implements View.OnClickListener {

	private RelativeLayout topMenu;//标题布局
	protected Dialog loadDialog;//加载Dialog
	private Button backButton;//返回按钮
	private Button addButton;//添加按钮
	private TextView manageText;//管理按钮

	private PullDownListView listView;//列表
	private LoadDataProgress loadProgress;//加载
	private AddressHandler handler;//异步处理

	private MyAddressAdapter adapter;
	/**
	 * This single list instance is shared with the adapter; showAddressList refills it in place
	 * rather than replacing it.
	 */
	private ArrayList<MyAddressListInfroVo> addressList = new ArrayList<MyAddressListInfroVo>();//地址列表

	/**
	 * Used both as Message.what by the pool and as a case label in AddressHandler, so it must
	 * differ from deleteRequestCode and stay a compile-time constant.
	 */
	private final int listRequestCode = 1;//列表reqcode
	private final String listMethod = "getMyServiceAddressList";//方法

	private final int deleteRequestCode = 2;//删除reqcode
	private final String deleteMethod = "deleteServiceAddress";//方法
	//编辑模式，默认非编辑
	private boolean editMode = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_myaddress);
		HQCHApplication.addActivity(this);
		initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView( topMenu);
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
	}

	private void initViews() {
		this.backButton = (Button) findViewById(R.id.liveservice_address_list_btn_back);
		this.manageText = (TextView) findViewById(R.id.liveservice_address_list_tv_manager);
		
		this.listView = (PullDownListView) findViewById(R.id.liveservice_myaddress_listview);
		this.loadProgress = (LoadDataProgress) findViewById(R.id.liveservice_myaddress_loaddata);
		
		this.addButton = (Button) findViewById(R.id.liveservice_myaddress_addlocation);
		this.topMenu = (RelativeLayout) findViewById(R.id.liveservice_address_list_rel_topmenu);
		
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, this.topMenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, this.addButton);

		// The handler and the loading dialog are created before the first request, because the
		// list reply and later deletes rely on both.
		this.handler = new AddressHandler();

		setupListView();
		// 初始化异步对话框
		loadDialog = this
				.createLoadingDialog(R.string.loaddata);

		requestAddressList(listRequestCode);//初始化请求服务池
		this.backButton.setOnClickListener(this);
		this.addButton.setOnClickListener(this);
		this.manageText.setOnClickListener(this);
	}

	/**
	 * 列表点击与下拉刷新
	 */
	@SuppressLint("SimpleDateFormat")
	private void setupListView() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The list position is one ahead of addressList, so entry position-1 supplies the
				// extras; the caller receives them with result code 4 and this screen closes.
				Intent intent = new Intent();
				//地址名称
				intent.putExtra("baiduAddress", addressList.get(position-1).getAddressName());
				//地址详细信息
				intent.putExtra("detailAddress", addressList.get(position-1).getDetailAddress());
				//联系人
				intent.putExtra("contactPerson", addressList.get(position-1).getContactPerson());
				//电话区号
				intent.putExtra("countryCode", addressList.get(position-1).getCountryCode());
				//联系电话
				intent.putExtra("contactPhone", addressList.get(position-1).getContactPhone());
				//经纬度
				intent.putExtra("location",addressList.get(position-1).getLocation());

				setResult(4,intent);
				finish();
			}
		});
		// A pull-down re-sends the same full list request; the handler then completes both the
		// head and the foot refresh states.
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				requestAddressList(listRequestCode);
			}
		}, true);
		listView.onFootNodata(0,0);
	}

	/**
	 * 加载地址列表
	 */
	private void requestAddressList(int requestCode) {//地址
		// The list request carries only the app and member ids, so the whole address list comes
		// back each time.
		Map<String, Object> paramsMap = new HashMap<String, Object>();//新建Map paramsMap
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);//appid
		paramsMap.put("memberId", this.getInfo().getUserId());

		WebServicePool firPool = new WebServicePool(requestCode, handler, "json",map2Json(paramsMap),
				"http://service.example", YYGYContants.LIVESERVICE_BASE, listMethod);
		firPool.doRequest(firPool);//提交服务池
	}

	/**
	 * 根据id删除
	 * @param requestCode
	 * @param addressId
	 */
	private void deleteAddress(int requestCode,String addressId) {//删除地址
		// The delete request carries the app id, the member id and the id of the address to
		// remove, and its reply arrives under deleteRequestCode.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);//appid
		paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("addressId", addressId);

		WebServicePool firPool = new WebServicePool(requestCode, handler, "json",map2Json(paramsMap),
				"http://service.example", YYGYContants.LIVESERVICE_BASE, deleteMethod);
		firPool.doRequest(firPool);
	}

	/**
	 * 显示列表adapter
	 * @param list
	 */
	private void showAddressList(ArrayList<MyAddressListInfroVo> list)
	{
		// Clearing and refilling keeps the same list object, so the adapter built next shares it;
		// an empty reply leaves an empty list.
		this.addressList.clear();
		this.addressList.addAll(list);
		// A new adapter is built on every successful load, so the edit and delete listener must be
		// attached again each time.
		this.adapter = new MyAddressAdapter(this,addressList,addressList.size());
		listView.setAdapter(adapter);
		adapter.setListener(new MyAddressAdapter.LiveServiceAddressListener() {
			@Override
			public void setLiveServiceEditClick(int position) {
				Intent intent = new Intent(LiveServiceMyAddress.this,NewAddMyAddress.class);
				// Request code 6 is not checked in onActivityResult, which reloads the list on any
				// return.
				intent.putExtra("addressVo", (Serializable) addressList.get(position));
				startActivityForResult(intent, 6);
			}

			@Override
			public void setLiveServiceDelClick(int position) {
				// The dialog shown here is dismissed when the delete reply arrives under
				// deleteRequestCode.
				loadDialog.show();
				deleteAddress(deleteRequestCode, addressList.get(position).getAddressId());
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every returning activity triggers a reload whatever its request or result code,
		// including a cancelled edit or add.
		super.onActivityResult(requestCode, resultCode, data);
		//刷新列表数据
		requestAddressList(listRequestCode);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.liveservice_address_list_btn_back){
			finish();
		}else if(id == R.id.liveservice_address_list_tv_manager){//编辑按钮
			// The current mode decides the direction: editing turns every entry's edit flag off,
			// otherwise it turns them all on; the adapter redraws only if a list has already
			// loaded.
			boolean isChange = editMode;//当前是否编辑模式
			if(isChange){
				editMode = false;
				for(int i=0;i<addressList.size();i++){
					addressList.get(i).setEdit(false);//取消编辑状态
				}
				if(adapter != null){
					adapter.notifyDataSetChanged();
				}
			}else{
				editMode = true;
				for(int i=0;i<addressList.size();i++){
					addressList.get(i).setEdit(true);//编辑模式
				}
				if(adapter != null){
					adapter.notifyDataSetChanged();
				}

			}
		}else if(id == R.id.liveservice_myaddress_addlocation){
			Intent intent = new Intent(LiveServiceMyAddress.this,NewAddMyAddress.class);
			startActivityForResult(intent,6);
		}
	}


	/**
	 * 异步处理
	 */
	class AddressHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			switch (msg.what) {
				case listRequestCode:
					// Both refresh indicators are closed on any list reply, success or failure, so
					// the pull-down does not stay in its refreshing state.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();
					if (!(WebServiceRequest.NO_DATA.equals(result)|| WebServiceRequest.WEB_ERROR.equals(result))&& YYGYContants.checkResult(result)) {

						loadProgress.hidden();
						// Addresses are read from the addressList key of the response before being
						// shown.
						ArrayList<MyAddressListInfroVo> newList = JsonParserDyn
								.parseItem2Vo(result,
										new TypeToken<ArrayList<MyAddressListInfroVo>>() {
										}.getType(),"addressList");
						showAddressList(newList);

					} else {
						loadProgress.showError(R.string.loadfail, true, false,
								"255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true,
										true, "255");
								requestAddressList(listRequestCode);
							}
						});
					}
					break;
				case deleteRequestCode:
					loadDialog.dismiss();
					// The inherited checkResult receives the failure and success texts; only when
					// it returns true is the list reloaded so the deleted entry disappears.
					if(checkResult(result, "删除失败","删除成功"))
					{
						requestAddressList(listRequestCode);
					}
					break;
			}
		}
	}

}
