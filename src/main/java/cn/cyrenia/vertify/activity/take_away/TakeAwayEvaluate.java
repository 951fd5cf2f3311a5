/*
 * Collects a customer's review of a delivered takeaway order and posts it to the server as a
 * multipart upload. onCreate reads the order details from the launching Intent, and initViews
 * builds one thumbs-up/down row per product and wires the listeners. Those listeners write the
 * star scores, texts, satisfaction flag, anonymity flag and per-product choices into fields of
 * this activity. Photos picked in MultiImageSelectorActivity come back through onActivityResult,
 * are recompressed into a cache folder and are shown in a grid whose list carries a "000000"
 * add-picture entry. Submit checks the three scores, copies the product choices into commProducts
 * and calls submitEvaluate, whose reply SubmitHandler turns into the finish screen.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeAwayCommProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayEvaluateVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.imgpicker.MultiImageSelectorActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPicGridView;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TakeAwayEvaluate extends AppBaseAct implements View.OnClickListener {



    private ImageView addPicImage;
    private Button unsatisfyButton, satisfyButton, backButton;
    private LinearLayout dynamicRoot, ratingLayout;
    private RatingBar totalRatingBar, qualityRatingBar, costRatingBar;
    private TextView messageText, qualityText, costText, goodText;
    private TextView timeText, nameText;
    private LinearLayout picLayout, deliveryLayout;
    private GridView picGridView;
    private TakeAwayPicGridView picGridAdapter;
    private TextView shopNameText, unsatisfyLengthText, commLengthText, commLengthHintText, submitText;
    private LinearLayout goodLayout, badLayout;
    private ImageView goodImage, badImage,anonymousImage;
    private RelativeLayout unsatisfyLayout, topMenuLayout;
    private EditText unsatisfyEdit, commentEdit;
    private RemoteImageView headImage;
    private SubmitHandler handler;
    /**
     * Width in pixels of one picture cell: the screen width minus 60dp, split into three. If 60dp
     * were 180px on a 1080px screen, this gives (1080 - 180) / 3 = 300. refreshPicGrid uses it to
     * size the grid height.
     */
    private int itemWidth;
    private TakeawayEvaluateVo evaluateVo;
    private String orderId, deliveryPicUrl, deliveryName, arrivalsTimes, shopName,isMerchantDelivery,type;
    private ArrayList<TakeawayProductVo> productList;

    /**
     * Each score holds the whole number of stars as text. It stays null until its rating bar
     * fires, and the submit check relies on that to spot an unrated bar.
     */
    private String totalScore, qualityScore, costScore, commContent = "";

    /**
     * Used as the message code for the upload request and as the value SubmitHandler checks, which
     * ties the reply to this request.
     */
    private final int initialState = 1;

    /**
     * Holds the paths of the compressed copies written in onActivityResult. After refreshPicGrid
     * runs, it also ends with the "000000" entry, because that method appends the entry to the
     * list it is given.
     */
    private ArrayList<String> selectedPics = new ArrayList<String>();
    /**
     * The list bound to the grid adapter. It mirrors selectedPics in the same order, so a grid
     * position is also an index into selectedPics.
     */
    private ArrayList<String> picList = new ArrayList<String>();
    private ArrayList<TakeAwayCommProductVo> commProducts = new ArrayList<TakeAwayCommProductVo>();
    /**
     * The flags are sent as the strings "1" or "0". isSatisfy stays empty until one of the two
     * buttons is pressed, and isAnonymous starts at "0".
     */
    private String isSatisfy = "", unSatisfyReason = "", isAnonymous = "0";
    /**
     * A copy of picList made for each submit, so that dropping the add-picture entry does not
     * change the list the grid shows.
     */
    private ArrayList<String> uploadPaths =new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeout_evaluate_layout);
        // These extras feed the header and the product rows. initViews calls size() on productList
        // and equals() on type, and on isMerchantDelivery when type is not "2", so the launching
        // Intent has to supply them.
        orderId = getIntent().getStringExtra("orderId");
        deliveryName = getIntent().getStringExtra("deliveryName");
        arrivalsTimes = getIntent().getStringExtra("arrivalsTimes");
        deliveryPicUrl = getIntent().getStringExtra("deliveryPicUrl");
        shopName = getIntent().getStringExtra("shopName");
        productList = (ArrayList<TakeawayProductVo>) getIntent().getSerializableExtra("productList");
        type=getIntent().getStringExtra("type");
        isMerchantDelivery=getIntent().getStringExtra("isMerchantDelivery");
        initViews();
        // Storage access is requested only when it is missing. onRequestPermissionsResult closes
        // the screen if it is refused.
        if(!PublicUtil.hasPermission(this,PublicUtil.readPermission)){
            PublicUtil.verifyStoragePermissions(this);
        }
    }

    private void initViews() {
        picLayout = (LinearLayout) findViewById(R.id.take_away_evaluate_ll_pic);
        picGridView = (GridView) findViewById(R.id.take_away_evaluate_gridview_pic);
        addPicImage = (ImageView) findViewById(R.id.take_away_evaluate_iv_pic);
        loadDialog = createLoadingDialog(R.string.loaddata);
        totalRatingBar = (RatingBar) findViewById(R.id.take_away_evaluate_rb);
        ratingLayout = (LinearLayout) findViewById(R.id.take_away_evaluate_ll_rb);
        qualityRatingBar = (RatingBar) findViewById(R.id.take_away_evaluate_rb_quality);
        costRatingBar = (RatingBar) findViewById(R.id.take_away_evaluate_rb_cost);
        qualityText = (TextView) findViewById(R.id.take_away_evaluate_rb_tv_quality);
        costText = (TextView) findViewById(R.id.take_away_evaluate_rb_tv_cost);
        messageText = (TextView) findViewById(R.id.take_away_evaluate_tv_msg);
        unsatisfyButton = (Button) findViewById(R.id.take_away_evaluate_btn_unsatisfy);
        satisfyButton = (Button) findViewById(R.id.take_away_evaluate_btn_satisfy);
        commLengthText = (TextView) findViewById(R.id.take_away_evaluate_tv_comm_txt_length);
        commentEdit = (EditText) findViewById(R.id.take_away_evaluate_et_comm);
        unsatisfyEdit = (EditText) findViewById(R.id.take_away_evaluate_et_unsatisfy);
        unsatisfyLayout = (RelativeLayout) findViewById(R.id.take_away_evaluate_rel_unsatisfy);
        submitText = (TextView) findViewById(R.id.take_away_evaluate_tv_submit);
        headImage = (RemoteImageView) findViewById(R.id.take_away_evaluate_iv_head);
        nameText = (TextView) findViewById(R.id.take_away_evaluate_tv_name);
        timeText = (TextView) findViewById(R.id.take_away_evaluate_tv_time);
        topMenuLayout = (RelativeLayout) findViewById(R.id.take_away_evaluate_topmenubg);
        shopNameText = (TextView) findViewById(R.id.take_away_evaluate_tv_shopname);
        unsatisfyLengthText = (TextView) findViewById(R.id.take_away_evaluate_tv_comm_unsatisfy_txt_length);
        dynamicRoot = (LinearLayout) findViewById(R.id.take_away_evaluate_ll_dyn_root);
        anonymousImage=(ImageView)findViewById(R.id.take_away_evaluate_iv_anomous);
        commLengthHintText=(TextView) findViewById(R.id.take_away_evaluate_tv_comm_txt_length);
        backButton=(Button)findViewById(R.id.take_away_evaluate_btn_back);
        deliveryLayout=(LinearLayout)findViewById(R.id.take_away_evaluate_ll_delivery);
        submitText.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

        // Created on the UI thread, so the upload reply is handled on that thread and can touch
        // views.
        handler = new SubmitHandler();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        itemWidth = (displayMetrics.widthPixels - PublicUtil.dip2px(60)) / 3;

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
        addPicImage.setOnClickListener(this);
        unsatisfyButton.setOnClickListener(this);
        submitText.setOnClickListener(this);
        satisfyButton.setOnClickListener(this);
        anonymousImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The courier photo is loaded only when a URL was passed. If loading fails, it falls back
        // to the default drawable.
        if (StringUtil.isNotNull(deliveryPicUrl)) {
            Picasso.with(this).load(deliveryPicUrl).error(R.drawable.def_images_100).into(headImage);
        }
        if (StringUtil.isNotNull(deliveryName)) {
            nameText.setText(deliveryName);
        }
        if (StringUtil.isNotNull(arrivalsTimes)) {
            timeText.setText(arrivalsTimes);
        }
        if (StringUtil.isNotNull(deliveryName)) {
            nameText.setText(deliveryName);
        }
        // The delivery block is hidden when type is "2" or isMerchantDelivery is "1", and shown in
        // every other case.
        if(type.equals("2")){
            deliveryLayout.setVisibility(View.GONE);
        }else{
            if(isMerchantDelivery.equals("1")){
                deliveryLayout.setVisibility(View.GONE);
            }else{
                deliveryLayout.setVisibility(View.VISIBLE);
            }
        }

        // This arrival message is shown until the total rating is first set, after which that
        // listener replaces the text with a rating label.
        messageText.setText("今天" + arrivalsTimes + "送达");
        shopNameText.setText(shopName);
        // Each product gets its own inflated row, added to dynamicRoot in list order, so row i
        // belongs to productList index i.
        for (int i = 0; i < productList.size(); i++) {
            LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.takeaway_evaluate_singleproduct_item, null);
            goodText = (TextView) view.findViewById(R.id.takeaway_evaluate_item_tv_good);
            TextView titleText = (TextView) view.findViewById(R.id.takeaway_evaluate_item_tv_title);
            goodLayout = (LinearLayout) view.findViewById(R.id.takeaway_evaluate_item_ll_good);
            badLayout = (LinearLayout) view.findViewById(R.id.takeaway_evaluate_item_ll_bad);
            goodImage = (ImageView) view.findViewById(R.id.takeaway_evaluate_item_iv_good);
            badImage = (ImageView) view.findViewById(R.id.takeaway_evaluate_item_iv_bad);
            // 每一项的监听只改动本项的视图
            final TextView itemGoodText = goodText;
            final LinearLayout itemGoodLayout = goodLayout, itemBadLayout = badLayout;
            final ImageView itemGoodImage = goodImage, itemBadImage = badImage;
            // Every product starts at commType "0" (no choice yet). The good button sets "1" and
            // the bad button sets "2", and these values are sent unchanged at submit.
            productList.get(i).setCommType("0");
            // The index is kept in the tag so the shared listener code can find which product the
            // clicked row belongs to.
            goodLayout.setTag(i);
            badLayout.setTag(i);
            goodLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights this row's good side and greys its bad side. Clicking again just
                    // applies the same styles, so the choice can be switched freely.
                    v.setBackgroundResource(R.drawable.shape_sysycolor_10cornor);
                    itemGoodImage.setBackgroundResource(R.drawable.icon_good_orange);
                    FunctionPublic.setTextColor(itemGoodText, "FD8F33");
                    itemBadLayout.setBackgroundResource(R.drawable.shape_grayd9_10cornor);
                    itemBadImage.setBackgroundResource(R.drawable.icon_bad_gtay);
                    productList.get((int) v.getTag()).setCommType("1");
                }
            });
            badLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirror of the good handler: the bad side is styled as chosen and the good
                    // text goes back to grey.
                    itemBadLayout.setBackgroundResource(R.drawable.shape_gray99_10cornor);
                    itemBadImage.setBackgroundResource(R.drawable.icon_bad_gray_solid);
                    itemGoodLayout.setBackgroundResource(R.drawable.shape_grayd9_10cornor);
                    itemGoodImage.setBackgroundResource(R.drawable.icon_good_gray);
                    FunctionPublic.setTextColor(itemGoodText, "666666");
                    productList.get((int) v.getTag()).setCommType("2");

                }
            });
            titleText.setText(productList.get(i).getProductName());
            dynamicRoot.addView(view);
        }
        // Listeners are attached only after every view above is bound, because they write into
        // those views.
        initListeners();
        setTopMenuViewColor();
    }
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initListeners() {
        unsatisfyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter shows the current length against 500 on every keystroke.
                unsatisfyLengthText.setText(s.length() + "/500");
                // The trimmed reason is stored on each change, so submit reads the latest text
                // without querying the EditText. A text made only of spaces is stored as empty.
                unSatisfyReason = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same pattern as the reason box: the counter is updated and the trimmed text is
                // kept in commContent for submit.
                commLengthHintText.setText(s.length() + "/500");
                commContent=s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        totalRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Any rating above zero reveals the quality and cost bars and the label. Clearing
                // back to zero hides them again.
                if (rating > 0) {
                    ratingLayout.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.VISIBLE);
                } else {
                    ratingLayout.setVisibility(View.GONE);
                    messageText.setVisibility(View.GONE);

                }
                // The float is cut down to whole stars, so 3.5 is stored as "3" and 4.0 as "4".
                totalScore = (int) rating + "";
                // The labels only match exact whole-star values. A half-star value leaves whatever
                // label was shown before.
                if (rating == 1.0) {
                    messageText.setText("很差");
                }
                if (rating == 2.0) {
                    messageText.setText("一般");
                }
                if (rating == 3.0) {
                    messageText.setText("满意");
                }
                if (rating == 4.0) {
                    messageText.setText("非常满意");
                }
                if (rating == 5.0) {
                    messageText.setText("无可挑剔");
                }
            }
        });
        qualityRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Same truncation and labelling as the total bar, but kept in qualityScore and
                // qualityText, without any show or hide step.
                qualityScore = (int) rating + "";
                if (rating == 1.0) {
                    qualityText.setText("很差");
                }
                if (rating == 2.0) {
                    qualityText.setText("一般");
                }
                if (rating == 3.0) {
                    qualityText.setText("满意");
                }
                if (rating == 4.0) {
                    qualityText.setText("非常满意");
                }
                if (rating == 5.0) {
                    qualityText.setText("无可挑剔");
                }
            }
        });
        costRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Same pattern again, stored in costScore and costText.
                costScore = (int) rating + "";
                if (rating == 1.0) {
                    costText.setText("很差");
                }
                if (rating == 2.0) {
                    costText.setText("一般");
                }
                if (rating == 3.0) {
                    costText.setText("满意");
                }
                if (rating == 4.0) {
                    costText.setText("非常满意");
                }
                if (rating == 5.0) {
                    costText.setText("无可挑剔");
                }
            }
        });
    }

    /**
     * Builds the form fields and the ordered file map, then starts the upload. The loading dialog
     * shown here is dismissed by SubmitHandler when the reply arrives.
     */
    private void submitEvaluate() {

        loadDialog.show();
        //提交保存到本地的图片
        Map<String, String> params = new HashMap<String, String>();
        params.put("checkFlag", PublicUtil.getAESCode());
        // requestType follows HQCHApplication.DEBUG: "1" for debug builds and "0" otherwise.
        if (HQCHApplication.DEBUG) {
            params.put("requestType", "1");
        } else {
            params.put("requestType", "0");
        }
        params.put("deviceType", "1");
        // The token and member id come from the logged-in user record returned by getInfo().
        params.put("token", getInfo().getUserToken());
        params.put("imei", YYGYContants.IMEI);
        params.put("orderId", orderId);
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("isSatisfy", isSatisfy);
        params.put("unSatisfyReason", unSatisfyReason);
        params.put("totalScore", totalScore);
        params.put("qualityScore", qualityScore);
        params.put("costScore", costScore);
        params.put("commContent", commContent);
        params.put("isAnonymous", isAnonymous);
        Gson gson=new Gson();
        // The per-product choices go as one JSON array string in the productList field. onClick
        // fills commProducts just before calling this method.
        String commProductsJson=gson.toJson(commProducts);
        params.put("productList", commProductsJson);

        // Cleared first so a second submit does not add the same paths twice.
        uploadPaths.clear();
        uploadPaths.addAll(picList);
        // The trailing "000000" entry is the grid's add-picture slot, not a file. It is removed
        // whenever it is present, even when it is the only entry.
        if(uploadPaths.size()>0){
            //去掉末尾的添加图片占位项
            if("000000".equals(uploadPaths.get(uploadPaths.size() - 1))){
                uploadPaths.remove(uploadPaths.size() - 1);
            }
        }

        Map<String, File> files = new LinkedHashMap<String, File>();//采用有序的map，保证图片是按照页面的顺序放进去的，
        for (int i = 0; i < uploadPaths.size(); i++) {
            // Files are keyed by their path, so two equal paths would collapse into a single
            // upload entry.
            files.put(uploadPaths.get(i).toString(), new File(uploadPaths.get(i)));
        }

        // The pool is given initialState as the message code and the handler, and the reply comes
        // back through SubmitHandler.handleMessage.
        HttpUploadFileRequestPool httpRequestPool = new HttpUploadFileRequestPool(initialState,
                HQCHApplication.IP_CMS + "/v2.0/submitTakeawayCommServlet", handler, params, files);
        httpRequestPool.doRequest(httpRequestPool);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_away_evaluate_btn_back:
                this.finish();
                break;
            case R.id.take_away_evaluate_btn_satisfy:
                // Satisfied is stored as "1", the buttons are restyled and the reason box is
                // hidden. Any reason typed earlier stays in unSatisfyReason and is still sent.
                isSatisfy = "1";
                satisfyButton.setBackgroundResource(R.drawable.shape_satify_solid);
                unsatisfyButton.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
                unsatisfyButton.setTextColor(FunctionPublic.convertColor("666666"));
                satisfyButton.setTextColor(FunctionPublic.convertColor("FFFFFF"));
                Drawable drawableS = getResources().getDrawable(R.drawable.icon_emoji_good_selected);
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds must
                // be set to its natural size or the icon would not show.
                drawableS.setBounds(0, 0, drawableS.getMinimumWidth(), drawableS.getMinimumHeight());
                Drawable drawableU = getResources().getDrawable(R.drawable.icon_emoji_bad);
                drawableU.setBounds(0, 0, drawableU.getMinimumWidth(), drawableU.getMinimumHeight());

                satisfyButton.setCompoundDrawables(drawableS, null, null, null);
                unsatisfyButton.setCompoundDrawables(drawableU, null, null, null);
                unsatisfyLayout.setVisibility(View.GONE);
                break;
            case R.id.take_away_evaluate_btn_unsatisfy:
                // Not satisfied is stored as "0", the styles are swapped and the reason box is
                // shown for input.
                isSatisfy = "0";
                unsatisfyButton.setBackgroundResource(R.drawable.shape_satify_solid);
                satisfyButton.setBackgroundResource(R.drawable.shape_syscolor_cornor_frame);
                unsatisfyButton.setTextColor(FunctionPublic.convertColor("FFFFFF"));
                satisfyButton.setTextColor(FunctionPublic.convertColor("#FD8F33"));
                Drawable drawableR = getResources().getDrawable(R.drawable.icon_emoji_good);
                drawableR.setBounds(0, 0, drawableR.getMinimumWidth(), drawableR.getMinimumHeight());
                Drawable drawableRU = getResources().getDrawable(R.drawable.icon_emoji_bad_selected);
                drawableRU.setBounds(0, 0, drawableRU.getMinimumWidth(), drawableRU.getMinimumHeight());
                satisfyButton.setCompoundDrawables(drawableR, null, null, null);
                unsatisfyButton.setCompoundDrawables(drawableRU, null, null, null);
                unsatisfyLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.take_away_evaluate_iv_anomous:
                // Toggles between "0" and "1". The checked state also paints the image background
                // in the theme colour.
                if("0".equals(isAnonymous)) {
                    isAnonymous = "1";
                    anonymousImage.setImageResource(R.drawable.bg_checked_syscolor);
                    anonymousImage.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
                }else{
                    anonymousImage.setImageResource(R.drawable.icon_cicle_gray_empty);
                    isAnonymous="0";
                }
                break;
            case R.id.take_away_evaluate_iv_pic:
                // 启动MultiImageSelectorActivity
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 9);
                intent.putExtra("select_count_mode", 1);
                // The add-picture entry is dropped before the list is passed as the selector's
                // default selection, so only real file paths go into it.
                if (selectedPics.size() >= 1) {
                    if ("000000".equals(selectedPics.get((selectedPics.size() - 1)))) {
                        selectedPics.remove(selectedPics.size() - 1);
                    }

                }

                if (selectedPics != null && selectedPics.size() > 0) {
                    intent.putExtra(
                            "default_list",
                            selectedPics);
                }
                // Request code 2 is the one onActivityResult waits for.
                startActivityForResult(intent, 2);

                // The grid's click handling and adapter are set up as the selector opens, so they
                // are ready when the chosen pictures come back.
                setupPicGrid(picGridView);
                break;
            case R.id.take_away_evaluate_tv_submit:
                //判断是否打分
                if(StringUtil.isNull(totalScore)){
                    initToast("请选择总评分");
                    return ;
                }
                if(StringUtil.isNull(qualityScore)){
                    initToast("请选择品质评分");
                    return ;
                }
                if(StringUtil.isNull(costScore)){
                    initToast("请选择性价评分");
                    return ;
                }
                // Rebuilt on each press from the current commType of every product, keeping only
                // the id and the choice.
                commProducts.clear();
                for(int i=0;i< productList.size();i++){
                    TakeAwayCommProductVo productVo=new TakeAwayCommProductVo();
                    productVo.setCommType(productList.get(i).getCommType());
                    productVo.setProductId(productList.get(i).getProductId());
                    commProducts.add(productVo);
                }
                submitEvaluate();
                break;
        }
    }

    /**
     * 设置小图标区域
     *
     * @param gridView
     */
    @SuppressWarnings("deprecation")
    private void setupPicGrid(final GridView gridView) {
        int wSpacing = (this.getResources().getDisplayMetrics().widthPixels) / (this.getResources().getDisplayMetrics().densityDpi);
        int column = wSpacing < 3 ? 3 : wSpacing;
        gridView.setNumColumns(column);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * item点击监听
             */
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the "000000" entry opens the selector again. A tap on any other cell
                // removes that picture.
                String name = (String) parent.getItemAtPosition(position);
                if ("000000".equals(name)) {//点击添加图片
                    // 启动MultiImageSelectorActivity
                    Intent intent = new Intent(TakeAwayEvaluate.this, MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", true);
                    intent.putExtra("max_select_count", 9);
                    intent.putExtra("select_count_mode", 1);
                    if (selectedPics.size() >= 1) {
                        if ("000000".equals(selectedPics.get((selectedPics.size() - 1)))) {
                            selectedPics.remove(selectedPics.size() - 1);
                        }
                    }
                    if (selectedPics != null && selectedPics.size() > 0) {
                        intent.putExtra(
                                "default_list",
                                selectedPics);
                    }
                    startActivityForResult(intent, 2);
                } else {//点击删除图片
                    // The position matches selectedPics because picList is a copy of it in the
                    // same order. If only the add-picture entry is left after the removal, the
                    // list is emptied so refreshPicGrid shows the add layout again.
                    selectedPics.remove(position);
                    if (selectedPics.size() == 1) {
                        selectedPics.clear();//清空
                    }
                    refreshPicGrid(selectedPics, gridView);
                }
            }
        });
        // The add-picture entry is appended only once, however many times this method runs.
        if (!picList.contains("000000")) {
            picList.add("000000");
        }
        picGridAdapter = new TakeAwayPicGridView(picList, this);
        gridView.setAdapter(picGridAdapter);
    }

    /**
     * 刷新GridView小图标
     */
    private void refreshPicGrid(ArrayList<String> list, GridView gridView) {
        if (picList != null && picList.size() > 0) {
            picList.clear();
        }
        // With no pictures, the grid is swapped back for the add-picture layout. The check runs
        // before the "000000" entry is appended, which is why it can see zero.
        if (list.size() == 0) {//没有图片则显示添加布局
            picGridView.setVisibility(View.GONE);
            picLayout.setVisibility(View.VISIBLE);
        }
        //picList就是Adapter绑定的List
        if(list.contains("000000")){
            list.remove("000000");
        }
        list.add("000000");
        picList.addAll(list);
        // The grid height follows the row count, with three cells to a row: 1–3 entries give one
        // row, 4–6 give two and 7–10 give three, each row being itemWidth plus 10dp. For example,
        // nine pictures plus the add entry make 10 entries, so three rows.
        if (picList.size() > 0 && picList.size() < 4) {
            ViewGroup.LayoutParams linearParams = gridView.getLayoutParams();
            linearParams.height = itemWidth + PublicUtil.dip2px(10);
        } else if (picList.size() > 3 && picList.size() < 7) {
            ViewGroup.LayoutParams linearParams = gridView.getLayoutParams();
            linearParams.height = 2 * itemWidth + PublicUtil.dip2px(20);
        } else if (picList.size() > 6 && picList.size() < 11) {
            ViewGroup.LayoutParams linearParams = gridView.getLayoutParams();
            linearParams.height = 3 * itemWidth + PublicUtil.dip2px(30);
        }
        picGridAdapter = new TakeAwayPicGridView(picList, this);
        gridView.setAdapter(picGridAdapter);
        // Closes the loading dialog that onActivityResult opened before compressing the pictures.
        loadDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the picture selector (request 2) is handled here.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            loadDialog.show();
            picLayout.setVisibility(View.GONE);
            picGridView.setVisibility(View.VISIBLE);
            // Rebuilt from scratch because the selector returns the full selection, including the
            // defaults passed in when it was opened.
            selectedPics.clear();
            for (int i = 0; i < data.getStringArrayListExtra("select_result").size(); i++) {
                // Each chosen file is recompressed by ImgUtil.compressBywidth before upload, and
                // the result is written out as a new file.
                Bitmap bitmap = ImgUtil.compressBywidth(data.getStringArrayListExtra("select_result").get(i), 640, 100);
                try {
                    //保存处理后的图片
                    String path = ImgUtil.saveMyBitmap(bitmap, HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD), PublicUtil.getMD5Str(System.currentTimeMillis() + "") + ".jpg", ".jpg");
                    selectedPics.add(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            refreshPicGrid(selectedPics, picGridView);
        }
    }

    /**
     * Receives the upload result on the UI thread. The server text arrives under the "soresult"
     * key of the message data.
     */
    class SubmitHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");

            // Only replies tagged with initialState are handled, and the loading dialog is
            // dismissed before the result is checked.
            if (msg.what == initialState) {
                loadDialog.dismiss();
                // checkResult gets the failure and success texts for this request. On success the
                // reply is parsed and its shop, logo, score, message and share-picture fields go
                // to the finish screen, and this form is closed so back does not return to it.
                if (checkResult(result, "提交失败", "提交成功")) {
                    evaluateVo = JsonParserUtil.parseJson2Vo(result, TakeawayEvaluateVo.class);
                    Intent intent = new Intent(TakeAwayEvaluate.this, TakeAwayEvaluateFinish.class);
                    intent.putExtra("shopName", evaluateVo.getShopName());
                    intent.putExtra("logoUrl", evaluateVo.getLogoUrl());
                    intent.putExtra("totalScore", evaluateVo.getTotalScore());
                    intent.putExtra("scoreMsg", evaluateVo.getScoreMsg());
                    intent.putExtra("sharePicUrl", evaluateVo.getSharePicUrl());
                    TakeAwayEvaluate.this.startActivity(intent);
                    TakeAwayEvaluate.this.finish();
                }

            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // An empty result or a refusal of the first permission shows a toast and closes the
        // screen, since picking and saving pictures needs storage access.
        if(grantResults==null||grantResults.length<=0||grantResults[0]!= PackageManager.PERMISSION_GRANTED){
            initToast("该功能需要存储权限,请授权");
            finish();
        }

    }
}
