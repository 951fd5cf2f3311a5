/*
 * First step of publishing a red packet: it collects text content, optional WeChat number and link
 * (through two dialogs) and up to nine images shown in a grid. When the "isEditModel" extra is
 * "1", it fetches an existing red packet from a web service, fills the form and later saves
 * through a multipart upload. Otherwise "next" hands the info and the newly picked images to
 * RedPackPublishStepTwo. imgList is shared by the grid, picker and submit code; each entry is
 * tagged add-tile, existing or new. ResultHandler receives both network replies, told apart by
 * message what 1 (detail load) and 2 (submit).
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackImgPathVo;
import cn.cyrenia.mcd.vo.redpack.RedPackPublishInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.imgpicker.MultiImageSelectorActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackSelPicGridView;
import cn.cyrenia.vertify.activity.redPackage.dialog.AddLinkDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.AddWXDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.OnYesOrNoClickListener;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 *<br> Description: 第一步，红包内容
 */

public class RedPackPublishStepOne extends AppBaseAct implements View.OnClickListener {

    @BindView(R.id.t_topmenu_btn_left)
    Button t_topmenu_btn_left;//返回
    @BindView(R.id.t_topmenu_tv_title)
    TextView t_topmenu_tv_title;//标题
    @BindView(R.id.t_topmenu_rel)
    RelativeLayout t_topmenu_rel;

    @BindView(R.id.redpack_publish_step1_cardview_wx)
    CardView step1_cardview_wx;//微信
    @BindView(R.id.redpack_publish_step1_cardview_link)
    CardView step1_cardview_link;//链接

    @BindView(R.id.redpack_publish_step1_ll_selectpic)
    LinearLayout step1_ll_selectPic;//图片没上传的布局
    @BindView(R.id.redpack_publish_step1_img_selectpic)
    ImageView img_selectPic;//添加图片

    @BindView(R.id.redpack_publish_step1_grid_selectpic)
    GridView grid_selectPic;

    @BindView(R.id.t_topmenu_cardview_next)
    CardView t_topmenu_card_next;//下一步
    @BindView(R.id.t_topmenu_tv_next)
    TextView t_topmenu_tv_next;

    @BindView(R.id.redpack_publish_step1_ll_photo)
    LinearLayout step1_ll_photo;

    @BindView(R.id.redpack_publish_step1_et_content)
    EditText step1_et_content;//内容框

    @BindView(R.id.redpack_publish_step1_card_save)
    CardView card_save;//保存
    @BindView(R.id.redpack_publish_step1_card_save2)
    CardView card_save2;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;//进度条

    private String redPackId;//红包id
    private String editMode;//发布模式是否是编辑模式 1 是

    private AddWXDialog wxDialog;
    private AddLinkDialog linkDialog;
    /**
     * Shared by both dialogs, the next button and submitPublish; in edit mode the whole object is
     * replaced by the parsed server reply before fillFromInfo reads it.
     */
    private RedPackPublishInfoVo publishInfo = new RedPackPublishInfoVo();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_publish_step1);
        ButterKnife.bind(this);
        editMode = getIntent().getStringExtra("isEditModel");
        // Must exist before initView, because edit mode there calls loadRedPackDetail, which hands
        // this handler to the request.
        resultHandler = new ResultHandler();
        initView();
        // Runs after initView because refreshImageGrid dismisses loadDialog, which initView
        // creates; this first refresh leaves imgList holding a single add tile.
        initGrid(grid_selectPic);
    }

    private void initView() {
        loadDialog = createLoadingDialog(R.string.loaddata);
        // Width of one grid cell: screen width minus 40dp of margins, split into three columns;
        // refreshImageGrid sizes the grid height from it.
        itemWidth = (YYGYContants.screenWidth - PublicUtil.dip2px(mContext, 40)) / 3;
        setTopMenuViewColor();
        step1_cardview_link.setOnClickListener(this);
        step1_cardview_wx.setOnClickListener(this);
        t_topmenu_tv_next.setOnClickListener(this);
        t_topmenu_btn_left.setOnClickListener(this);
        step1_ll_selectPic.setOnClickListener(this);
        card_save2.setOnClickListener(this);
        // Edit mode hides the next button, shows the save card and loads the stored red packet;
        // new mode starts from an empty info object.
        if ("1".equals(editMode)) {//编辑
            redPackId = this.getIntent().getStringExtra("currentOpenRedPackId");
            t_topmenu_card_next.setVisibility(View.GONE);
            card_save.setVisibility(View.VISIBLE);
            load.show(R.string.loaddata);
            loadRedPackDetail(1);
        } else {//新增
            card_save.setVisibility(View.GONE);
            t_topmenu_card_next.setVisibility(View.VISIBLE);
            publishInfo = new RedPackPublishInfoVo();
        }
        refreshWxColor();
        refreshLinkColor();
    }

    @Override
    public void setTopMenuViewColor() {
        t_topmenu_card_next.setCardBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        card_save2.setCardBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));


    }

    /**
     * 加载红包信息
     */
    private void loadRedPackDetail(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getUserId_2());
        map.put("redPackId", redPackId);
        // The type argument becomes the message what, so passing 1 routes the reply to case 1 of
        // ResultHandler.
        WebServicePool pool = new WebServicePool(type, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.webservice.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKEDITDETAIL);
        pool.doRequest(pool);
    }

    /**
     * 填充info里的信息
     */
    private void fillFromInfo() {
        // Called only after a successful detail load, with publishInfo already replaced by the
        // parsed reply.
        if (publishInfo != null) {
            if (StringUtil.isNotNull(publishInfo.getRedPackDetail())) {
                try {
                    // The stored detail text is URL-encoded, so it is decoded as UTF-8 before
                    // being shown for editing.
                    step1_et_content.setText(URLDecoder.decode(publishInfo.getRedPackDetail(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            refreshWxColor();
            refreshLinkColor();
            if (publishInfo.getRedPackImgUrls() != null) {
                for (int i = 0; i < publishInfo.getRedPackImgUrls().size(); i++) {
                    RedPackImgPathVo tempVo = new RedPackImgPathVo();
                    // The show path prefixes the server base URL for display, while the SD path
                    // keeps the bare relative path that submitPublish sends back unchanged for
                    // existing images.
                    tempVo.setImgShowPath(publishInfo.getTargetUrl() + publishInfo.getRedPackImgUrls().get(i));
                    tempVo.setImgSDPath(publishInfo.getRedPackImgUrls().get(i));
                    tempVo.setImgType(TYPE_EXISTING);
                    // imgList still holds the add tile from initGrid, so these entries land after
                    // it; refreshImageGrid below moves the add tile back to the end.
                    imgList.add(tempVo);
                }
                existingCount = publishInfo.getRedPackImgUrls().size();
                refreshImageGrid(imgList, grid_selectPic);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.redpack_publish_step1_cardview_wx://微信
                showWxDialog();
                break;
            case R.id.redpack_publish_step1_cardview_link://链接
                showLinkDialog();
                break;
            case R.id.t_topmenu_btn_left://关闭
                this.finish();
                break;
            case R.id.t_topmenu_tv_next://下一步
                // Next needs non-empty content and at least one newly picked image; existing
                // server images are not counted or forwarded here.
                if (StringUtil.isNull(step1_et_content.getText().toString())) {
                    initToast("请输入内容");
                    return;
                }
                ArrayList<String> tempList = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    if (imgList.get(i).getImgType() == TYPE_NEW) {//只判断其中的新加图
                        // Only local paths of new images go to step two, as the mSelectPath extra.
                        tempList.add(imgList.get(i).getImgShowPath());//传递给下一页的只是新加图
                    }
                }
                if (tempList.size() > 0) {
                    publishInfo.setContent(step1_et_content.getText().toString());
                    Intent i = new Intent(mContext, RedPackPublishStepTwo.class);
                    i.putExtra("publishInfoVo", publishInfo);
                    i.putExtra("mSelectPath", tempList);
                    // Request code 3: onActivityResult closes this screen too when step two
                    // returns RESULT_OK.
                    startActivityForResult(i, 3);
                } else {
                    initToast("请选择图片");
                }

                break;

            case R.id.redpack_publish_step1_ll_selectpic:
                openImagePicker(maxImageCount - imgList.size());
                break;

            case R.id.redpack_publish_step1_card_save2://保存
                // Save in edit mode checks content and images, then shows loadDialog, which case 2
                // of ResultHandler dismisses when the upload answers.
                if (StringUtil.isNull(step1_et_content.getText().toString())) {
                    initToast("请输入发布内容");
                    return;
                }
                // The add tile is always last, so a list whose first entry is the add tile holds
                // no images.
                if (imgList.size() <= 0 || imgList.get(0).getImgType() == TYPE_ADD) {
                    initToast("请选择图片");
                    return;
                }
                loadDialog.show();
                submitPublish();
                break;

        }
    }

    private void openImagePicker(int seletedCount) {
        // Without storage read permission, it only asks for it and returns; the user has to tap
        // again after granting.
        if (!PublicUtil.hasPermission(this, PublicUtil.readPermission)) {
            PublicUtil.verifyStoragePermissions(this);
            return;
        }
        // The counters are zeroed and then rebuilt from imgList, so they reflect the current grid
        // and not earlier picks.
        if (selectedPaths != null) {
            selectedPaths.clear();
            newCount = 0;
            existingCount = 0;
        }
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i).getImgType() == TYPE_EXISTING) {
                existingCount++;
            } else if (imgList.get(i).getImgType() == TYPE_NEW) {
                newCount++;
            }
        }
        Intent intent = new Intent(RedPackPublishStepOne.this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // The picker limit leaves room only for slots not yet taken by server images or newly
        // picked ones. The seletedCount argument is not used.
        intent.putExtra("max_select_count", maxImageCount - existingCount - newCount);
        intent.putExtra("select_count_mode", 1);
        // The previous picker result is passed back as default_list when it has entries.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            intent.putExtra("default_list", selectedPaths);
        }
        // Request code 2: onActivityResult compresses the chosen files and adds them to imgList.
        startActivityForResult(intent, 2);
    }

    /**
     * 图片列表
     */
    private void initGrid(final GridView grid) {
        // Pixels divided by dpi gives the screen width in whole inches, raised to at least 3; for
        // example 1080 px at 480 dpi gives 2, so 3 columns are used.
        int columnCount = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (columnCount < 3) {
            columnCount = 3;
        }
        grid.setNumColumns(columnCount);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the add tile opens the picker; tapping any other tile removes that image
                // straight away, with no confirmation.
                if (imgList.get(position).getImgType() == TYPE_ADD) {//尝试添加
                    openImagePicker(maxImageCount - imgList.size());
                } else {

                    imgList.remove(position);
                    // A size of 1 here means only the add tile is left, so the list is cleared to
                    // let refreshImageGrid show the empty placeholder layout again.
                    if (imgList.size() == 1) {
                        imgList.clear();
                    }
                    refreshImageGrid(imgList, grid);
                }
            }
        });
        refreshImageGrid(imgList, grid);
    }

    private void refreshImageGrid(ArrayList<RedPackImgPathVo> pathList, GridView grid) {
        // Visibility is decided before the add tile is appended, so an empty list shows the
        // placeholder while imgList still gets an add tile below.
        if (pathList.size() == 0) {
            grid_selectPic.setVisibility(View.GONE);
            step1_ll_selectPic.setVisibility(View.VISIBLE);
        } else {
            grid_selectPic.setVisibility(View.VISIBLE);
            step1_ll_selectPic.setVisibility(View.GONE);
        }
        // At most one add tile is removed, keeping exactly one after the append below.
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i).getImgType() == TYPE_ADD) {//若有添加项，先移除之前的
                imgList.remove(i);
                break;
            }
        }
        // The add tile is appended last only while fewer than nine entries remain, so with nine
        // images the grid offers no add tile.
        if (imgList.size() < 9) {
            RedPackImgPathVo tempAddVo = new RedPackImgPathVo();
            tempAddVo.setImgType(TYPE_ADD);
            imgList.add(tempAddVo);
        }
        // The grid height is set for one, two or three rows by entry count including the add tile:
        // 1 to 3 entries give one row plus 10dp, 4 to 6 two rows plus 20dp, 7 to 10 three rows
        // plus 30dp.
        if (imgList.size() > 0 && imgList.size() < 4) {
            grid.getLayoutParams().height = itemWidth + PublicUtil.dip2px(mContext, 10);
        } else if (imgList.size() > 3 && imgList.size() < 7) {
            grid.getLayoutParams().height = itemWidth * 2 + PublicUtil.dip2px(mContext, 20);
        } else if (imgList.size() > 6 && imgList.size() < 11) {
            grid.getLayoutParams().height = itemWidth * 3 + PublicUtil.dip2px(mContext, 30);
        }
        // The adapter is created once over imgList itself, so later changes to that same list only
        // need notifyDataSetChanged.
        if (picAdapter == null) {
            picAdapter = new RedPackSelPicGridView(imgList, this);
            grid.setAdapter(picAdapter);
        } else {
            picAdapter.notifyDataSetChanged();
        }
        // Closes the dialog shown by the picker result or by save flows that reach this refresh.
        loadDialog.dismiss();
    }

    /**
     * Tile kinds in imgList: 0 is the trailing add tile, 1 an image already on the server, 2 a
     * local file picked in this session.
     */
    private final static int TYPE_ADD = 0;
    private final static int TYPE_EXISTING = 1;
    private final static int TYPE_NEW = 2;
    /**
     * Counts of new and existing images, rebuilt by openImagePicker to compute the picker limit.
     */
    int newCount;
    int existingCount;
    private RedPackSelPicGridView picAdapter;
    /**
     * Last list of source paths returned by the picker, before compression.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Backing list of the grid adapter; image entries in display order, followed by an add tile
     * while fewer than nine entries remain.
     */
    private ArrayList<RedPackImgPathVo> imgList = new ArrayList<>();
    /**
     * Upper bound on images; refreshImageGrid repeats the value 9 as a literal.
     */
    int maxImageCount = 9;
    private int itemWidth;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                loadDialog.show();
                step1_ll_selectPic.setVisibility(View.GONE);
                grid_selectPic.setVisibility(View.VISIBLE);
                // The picker returns the chosen source paths under select_result.
                selectedPaths = data.getStringArrayListExtra("select_result");
                if (null == selectedPaths)
                    return;
                for (int i = 0; i < selectedPaths.size(); i++) {
                    String oldPath = selectedPaths.get(i);
                    // Each pick is scaled to 640 px wide at quality 100 before being added, so the
                    // upload sends the compressed copy, not the original.
                    Bitmap b = ImgUtil.compressBywidth(oldPath, 640, 100);//按照宽640，质量100来压缩图片
                    try {
                        // The cached file is named by the MD5 of the source path, so picking the
                        // same source twice yields the same file path.
                        String file = ImgUtil.saveMyBitmap(b, HQCHApplication.mDirGenerator.getAppPrivateFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD), PublicUtil.getMD5Str(oldPath) + ".jpg", ".jpg");
                        boolean hasSame = false;
                        // That repeatable name lets this loop skip a source already in imgList
                        // instead of adding it twice.
                        for (int j = 0; j < imgList.size(); j++) {
                            if (file.equals(imgList.get(j).getImgShowPath())) {
                                hasSame = true;
                                break;
                            }
                        }
                        if (!hasSame) {
                            RedPackImgPathVo tempNewVo = new RedPackImgPathVo();
                            tempNewVo.setImgShowPath(file);
                            tempNewVo.setImgSDPath(file);
                            tempNewVo.setImgType(TYPE_NEW);
                            imgList.add(tempNewVo);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                // Refreshing moves the add tile behind the newly appended images and dismisses
                // loadDialog.
                refreshImageGrid(imgList, grid_selectPic);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                this.finish();
            }
        }
    }

    private void refreshLinkColor() {
        // The link card is coloured with the theme colour only while a link URL is stored, and
        // grey otherwise; refreshWxColor below does the same for the WeChat number.
        if (publishInfo != null && StringUtil.isNotNull(publishInfo.getLinkUrl())) {
            step1_cardview_link.setCardBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        } else {
            step1_cardview_link.setCardBackgroundColor(getResources().getColor(R.color.redpack_999999));
        }
    }

    private void refreshWxColor() {
        if (publishInfo != null && StringUtil.isNotNull(publishInfo.getWxNumber())) {
            step1_cardview_wx.setCardBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        } else {
            step1_cardview_wx.setCardBackgroundColor(getResources().getColor(R.color.redpack_999999));
        }

    }

    private void showWxDialog() {
        wxDialog = new AddWXDialog(this, R.style.loading_dialog);
        wxDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {

            @Override
            public void onYesClick() {
                if (publishInfo != null) {
                    // Confirming stores the typed number as it is, an empty value included, and
                    // the card colour then follows it.
                    publishInfo.setWxNumber(wxDialog.getEditWX());
                }
                refreshWxColor();
                wxDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                wxDialog.dismiss();
            }
        });
        wxDialog.show();
        if (publishInfo != null) {
            // The dialog is prefilled with the current number only after show().
            wxDialog.setContent(publishInfo.getWxNumber());
        }
    }

    private void showLinkDialog() {
        linkDialog = new AddLinkDialog(this, R.style.loading_dialog);
        linkDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {

            @Override
            public void onYesClick() {
                // Title and URL must be given together: a title alone asks for the URL, a URL
                // alone asks for the title.
                if (StringUtil.isNotNull(linkDialog.getEditTitle()) && StringUtil.isNull(linkDialog.getEditUrl())) {
                    initToast("请输入链接");
                    return;
                }
                if (StringUtil.isNotNull(linkDialog.getEditUrl()) && StringUtil.isNull(linkDialog.getEditTitle())) {
                    initToast("请输入标题");
                    return;
                }
                if (!linkDialog.getEditUrl().startsWith("http")) {
                    initToast("链接必须以http或https开头" + linkDialog.getEditUrl());
                    return;
                }
                if (publishInfo != null) {
                    publishInfo.setLinkTitle(linkDialog.getEditTitle());
                    publishInfo.setLinkUrl(linkDialog.getEditUrl());
                }
                refreshLinkColor();
                linkDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                linkDialog.dismiss();
            }
        });
        linkDialog.show();
        if (publishInfo != null) {
            linkDialog.setContent(publishInfo.getLinkTitle(), publishInfo.getLinkUrl());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial or an empty result shows a toast and
        // closes the screen.
        if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "该功能需要存储权限,请授权", Toast.LENGTH_LONG).show();
            this.finish();
        }
    }

    private void submitPublish() {
        Map<String, Object> map = new HashMap<>();
        map.put("checkFlag", PublicUtil.getAESCode());
        // Debug builds send requestType 1 and release builds send 0.
        if (HQCHApplication.DEBUG) {// 测试默认读
            map.put("requestType", "1");
        } else {// 非测试模式传0
            map.put("requestType", "0");
        }
        map.put("deviceType", "1");
        map.put("token", getInfo().getUserToken());
        map.put("imei", YYGYContants.IMEI);
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("redPackId", redPackId);
        // Content, link title, link URL and WeChat number are sent only when non-empty.
        if (StringUtil.isNotNull(step1_et_content.getText().toString())) {
            map.put("content", step1_et_content.getText().toString());
        }
        if (StringUtil.isNotNull(publishInfo.getLinkTitle())) {
            map.put("linkTitle", publishInfo.getLinkTitle());
        }
        if (StringUtil.isNotNull(publishInfo.getLinkUrl())) {
            map.put("linkUrl", publishInfo.getLinkUrl());
        }
        if (StringUtil.isNotNull(publishInfo.getWxNumber())) {
            map.put("wxNumber", publishInfo.getWxNumber());
        }
        // picPath lists all images in grid order, each followed by ";": existing ones by server
        // path, new ones by "_" plus a random UUID that also keys the uploaded file.
        String sdPath = "";
        //图片参数用;隔开
        ArrayList<String> fileList = new ArrayList<>();
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                if (imgList.get(i).getImgType() == TYPE_EXISTING) {
                    sdPath += imgList.get(i).getImgSDPath() + ";";
                }
                if (imgList.get(i).getImgType() == TYPE_NEW) {
                    String key = UUID.randomUUID().toString();
                    sdPath += "_" + key + ";";
                    // The file key joins the local path and the placeholder with "##".
                    fileList.add(imgList.get(i).getImgSDPath() + "##_" + key);
                }
            }
        }
        if (sdPath != null) {
            map.put("picPath", sdPath);
        }
        // Example: existing "a.jpg" then new "/x/b.jpg" with key k give picPath "a.jpg;_k;" and
        // one entry "/x/b.jpg##_k" pointing at File "/x/b.jpg"; LinkedHashMap keeps files in the
        // order of their placeholders.
        Map<String, File> imgMap = new LinkedHashMap<>();
        for (int i = 0; i < fileList.size(); i++) {
            // The File is built from the part of the key before "##", which is the local
            // compressed image path.
            imgMap.put(fileList.get(i), new File(fileList.get(i).substring(0, fileList.get(i).indexOf("##"))));
        }
        if (HQCHApplication.DEBUG) {
            for (Map.Entry<String, File> entry : imgMap.entrySet()) {
                System.out.println("--文件路径-" + entry.getKey() + "---" + entry.getValue());
            }
            Gson gson = new Gson();
            // 日志中不输出登录凭证
            Map<String, Object> logMap = new HashMap<>(map);
            logMap.remove("token");
            System.out.println(">>>参数>>>" + gson.toJson(logMap));
        }
        // Upload request with what 2, so its reply is handled by case 2 of ResultHandler.
        HttpUploadFileRequestPool pool = new HttpUploadFileRequestPool(2, RedPackContants.METHOD_SUBMITREDPACKPUBLISHINFO, resultHandler, map, imgMap);
        pool.doRequest(pool);
    }

    private ResultHandler resultHandler;

    /**
     * Runs each network reply on the thread whose looper it was created on; the reply text arrives
     * in the soresult entry of the message data.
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
                case 1:
                    // A failed or empty detail load shows an error state whose reload callback
                    // repeats the same request.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadRedPackDetail(1);
                            }
                        });
                    } else {
                        load.hidden();
                        RedPackPublishInfoVo info = JsonParserUtil.parseJson2Vo(result, RedPackPublishInfoVo.class);

                        // If parsing gives null the form stays unchanged.
                        if (info != null) {
                            publishInfo = info;
                            fillFromInfo();
                        }
                    }
                    break;
                case 2:
                    loadDialog.dismiss();
                    // On success the activity reports RESULT_OK to its caller and closes; on
                    // failure it stays open with the form as entered.
                    if (checkResult(result, "发布失败", "发布成功")) {
                        setResult(RESULT_OK);
                        RedPackPublishStepOne.this.finish();
                    }
                    break;
            }
        }
    }
}
