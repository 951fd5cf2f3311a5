/*
 * Android screen for adding or editing a contact address and sending it to one of two web-service
 * endpoints. onCreate reads an optional address to edit and a takeaway flag, then initViews wires
 * the views and fillForm prefills them. The user picks a map address through SelectAddressActivity
 * and a country code through SmsAreaTypeSelectList, and onActivityResult copies their results into
 * the shared form fields. On save, onClick validates the form and, if no region code is known yet,
 * reverse-geocodes the stored location before calling submitAddress. AddressHandler receives the
 * response and closes the screen with RESULT_OK on success.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.mcd.widget.SmsCountryCodeWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.person.SmsAreaTypeSelectList;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.HashMap;
import java.util.Map;

public class NewAddMyAddress extends AppBaseAct implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private RadioButton manRadio;
    private RadioButton womenRadio;
    private RadioGroup genderGroup;
    private EditText nameEdit;
    private LinearLayout addressLayout;
    private EditText phoneEdit;
    private EditText detailEdit;
    private TextView saveTextView;
    private Button backButton;
    private TextView titleTextView;

    private TextView addressText;

    private RelativeLayout topMenuLayout;//顶部视图

    private AddressHandler resultHandler;

    //参数
    private String addressId;//提交修改时有值(从外层传入）
    /**
     * Form state shared by all methods: filled from addressVo in fillForm, from picker results in
     * onActivityResult, from the edit texts once save validation passes, and read only from these
     * fields (not the views) by submitAddress.
     */
    private String sex, baiduAddress, contactPerson, contactPhone, detailAddress, location, areaCode;
    //区号
    private SmsCountryCodeWidget countryCodeWidget;
    private GeoCoder geoCoder;// 地址逆解析
    /**
     * Only its nullness is used: non-null sets the title text, selects the takeaway endpoint and
     * makes the handler return the updated addressVo.
     */
    private String takeAwayFlag;

    private MyAddressListInfroVo addressVo;//编辑的地址信息
    /**
     * Used both as the first WebServicePool argument and as the msg.what cases in AddressHandler,
     * so the two constants must stay distinct.
     */
    private final int serviceType = 1;// store service 服务类型
    private final int takeAwayType = 2;// 外卖类型
    private final String serviceMethod = "addServiceAddress";
    private final String takeAwayMethod = "addTakeAwayAddress";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liveservice_new_addmyaddress);
        HQCHApplication.addActivity(this);
        // Null means a new address is being added; non-null means an existing one is being edited
        // and its values prefill the form.
        addressVo = (MyAddressListInfroVo) getIntent().getSerializableExtra("addressVo");
        takeAwayFlag = getIntent().getStringExtra("isTakeaway");

        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        countryCodeWidget = (SmsCountryCodeWidget) findViewById(R.id.widgetcountrycode);
        // onSelectClick opens the country-code picker with request code 101, which
        // onActivityResult handles; if the widget cannot obtain a code the whole screen closes.
        countryCodeWidget.setOnCountryCodeSelectListener(new SmsCountryCodeWidget.OnCountryCodeSelectListener() {
            @Override
            public void onSelectClick() {
                Intent it = new Intent(mContext, SmsAreaTypeSelectList.class);
                NewAddMyAddress.this.startActivityForResult(it, 101);
            }

            @Override
            public void onCountryCodeGetError() {
                finish();
            }
        });

        topMenuLayout = (RelativeLayout) findViewById(R.id.liveservice_address_add_rel_topmenu);
        genderGroup = (RadioGroup) findViewById(R.id.liveservice_new_radio_group);
        saveTextView = (TextView) findViewById(R.id.liveservice_new_tv_addaddress_save);
        backButton = (Button) findViewById(R.id.liveservice_new_addaddress_back);
        nameEdit = (EditText) findViewById(R.id.liveservice_new_edit_name);
        phoneEdit = (EditText) findViewById(R.id.liveservice_new_edit_phone);
        detailEdit = (EditText) findViewById(R.id.liveservice_new_edit_detail);
        manRadio = (RadioButton) findViewById(R.id.liveservice_new_radio_man);
        womenRadio = (RadioButton) findViewById(R.id.liveservice_new_radio_women);
        addressLayout = (LinearLayout) findViewById(R.id.liveservice_new_layout);
        addressText = (TextView) findViewById(R.id.liveservice_new_address);
        titleTextView = (TextView) findViewById(R.id.liveservice_new_addaddress_title);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);


        resultHandler = new AddressHandler();
        // Shown while the reverse geocode runs in onClick and hidden there or in its callback on
        // failure.
        loadDialog = this.createLoadingDialog(R.string.loaddata);

        //赋值
        fillForm();

        addressText.setOnClickListener(this);
        saveTextView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        addressLayout.setOnClickListener(this);
        genderGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 根据传过来的值填充表单
     */
    private void fillForm() {
        // With the takeaway flag the title starts as "new"; if an address was also passed in, the
        // next check overwrites it to "edit". Without the flag the layout's own title is kept.
        if (takeAwayFlag != null) {
            titleTextView.setText("新建地址");
        }

        if (takeAwayFlag != null && addressVo != null) {
            titleTextView.setText("编辑地址");
        }

        if (addressVo != null) {
            addressId = addressVo.getAddressId();
            location = addressVo.getLocation();
            contactPerson = addressVo.getContactPerson();
            contactPhone = addressVo.getContactPhone();
            sex = addressVo.getSex() + "";
            baiduAddress = addressVo.getBaiduAddress();
            detailAddress = addressVo.getDetailAddress();
            areaCode = addressVo.getAreaCode();
            countryCodeWidget.setCountryCode(addressVo.getCountryCode());

            // Only the button drawables are swapped here; the group's checked state is not set, so
            // sex keeps the value copied above until the user taps a radio button. Any value other
            // than "1" shows the women option as chosen.
            if ("1".equals(addressVo.getSex())) {
                manRadio.setButtonDrawable(R.drawable.icon_click_check);
                womenRadio.setButtonDrawable(R.drawable.buy_btn_validate);
            } else {
                womenRadio.setButtonDrawable(R.drawable.icon_click_check);
                manRadio.setButtonDrawable(R.drawable.buy_btn_validate);
            }
            nameEdit.setText(contactPerson);
            phoneEdit.setText(contactPhone);
            detailEdit.setText(detailAddress);

            addressText.setText(baiduAddress);
        }

    }

    private void submitAddress() {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);// 客户端标志
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("contactPerson", contactPerson);//联系人
        paramsMap.put("sex", sex);//性别
        paramsMap.put("contactPhone", contactPhone);//电话

        paramsMap.put("countryCode", countryCodeWidget.getCountryCode());
        paramsMap.put("baiduAddress", baiduAddress);//百度地址
        paramsMap.put("detailAddress", detailAddress);//详细地址
        paramsMap.put("location", location);
        paramsMap.put("areaCode", areaCode);// 行政区域id
        // addressId is null when adding, because it is only set from addressVo in fillForm.
        if (takeAwayFlag != null) {
            //新增的时候没有id
            paramsMap.put("addressId", addressId);
        } else {
            paramsMap.put("addressId", addressId);
        }

        WebServicePool wsp = null;
        // The submitted values are mirrored into addressVo, created here when adding, so that
        // AddressHandler can hand the whole object back to the caller in the result intent.
        if (takeAwayFlag != null) {//外卖
            if (addressVo == null) {
                addressVo = new MyAddressListInfroVo();
            }
            addressVo.setContactPerson(contactPerson);
            addressVo.setSex(sex);
            addressVo.setContactPhone(contactPhone);
            addressVo.setBaiduAddress(baiduAddress);
            addressVo.setDetailAddress(detailAddress);
            addressVo.setLocation(location);
            addressVo.setAddressId(addressId);
            addressVo.setAreaCode(areaCode);

            wsp = new WebServicePool(takeAwayType, resultHandler, "json", map2Json(paramsMap), "http://ws.example",
                    YYGYContants.TAKE_AWAY,
                    takeAwayMethod);
        } else {
            wsp = new WebServicePool(serviceType, resultHandler, "json", map2Json(paramsMap), "http://ws.example",
                    YYGYContants.LIVESERVICE_BASE,
                    serviceMethod);
        }
        // AddressHandler dispatches on msg.what using the same constant passed as the first
        // argument above and reads the response text from the "soresult" bundle key.
        wsp.doRequest(wsp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with result code 4 is an address picked in SelectAddressActivity, delivered
        // under the "selectAddress" key rather than "name".
        if (requestCode == 1 && resultCode == 4) {//用地址
            baiduAddress = data.getStringExtra("selectAddress");
            location = data.getStringExtra("location");

            // Clearing the region code forces the save step to reverse-geocode the new location;
            // otherwise the code of the previously edited address would be sent with a different
            // location.
            areaCode = "";
            addressText.setText(baiduAddress);
        } else if (resultCode == RESULT_OK) {//地址搜索后
            baiduAddress = data.getStringExtra("name");
            // Stored as "longitude,latitude"; onClick splits it in that order, so "116.40,39.90"
            // becomes LatLng(39.90, 116.40).
            location = data.getStringExtra("location");//经度,纬度

            areaCode = "";
            addressText.setText(baiduAddress);
        } else if (requestCode == 101) {//区号选择
            // A picker closed without a choice can return null data, and an empty code is ignored
            // so the widget keeps its current value.
            if (data != null) {
                String countryCode = data.getStringExtra("areatypenumber");
                if (StringUtil.isNotNull(countryCode)) {
                    countryCodeWidget.setCountryCode(countryCode);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liveservice_new_addaddress_back:
                finish();
                break;
            case R.id.liveservice_new_address:
            case R.id.liveservice_new_layout:// 地址搜索
                Intent mIntent = new Intent(this, SelectAddressActivity.class);
                startActivityForResult(mIntent, 1);
                break;
            case R.id.liveservice_new_tv_addaddress_save:// 添加保存
                // Checks run in a fixed order and the first failure shows its toast and returns,
                // so only one message appears per tap; trimming makes whitespace-only input count
                // as empty.
                if (StringUtil.isNull(nameEdit.getText().toString().trim())) {
                    initToast("请填写联系人姓名");
                    return;
                }

                if (StringUtil.isNull(phoneEdit.getText().toString().trim())) {
                    initToast("请填写联系电话");
                    return;
                }

                if (StringUtil.isNull(detailEdit.getText().toString().trim())) {
                    initToast("请填写具体地址");
                    return;
                }

                // sex is set only by fillForm or by a radio tap, so a new address with no gender
                // tapped is rejected here.
                if (StringUtil.isNull(sex)) {
                    initToast("请选择您的性别");
                    return;
                }

                if (StringUtil.isNull(baiduAddress)) {
                    initToast("请选择您的地址");
                    return;
                }

                // Copied only after every check passes, so a rejected save leaves the previously
                // stored values untouched.
                contactPerson = nameEdit.getText().toString().trim();
                contactPhone = phoneEdit.getText().toString().trim();
                detailAddress = detailEdit.getText().toString().trim();


                // A region code already judged usable by StringUtil.isNotZero is sent as is;
                // otherwise it must first be derived from the location, and submission happens
                // inside the geocoder callback instead of here.
                if (StringUtil.isNotZero(areaCode)) {
                    submitAddress();
                } else {
                    // The geocoder and its listener are created once and reused by later save
                    // taps, so the listener is never registered twice.
                    if (geoCoder == null) {
                        // 初始化检索模块
                        geoCoder = GeoCoder.newInstance();
                        // 设置地址逆解析监听
                        OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {

                            @Override
                            public void onGetGeoCodeResult(GeoCodeResult arg0) {
                            }

                            @Override
                            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                                    // The administrative code from the geocode result becomes
                                    // areaCode, so a later save of the same location skips the
                                    // lookup.
                                    areaCode = String.valueOf(result.getAddressDetail().adcode);
                                    submitAddress();
                                } else {
                                    loadDialog.hide();
                                    PublicUtil.initToast("地址解析失败", Toast.LENGTH_SHORT);
                                }
                            }
                        };
                        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
                    }
                    // 逆解析成功后在回调中提交
                    try {
                        // The dialog is shown before parsing so that every failure path below can
                        // hide it: a null location, a value without a comma or a non-numeric part
                        // all throw and end in the same toast.
                        loadDialog.show();
                        String[] local = location.split(",");
                        LatLng curLatlng = new LatLng(Double.parseDouble(local[1]), Double.parseDouble(local[0]));

                        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(curLatlng).newVersion(1));
                    } catch (Exception ex) {
                        loadDialog.hide();
                        PublicUtil.initToast("地址解析失败", Toast.LENGTH_SHORT);
                        ex.printStackTrace();
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.liveservice_new_radio_man:
                manRadio.setButtonDrawable(R.drawable.icon_click_check);
                womenRadio.setButtonDrawable(R.drawable.buy_btn_validate);
                // Gender is sent as "1" for the man option and "2" for the women option; fillForm
                // reads the same codes back.
                sex = "1";
                break;
            case R.id.liveservice_new_radio_women:
                womenRadio.setButtonDrawable(R.drawable.icon_click_check);
                manRadio.setButtonDrawable(R.drawable.buy_btn_validate);
                sex = "2";
                break;
        }
    }

    /**
     * Created in initViews on the UI thread, so responses are handled there and can update views
     * and finish the activity directly.
     */
    class AddressHandler extends Handler {
        private AddressHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");// 网络返回
            switch (msg.what) {
                case serviceType:
                    // The store-service call returns an empty result intent; the caller only
                    // learns that the save succeeded.
                    if (checkResult(result, "新增地址失败", "新增地址成功")) {
                        Intent returnIntent = new Intent();

                        setResult(RESULT_OK, returnIntent);
                        NewAddMyAddress.this.finish();
                    }
                    break;
                case takeAwayType:
                    // The takeaway call returns the updated addressVo under "addressVo" so the
                    // caller can use the new address without reloading it.
                    if (checkResultShowRet(result, "网络错误")) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("addressVo", addressVo);
                        setResult(RESULT_OK, returnIntent);
                        NewAddMyAddress.this.finish();
                    }
                    break;
            }
        }
    }
}
