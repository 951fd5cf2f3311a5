/*
 * Lets a signed-in member pick, edit, add or delete an address for an errand order, and hands the
 * chosen address back to the caller as an activity result. On start it loads the member's address
 * list from a web service into a pull-down list. The list's header holds an edit form bound to one
 * working address object, and text watchers and click handlers write every edit into that object
 * and recolor the save button. Every web call posts its reply to one Handler, which branches on a
 * request code. Saving may first reverse-geocode the location with the Baidu map SDK to obtain an
 * area code. Picking a row, or a successful save, ends the activity with the address in the
 * "addressInfo" extra.
 */
package cn.cyrenia.vertify.activity.errands;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.errands.adapter.ErrandsAddressListAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.SelectAddressActivity;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地址列表页面
 *
 */
public class ErrandsAddressListAct extends AppBaseAct implements View.OnClickListener {
    @BindView(R.id.t_topmenu_btn_left) Button btn_back;
    @BindView(R.id.t_topmenu_rel) RelativeLayout t_topmenu_rel;
    @BindView(R.id.t_topmenu_tv_title) TextView t_topmenu_tv_title;

    /**
     * load covers the page until the first list reply arrives; listView carries the header form,
     * the address rows and a footer.
     */
    @BindView(R.id.wid_loaddata) LoadDataProgress load;
    @BindView(R.id.errands_address_list) PullDownListView4 listView;

    /**
     * Built in setupViews and added as the list header, so the form scrolls with the address rows.
     */
    private HeaderView headerView;
    private ResponseHandler responseHandler;
    private ErrandsAddressListAdapter adapter;

    //点击预选择的地址
    private MyAddressListInfroVo selectedAddress;
    //编辑的地址
    private MyAddressListInfroVo addressInfo;

    /**
     * Activity-owned list that backs the adapter; showAddressList clears and refills this same
     * object so the adapter never needs a new list reference.
     */
    private ArrayList<MyAddressListInfroVo> addressList;

    /**
     * Each code tags a web request and selects its branch in ResponseHandler; each is paired with
     * the remote method name passed to WebServicePool.
     */
    private final int requestListCode = 1;
    private final String requestListMethod = "getTakeawayAddressList";
    private final int recognizeCode = 2;
    private final String recognizeMethod = "getAddressRecognition";
    private final int saveCode = 3;
    private final String saveMethod = "addTakeAwayAddress";
    private final int deleteCode = 4;
    private final String deleteMethod = "deleteTakeawayAddress";
    private final int defaultCode = 1;

    /**
     * Set by the long-press confirmation just before deleteAddress, and read again when the delete
     * reply arrives so the working address can drop the removed id.
     */
    private String addressIdToDelete;

    /**
     * Created lazily by the first save that lacks an area code, reused by later saves, and
     * released in onDestroy.
     */
    private GeoCoder geoCoder;

    /**
     * Order matters: views are bound and the handler and loading dialog exist before any request;
     * addressInfo is non-null before setupViews, because the watchers and updateSaveButton read
     * it; refreshAddressInfo then fills the form from it.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_address_list);
        ButterKnife.bind(this);
        responseHandler = new ResponseHandler();
        loadDialog = createLoadingDialog(R.string.loaddata);
        load.show();
        // The caller's other address; returnSelectedAddress compares ids against it, and its
        // location is sent as currLocation with list and save requests.
        if (getIntent().hasExtra("selectedAddress")) {
            selectedAddress = (MyAddressListInfroVo) getIntent().getSerializableExtra("selectedAddress");
        }
        // An incoming address opens the form in edit mode; without one, a blank object gives an
        // empty form and a gray save button.
        if (getIntent().hasExtra("addressInfo")) {
            addressInfo = (MyAddressListInfroVo) getIntent().getSerializableExtra("addressInfo");
        } else {
            addressInfo = new MyAddressListInfroVo();
        }
        t_topmenu_tv_title.setText(getIntent().getStringExtra("title"));
        setTopMenuViewColor();
        setupViews();
        refreshAddressInfo();

        //请求地址列表
        requestAddressList();
    }

    private void setupViews() {
        headerView = new HeaderView(mContext);
        // Header and footer are added as non-selectable, so only address rows are meant to reach
        // the item click listener.
        listView.addHeaderView(headerView, null, false);
        listView.addFooterView(new FooterView(mContext), null, false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row becomes the working address and is returned at once; rows whose
                // isUnavailable is anything but 0 are ignored.
                MyAddressListInfroVo addressInfo = (MyAddressListInfroVo) parent.getAdapter().getItem(position);
                if (addressInfo.getIsUnavailable() != 0) {
                    return;
                }
                ErrandsAddressListAct.this.addressInfo = addressInfo;
                returnSelectedAddress();
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                // A long press only asks for confirmation; the row is read from the adapter again
                // at the captured position when the positive button is pressed. Returning true
                // marks the long press as handled.
                new DialogTwoBtn.Builder(ErrandsAddressListAct.this).setTitle(R.string.alertTitle).setMessage("确定删除？")
                        .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {

                            @Override public void onClick(DialogInterface dialog, int which) {
                                MyAddressListInfroVo addressInfo = (MyAddressListInfroVo) parent.getAdapter().getItem(position);
                                addressIdToDelete = addressInfo.getAddressId();
                                deleteAddress();
                            }
                        }).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();

                return true;
            }
        });

        // Every header control routes to onClick, which branches on the view id.
        btn_back.setOnClickListener(this);
        headerView.rl_identify1.setOnClickListener(this);
        headerView.btn_identifyClear.setOnClickListener(this);
        headerView.btn_identifyConfirm.setOnClickListener(this);
        headerView.ll_address.setOnClickListener(this);
        headerView.ll_man.setOnClickListener(this);
        headerView.ll_woMan.setOnClickListener(this);
        headerView.btn_sure.setOnClickListener(this);
        // Colors the save button for the incoming address before the user edits anything.
        updateSaveButton();

        // Only recolors the recognition confirm button, theme color for non-empty text and gray
        // otherwise; recognizeAddress still rejects blank input on its own.
        headerView.et_identifyContact.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                if (StringUtil.isNotNull(s.toString())) {
                    FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, headerView.btn_identifyConfirm);
                } else {
                    headerView.btn_identifyConfirm.setBackgroundResource(R.color.grayd8);
                }
            }
        });

        // Each edit is written straight into whatever object addressInfo currently references, so
        // after selectAddressAt the edits change that list entry itself; the save button is then
        // re-evaluated.
        headerView.et_detailAddress.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                addressInfo.setDetailAddress(s.toString());
                updateSaveButton();
            }
        });

        headerView.et_userName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                addressInfo.setContactPerson(s.toString());
                updateSaveButton();
            }
        });

        headerView.et_userPhone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                addressInfo.setContactPhone(s.toString());
                updateSaveButton();
            }
        });
    }

    /**
     * Styles the title bar text, back button and background with the app's top color.
     */
    @Override public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
        FunctionPublic.setButtonBg(mContext, btn_back, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
    }

    /**
     * 获取地址列表
     */
    private void requestAddressList() {
        // Sends appId and memberId, plus currLocation only when the caller's address has a
        // location; the reply comes back under requestListCode.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        if (selectedAddress != null && StringUtil.isNotNull(selectedAddress.getLocation())) {
            paramMap.put("currLocation", selectedAddress.getLocation());
        }
        WebServicePool webServicePool = new WebServicePool(requestListCode, responseHandler, "json", map2Json(paramMap),
                "http://ws.service.example", YYGYContants.TAKE_AWAY, requestListMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 识别输入的地址
     */
    private void recognizeAddress() {
        // Blank or whitespace-only input shows a toast and sends nothing.
        if (StringUtil.isNull(headerView.et_identifyContact.getText().toString().trim())) {
            initToast("请输入内容");
            return;
        }
        // Focus is cleared and the keyboard closed before the loading dialog appears.
        headerView.et_identifyContact.clearFocus();
        PublicUtil.closeKeyBoardView(mContext, headerView.et_identifyContact);

        loadDialog.show();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        paramMap.put("address", headerView.et_identifyContact.getText().toString().trim());
        // Recognition goes to the ERRANDS_WS service, while list, save and delete requests go to
        // TAKE_AWAY.
        WebServicePool webServicePool = new WebServicePool(recognizeCode, responseHandler, "json", map2Json(paramMap),
                "http://ws.service.example", YYGYContants.ERRANDS_WS, recognizeMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 保存地址
     */
    private void saveAddressInfo() {
        // The fields are checked in order and only the first missing one is reported. These are
        // the same five fields updateSaveButton tests, so a gray save button can still be tapped
        // but is stopped here.
        if (StringUtil.isNull(addressInfo.getBaiduAddress()) || StringUtil.isNull(addressInfo.getLocation())) {
            initToast("请选择地址");
            return;
        }
        if (StringUtil.isNull(addressInfo.getDetailAddress())) {
            initToast("请填写门牌号");
            return;
        }
        if (StringUtil.isNull(addressInfo.getContactPerson())) {
            initToast("请填写联系人名称");
            return;
        }
        if (StringUtil.isNull(addressInfo.getContactPhone())) {
            initToast("请填写电话");
            return;
        }

        // With an area code already set, the address is submitted directly. onActivityResult
        // clears the area code to "" whenever a new location is picked, which forces the
        // reverse-geocoding path below.
        if (StringUtil.isNotZero(addressInfo.getAreaCode())) {
            submitNewAddress();
            return;
        }

        // The listener is attached only once, when the geocoder is first created; later saves
        // reuse it.
        if (geoCoder == null) {
            // 1创建地理编码检索实例
            geoCoder = GeoCoder.newInstance();

            // 2设置反地理编码检索的监听，判断结果
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                public void onGetGeoCodeResult(GeoCodeResult result) {
                }

                // On failure the dialog is hidden and a toast shown, and nothing is submitted. On
                // success the numeric adcode is stored as text and submitNewAddress runs, which
                // shows the dialog again.
                @Override public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        loadDialog.hide();
                        PublicUtil.initToast("地址解析失败", Toast.LENGTH_SHORT);
                        return;
                    }

                    addressInfo.setAreaCode(String.valueOf(result.getAddressDetail().adcode));
                    submitNewAddress();
                }
            };

            // 3为地理编码检索设置监听
            geoCoder.setOnGetGeoCodeResultListener(listener);
        }

        // Parsing errors are caught: a location without a comma throws on locationArr[1], and
        // non-numeric parts throw NumberFormatException. Both hide the dialog and show the same
        // failure toast. Example: "120.1,30.2" splits into {"120.1","30.2"} and becomes
        // LatLng(30.2, 120.1).
        try {
            loadDialog.show();

            //location格式 ：1234,5678    x,y    即 经度,纬度
            String[] locationArr = addressInfo.getLocation().split(",");

            //y:纬度（维度） x:经度
            LatLng location = new LatLng(Double.parseDouble(locationArr[1]), Double.parseDouble(locationArr[0]));
            // 4设置需要地理编码检索的坐标
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(location).newVersion(1);

            // 5发起解析
            geoCoder.reverseGeoCode(reverseGeoCodeOption);
        } catch (Exception e) {
            loadDialog.hide();
            PublicUtil.initToast("地址解析失败", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    /**
     * Sex defaults to "1" when unset, which matches refreshAddressInfo showing the first option
     * for anything but "2". addressId is sent only for an address that already has one; for a new
     * address the id is taken from the save reply instead.
     */
    private void submitNewAddress() {
        loadDialog.show();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        paramMap.put("baiduAddress", addressInfo.getBaiduAddress());
        paramMap.put("location", addressInfo.getLocation());
        paramMap.put("detailAddress", addressInfo.getDetailAddress());
        paramMap.put("contactPerson", addressInfo.getContactPerson());
        paramMap.put("sex", StringUtil.isNull(addressInfo.getSex()) ? "1" : addressInfo.getSex());
        paramMap.put("contactPhone", addressInfo.getContactPhone());
        paramMap.put("areaCode", addressInfo.getAreaCode());
        if (StringUtil.isNotNull(addressInfo.getAddressId())) {
            paramMap.put("addressId", addressInfo.getAddressId());
        }
        if (selectedAddress != null && StringUtil.isNotNull(selectedAddress.getLocation())) {
            paramMap.put("currLocation", selectedAddress.getLocation());
        }
        WebServicePool webServicePool = new WebServicePool(saveCode, responseHandler, "json", map2Json(paramMap),
                "http://ws.service.example", YYGYContants.TAKE_AWAY, saveMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {
        // Removes the address whose id the long-press confirmation stored in addressIdToDelete;
        // the reply is handled under deleteCode.
        loadDialog.show();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        paramMap.put("addressId", addressIdToDelete);
        WebServicePool webServicePool = new WebServicePool(deleteCode, responseHandler, "json", map2Json(paramMap),
                "http://ws.service.example", YYGYContants.TAKE_AWAY, deleteMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * Only colors the button: theme color once the address, location, door number, contact name
     * and phone are all non-empty, gray otherwise. Area code and sex are not required.
     */
    private void updateSaveButton() {
        if (StringUtil.isNotNull(addressInfo.getBaiduAddress()) && StringUtil.isNotNull(addressInfo.getLocation()) && StringUtil
                .isNotNull(addressInfo.getDetailAddress()) && StringUtil.isNotNull(addressInfo.getContactPerson()) && StringUtil
                .isNotNull(addressInfo.getContactPhone())) {
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, headerView.btn_sure);
        } else {
            headerView.btn_sure.setBackgroundResource(R.color.grayd8);
        }
    }

    /**
     * 选择好地址，返回上一页
     */
    private void returnSelectedAddress() {
        // Refuses to return when the caller's other address has the same id as the chosen one, so
        // one address cannot be used for both ends. Otherwise it sets RESULT_OK with the address
        // in "addressInfo" and finishes.
        if (selectedAddress != null && StringUtil.isNotNull(selectedAddress.getAddressId()) && selectedAddress.getAddressId()
                .equals(addressInfo.getAddressId())) {
            initToast("取件地址和收件地址相同，请您仔细确认");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("addressInfo", addressInfo);
        ErrandsAddressListAct.this.setResult(RESULT_OK, intent);
        ErrandsAddressListAct.this.finish();
    }

    /**
     * The first reply creates the adapter, with a row callback into selectAddressAt; later replies
     * only notify it.
     */
    private void showAddressList(ArrayList<MyAddressListInfroVo> addressList) {
        if (this.addressList == null) {
            this.addressList = new ArrayList<MyAddressListInfroVo>();
        } else {
            this.addressList.clear();
        }
        this.addressList.addAll(addressList);
        if (adapter == null) {
            adapter = new ErrandsAddressListAdapter(ErrandsAddressListAct.this, this.addressList, position -> selectAddressAt(position));
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // onFootNodata gets the first row's getCount and the row count. With no rows both are 0
        // and the header's empty hint is shown.
        if (this.addressList != null && this.addressList.size() > 0) {
            listView.onFootNodata(this.addressList.get(0).getCount(), this.addressList.size());
            headerView.ll_empty.setVisibility(View.GONE);
        } else {
            headerView.ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        }
    }

    /**
     * position indexes addressList directly. The chosen row becomes the working object, the form
     * is refilled, and the list scrolls to the top where the form sits.
     */
    private void selectAddressAt(int position) {
        addressInfo = addressList.get(position);
        refreshAddressInfo();
        listView.setSelection(0);
    }

    /**
     * Null or empty fields show as "". Setting the edit texts fires their watchers, which write
     * the same values back and recolor the save button. Only sex "2" checks the second option; any
     * other value, including null, checks the first.
     */
    private void refreshAddressInfo() {
        if (StringUtil.isNull(addressInfo.getBaiduAddress())) {
            headerView.tv_address.setText("");
        } else {
            headerView.tv_address.setText(addressInfo.getBaiduAddress());
        }
        if (StringUtil.isNull(addressInfo.getDetailAddress())) {
            headerView.et_detailAddress.setText("");
        } else {
            headerView.et_detailAddress.setText(addressInfo.getDetailAddress());
        }
        if (StringUtil.isNull(addressInfo.getContactPerson())) {
            headerView.et_userName.setText("");
        } else {
            headerView.et_userName.setText(addressInfo.getContactPerson());
        }
        if (StringUtil.isNull(addressInfo.getContactPhone())) {
            headerView.et_userPhone.setText("");
        } else {
            headerView.et_userPhone.setText(addressInfo.getContactPhone());
        }

        if ("2".equals(addressInfo.getSex())) {
            headerView.iv_man.setBackgroundResource(R.drawable.bg_checkbox);
            headerView.iv_woMan.setBackgroundResource(R.drawable.icon_click_check);
        } else {
            headerView.iv_woMan.setBackgroundResource(R.drawable.bg_checkbox);
            headerView.iv_man.setBackgroundResource(R.drawable.icon_click_check);
        }
    }

    /**
     * 点击事件
     */
    @Override public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.t_topmenu_btn_left:
                finish();
                break;
            // The first tap on the recognition strip swaps it for the input box, focuses the box
            // and opens the keyboard.
            case R.id.errands_address_list_rl_identify1:
                headerView.rl_identify1.setVisibility(View.GONE);
                headerView.rl_identify2.setVisibility(View.VISIBLE);
                headerView.et_identifyContact.requestFocus();
                PublicUtil.openKeyBoardView(this, headerView.et_identifyContact);
                break;
            case R.id.errands_address_list_btn_identify_clear:
                headerView.et_identifyContact.setText("");
                break;
            case R.id.errands_address_list_btn_identify_confirm:
                recognizeAddress();
                break;
            // Request code 1 is the one onActivityResult checks.
            case R.id.errands_address_list_header_ll_address:
                intent = new Intent(ErrandsAddressListAct.this, SelectAddressActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.errands_address_list_header_ll_man:
                addressInfo.setSex("1");
                headerView.iv_man.setBackgroundResource(R.drawable.icon_click_check);
                headerView.iv_woMan.setBackgroundResource(R.drawable.bg_checkbox);
                break;
            case R.id.errands_address_list_header_ll_wo_man:
                addressInfo.setSex("2");
                headerView.iv_man.setBackgroundResource(R.drawable.bg_checkbox);
                headerView.iv_woMan.setBackgroundResource(R.drawable.icon_click_check);
                break;
            case R.id.errands_address_list_header_btn_sure:
                saveAddressInfo();
                break;
        }
    }

    /**
     * Result code 4 reads the name from "selectAddress", and RESULT_OK reads it from "name". Both
     * also read "location" and clear the area code, so the next save reverse-geocodes the new
     * point. Other result codes leave the address unchanged but still refresh the label and the
     * button.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 4) {
                addressInfo.setBaiduAddress(data.getStringExtra("selectAddress"));
                addressInfo.setLocation(data.getStringExtra("location"));
                addressInfo.setAreaCode("");
            } else if (resultCode == RESULT_OK) {
                addressInfo.setBaiduAddress(data.getStringExtra("name"));
                addressInfo.setLocation(data.getStringExtra("location"));
                addressInfo.setAreaCode("");
            }
            headerView.tv_address.setText(addressInfo.getBaiduAddress());
            updateSaveButton();
        }
    }

    /**
     * 接口请求返回
     *
     */
    class ResponseHandler extends Handler {
        /**
         * Created in onCreate with no looper argument, so replies are handled on the main thread.
         * Each reply's text is in the "soresult" bundle entry.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            switch (msg.what) {
                case requestListCode://获取地址列表返回
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();

                    // A failure before any list has been shown (adapter still null) shows the
                    // error panel, whose retry shows the loader and requests the list again. Once
                    // a list exists, a failure only hides the loader and keeps the old rows.
                    if (adapter == null && (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result))) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                requestAddressList();
                            }
                        });
                        return;
                    }
                    load.hidden();
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        return;
                    }
                    // The rows are parsed from the reply's "addressList" node.
                    ArrayList<MyAddressListInfroVo> addressList = JsonParserDyn
                            .parseItem2Vo(result, new TypeToken<ArrayList<MyAddressListInfroVo>>() {
                            }.getType(), "addressList");
                    showAddressList(addressList);
                    break;
                case recognizeCode://识别输入的地址
                    loadDialog.hide();
                    boolean checkResult = PublicUtil.checkResult(result, "识别地址失败");
                    if (!checkResult) {
                        return;
                    }
                    // The working address is replaced by a new object parsed from the reply, so
                    // fields the reply lacks are not kept from the previous one.
                    addressInfo = JsonParserDyn.parseJson2Vo(result, MyAddressListInfroVo.class);
                    refreshAddressInfo();
                    break;
                case saveCode://保存地址信息返回
                    loadDialog.hide();
                    boolean checkResult2 = PublicUtil.checkResult(result, "保存失败");
                    if (!checkResult2) {
                        return;
                    }
                    // Any isUnavailable value other than "0", including a missing one, shows the
                    // reply's reason, reloads the list and stays on the page.
                    String isUnavailable = JsonParserDyn.getStringByNodeName(result, "isUnavailable");
                    if (!("0".equals(isUnavailable))) {
                        String unavailableReason = JsonParserDyn.getStringByNodeName(result, "unavailableReason");
                        PublicUtil.initToast(unavailableReason, Toast.LENGTH_SHORT);
                        requestAddressList();
                        return;
                    }
                    // For a new address, the id assigned by the server is copied in before the
                    // address is returned.
                    if (StringUtil.isZero(addressInfo.getAddressId())) {//新增地址
                        String addressId = JsonParserDyn.getStringByNodeName(result, "addressId");
                        addressInfo.setAddressId(addressId);
                    }
                    returnSelectedAddress();
                    break;
                case deleteCode://删除地址返回
                    loadDialog.hide();
                    // On success, if the removed id is the working address's id, that id is
                    // cleared so the address no longer refers to the removed record; the list is
                    // then reloaded.
                    boolean checkResult3 = checkResult(result, "删除失败,请重试", "删除成功");
                    if (checkResult3) {
                        if (addressIdToDelete.equals(addressInfo.getAddressId())) {
                            addressInfo.setAddressId("");
                        }
                        //删除成功，刷新列表
                        requestAddressList();
                    }
                    break;
            }

        }
    }

    /**
     * Non-static inner view: it inflates the header layout into itself, binds its own fields,
     * tints the background with the top color, starts the confirm button gray to match the empty
     * input, and rounds the corners of both buttons.
     */
    class HeaderView extends LinearLayout {

        @BindView(R.id.errands_address_list_rl_identify1) RelativeLayout rl_identify1;
        @BindView(R.id.errands_address_list_rl_identify2) RelativeLayout rl_identify2;
        @BindView(R.id.errands_address_list_et_identify_contact) EditText et_identifyContact;
        @BindView(R.id.errands_address_list_btn_identify_clear) TextView btn_identifyClear;
        @BindView(R.id.errands_address_list_btn_identify_confirm) Button btn_identifyConfirm;
        @BindView(R.id.errands_address_list_header_iv_background) ImageView iv_background;
        @BindView(R.id.errands_address_list_header_tv_address) TextView tv_address;
        @BindView(R.id.errands_address_list_header_et_detail_address) EditText et_detailAddress;
        @BindView(R.id.errands_address_list_header_et_username) EditText et_userName;
        @BindView(R.id.errands_address_list_header_iv_man) ImageView iv_man;
        @BindView(R.id.errands_address_list_header_iv_wo_man) ImageView iv_woMan;
        @BindView(R.id.errands_address_list_header_et_userphone) EditText et_userPhone;
        @BindView(R.id.errands_address_list_header_btn_sure) Button btn_sure;
        @BindView(R.id.errands_address_list_header_ll_address) LinearLayout ll_address;
        @BindView(R.id.errands_address_list_ll_empty) LinearLayout ll_empty;
        @BindView(R.id.errands_address_list_header_ll_man) LinearLayout ll_man;
        @BindView(R.id.errands_address_list_header_ll_wo_man) LinearLayout ll_woMan;

        public HeaderView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.errands_address_list_header, this);
            ButterKnife.bind(this);
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_background);
            btn_identifyConfirm.setBackgroundResource(R.drawable.grayd8);
            ImgUtil.clipViewCornerByDp(btn_identifyConfirm, PublicUtil.dip2px(4));
            ImgUtil.clipViewCornerByDp(btn_sure, PublicUtil.dip2px(8));
        }
    }

    /**
     * Footer with a fixed layout only, added as a non-selectable list footer.
     */
    class FooterView extends LinearLayout {

        public FooterView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.errands_address_list_footer, this);
        }
    }

    /**
     * Releases the geocoder only if a save created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }
}
