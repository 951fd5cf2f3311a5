/*
 * Builds a publishing form at runtime from a template fetched for the category and sub-category
 * passed in the intent, collects the user's input through pickers and child screens, validates it,
 * and uploads it with its pictures. initViews starts the template request, and ResultHandler
 * parses the reply and sets up the price, the plus badge and the agreement dialog before calling
 * buildTemplateViews. That method adds one row per template item and registers each input view in
 * textViews, tagged with its index in templateItems. Results from child screens come back through
 * onActivityResult, grouped by request code, into selection lists (selectedItemOptions,
 * linkageSelections, tagSelections, multiSelections, uploadPicVos). The publish click checks those
 * lists against counters set during the build, turns every row into an InfoReleaseSubTemplateVo,
 * and submitInfo sends them as JSON together with the picture files. The submit reply either
 * finishes the screen or opens the payment screen.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.TextPaint;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.AndroidBug5497Workaround;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseEditTemplateItemVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseEditTemplateVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseSinglePicVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseSubTemplateVo;
import cn.cyrenia.mcd.vo.inforelease.InfoSelectTagVo;
import cn.cyrenia.mcd.vo.inforelease.ItemOptions;
import cn.cyrenia.mcd.widget.DialogProtocol;
import cn.cyrenia.mcd.widget.EditTextOnScrollView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.SmsCountryCode4InfoReleaseWidget;
import cn.cyrenia.mcd.widget.imgpicker.MultiImageSelectorActivity;
import cn.cyrenia.mcd.widget.picker.listener.OnMoreItemPickListener;
import cn.cyrenia.mcd.widget.picker.view.LinkagePicker;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态表单主activity
 */
public class InfoReleaseDynamic extends InfoReleaseDynamicBase implements OnClickListener {
    /**
     * Top bar; setTopMenuViewColor recolours every text view under it and picks the back button
     * drawable.
     */
    private RelativeLayout menuLayout;
    private LinearLayout templateContainer; //根布局

    private TextView titleLabel, priceLabel, priceText;
    private Button backButton;
    private TextView publishButton;
    /**
     * Passed as the last argument of the WebServicePool built in loadTemplate.
     */
    private final String requestTag = "infoReleaseDetail";
    /**
     * Request codes come back as Message.what and select the case in ResultHandler; they must stay
     * final constants because switch case labels need compile-time constants.
     */
    private final int loadRequestCode = 1;
    private final int submitRequestCode = 11;
    private LoadDataProgress loadProgress;
    private ResultHandler resultHandler;
    private Dialog loadingDialog;

    //模板信息
    private InfoReleaseEditTemplateVo templateVo;
    /**
     * Set from templateVo in buildTemplateViews; the Integer tag on every view in textViews and
     * picViews is an index into this list.
     */
    private ArrayList<InfoReleaseEditTemplateItemVo> templateItems;

    /**
     * Backing list of the picture grid adapter; after a refresh it mirrors selectedPicPaths, with
     * the "000000" add-picture marker last.
     */
    private ArrayList<String> picPaths = new ArrayList<String>(); // 展示的照片
    /**
     * Rebuilt in submitInfo from picPaths without the trailing marker; its paths become upload
     * file keys.
     */
    private ArrayList<String> submitPicPaths = new ArrayList<String>(); // 用于提交服务器的图片
    /**
     * Compressed local copies from the multi-picture picker; refreshPicGrid appends the marker to
     * this same list, so its positions line up with the grid.
     */
    private ArrayList<String> selectedPicPaths = new ArrayList<String>(); // 已选图片
    private GridView picGrid;
    /**
     * Single-picture choices; id is the template item id and picUrl the compressed local path, one
     * entry per item after the dedupe in onActivityResult.
     */
    private ArrayList<InfoReleaseSinglePicVo> uploadPicVos = new ArrayList<InfoReleaseSinglePicVo>();
    private PicAdapter picAdapter;
    /**
     * Field initialisers run after the superclass constructor, so this refers to the finished
     * activity instance.
     */
    private Context context = this;
    /**
     * Seeded with today's date right before the date dialog opens.
     */
    private int pickYear, pickMonth, pickDay;
    private String cateId, subCateId, titleText; //父类别id， 子类别id
    /**
     * Reset to true at the top of every row in the publish loop, so after the loop it reflects the
     * last row handled or the row that broke out.
     */
    private boolean canSubmit = true; //是否已完成填写
    private String lat;//纬度
    private String lng;//经度
    /**
     * adCode, lat, lng and posName start from the global location in onCreate and are replaced by
     * the address screen result (request 7).
     */
    private String selectedTemplateId, adCode, singlePicPath, posName;//选择的模板子项id和code, 单图地址，位置名称
    private String infoReleaseId;//信息发布后id

    /**
     * Containers for the tag items (type "5") and picture multi-select items (type "9"); tagged
     * with the template item id string, not the index, because results are matched by the returned
     * cateId.
     */
    private ArrayList<View> valueViews = new ArrayList<View>();//需动态设置值的view
    /**
     * One view for every template item except spacers (type "7"); the Integer tag is the item's
     * index. Publish reads the text of these views as the submitted value.
     */
    private ArrayList<TextView> textViews = new ArrayList<TextView>();
    /**
     * Thumbnails of single-picture items (type "4"), tagged with the template index so a picker
     * result can find its view.
     */
    private ArrayList<RemoteImageView> picViews = new ArrayList<RemoteImageView>();//图片展示view
    /**
     * Results of InfoCategorySelect (request 3), kept to one entry per cateId.
     */
    private ArrayList<ItemOptions> selectedItemOptions = new ArrayList<ItemOptions>();//单选已选的选项
    /**
     * Cleared and refilled on every publish click, then serialized by submitInfo.
     */
    private ArrayList<InfoReleaseSubTemplateVo> subTemplateVos = new ArrayList<InfoReleaseSubTemplateVo>();
    private Gson gson = new Gson();
    /**
     * Pixel values computed once from dp through PublicUtil.dip2px.
     */
    private int smallSpacing = PublicUtil.dip2px(5);
    private int mediumSpacing = PublicUtil.dip2px(10);
    private int largeSpacing = PublicUtil.dip2px(30);
    /**
     * Scratch list of wrapped rows; filled while one result is laid out and cleared afterwards.
     */
    private ArrayList<LinearLayout> tagRows = new ArrayList<LinearLayout>();//自动换行layout
    /**
     * Kept in a field so the button handlers and onDestroy can close it.
     */
    DialogProtocol protocolDialog;//协议

    /**
     * Counters filled in buildTemplateViews; publish compares them with the sizes of the selection
     * lists to decide whether every item of a kind has a selection.
     */
    private int picItemCount = 0;//图片item个数
    private int tagItemCount = 0;//标签item个数
    /**
     * Counts every type "2" item, whatever its selectType.
     */
    private int multiItemCount = 0;//选择类item个数
    /**
     * Counts only the date items (selectType "5") among type "2" items.
     */
    private int selectItemCount = 0;//日期选择item个数
    /**
     * Last JSON sent as the templateItems parameter.
     */
    private String templateItemsJson;//提交的模板json
    /**
     * Guards submitInfo against a second request; cleared when the submit reply arrives or when
     * the area code check fails.
     */
    private boolean submitting = false;//是否正在提交中
    /**
     * One entry per tag item, keyed by cateId (the item id); replaced when the item is picked
     * again.
     */
    private ArrayList<InfoSelectTagVo> tagSelections = new ArrayList<InfoSelectTagVo>();//标签信息
    private ArrayList<InfoSelectTagVo> multiSelections = new ArrayList<InfoSelectTagVo>();//带图多选信息

    /**
     * Two-column picks where the second column depends on the first (action "2_2");
     * linkageSelections1 holds picks whose columns are independent (action "2_2_1").
     */
    private ArrayList<InfoReleaseSubTemplateVo> linkageSelections = new ArrayList<InfoReleaseSubTemplateVo>();//联动的单选信息
    private ArrayList<InfoReleaseSubTemplateVo> linkageSelections1 = new ArrayList<InfoReleaseSubTemplateVo>();//非联动的单选信息
    /**
     * Hidden in initViews and shown only when the template's isPlus is "1".
     */
    private LinearLayout plusLayout;//plus价格布局
    private TextView plusPriceText;
    private RemoteImageView plusImage;

    /**
     * Counts picture multi-select items (type "9"); publish compares it with
     * multiSelections.size().
     */
    private int dateItemCount = 0;//带图多选item个数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the category ids and title from the intent and copies the global location before
        // the views are built, since buildTemplateViews uses posName for the address row.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_release_dyn);
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        cateId = this.getIntent().getStringExtra("cateId");
        subCateId = this.getIntent().getStringExtra("subCateId");
        titleText = this.getIntent().getStringExtra("title");
        adCode = HQCHApplication.adCode;
        lat = HQCHApplication.currentLat;
        lng = HQCHApplication.currentLng;
        posName = HQCHApplication.currentPosName;
        // initViews starts the template request at once, so the form can load while the permission
        // prompts are open.
        initViews();
        setTopMenuViewColor();
        // 首先获取存储权限
        if (!PublicUtil.hasPermission(this, PublicUtil.readPermission)) {
            // The grant result is handled in onRequestPermissionsResult (request 1), which clears
            // the folder and checks location there.
            PublicUtil.verifyStoragePermissions(this);
        } else { //只要有存储权限，就清空
            // Empties the folder that onActivityResult writes compressed pictures into, so files
            // from an earlier session are not kept.
            SDFileUtils.clearFoldeFile(HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD));
            //有存储权限时，再检测定位权限
            if (!PublicUtil.hasPermission(this, PublicUtil.locationPermission)) {
                // Its result arrives as request 2 in onRequestPermissionsResult.
                PublicUtil.verifyLocationPermissions(this);
            }

        }
    }

    /**
     * 设置可设置区域的颜色
     */
    @Override
    public void setTopMenuViewColor() {
        // 设置所有view的颜色
        FunctionPublic.setTextColorFromRootView(menuLayout);
        // 设置backbutton的颜色
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);

    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Has to run after setContentView, because every view here is looked up in that layout.
        menuLayout = (RelativeLayout) findViewById(R.id.info_release_dyn_menu);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, menuLayout);
        priceLabel = (TextView) findViewById(R.id.info_release_dyn_price_txt);
        templateContainer = (LinearLayout) findViewById(R.id.info_release_dyn_rootview);
        priceText = (TextView) findViewById(R.id.info_release_dyn_price);
        publishButton = (TextView) findViewById(R.id.info_release_dyn_publish);
        titleLabel = (TextView) findViewById(R.id.info_release_dyn_tv_title);
        backButton = (Button) findViewById(R.id.info_release_dyn_btn_back);
        plusLayout = (LinearLayout) findViewById(R.id.plus_ll);
        plusPriceText = (TextView) findViewById(R.id.plus_price);
        plusImage = (RemoteImageView) findViewById(R.id.plus_img);
        // Stays hidden until ResultHandler reads isPlus "1" from the template.
        plusLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        titleLabel.setText(titleText + "发布");
        publishButton.setOnClickListener(this);

        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        resultHandler = new ResultHandler();

        // Created once and reused: submitInfo shows it and the submit branch of ResultHandler
        // dismisses it.
        loadingDialog = createLoadingDialog(R.string.loaddata);//提交对话框
        // Views that ResultHandler touches (price, plus area, loadProgress) are all found above,
        // before the request is sent.
        loadTemplate(loadRequestCode);
    }

    /**
     * 设置展示照片的Gridview
     */
    private void setupPicGrid(GridView gridView) {
        // Column count is the screen width in inches, at least 3; e.g. 1080 px at 480 dpi gives 2,
        // which becomes 3.
        int col = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;

        if (col < 3)
            col = 3;

        gridView.setNumColumns(col);

        // 添加点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String path = (String) parent.getItemAtPosition(position);

                if ("000000".equals(path)) {//添加图片
                    Intent intent = new Intent(InfoReleaseDynamic.this, MultiImageSelectorActivity.class);
                    // 是否显示拍摄图片
                    intent.putExtra("show_camera", true);
                    // 最大可选择图片数量
                    intent.putExtra("max_select_count", 6);
                    // 选择模式
                    intent.putExtra("select_count_mode", 1);

                    // Drops the marker that refreshPicGrid appended to selectedPicPaths, so the
                    // picker receives only real paths as its preselection.
                    if (selectedPicPaths.size() >= 1
                            && "000000".equals(selectedPicPaths.get(selectedPicPaths.size() - 1))) {
                        selectedPicPaths.remove(selectedPicPaths.size() - 1);
                    }
                    if (selectedPicPaths != null && selectedPicPaths.size() > 0) {
                        // 原有图片路径
                        intent.putExtra("default_list", selectedPicPaths);
                    }

                    // Request code 2 is handled in onActivityResult, which replaces
                    // selectedPicPaths with the new result.
                    startActivityForResult(intent, 2);
                } else {
                    // The grid position matches an index in selectedPicPaths because picPaths was
                    // rebuilt from that list in the same order.
                    selectedPicPaths.remove(position);
                    refreshPicGrid(selectedPicPaths, gridView);
                }
            }
        });
        // A fresh grid shows only the add-picture cell.
        picPaths.add("000000");
        picAdapter = new PicAdapter(picPaths);
        gridView.setAdapter(picAdapter);
    }

    /**
     * 刷新图片显示
     */
    private void refreshPicGrid(ArrayList<String> list, GridView gridView) {
        // Rebuilds picPaths from list and ends it with exactly one "000000" marker; list itself is
        // changed too, so selectedPicPaths keeps the marker at its end.
        if (picPaths != null && picPaths.size() > 0) {
            picPaths.clear();
        }

        // 确保只有一个“000000”添加项
        if (list.contains("000000")) {
            // remove(Object) drops only the first match, which is enough while every refresh
            // leaves one marker at most.
            list.remove("000000");
        }

        list.add("000000");
        picPaths.addAll(list);
        // A new adapter replaces the old one; its constructor may cut picPaths at 7 entries (see
        // PicAdapter).
        picAdapter = new PicAdapter(picPaths);
        gridView.setAdapter(picAdapter);

    }

    /**
     * 加载模板
     */
    private void loadTemplate(int requestCode) {
        // Sends the app id, member id and both category ids as JSON; the reply goes to
        // ResultHandler with requestCode as Message.what.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // getInfo() comes from the base class; the logged-in user's id is sent with the request.
        map.put("memberId", getInfo().getUserId());
        map.put("categoryId", cateId);
        map.put("categorySubId", subCateId);
        WebServicePool loadRequest = new WebServicePool(requestCode, resultHandler, "json", map2Json(map), "http://ws.infoservice.example", YYGYContants.INFO_RELEASE_BASE, requestTag);
        loadRequest.doRequest(loadRequest);

    }

    /**
     * 构建模板views
     */
    private void buildTemplateViews() {
        // Walks templateItems in order and appends one row per item to templateContainer, choosing
        // the layout by itemType; without a template item list nothing is built.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(LAYOUT_INFLATER_SERVICE);

        ViewGroup.LayoutParams vgParams;
        if (templateVo.getTemplateItem() != null) {
            templateItems = templateVo.getTemplateItem();
            // Inside the loop i is the template index; it is stored as the view tag so later code
            // can go from a view back to its item.
            for (int i = 0; i < templateItems.size(); i++) {
                //不同模板子项类型
                //文本
                if ("1".equals(templateItems.get(i).getItemType())) {
                    LinearLayout mLinearLayout = new LinearLayout(context);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    mLinearLayout.setBackgroundResource(R.drawable.white);
                    mLinearLayout.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    LinearLayout.LayoutParams textLp = null;

                    //textType为1时只显示居中的输入框
                    if ("1".equals(templateItems.get(i).getTextType())) {
                        vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(60));

                        EditText mEditText = new EditText(context);
                        textLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                        textLp.weight = 1;
                        mEditText.setLayoutParams(textLp);
                        mEditText.setHint(templateItems.get(i).getTitle() + "");
                        mEditText.setTextColor(FunctionPublic.convertColor("#666666"));
                        mEditText.setBackgroundResource(R.drawable.white);
                        // Maximum length comes from the template's maxTextLength string converted
                        // by FunctionPublic.str2int.
                        mEditText.setFilters(new InputFilter[]{new LengthFilter(FunctionPublic.str2int(templateItems.get(i).getMaxTextLength()))});
                        mLinearLayout.addView(mEditText);
                        mLinearLayout.setGravity(Gravity.CENTER);
                        mEditText.setGravity(Gravity.CENTER);
                        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, FunctionPublic.scaleNumber("18"));
                        mEditText.setFocusable(true);
                        mEditText.setCursorVisible(true);
                        mEditText.setFocusableInTouchMode(true);
                        mEditText.requestFocus();

                        // Sets the custom cursor drawable by reflection.
                        fixTextCursor(mEditText);
                        mEditText.setTag(i);
                        textViews.add(mEditText);

                    } else {
                        // Other text types give a 44dp row: title label, an optional area-code
                        // widget, the EditText, then a unit label.
                        vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44));

                        TextView leftTxt = new TextView(context);
                        LinearLayout.LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                        FunctionPublic.setTextStyle(leftTxt, "14", "#999999", "0");
                        leftTxt.setPadding(0, 0, PublicUtil.dip2px(5), 0);
                        leftTxt.setGravity(Gravity.CENTER_VERTICAL);
                        leftTxt.setBackgroundResource(R.color.white);

                        leftTxt.setText(templateItems.get(i).getTitle());
                        mLinearLayout.addView(leftTxt, textParams);

                        //textType为6时加上区号选择控件
                        SmsCountryCode4InfoReleaseWidget mSmsWidget = null;
                        // textType "6" puts an area-code selector in front of the input; publish
                        // reads the code from this EditText's R.id.tag_smsAreaCode tag, which this
                        // class never sets itself.
                        if ("6".equals(templateItems.get(i).getTextType())) {
                            mSmsWidget = new SmsCountryCode4InfoReleaseWidget(context, InfoReleaseDynamic.this);
                            textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

                            mLinearLayout.addView(mSmsWidget, textParams);
                        }


                        EditText mEditText = new EditText(context);
                        textLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                        textLp.weight = 1;
                        mEditText.setLayoutParams(textLp);
                        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, FunctionPublic.scaleNumber("14"));
                        mEditText.setTextColor(FunctionPublic.convertColor("#666666"));
                        mEditText.setBackgroundResource(R.drawable.white);
                        mEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        mEditText.setFilters(new InputFilter[]{new LengthFilter(FunctionPublic.str2int(templateItems.get(i).getMaxTextLength()))});

                        mEditText.setHint(templateItems.get(i).getTextTip() + "");
                        mLinearLayout.addView(mEditText);
                        //数字及电话类型只允许输入数字
                        if ("3".equals(templateItems.get(i).getTextType()) || "4".equals(templateItems.get(i).getTextType())
                                || "6".equals(templateItems.get(i).getTextType())) {
                            // textTypes "3", "4" and "6" accept only digits, '.', '-' and the
                            // full-width dash.
                            mEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789.-－"));
                        }

                        //电话号码栏关联区号控件
                        if ("6".equals(templateItems.get(i).getTextType()) && mSmsWidget != null) {
                            // Links the area-code widget to this input field.
                            mSmsWidget.setEt_Text(mEditText);
                        }

                        fixTextCursor(mEditText);
                        mEditText.setTag(i);
                        textViews.add(mEditText);

                        // Unit label to the right of the input, filled from the template's
                        // rightContent.
                        TextView rightTxt = new TextView(context); //显示单位
                        textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                        FunctionPublic.setTextStyle(leftTxt, "14", "#999999", "0");
                        rightTxt.setPadding(PublicUtil.dip2px(5), 0, 0, 0);
                        rightTxt.setGravity(Gravity.CENTER_VERTICAL);
                        rightTxt.setBackgroundResource(R.color.white);
                        rightTxt.setText(templateItems.get(i).getRightContent());
                        mLinearLayout.addView(rightTxt, textParams);

                    }

                    // vgParams is 60dp or 44dp, set by whichever textType branch ran above.
                    templateContainer.addView(mLinearLayout, vgParams);

                    // May add a divider, depending on the next item's type.
                    addDividerLine(i);

                    //单选或多选
                } else if ("2".equals(templateItems.get(i).getItemType())) {
                    // Every type "2" item is counted here; publish expects selectedItemOptions +
                    // linkageSelections + linkageSelections1 + selectItemCount to equal this
                    // total.
                    multiItemCount++;

                    LinearLayout mLinearLayout = new LinearLayout(context);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    mLinearLayout.setBackgroundResource(R.drawable.white);
                    mLinearLayout.setGravity(Gravity.CENTER);
                    mLinearLayout.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    LinearLayout.LayoutParams textLp = null;

                    TextView leftTxt = new TextView(context);
                    textLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    FunctionPublic.setTextStyle(leftTxt, "14", "#999999", "0");
                    leftTxt.setPadding(0, 0, PublicUtil.dip2px(5), 0);
                    leftTxt.setGravity(Gravity.CENTER_VERTICAL);
                    leftTxt.setBackgroundResource(R.color.white);

                    leftTxt.setText(templateItems.get(i).getTitle());
                    mLinearLayout.addView(leftTxt, textLp);

                    TextView rightTxt = new TextView(context);
                    textLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    textLp.weight = 1;
                    FunctionPublic.setTextStyle(rightTxt, "15", "#666666", "0");
                    rightTxt.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    rightTxt.setGravity(Gravity.RIGHT);
                    rightTxt.setBackgroundResource(R.color.white);

                    // Only required items show the tip as a hint.
                    if ("1".equals(templateItems.get(i).getIsRequired())) {
                        rightTxt.setHint(templateItems.get(i).getTextTip() + "");
                    }

                    mLinearLayout.addView(rightTxt, textLp);

                    ImageView img = new ImageView(context);
                    ViewGroup.LayoutParams imgParams = new ViewGroup.LayoutParams(PublicUtil.dip2px(16), PublicUtil.dip2px(16));
                    img.setImageResource(R.drawable.buy_img_arrow);
                    mLinearLayout.addView(img, imgParams);


                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44));
                    mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    templateContainer.addView(mLinearLayout, vgParams);
                    // rightTxt shows the chosen value; picker and screen results write their text
                    // into it, and publish submits that text.
                    rightTxt.setTag(i);
                    textViews.add(rightTxt);

                    //日期选择
                    if ("5".equals(templateItems.get(i).getSelectType())) {
                        // The date listener gets textViews.size() - 1, which is an index into
                        // textViews and not into templateItems; the date branch reads it that way.
                        // The linkage listeners below get the template index i, because they read
                        // templateItems.get(position).
                        mLinearLayout.setOnClickListener(new ItemClickListener(textViews.size() - 1, "2_5"));
                        // Date picks leave no entry in any selection list, so counting them here
                        // keeps the type "2" total balanced; e.g. one date item, one "2_1" and one
                        // "2_2" item: after both pickers, 1 + 1 + 0 + 1 = 3 = multiItemCount.
                        selectItemCount++;
                        //单选
                    } else if ("2".equals(templateItems.get(i).getSelectType())) {
                        //单选（且为联动）
                        if ("1".equals(templateItems.get(i).getIsLinkage())) {
                            mLinearLayout.setOnClickListener(new ItemClickListener(i, "2_2"));
                            //单选（且为非联动）
                        } else if ("0".equals(templateItems.get(i).getIsLinkage())) {
                            mLinearLayout.setOnClickListener(new ItemClickListener(i, "2_2_1"));
                        } else {
                            // With isLinkage neither "1" nor "0" the row gets no click listener
                            // and a toast shows while the form is built.
                            initToast("暂无可选择数据");
                        }

                        //其他选择类型
                    } else {
                        // Any other selectType opens InfoCategorySelect; its result comes back as
                        // request 3.
                        mLinearLayout.setOnClickListener(new ItemClickListener(i, "2_1"));

                    }

                    addDividerLine(i);

                    //文本区域
                } else if ("3".equals(templateItems.get(i).getItemType())) {

                    // Multi-line area 140dp high, capped at 500 characters; no divider is added
                    // after it.
                    EditTextOnScrollView mEditText = new EditTextOnScrollView(context);
                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(140));
                    mEditText.setGravity(Gravity.CENTER);
                    mEditText.setHint(templateItems.get(i).getTextTip());//默认提示信息
                    mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, FunctionPublic.scaleNumber("15"));
                    mEditText.setVerticalScrollBarEnabled(true);
                    mEditText.setTextColor(FunctionPublic.convertColor("#666666"));
                    mEditText.setFilters(new InputFilter[]{new LengthFilter(500)});//限制输入500字
                    fixTextCursor(mEditText);
                    mEditText.setBackgroundResource(R.drawable.white);
                    templateContainer.addView(mEditText, vgParams);

                    mEditText.setTag(i);
                    textViews.add(mEditText);

                    //单张图片
                } else if ("4".equals(templateItems.get(i).getItemType())) {
                    // Single-picture row: title, tip text, and a thumbnail that shows the chosen
                    // image.
                    picItemCount++;

                    LinearLayout mLinearLayout = new LinearLayout(context);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    mLinearLayout.setBackgroundResource(R.drawable.white);
                    mLinearLayout.setGravity(Gravity.CENTER);
                    mLinearLayout.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    LinearLayout.LayoutParams textLp = null;

                    TextView leftTxt = new TextView(context);
                    textLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    FunctionPublic.setTextStyle(leftTxt, "14", "#999999", "0");
                    leftTxt.setPadding(0, 0, PublicUtil.dip2px(5), 0);
                    leftTxt.setGravity(Gravity.CENTER_VERTICAL);
                    leftTxt.setBackgroundResource(R.color.white);

                    leftTxt.setText(templateItems.get(i).getTitle());
                    mLinearLayout.addView(leftTxt, textLp);

                    TextView rightTxt = new TextView(context);
                    textLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    textLp.weight = 1;
                    FunctionPublic.setTextStyle(rightTxt, "15", "#666666", "0");
                    rightTxt.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    rightTxt.setBackgroundResource(R.color.white);
                    rightTxt.setGravity(Gravity.RIGHT);
                    rightTxt.setText(templateItems.get(i).getTextTip());
                    mLinearLayout.addView(rightTxt, textLp);

                    RemoteImageView img = new RemoteImageView(context);
                    ViewGroup.LayoutParams imgParams = new ViewGroup.LayoutParams(PublicUtil.dip2px(40), PublicUtil.dip2px(40));
                    img.setImageResource(R.drawable.icon_picture);
                    mLinearLayout.addView(img, imgParams);


                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44));
                    templateContainer.addView(mLinearLayout, vgParams);

                    // The title label, not a value view, goes into textViews, so its text is never
                    // empty; publish checks this item against uploadPicVos instead.
                    leftTxt.setTag(i);
                    textViews.add(leftTxt);
                    img.setTag(i);
                    // onActivityResult (request 22) finds this thumbnail by its index tag and
                    // loads the chosen file into it.
                    picViews.add(img);

                    // Opens the single-picture picker (request 22).
                    mLinearLayout.setOnClickListener(new ItemClickListener(i, "4"));

                    addDividerLine(i);

                    //多选标签
                } else if ("5".equals(templateItems.get(i).getItemType())) {
                    // Tag row: a label with title and tip, a vertical container that receives the
                    // picked tags, and an arrow.
                    tagItemCount++;

                    LinearLayout linearLayoutText = new LinearLayout(context);
                    linearLayoutText.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayoutText.setBackgroundResource(R.drawable.white);
                    linearLayoutText.setGravity(Gravity.CENTER);
                    linearLayoutText.setPadding(mediumSpacing, 0, mediumSpacing, 0);

                    TextView textViewLeft = new TextView(context);
                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    FunctionPublic.setTextStyle(textViewLeft, "14", "#999999", "0");
                    textViewLeft.setPadding(0, 0, PublicUtil.dip2px(5), 0);
                    textViewLeft.setGravity(Gravity.CENTER_VERTICAL);
                    textViewLeft.setBackgroundResource(R.color.white);
                    textViewLeft.setText(templateItems.get(i).getTitle() + templateItems.get(i).getTextTip());
                    linearLayoutText.addView(textViewLeft, vgParams);
                    // After addView the parent has replaced the params with
                    // LinearLayout.LayoutParams, so the cast holds and the margins apply to the
                    // laid-out view.
                    LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) textViewLeft.getLayoutParams();
                    buttonParams.setMargins(0, mediumSpacing, 0, mediumSpacing);

                    LinearLayout linearLayoutFlow = new LinearLayout(context);
                    linearLayoutFlow.setOrientation(LinearLayout.VERTICAL);
                    linearLayoutFlow.setBackgroundResource(R.drawable.white);
                    linearLayoutFlow.setGravity(Gravity.CENTER);
                    linearLayoutFlow.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    linearLayoutText.addView(linearLayoutFlow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

                    ImageView img = new ImageView(context);
                    ViewGroup.LayoutParams imgParams = new ViewGroup.LayoutParams(PublicUtil.dip2px(16), PublicUtil.dip2px(16));
                    img.setImageResource(R.drawable.buy_img_arrow);
                    linearLayoutText.addView(img, imgParams);

                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    templateContainer.addView(linearLayoutText, vgParams);
                    textViewLeft.setTag(i);
                    textViews.add(textViewLeft);

                    // Tagged with the item id because onActivityResult (request 5) looks the
                    // container up by the returned cateId, which is that id.
                    linearLayoutFlow.setTag(templateItems.get(i).getId());
                    valueViews.add(linearLayoutFlow);

                    addDividerLine(i);

                    // Opens InfoSelectMuti without pictures (request 5).
                    linearLayoutText.setOnClickListener(new ItemClickListener(i, "5"));

                    //地址
                } else if ("6".equals(templateItems.get(i).getItemType())) {

                    LinearLayout mLinearLayout = new LinearLayout(context);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    mLinearLayout.setBackgroundResource(R.drawable.white);
                    mLinearLayout.setGravity(Gravity.CENTER);
                    mLinearLayout.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    LinearLayout.LayoutParams textLp = null;

                    TextView leftTxt = new TextView(context);
                    textLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    FunctionPublic.setTextStyle(leftTxt, "14", "#999999", "0");
                    leftTxt.setPadding(0, 0, PublicUtil.dip2px(5), 0);
                    leftTxt.setGravity(Gravity.CENTER_VERTICAL);
                    leftTxt.setBackgroundResource(R.color.white);

                    leftTxt.setText(templateItems.get(i).getTitle());
                    mLinearLayout.addView(leftTxt, textLp);

                    TextView rightTxt = new TextView(context);
                    textLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    textLp.weight = 1;
                    FunctionPublic.setTextStyle(rightTxt, "15", "#666666", "0");
                    rightTxt.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    rightTxt.setBackgroundResource(R.color.white);
                    rightTxt.setText(templateItems.get(i).getTextTip());
                    // Starting text: posName when set, otherwise the address string from
                    // YYGYContants, otherwise "定位失败"; a later address pick (request 7) replaces
                    // it.
                    String address = "定位失败";
                    if (YYGYContants.LOCATION_DETAIL != null) {
                        if (StringUtil.isNull(YYGYContants.getAddressStr())) {//定位详情可能不存在
                            address = "定位失败";
                        } else {
                            address = YYGYContants.getAddressStr();
                        }

                    } else {
                        address = "定位失败";
                    }
                    if (!StringUtil.isNull(posName)) {
                        address = posName;
                    }
                    rightTxt.setText(address);
                    rightTxt.setGravity(Gravity.RIGHT);
                    mLinearLayout.addView(rightTxt, textLp);

                    ImageView img = new ImageView(context);
                    ViewGroup.LayoutParams imgParams = new ViewGroup.LayoutParams(PublicUtil.dip2px(16), PublicUtil.dip2px(16));
                    img.setImageResource(R.drawable.icon_address_);
                    mLinearLayout.addView(img, imgParams);


                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44));
                    templateContainer.addView(mLinearLayout, vgParams);

                    // The displayed address is submitted as this item's text, and publish adds lat
                    // and lng to its entry.
                    rightTxt.setTag(i);
                    textViews.add(rightTxt);

                    // Opens InfoAddressSelect (request 7).
                    mLinearLayout.setOnClickListener(new ItemClickListener(i, "6"));

                    addDividerLine(i);

                    //间隔
                } else if ("7".equals(templateItems.get(i).getItemType())) {
                    // Spacer only: not added to textViews, so it is neither checked nor submitted.
                    View mDivider = new View(context);
                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(15));
                    mDivider.setBackgroundResource(R.drawable.background_gray2);

                    templateContainer.addView(mDivider, vgParams);

                    //多选图片
                } else if ("8".equals(templateItems.get(i).getItemType())) {
                    // Multi-picture block inflated from a layout; picGrid keeps the grid that
                    // setupPicGrid wires to the picker.
                    View gridView = inflater.inflate(R.layout.info_release_dyn_pic_selector, null);

                    picGrid = (GridView) gridView.findViewById(R.id.info_release_dyn_gridview);
                    TextView picTipText = (TextView) gridView.findViewById(R.id.info_release_dyn_tv_tip);

                    // 设置照片展示
                    setupPicGrid(picGrid);
                    // Fixed 300dp height for the grid area.
                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(300));

                    templateContainer.addView(gridView, vgParams);

                    picTipText.setTag(i);
                    // The tip label stands for this item in textViews; publish checks the picture
                    // lists for it rather than its text.
                    textViews.add(picTipText);

                    //带图片的多选
                } else if ("9".equals(templateItems.get(i).getItemType())) {
                    // Picture multi-select row: header row, a divider, then a vertical container
                    // that receives the picked options.
                    dateItemCount++;

                    LinearLayout mLinearLayout = new LinearLayout(context);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    mLinearLayout.setBackgroundResource(R.drawable.white);
                    mLinearLayout.setGravity(Gravity.CENTER);
                    mLinearLayout.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    LinearLayout.LayoutParams textLp = null;

                    TextView leftTxt = new TextView(context);
                    textLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    FunctionPublic.setTextStyle(leftTxt, "14", "#999999", "0");
                    leftTxt.setPadding(0, 0, PublicUtil.dip2px(5), 0);
                    leftTxt.setGravity(Gravity.CENTER_VERTICAL);
                    leftTxt.setBackgroundResource(R.color.white);

                    leftTxt.setText(templateItems.get(i).getTitle());
                    mLinearLayout.addView(leftTxt, textLp);

                    TextView rightTxt = new TextView(context);
                    textLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    textLp.weight = 1;
                    FunctionPublic.setTextStyle(rightTxt, "15", "#666666", "0");
                    rightTxt.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
                    rightTxt.setBackgroundResource(R.color.white);
                    rightTxt.setHint(templateItems.get(i).getTextTip());
                    rightTxt.setGravity(Gravity.RIGHT);
                    mLinearLayout.addView(rightTxt, textLp);

                    ImageView img = new ImageView(context);
                    ViewGroup.LayoutParams imgParams = new ViewGroup.LayoutParams(PublicUtil.dip2px(16), PublicUtil.dip2px(16));
                    img.setImageResource(R.drawable.buy_img_arrow);
                    mLinearLayout.addView(img, imgParams);


                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44));
                    templateContainer.addView(mLinearLayout, vgParams);
                    // This divider separates the header from the options container; addDividerLine
                    // below may add another after the container.
                    View mDiverline = new View(context);

                    mDiverline.setBackgroundResource(R.drawable.line_color2);
                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(1));

                    templateContainer.addView(mDiverline, vgParams);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mDiverline.getLayoutParams();
                    p.setMargins(PublicUtil.dip2px(10), 0, 0, 0);
                    mDiverline.setLayoutParams(p);
                    // Filled by onActivityResult (request 6) with rows of picture+text cells.
                    LinearLayout mLinearLayout1 = new LinearLayout(context);
                    vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mLinearLayout1.setGravity(Gravity.CENTER);
                    mLinearLayout1.setOrientation(LinearLayout.VERTICAL);
                    mLinearLayout1.setBackgroundResource(R.drawable.white);
                    templateContainer.addView(mLinearLayout1, vgParams);


                    // Opens InfoSelectMuti with pictures (request 6).
                    mLinearLayout.setOnClickListener(new ItemClickListener(i, "9"));

                    // Tagged with the item id so the request 6 result, matched by cateId, finds
                    // this container.
                    mLinearLayout1.setTag(templateItems.get(i).getId());
                    valueViews.add(mLinearLayout1);
                    leftTxt.setTag(i);
                    textViews.add(leftTxt);
                    addDividerLine(i);
                }
            }
        }
    }

    /**
     * 提交信息
     */
    private void submitInfo() {
        // Blocks a second upload while one is running; the flag is cleared in the
        // submitRequestCode branch of ResultHandler.
        if (submitting) {
            return;
        }
        submitting = true;
        // Shown before validation of adCode, so the early return below has to hide it and clear
        // submitting again.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("templateId", templateVo.getId());
        //adCode为空时取全局定位的adCode
        if (StringUtil.isNull(adCode)) {
            adCode = HQCHApplication.adCode;
        }
        if (StringUtil.isNull(adCode)) {
            loadingDialog.hide();
            submitting = false;
            initToast("请重新选择定位位置");
            return;
        }
        params.put("areaCode", adCode);
        // subTemplateVos was rebuilt by the publish click right before this call.
        templateItemsJson = gson.toJson(subTemplateVos);
        //模板子项集合

        params.put("templateItems", templateItemsJson);

        // checkFlag comes from PublicUtil.getAESCode.
        params.put("checkFlag", PublicUtil.getAESCode());
        // requestType follows the application's DEBUG flag: "1" when set, "0" otherwise.
        if (HQCHApplication.DEBUG) {
            params.put("requestType", "1");
        } else {
            params.put("requestType", "0");
        }
        params.put("deviceType", "1");
        params.put("token", getInfo().getUserToken());
        params.put("imei", YYGYContants.IMEI);
        //图片
        submitPicPaths.clear();
        // Copies the grid list and removes the trailing marker only when something sits in front
        // of it; a lone marker cannot reach here for forms with a type "8" item, since publish
        // stops that case, and other forms leave picPaths empty.
        submitPicPaths.addAll(picPaths);
        // 去掉末尾的添加图片项
        if (submitPicPaths.size() > 1
                && "000000".equals(submitPicPaths.get(submitPicPaths.size() - 1))) {
            submitPicPaths.remove(submitPicPaths.size() - 1);
        }
        // 添加上传图片
        Map<String, File> map = new LinkedHashMap<String, File>();
        for (int i = 0; i < submitPicPaths.size(); i++) {
            map.put(submitPicPaths.get(i).toString(), new File(
                    submitPicPaths.get(i)));

        }

        for (int i = 0; i < uploadPicVos.size(); i++) {

            // Single pictures use the key "path##templateItemId", which carries the item they
            // belong to.
            map.put(uploadPicVos.get(i).getPicUrl() + "##" + uploadPicVos.get(i).getId(), new File(
                    uploadPicVos.get(i).getPicUrl()));
        }

        // The upload reply reaches ResultHandler as submitRequestCode.
        HttpUploadFileRequestPool pool = new HttpUploadFileRequestPool(submitRequestCode, YYGYContants.INFO_RELEASE_SUBMIT, resultHandler,
                params, map);
        pool.doRequest(pool);



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each block below is a separate if keyed by request code; most also require non-null
        // data.
        super.onActivityResult(requestCode, resultCode, data);
        // Request 88 passes the chosen area code to onSmsCodeReturnListener, a field this class
        // does not declare.
        if (requestCode == 88 && data != null) {//区号选择返回
            String areaCode = data.getStringExtra("areatypenumber");//存储传来的值
            if (onSmsCodeReturnListener != null) {
                onSmsCodeReturnListener.onSmsCodeReturn(areaCode);
            }
        }
        // Replaces selectedPicPaths with compressed copies saved in the upload folder under an MD5
        // of the current time; a picture that fails to save with IOException is left out.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            selectedPicPaths.clear();

            for (int i = 0; i < data.getStringArrayListExtra("select_result")
                    .size(); i++) {
                Bitmap bitmap = ImgUtil.compressBywidth(data
                        .getStringArrayListExtra("select_result").get(
                                i), 640, 100);//限制宽度640

                try {
                    String imgPath = ImgUtil.saveMyBitmap(bitmap, HQCHApplication.mDirGenerator
                            .getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD), PublicUtil.getMD5Str(System
                            .currentTimeMillis() + "")
                            + ".jpg", ".jpg");
                    selectedPicPaths
                            .add(imgPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Redraws the grid from the new list, which also appends the add-picture marker.
            refreshPicGrid(selectedPicPaths, picGrid);
        }

        //单选返回
        if (requestCode == 3 && data != null) {
            // Request 3: keeps one choice per cateId by dropping older ones before adding; i--
            // keeps the index right after a removal.
            ItemOptions tempVo = (ItemOptions) data.getSerializableExtra("tempVo");
            //去除重复项
            for (int i = 0; i < selectedItemOptions.size(); i++) {
                if (tempVo.getCateId().equals(selectedItemOptions.get(i).getCateId())) {
                    selectedItemOptions.remove(i);
                    i--;
                }
            }

            selectedItemOptions.add(tempVo);

            // Shows the chosen text on every textViews entry whose item id equals the returned
            // cateId.
            for (int i = 0; i < textViews.size(); i++) {
                int tempPosition = (Integer) textViews.get(i).getTag();
                if (templateItems.get(tempPosition).getId().equals(tempVo.getCateId())) {
                    textViews.get(i).setText(tempVo.getContent() + "");
                }
            }
        }

        //选图片返回
        if (requestCode == 22 && data != null) {
            // Only the first returned path is used; a missing file ends with a toast and nothing
            // changes.
            singlePicPath = data.getStringArrayListExtra("select_result").get(0);
            if (fileIsExists(singlePicPath)) {
                final Bitmap bitmap = ImgUtil.compressBywidth(singlePicPath, 640, 100);//限制宽度640，
                try {
                    // If saving fails singlePicPath keeps the original path, which then becomes
                    // the upload path.
                    singlePicPath = ImgUtil.saveMyBitmap(bitmap, HQCHApplication.mDirGenerator
                            .getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD), PublicUtil.getMD5Str(System
                            .currentTimeMillis() + "")
                            + ".jpg", ".jpg");
                } catch (IOException e) {
                    e.printStackTrace();
                }

                //本地图片放入uploadPicVos中，id为模板项id，picUrl为本地路径
                InfoReleaseSinglePicVo tempVo = new InfoReleaseSinglePicVo();
                tempVo.setId(data.getStringExtra("templateId"));

                tempVo.setPicUrl(singlePicPath);


                // Removes any earlier picture for the same template id, so each single-picture
                // item keeps one file.
                for (int i = 0; i < uploadPicVos.size(); i++) {
                    if (uploadPicVos.get(i).getId().equals(tempVo.getId())) {
                        uploadPicVos.remove(i);
                        i--;
                    }
                }

                // Shows the compressed file in the thumbnail whose template item id matches the
                // returned templateId.
                for (int i = 0; i < picViews.size(); i++) {
                    int tempPosition = (Integer) picViews.get(i).getTag();
                    if (data != null && data.getStringExtra("templateId") != null) {
                        if (templateItems.get(tempPosition).getId().equals(data.getStringExtra("templateId"))) {
                            picViews.get(i).setImageWithFile(singlePicPath);
                        }
                    }
                }
                uploadPicVos.add(tempVo);
            } else {
                initToast("该图片不存在，请重新选择");
            }
        }

        //多选标签
        if (requestCode == 5 && data != null) {
            // Request 5: the tag list and the item id come back from InfoSelectMuti; the old entry
            // for that item is replaced.
            ArrayList<ItemOptions> pickedOptions = (ArrayList<ItemOptions>) data.getSerializableExtra("tagList");
            String pickedCateId = data.getStringExtra("cateId");
            //去除重复项
            for (int i = 0; i < tagSelections.size(); i++) {
                if (pickedCateId.equals(tagSelections.get(i).getCateId())) {
                    tagSelections.remove(i);
                    i--;
                }
            }

            InfoSelectTagVo vo = new InfoSelectTagVo();
            vo.setCateId(pickedCateId);
            vo.setItemOptionsList(pickedOptions);
            tagSelections.add(vo);

            // Tags wrap into rows: each adds its text width plus largeSpacing, and a new row
            // starts once the sum reaches screenWidth minus 2 × largeSpacing. E.g. with 1080 px
            // and 90 px spacing the limit is 900; three 200 px tags sum to 870, the fourth to
            // 1160, so it starts row 1 and the sum restarts at 290.
            int row = 0;
            float totalWidth = 0;
            for (int i = 0; i < valueViews.size(); i++) {

                if (pickedCateId.equals((String) valueViews.get(i).getTag())) {
                    ((LinearLayout) valueViews.get(i)).removeAllViews();
                    for (int j = 0; j < pickedOptions.size(); j++) {
                        // Width is measured by getTextWidth, which sets its own text size.
                        float tempWidth = getTextWidth(mContext, pickedOptions.get(j).getContent(), 10);
                        totalWidth = totalWidth + tempWidth + largeSpacing;
                        if (tagRows.size() > 0 && totalWidth >= YYGYContants.screenWidth - largeSpacing * 2) {
                            row++;
                            LinearLayout linearLayout = new LinearLayout(mContext);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            tagRows.add(linearLayout);
                            totalWidth = tempWidth + largeSpacing;
                        } else if (row == 0 && tagRows.size() == 0) {
                            LinearLayout linearLayout = new LinearLayout(mContext);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            tagRows.add(linearLayout);
                        }

                        TextView tagBtn = new TextView(mContext);
                        tagBtn.setPadding(smallSpacing, smallSpacing, smallSpacing, smallSpacing);
                        tagBtn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        tagBtn.setBackgroundResource(R.drawable.goods_attr_selected_shape);
                        FunctionPublic.setTextStyle(tagBtn, pickedOptions.get(j).getContent(), "10", "#ffffff", "0");

                        tagRows.get(row).addView(tagBtn);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tagBtn.getLayoutParams();
                        params.setMargins(0, smallSpacing, smallSpacing, 0);
                    }

                    // Attaches the rows and clears tagRows so the next result starts with no rows.
                    for (int m = 0; m < tagRows.size(); m++) {
                        ((LinearLayout) valueViews.get(i)).addView(tagRows.get(m));
                    }
                    tagRows.clear();

                }

            }

        }


        //选择地址返回
        if (requestCode == 7 && data != null) {
            // Request 7: the new area code and coordinates are used at submit; the place name
            // replaces the text of the matching address row.
            selectedTemplateId = data.getStringExtra("templateId");
            adCode = data.getStringExtra("adCode");
            lng = data.getStringExtra("lng");
            lat = data.getStringExtra("lat");
            posName = data.getStringExtra("posName");

            for (int i = 0; i < textViews.size(); i++) {
                int tempPosition = (Integer) textViews.get(i).getTag();
                if (templateItems.get(tempPosition).getId().equals(selectedTemplateId)) {
                    textViews.get(i).setText(posName + "");
                }
            }
        }

        //带图片多选返回
        if (requestCode == 6 && data != null) {
            // Request 6: same replacement of the old entry per cateId as for tags, stored in
            // multiSelections.
            ArrayList<ItemOptions> pickedOptions = (ArrayList<ItemOptions>) data.getSerializableExtra("tagList");
            String pickedCateId = data.getStringExtra("cateId");
            //去除重复项
            for (int i = 0; i < multiSelections.size(); i++) {
                if (pickedCateId.equals(multiSelections.get(i).getCateId())) {
                    multiSelections.remove(i);
                    i--;
                }
            }

            InfoSelectTagVo vo = new InfoSelectTagVo();
            vo.setCateId(pickedCateId);
            vo.setItemOptionsList(pickedOptions);
            multiSelections.add(vo);

            // Every cell has a fixed width: 23dp image + 57dp text + smallSpacing, wrapping at the
            // full screen width. E.g. at 3 px/dp a cell is 69 + 171 + 15 = 255; four cells sum to
            // 1020 < 1080, the fifth reaches 1275, so it opens row 1 and the sum restarts at 255 +
            // 30 = 285.
            int row = 0;
            float totalWidth = 0;
            for (int i = 0; i < valueViews.size(); i++) {

                if (pickedCateId.equals((String) valueViews.get(i).getTag())) {
                    ((LinearLayout) valueViews.get(i)).removeAllViews();
                    for (int j = 0; j < pickedOptions.size(); j++) {
                        float tempWidth = PublicUtil.dip2px(23) + PublicUtil.dip2px(57) + smallSpacing;

                        totalWidth = totalWidth + tempWidth;
                        if (totalWidth >= YYGYContants.screenWidth) {
                            row++;
                            LinearLayout linearLayout = new LinearLayout(mContext);

                            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44)));
                            linearLayout.setPadding(mediumSpacing, 0, mediumSpacing, 0);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            tagRows.add(linearLayout);
                            totalWidth = tempWidth + mediumSpacing;
                        } else if (row == 0 && tagRows.size() == 0) {
                            LinearLayout linearLayout = new LinearLayout(mContext);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44)));
                            tagRows.add(linearLayout);
                        }

                        // One cell: the option's picture loaded from its URL, then its text on a
                        // single line.
                        LinearLayout mLinearLayout = new LinearLayout(context);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        mLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(44)));
                        mLinearLayout.setBackgroundResource(R.drawable.white);
                        mLinearLayout.setGravity(Gravity.CENTER);
                        mLinearLayout.setPadding(0, 0, 0, 0);

                        RemoteImageView img = new RemoteImageView(context);
                        ViewGroup.LayoutParams btnParams = new ViewGroup.LayoutParams(PublicUtil.dip2px(23), PublicUtil.dip2px(23));
                        img.setImageUrl(pickedOptions.get(j).getPicUrl());
                        img.setScaleType(ImageView.ScaleType.FIT_XY);

                        mLinearLayout.addView(img, btnParams);

                        TextView tagBtn = new TextView(mContext);
                        tagBtn.setLayoutParams(new ViewGroup.LayoutParams(PublicUtil.dip2px(57), ViewGroup.LayoutParams.WRAP_CONTENT));
                        tagBtn.setBackgroundResource(R.drawable.white);
                        tagBtn.setText(pickedOptions.get(j).getContent() + "");
                        tagBtn.setSingleLine();
                        FunctionPublic.setTextStyle(tagBtn, pickedOptions.get(j).getContent(), "10", "#666666", "0");
                        mLinearLayout.addView(tagBtn);

                        tagRows.get(row).addView(mLinearLayout);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tagBtn.getLayoutParams();
                        params.setMargins(0, smallSpacing, smallSpacing, 0);
                    }

                    // Rows are attached to the item's container, then the scratch list is cleared.
                    for (int m = 0; m < tagRows.size(); m++) {
                        ((LinearLayout) valueViews.get(i)).addView(tagRows.get(m));
                    }
                    tagRows.clear();

                }

            }

        }
    }


    /**
     * 计算文字宽度（固定按14号字计算）
     */
    public float getTextWidth(Context context, String text, int sp) {
        // Returns the pixel width of text as TextPaint measures it at
        // FunctionPublic.scaleNumber(14); used by the tag wrapping for request 5.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(FunctionPublic.scaleNumber(14));
        return textPaint.measureText(text);
    }

    /**
     * 添加下划线
     */
    private void addDividerLine(int i) {
        // Adds a 1dp line inset 10dp on the left, except after the last item and before a spacer
        // ("7") or picture grid ("8"); e.g. items "1","7","2" get no line after the first.
        if (i != templateItems.size() - 1) {

            if (!("7".equals(templateItems.get(i + 1).getItemType()) || "8".equals(templateItems.get(i + 1).getItemType()))) {
                View mDiverline = new View(context);
                mDiverline.setBackgroundResource(R.drawable.line_color2);
                ViewGroup.LayoutParams vgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(1));

                templateContainer.addView(mDiverline, vgParams);
                // Once added, the parent has given the view LinearLayout.LayoutParams, so the cast
                // and the margin work.
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mDiverline.getLayoutParams();
                p.setMargins(PublicUtil.dip2px(10), 0, 0, 0);
                mDiverline.setLayoutParams(p);

            }
        }
    }

    /**
     * Created in initViews on the UI thread, so network replies are handled there; each reply
     * holds its text under "soresult" and the request code in what.
     */
    class ResultHandler extends Handler {
        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String result = b.getString("soresult");
            switch (msg.what) {
                case loadRequestCode:
                    // No data, a web error or a failed checkResult shows an error view whose retry
                    // sends the template request again.
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true,
                                        "255");
                                loadTemplate(loadRequestCode);
                            }

                        });
                    } else {//数据加载成功后 隐藏loadDataProgress
                        loadProgress.hidden();
                        new TypeToken<ArrayList<InfoReleaseEditTemplateVo>>() {
                        }.getType();
                        // The form is built only from a parsed, non-null template.
                        templateVo = JsonParserUtil.parseJson2Vo(result, InfoReleaseEditTemplateVo.class);
                        // A release price of "0" hides the price. Nothing is set when templateVo
                        // is null.
                        if (templateVo != null && "0".equals(templateVo.getReleasePrice())) {
                            priceLabel.setVisibility(View.INVISIBLE);
                            priceText.setVisibility(View.INVISIBLE);

                        } else if (templateVo != null) {
                            priceText.setText(YYGYContants.moneyFlag + templateVo.getReleasePrice());
                        }
                        // Plus pricing shows its price and badge image only when isPlus is "1".
                        if (templateVo != null && "1".equals(templateVo.getIsPlus())) {
                            plusLayout.setVisibility(View.VISIBLE);
                            plusPriceText.setText(YYGYContants.moneyFlag + templateVo.getPlusReleasePrice());
                            plusImage.setImageUrl(templateVo.getPriceTagUrl());
                        } else {
                            plusLayout.setVisibility(View.GONE);
                        }
                        // With isOpenAgreement "1" the agreement shows before the form is used;
                        // declining it closes the screen.
                        if (templateVo != null && "1".equals(templateVo.getIsOpenAgreement())) {
                            showAgreementDialog("用户内容发布协议", templateVo.getAgreementUrl());
                        }

                        if (templateVo != null) {
                            // Until this runs textViews is empty, so a publish tap adds no rows
                            // and shows "信息尚未填写完整".
                            buildTemplateViews();
                        }

                    }
                    break;
                case submitRequestCode:
                    // Dialog and submitting flag are reset whatever the reply is, so the user can
                    // try again.
                    loadingDialog.dismiss();
                    submitting = false;
                    if (checkResult(result, "提交失败", "")) {//提交成功
                        try {
                            JSONObject object = new JSONObject(result);
                            // A free release ("0" price) finishes with a toast; otherwise
                            // InfoOrderPay opens with the new id and type "1" and this screen
                            // finishes. A JSONException leaves the screen open.
                            infoReleaseId = object.getString("infoReleaseId");
                            if ("0".equals(templateVo.getReleasePrice())) {//免费则直接结束
                                initToast("信息已提交请等待审核");
                                loadingDialog.dismiss();
                                InfoReleaseDynamic.this.finish();
                            } else {//否则跳转支付界面
                                Intent intent = new Intent(InfoReleaseDynamic.this, InfoOrderPay.class);
                                intent.putExtra("infoReleaseId", infoReleaseId);
                                intent.putExtra("type", "1");
                                startActivity(intent);
                                loadingDialog.dismiss();
                                //提交后关闭 此界面
                                InfoReleaseDynamic.this.finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * 模板项点击事件
     */
    class ItemClickListener implements OnClickListener {
        private int position;
        private String action;

        public ItemClickListener(int position, String action) {
            this.position = position;
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            // Options, item id as cateId and title go to InfoCategorySelect; the choice returns as
            // request 3.
            if ("2_1".equals(action)) {
                Intent intent = new Intent(InfoReleaseDynamic.this, InfoCategorySelect.class);
                intent.putExtra("array", templateItems.get(position).getItemOptions());
                intent.putExtra("cateId", templateItems.get(position).getId());
                intent.putExtra("title", templateItems.get(position).getTitle());
                startActivityForResult(intent, 3);
            }

            // Single-picture picker limited to one image; the result returns as request 22.
            if ("4".equals(action)) {
                Intent intent = new Intent(InfoReleaseDynamic.this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", true);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", 1);
                // 选择模式
                intent.putExtra("select_count_mode", 0);
                intent.putExtra("id", templateItems.get(position).getId());
                startActivityForResult(intent, 22);
            }


            // Tags and picture multi-select share InfoSelectMuti; "shwoPic" and the request code
            // (5 or 6) keep the two kinds apart.
            if ("5".equals(action)) { //多选标签
                Intent intent = new Intent(InfoReleaseDynamic.this, InfoSelectMuti.class);
                intent.putExtra("array", templateItems.get(position).getItemOptions());
                intent.putExtra("cateId", templateItems.get(position).getId());
                intent.putExtra("shwoPic", "0");
                intent.putExtra("title", templateItems.get(position).getTitle());
                startActivityForResult(intent, 5);
            }

            // Address screen; the result returns as request 7.
            if ("6".equals(action)) { //选择地址
                Intent intent = new Intent(InfoReleaseDynamic.this, InfoAddressSelect.class);
                intent.putExtra("isSecond", "1");
                intent.putExtra("id", templateItems.get(position).getId());
                intent.putExtra("isInfoRelease", "1");
                startActivityForResult(intent, 7);
            }

            if ("9".equals(action)) { //带图片的多选
                Intent intent = new Intent(InfoReleaseDynamic.this, InfoSelectMuti.class);
                intent.putExtra("array", templateItems.get(position).getItemOptions());
                intent.putExtra("cateId", templateItems.get(position).getId());
                intent.putExtra("shwoPic", "1");
                intent.putExtra("title", templateItems.get(position).getTitle());
                startActivityForResult(intent, 6);
            }

            if ("2_2".equals(action)) {
                // Dependent two-column picker: column one lists the item's options, column two the
                // linked options of the chosen first entry.
                LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

                    @Override
                    public List<String> provideFirstData() {
                        ArrayList<String> firstList = new ArrayList<String>();
                        for (int i = 0; i < templateItems.get(position).getItemOptions().size(); i++) {
                            firstList.add(templateItems.get(position).getItemOptions().get(i).getContent() + "");
                        }
                        //第一级数据
                        return firstList;
                    }

                    @Override
                    public List<String> provideSecondData(int firstIndex) {
                        ArrayList<String> secondList = new ArrayList<String>();

                        for (int i = 0; i < templateItems.get(position).getItemOptions().get(firstIndex).getLinkageItemOptions().size(); i++) {
                            secondList.add(templateItems.get(position).getItemOptions().get(firstIndex).getLinkageItemOptions().get(i).getContent());
                        }
                        //根据第一级的索引firstIndex，获取第二级数据
                        return secondList;
                    }

                    @Override
                    public List<String> provideThirdData(int firstIndex, int secondIndex) {
                        return null;
                    }

                    @Override
                    public boolean isOnlyTwo() {
                        return true;//联级单选只有两级
                    }
                };

                LinkagePicker picker1 = new LinkagePicker(InfoReleaseDynamic.this, provider);
                // Both columns scroll in a loop and start at their first entry.
                picker1.setCanLoop(true);//循环滚动

                //默认选中第一项
                picker1.setSelectedIndex(0, 0);
                picker1.setOnMoreItemPickListener(new OnMoreItemPickListener() {
                    //联级
                    @Override
                    public void onItemPicked(Object item1, Object item2,
                                             Object item3) {
                        setPickedOptions((Integer) item1, (Integer) item2, (Integer) item3);
                    }

                    // Records both option ids and the item id, and builds the text as
                    // "first/second", e.g. "A" and "B" give "A/B"; the third index is unused since
                    // the picker has two columns.
                    public void setPickedOptions(Integer item1, Integer item2, Integer item3) {
                        InfoReleaseSubTemplateVo tempVo = new InfoReleaseSubTemplateVo();
                        tempVo.setOptionId((templateItems.get(position).getItemOptions().get(item1).getId()));
                        tempVo.setOptionId1((templateItems.get(position).getItemOptions().get(item1).getLinkageItemOptions().get(item2).getId()));
                        tempVo.setTemplateItemId(templateItems.get(position).getId());
                        tempVo.setSubmitText((templateItems.get(position).getItemOptions().get(item1).getContent() + "/" + templateItems.get(position).getItemOptions().get(item1).getLinkageItemOptions().get(item2).getContent()));
                        //去除重复项
                        if (linkageSelections.size() > 0) {
                            for (int i = 0; i < linkageSelections.size(); i++) {
                                if (linkageSelections.get(i).getTemplateItemId() == templateItems.get(position).getId()) {
                                    linkageSelections.remove(i);
                                    i--;
                                }
                            }
                        }
                        // The chosen text is copied to the row whose item id matches.
                        linkageSelections.add(tempVo);
                        for (int j = 0; j < textViews.size(); j++) {
                            int mposition = (Integer) textViews.get(j).getTag();
                            if (templateItems.get(mposition).getId().equals(tempVo.getTemplateItemId())) {
                                textViews.get(j).setText(tempVo.getSubmitText() + "");
                            }

                        }


                    }
                });
                picker1.show();
            }

            //非联动单选
            if ("2_2_1".equals(action)) {
                // Independent two-column picker: column two always lists itemOptions1, whatever
                // the first column shows.
                LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

                    @Override
                    public List<String> provideFirstData() {
                        ArrayList<String> firstList = new ArrayList<String>();
                        for (int i = 0; i < templateItems.get(position).getItemOptions().size(); i++) {
                            firstList.add(templateItems.get(position).getItemOptions().get(i).getContent() + "");
                        }
                        //第一级数据
                        return firstList;
                    }

                    @Override
                    public List<String> provideSecondData(int firstIndex) {
                        ArrayList<String> secondList = new ArrayList<String>();

                        for (int i = 0; i < templateItems.get(position).getItemOptions1().size(); i++) {
                            secondList.add(templateItems.get(position).getItemOptions1().get(i).getContent());
                        }
                        //第二级数据与第一级的选择无关
                        return secondList;
                    }

                    @Override
                    public List<String> provideThirdData(int firstIndex, int secondIndex) {
                        return null;
                    }

                    @Override
                    public boolean isOnlyTwo() {
                        return true;//联级单选只有两级
                    }
                };

                LinkagePicker picker1 = new LinkagePicker(InfoReleaseDynamic.this, provider);
                picker1.setCanLoop(true);//循环滚动

                //默认选中第一项
                picker1.setSelectedIndex(0, 0);
                picker1.setOnMoreItemPickListener(new OnMoreItemPickListener() {
                    //联级
                    @Override
                    public void onItemPicked(Object item1, Object item2,
                                             Object item3) {
                        setPickedOptions((Integer) item1, (Integer) item2, (Integer) item3);
                    }

                    // Same record as the dependent picker, but the second id and text come from
                    // itemOptions1; stored in linkageSelections1.
                    public void setPickedOptions(Integer item1, Integer item2, Integer item3) {
                        InfoReleaseSubTemplateVo tempVo = new InfoReleaseSubTemplateVo();
                        tempVo.setOptionId((templateItems.get(position).getItemOptions().get(item1).getId()));
                        tempVo.setOptionId1((templateItems.get(position).getItemOptions1().get(item2).getId()));
                        tempVo.setTemplateItemId(templateItems.get(position).getId());
                        tempVo.setSubmitText((templateItems.get(position).getItemOptions().get(item1).getContent() + "/" + templateItems.get(position).getItemOptions1().get(item2).getContent()));
                        //去除重复项
                        if (linkageSelections1.size() > 0) {
                            for (int i = 0; i < linkageSelections1.size(); i++) {
                                if (linkageSelections1.get(i).getTemplateItemId() == templateItems.get(position).getId()) {
                                    linkageSelections1.remove(i);
                                    i--;
                                }
                            }
                        }
                        linkageSelections1.add(tempVo);
                        for (int j = 0; j < textViews.size(); j++) {
                            int mposition = (Integer) textViews.get(j).getTag();
                            if (templateItems.get(mposition).getId().equals(tempVo.getTemplateItemId())) {
                                textViews.get(j).setText(tempVo.getSubmitText() + "");
                            }

                        }


                    }
                });
                picker1.show();
            }

            /**
             * 日期选择
             */
            if ("2_5".equals(action)) {
                // Dialog starts on today's date.
                Calendar calendar = Calendar.getInstance();
                pickYear = calendar.get(Calendar.YEAR);
                pickMonth = calendar.get(Calendar.MONTH);
                pickDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog.OnDateSetListener ondDateSet = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker,
                                          int par_Year, int par_Month, int par_Day) {
                        // DatePicker months start at 0, hence +1; month 0, day 7 in year Y gives
                        // "Y/1/7 " with a trailing space.
                        StringBuffer date = new StringBuffer();
                        date.append(par_Year);
                        date.append("/");
                        date.append(par_Month + 1);
                        date.append("/");
                        date.append(par_Day);
                        date.append(" ");
                        // position here is the textViews index given when the row was built.
                        textViews.get(position).setText(date);
                        initToast("" + date);
                    }
                };
                DatePickerDialog dateDialog = new DatePickerDialog(context, ondDateSet, pickYear, pickMonth, pickDay);
                dateDialog.show();
            }

        }
    }


    /**
     * 选择图片
     */
    class PicAdapter extends BaseAdapter {
        /**
         * Keeps the list it is given, so the trimming below changes picPaths itself.
         */
        private ArrayList<String> paths;
        private LayoutInflater inflater;

        public PicAdapter(ArrayList<String> paths) {
            this.paths = paths;
            // At 7 entries (6 pictures + marker) the last entry is dropped, so the add cell
            // disappears when the picker limit of 6 is reached.
            if (paths.size() == 7) {
                paths.remove(paths.size() - 1);
            }

            inflater = LayoutInflater.from(InfoReleaseDynamic.this);
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        public String getPathAt(int position) {
            return paths.get(position);
        }

        @Override
        public Object getItem(int i) {
            return getPathAt(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            PicViewHolder viewHolder;

            // Reuses recycled cells through the view holder in the view's tag.
            if (view == null) {
                viewHolder = new PicViewHolder();
                view = inflater
                        .inflate(
                                R.layout.info_pic_select_gridview_item,
                                viewGroup, false);
                viewHolder.pictureView = (RemoteImageView) view
                        .findViewById(R.id.info_pic_select_iv);
                viewHolder.coverView = (ImageView) view
                        .findViewById(R.id.info_pic_cover);
                view.setTag(viewHolder);
            } else {
                viewHolder = (PicViewHolder) view.getTag();
            }

            String path = paths.get(i);
            // The marker shows the add-photo image with the cover hidden; other paths load from
            // the network when they start with "http", otherwise from a file.
            if (path.equals("000000")) {//默认添加图片图片
                viewHolder.pictureView.setImageResource(R.drawable.pick_photo_small);
                viewHolder.coverView.setVisibility(View.GONE);
            } else {
                viewHolder.coverView.setVisibility(View.VISIBLE);
                if (path.startsWith("http")) { //显示http的网络图片
                    viewHolder.pictureView.setImageUrl(path);
                } else {
                    viewHolder.pictureView.setImageWithFile(path);
                }
            }
            return view;
        }

        class PicViewHolder {
            RemoteImageView pictureView;
            ImageView coverView;
        }
    }

    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String path) {
        // Returns false for a missing file or for any exception, such as the NullPointerException
        // File throws for a null path.
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * 填充0补位
     *
     * @param i 如1-9则填充0 否则不填充
     * @return
     */
    public static String fillZero(int i) {
        // Pads to two digits: 7 gives "07", 12 gives "12".
        return (i < 10 ? "0" : "") + i;
    }

    /**
     * 通过反射设置输入框光标样式
     **/
    public void fixTextCursor(EditText editText) {
        // Writes TextView's private mCursorDrawableRes field by reflection; when the field cannot
        // be found or set, the exception is swallowed and the default cursor stays.
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, R.drawable.text_cursor);
        } catch (Exception ignored) {
        }
    }

    /**
     * 显示协议对话框
     *
     * @param msg
     */
    private void showAgreementDialog(String title, String msg) {
        // "我同意" only closes the dialog; "仅浏览" finishes the activity and then closes it.
        protocolDialog = (DialogProtocol) new DialogProtocol.Builder(this).setTitle("用户内容发布协议")
                .setMessage(msg).setPositiveButton("我同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        protocolDialog.dismiss();
                    }
                }).setNegativeButton("仅浏览", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        protocolDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the agreement dialog if it is still open as the activity goes away, so its
        // window does not outlive the activity.
        if (protocolDialog != null) {
            protocolDialog.cancel();
            protocolDialog = null;
        }
    }


    @Override
    @SuppressLint("ShowToast")
    public void onClick(View v) {
        // Back closes the screen; publish validates every row, builds subTemplateVos and submits.
        switch (v.getId()) {
            case R.id.info_release_dyn_btn_back:
                this.finish();
                break;

            case R.id.info_release_dyn_publish:
                // Cleared first so repeated taps do not pile up entries.
                subTemplateVos.clear();

                // Walks the views in build order; a failed required check breaks out of the loop,
                // leaving canSubmit false.
                for (int i = 0; i < textViews.size(); i++) {
                    canSubmit = true;
                    int tempPosition = (Integer) textViews.get(i).getTag(); //根据集合位置构造的各个view,对应的模板项位置索引
                    String itemType = templateItems.get(tempPosition).getItemType(); //类型

                    // A multi-picture item without a real picture stops publishing at once,
                    // whether required or not.
                    if ("8".equals(itemType)) {//特殊情况 多图片
                        if (selectedPicPaths.size() == 0 || (selectedPicPaths.size() == 1 && "000000".equals(selectedPicPaths.get(0)))) {
                            initToast("请选择图片");//多选图片未选择时不可提交
                            return;
                        }
                    }
                    //检查必填的单图项是否均已选择
                    boolean isPick = true; //单图

                    // isPick ends false if any required single-picture item has no uploadPicVos
                    // entry with its id.
                    for (int m = 0; m < textViews.size(); m++) {
                        int mtempPosition = (Integer) textViews.get(m).getTag();
                        if ("4".equals(templateItems.get(mtempPosition).getItemType()) && "1".equals(templateItems.get(mtempPosition).getIsRequired())) {
                            isPick = false;
                            for (int j = 0; j < uploadPicVos.size(); j++) {
                                if ((uploadPicVos.get(j).getId()).equals(templateItems.get(mtempPosition).getId())) {
                                    isPick = true;
                                    break;
                                }
                            }
                            if (!isPick) {
                                canSubmit = false;
                                break;
                            }
                        }

                    }
                    // Required rows fail on empty text or on per-type counts; tag and picture
                    // multi-select checks compare totals, so one unpicked item of that kind fails
                    // every required row of it. E.g. two tag items with one picked: 1 ≠ 2.
                    if ("1".equals(templateItems.get(tempPosition).getIsRequired()) &&
                            (StringUtil.isNull(textViews.get(i).getText().toString().trim())
                                    || ("4".equals(itemType) && isPick == false)
                                    || ("5".equals(itemType) && (tagSelections.size() != tagItemCount))
                                    || ("9".equals(itemType) && (multiSelections.size() != dateItemCount))
                                    || ("8".equals(itemType) && (selectedPicPaths.size() == 0)) //多选图片必填时且未选择
                                    || (("2".equals(itemType) && (selectedItemOptions.size() + linkageSelections.size() + linkageSelections1.size() + selectItemCount != multiItemCount)))
                            )
                            ) {
                        // Each branch shows one message and breaks the outer loop; the final check
                        // then also shows "信息尚未填写完整".
                        canSubmit = false;
                        if ("8".equals(itemType) && (selectedPicPaths.size() == 0 || (selectedPicPaths.size() == 1 && "000000".equals(selectedPicPaths.get(0))))) {//特殊情况 多图片
                            initToast("请选择图片");//多选图片未选择时不可提交
                            break;
                        } else if ("9".equals(itemType) && (multiSelections.size() != dateItemCount)) {
                            initToast("请选择" + templateItems.get(tempPosition).getTitle());
                            break;
                        } else if ("2".equals(itemType) && (selectedItemOptions.size() + linkageSelections.size() + linkageSelections1.size() + selectItemCount != multiItemCount)) {
                            // Finds the first type "2" row with no entry in any of the three
                            // selection lists and names it in the toast.
                            for (int j = 0; j < textViews.size(); j++) {
                                int tempPosition1 = (Integer) textViews.get(j).getTag();
                                if ("2".equals(templateItems.get(tempPosition1).getItemType())) {
                                    boolean isUsed = false;
                                    for (int m = 0; m < selectedItemOptions.size(); m++) {
                                        if (selectedItemOptions.get(m).getCateId().equals(templateItems.get(tempPosition1).getId())) {

                                            isUsed = true;
                                            break;
                                        }
                                    }

                                    //已选的联动集合中查找对应项
                                    if (isUsed == false) {
                                        for (int m = 0; m < linkageSelections.size(); m++) {
                                            if (linkageSelections.get(m).getTemplateItemId().equals(templateItems.get(tempPosition1).getId())) {

                                                isUsed = true;
                                                break;
                                            }
                                        }
                                    }

                                    //已选的非联动集合中查找对应项
                                    if (isUsed == false) {
                                        for (int m = 0; m < linkageSelections1.size(); m++) {
                                            if (linkageSelections1.get(m).getTemplateItemId().equals(templateItems.get(tempPosition1).getId())) {

                                                isUsed = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (isUsed == false) {
                                        initToast("请选择" + templateItems.get(tempPosition1).getTitle());
                                        break;
                                    }

                                }
                            }
                            break;

                        } else if ("4".equals(itemType)) {
                            // Names the first required single-picture item with no chosen picture.
                            for (int j = 0; j < textViews.size(); j++) {
                                int tempPosition1 = (Integer) textViews.get(j).getTag();
                                if ("4".equals(templateItems.get(tempPosition1).getItemType()) && "1".equals(templateItems.get(tempPosition1).getIsRequired())) {
                                    isPick = false;
                                    for (int m = 0; m < uploadPicVos.size(); m++) {
                                        if (uploadPicVos.get(m).getId().equals(templateItems.get(tempPosition1).getId())) {
                                            isPick = true;
                                            break;
                                        }
                                    }
                                    if (!isPick) {
                                        initToast("请选择" + templateItems.get(tempPosition1).getTitle());
                                        break;
                                    }
                                }
                            }
                            break;
                        } else if ("5".equals(itemType) && (tagSelections.size() != tagItemCount)) {
                            initToast("请选择" + templateItems.get(tempPosition).getTitle());
                            break;
                        } else {
                            // The toast appears only when the text is empty; the loop is left
                            // either way.
                            if (StringUtil.isNull(textViews.get(i).getText()
                                    .toString().trim())) {
                                Toast.makeText(InfoReleaseDynamic.this, "请填写" + templateItems.get(tempPosition).getTitle(), Toast.LENGTH_SHORT).show();
                            }

                            break;
                        }
                    }
                    // Every row checked so far becomes one submitted entry with its item id and
                    // types.
                    InfoReleaseSubTemplateVo vo = new InfoReleaseSubTemplateVo();
                    vo.setTemplateItemId(templateItems.get(tempPosition).getId());
                    vo.setItemType(templateItems.get(tempPosition).getItemType());
                    vo.setTextType(templateItems.get(tempPosition).getTextType());

                    //国家区号
                    String areaCode = (String) textViews.get(i).getTag(R.id.tag_smsAreaCode);
                    if (areaCode != null) {
                        vo.setCountryCode(areaCode);
                    } else {
                        vo.setCountryCode("");
                    }

                    // For picture, tag and picture multi-select rows this is the label text, since
                    // their label is the registered view.
                    vo.setSubmitText(textViews.get(i).getText().toString().trim());
                    // optionId comes from the InfoCategorySelect choice for this item; linkage
                    // picks below overwrite it.
                    if (templateItems.get(tempPosition).getItemOptions() != null && selectedItemOptions != null) {
                        for (int j = 0; j < selectedItemOptions.size(); j++) {
                            if (templateItems.get(tempPosition).getId().equals(selectedItemOptions.get(j).getCateId())) {
                                vo.setOptionId(selectedItemOptions.get(j).getId());
                            }
                        }
                    }
                    //联动单选有可能多项，提取
                    if ("2".equals(templateItems.get(tempPosition).getItemType())
                            && "2".equals(templateItems.get(tempPosition).getSelectType())
                            && (linkageSelections.size() > 0)
                            && ("1".equals(templateItems.get(tempPosition).getIsLinkage()))
                            ) {
                        for (int m = 0; m < linkageSelections.size(); m++) {
                            if (linkageSelections.get(m).getTemplateItemId().equals(templateItems.get(tempPosition).getId())) {
                                vo.setOptionId(linkageSelections.get(m).getOptionId());
                                vo.setOptionId1(linkageSelections.get(m).getOptionId1());
                            }
                        }
                    }

                    //非联动单选有可能多项，提取
                    if ("2".equals(templateItems.get(tempPosition).getItemType())
                            && "2".equals(templateItems.get(tempPosition).getSelectType())
                            && (linkageSelections1.size() > 0)
                            && ("0".equals(templateItems.get(tempPosition).getIsLinkage()))
                            ) {
                        for (int m = 0; m < linkageSelections1.size(); m++) {
                            if (linkageSelections1.get(m).getTemplateItemId().equals(templateItems.get(tempPosition).getId())) {
                                vo.setOptionId(linkageSelections1.get(m).getOptionId());
                                vo.setOptionId1(linkageSelections1.get(m).getOptionId1());
                            }
                        }
                    }
                    //地址类型 经纬度添加
                    if ("6".equals(templateItems.get(tempPosition).getItemType())) {
                        vo.setLat(lat);
                        vo.setLng(lng);
                    }

                    // Tag option ids joined with commas, the trailing comma cut: ids 3 and 5 give
                    // "3,5".
                    if ("5".equals(templateItems.get(tempPosition).getItemType())
                            && tagSelections.size() != 0) {
                        String tempStr = "";
                        //标签类型
                        for (int t = 0; t < tagSelections.size(); t++) {
                            if (tagSelections.get(t).getCateId().equals(templateItems.get(tempPosition).getId())) {
                                for (int m = 0; m < tagSelections.get(t).getItemOptionsList().size(); m++) {
                                    tempStr += (tagSelections.get(t).getItemOptionsList().get(m).getId() + ",");
                                }
                            }
                        }
                        if (StringUtil.isNotNull(tempStr)) {
                            tempStr = tempStr.substring(0, tempStr.length() - 1);
                        }
                        vo.setConfigOptionIds(tempStr);
                    }


                    // Picture multi-select ids are joined the same way but keep the trailing
                    // comma: ids 3 and 5 give "3,5,".
                    if ("9".equals(templateItems.get(tempPosition).getItemType())
                            && multiSelections.size() != 0) {
                        String tempStr = "";
                        //带图片的多选类型
                        for (int t = 0; t < multiSelections.size(); t++) {
                            if (multiSelections.get(t).getCateId().equals(templateItems.get(tempPosition).getId())) {
                                for (int m = 0; m < multiSelections.get(t).getItemOptionsList().size(); m++) {
                                    tempStr += (multiSelections.get(t).getItemOptionsList().get(m).getId() + ",");
                                }
                            }
                        }
                        vo.setConfigOptionIds(tempStr);
                    }


                    subTemplateVos.add(vo);
                }

                // Submits only when at least one row was built and the last check left canSubmit
                // true.
                if (subTemplateVos.size() != 0 && canSubmit) {
                    submitInfo();
                } else {
                    initToast("信息尚未填写完整");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request 1 is storage and 2 is location; these codes come through this callback, not
        // onActivityResult, so they do not mix with the picker's request code 2.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        System.out.println(">>>权限回调requestCode>>>requestCode" + requestCode);
        //存储权限(本地存储，用于存放照片)
        if (requestCode == 1) {
            System.out.println(">>>权限回调>>>REQUEST_PERMISSION_STORAGE");
            // Storage granted clears the upload folder and then asks for location; a denial closes
            // the screen.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SDFileUtils.clearFoldeFile(HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD));
                //有存储权限时，再检测定位权限
                if (!PublicUtil.hasPermission(this, PublicUtil.locationPermission)) {
                    PublicUtil.verifyLocationPermissions(this);
                }
            } else {
                initToast("该功能需要存储权限,请授权");
                finish();
            }
            //定位权限
        } else if (requestCode == 2) {
            System.out.println(">>>权限回调>>>REQUEST_PERMISSION_LOCATION");
            // Location granted starts a new location lookup through HQCHApplication.mainActivity;
            // a denial closes the screen.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                HQCHApplication.mainActivity.getLocation();//重新定位
            } else {
                initToast(R.string.needLocationPermissionTip, Toast.LENGTH_SHORT);
                finish();
            }

        }

    }
}
