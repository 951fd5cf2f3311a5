/*
 * Shows the member's answer certificates as a paged list loaded from the questions web service,
 * and lets a row be previewed and saved as an image, given a postal address, or checked for
 * logistics. onCreate binds the views and calls resetAndLoad, and requestList sends a request
 * tagged 1. The reply comes back through CertResultHandler, which reads "count" and "itemList" and
 * passes the rows to showItems; showItems appends them and advances currPage. Pull-down refresh
 * starts again from page 1, while the footer asks for the next page. Submitting an address is
 * request 2, and on success the list reloads from page 1.
 */
package cn.cyrenia.vertify.activity.questions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.StorageAllocator;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.BuyAddressVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.questions.QuestionsCertificateItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyAddressList;
import cn.cyrenia.vertify.activity.questions.adapter.QuestionsCertificateListAdapter;
import cn.cyrenia.vertify.activity.questions.dialog.QuestionsCertificateDialog;
import cn.cyrenia.vertify.activity.questions.dialog.QuestionsLogisticsDialog;
import cn.cyrenia.vertify.activity.questions.dialog.QuestionsSelectAddressDialog;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: QuestionsCertificateListAct
 * @Description: 答题证书列表
 */
public class QuestionsCertificateListAct extends QuestionsBackgroundBaseAct {
    //常用
    private CertResultHandler resultHandler;
    /**
     * Page number the next request asks for; resetAndLoad sets it to 1, and showItems advances it
     * only after a reply that carried an item list.
     */
    private int currPage = 1;//当前页
    /**
     * Total reported by the server in the "count" node; showItems passes it to the list footer
     * together with the number of rows loaded.
     */
    private int totalCount;//总条数

    //数据相关
    private ArrayList<QuestionsCertificateItemVo> certItems;
    /**
     * Created on the first showItems call and reused after that; CertResultHandler also treats a
     * null adapter as meaning no page has loaded yet.
     */
    private QuestionsCertificateListAdapter adapter;
    /**
     * The save listener is registered only once, when the certificate dialog is first created, so
     * it reads this field to save the certificate that is being previewed now.
     */
    private int previewPosition;//当前预览的证书位置

    //布局相关
    @BindView(R.id.iv_background)
    RemoteImageView iv_background;
    @BindView(R.id.ll_top)
    ConstraintLayout ll_top;//头布局
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回按钮
    @BindView(R.id.list_view)
    PullDownListView4 listView;//证书列表
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//空数据提示
    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;

    /**
     * The three dialogs are created on first use, reused for later rows, and dismissed and cleared
     * in onDestroy.
     */
    private QuestionsSelectAddressDialog addressDialog;
    private QuestionsCertificateDialog certDialog;
    private QuestionsLogisticsDialog logisticsDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions_certificate_list);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTopMenuViewColor();
        resultHandler = new CertResultHandler();
        // Shown while an address is being submitted and hidden again in handler case 2.
        loadDialog = createLoadingDialog(R.string.loaddata);

        iv_back.setOnClickListener(this::onBackClick);
        // The progress view stays up until the first reply either hides it or switches it to the
        // error state.
        loadData.show();
        resetAndLoad();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 设置上头部的高度
     */
    @Override
    public void setTopMenuViewColor() {
        // Pads the bar by the status bar height and grows it by the same amount, so the 44dp
        // content sits below the status bar; with a 60 px status bar and 132 px for 44dp, the
        // height becomes 192 px.
        ll_top.setPadding(0, statusBarHeight, 0, 0);
        ll_top.getLayoutParams().height = PublicUtil.dip2px(44.0f) + statusBarHeight;
    }

    /**
     * 重置并查询
     */
    private void resetAndLoad() {
        // Setting page 1 is what makes showItems clear the old rows when the reply arrives, so
        // they stay on screen until then.
        currPage = 1;
        requestList();
    }

    /**
     * 请求数据
     */
    private void requestList() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);

        // The tag 1 routes the reply to the certificate-list case of CertResultHandler; the reply
        // arrives later, on the handler.
        WebServicePool pool = new WebServicePool(1, resultHandler, "json", map2Json(params), "http://ws.example",
                YYGYContants.QUESTIONS_WS, "getQuestionCertList");
        pool.doRequest(pool);
    }

    /**
     * 展示
     *
     * @param listTmp
     */
    private void showItems(ArrayList<QuestionsCertificateItemVo> listTmp) {
        //初始化或刷新数据
        if (certItems == null) {
            // On the first call the list is created; on later calls it is cleared only when the
            // reply is for page 1, so a refresh replaces the rows and a next page adds to them.
            certItems = new ArrayList<>();
        } else {
            if (currPage == 1) {
                certItems.clear();
            }
        }

        // A reply without "itemList" parses to null and adds no rows; the page stays.
        if (listTmp != null) {
            certItems.addAll(listTmp);
            // For example, after page 1 arrives currPage becomes 2, so the next footer refresh
            // asks for page 2.
            currPage++;
        }

        //刷新列表
        if (adapter == null) {
            // The adapter and its listeners are set up only once; later replies only call
            // notifyDataSetChanged.
            adapter = new QuestionsCertificateListAdapter(this, certItems);
            listView.setAdapter(adapter);
            // The footer gesture loads the page held in currPage, and pull-down refresh starts
            // again from page 1.
            listView.setonFootRefreshListener(this::loadNextPage);
            listView.setonRefreshListener(this::refreshList, true);
            // Each callback receives the row position, which the dialogs use as an index into
            // certItems.
            adapter.setOnItemClickListener(new QuestionsCertificateListAdapter.OnItemClickListener() {
                @Override
                public void onPreview(int position) {
                    showCertDialog(position);
                }

                @Override
                public void onUpdateAddress(int position) {
                    showAddressDialog(position);
                }

                @Override
                public void onSelectLogistic(int position) {
                    showLogisticsDialog(position);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        // If there are rows, the empty hint is hidden and the footer gets the total and the loaded
        // count (for example 25 and 20); with no rows it gets 0 and 0.
        if (certItems != null && certItems.size() > 0) {
            //隐藏空布局
            ll_empty.setVisibility(View.GONE);
            listView.onFootNodata(totalCount, certItems.size());
        } else {
            //显示空布局
            ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        }
    }

    private void loadNextPage() {
        requestList();
    }

    private void refreshList() {
        resetAndLoad();
    }

    /**
     * 展示选择地址弹框
     *
     * @param position
     */
    private void showAddressDialog(int position) {
        if (addressDialog == null) {
            // Both listeners are registered only here, when the dialog is first created.
            addressDialog = new QuestionsSelectAddressDialog(mContext, R.style.bottomDialog);
            addressDialog.setOnSelectAddressListener(new QuestionsSelectAddressDialog.OnSelectAddressListener() {
                @Override
                public void onSelectAddress() {
                    //跳转至选择地址页面
                    Intent intent = new Intent(mContext, BuyAddressList.class);
                    // Request code 1 is the one onActivityResult checks to pass the chosen address
                    // back into this dialog.
                    intent.putExtra("addressType", 1);
                    startActivityForResult(intent, 1);
                }
            });
            addressDialog.setOnSureAddressListener(new QuestionsSelectAddressDialog.OnSureAddressListener() {
                @Override
                public void onSureAddress(String answerId, BuyAddressVo addressVo) {
                    // The answerId is the certificate id that the dialog received in show.
                    submitAddress(answerId, addressVo);
                }
            });
        }

        // The dialog gets the certificate id and hands it back as answerId when the address is
        // confirmed.
        addressDialog.show(certItems.get(position).getId());
    }

    /**
     * 提交地址
     *
     * @param answerId
     * @param addressVo
     */
    private void submitAddress(String answerId, BuyAddressVo addressVo) {
        loadDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("answerId", answerId);
        params.put("contactUserName", addressVo.getName());
        params.put("contactPhone", addressVo.getPhone());
        // The two address lines are joined with no separator, so "A" and "B" are sent as "AB".
        params.put("address", addressVo.getAddress1() + addressVo.getAddress2());

        // The tag 2 routes the reply to the address case of CertResultHandler.
        WebServicePool pool = new WebServicePool(2, resultHandler, "json", map2Json(params), "http://ws.example",
                YYGYContants.QUESTIONS_WS, "submitQuestionCertAddress");
        pool.doRequest(pool);
    }

    /**
     * 展示证书弹框
     *
     * @param position
     */
    private void showCertDialog(int position) {
        // Stored before the dialog is shown, so a save tap in a reused dialog uses this position.
        previewPosition = position;
        if (certDialog == null) {
            certDialog = new QuestionsCertificateDialog(mContext, R.style.bottomDialog);
            certDialog.setOnSavePicListener(() -> {
                savePic(previewPosition);
            });
        }
        certDialog.show(certItems.get(position).getCertPicUrl());
    }

    /**
     * 保存图片
     *
     * @param position
     */
    private void savePic(int position) {
        // Without the permission, the method only asks for it and returns; granting it does not
        // repeat the save, so the user has to tap save again.
        if (!PublicUtil.hasPermission(this, PublicUtil.readPermission)) {
            PublicUtil.verifyStoragePermissions(this);
            return;
        }

        String saveFileUrl = StorageAllocator.getExternalStoragePath() + "/yygy/savePic/";
        // The name includes the current time in milliseconds, so saves made at different moments
        // get different files.
        String fileName = "img" + System.currentTimeMillis() + ".png";
        //保存图片
        new Thread(() -> {
            try {
                // The bitmap is fetched from the URL on this background thread before it is
                // written to the file; the toasts go back to the UI thread.
                ImgUtil.saveMyBitmap(ImgUtil.getBitMBitmap(certItems.get(position).getCertPicUrl()), saveFileUrl, fileName, mContext);
                // Toasts must be shown on the UI thread, so both outcomes go through
                // runOnUiThread.
                runOnUiThread(() -> Toast.makeText(mContext, "保存成功:" + saveFileUrl + fileName, Toast.LENGTH_SHORT).show());
            } catch (IOException e) {
                runOnUiThread(() -> Toast.makeText(mContext, "保存失败,请稍后重试", Toast.LENGTH_SHORT).show());
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 展示物流弹框
     *
     * @param position
     */
    private void showLogisticsDialog(int position) {
        if (logisticsDialog == null) {
            logisticsDialog = new QuestionsLogisticsDialog(mContext, R.style.bottomDialog);
        }
        // The whole row object is passed, so the logistics dialog reads what it needs from it.
        logisticsDialog.show(certItems.get(position));
    }

    @Override
    public void onDestroy() {
        // The dialogs are dismissed before super.onDestroy so that none of their windows outlives
        // the activity.
        if (addressDialog != null) {
            addressDialog.dismiss();
            addressDialog = null;
        }

        if (certDialog != null) {
            certDialog.dismiss();
            certDialog = null;
        }

        if (logisticsDialog != null) {
            logisticsDialog.dismiss();
            logisticsDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (requestCode == 1) {//选择地址

                // data is null when the user leaves the address list without choosing; the address
                // is only shown in the dialog, and it is submitted later when the user confirms
                // there.
                if (data != null) {
                    BuyAddressVo addressVo = (BuyAddressVo) data.getSerializableExtra("address");
                    //把地址回显到dialog
                    addressDialog.setAddressVo(addressVo);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 系统询问框点击事件处理
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 用户点击了允许可访问设备储存空间
            System.out.println(">>>权限获取成功>>>>");

        } else {// 用户点击了禁止访问设备储存空间
            Toast.makeText(mContext, "该功能需要文件读取权限, 请授权", Toast.LENGTH_LONG).show();
            System.out.println(">>>无权限, 功能无法正常使用, 可在具体的功能 里提示>>>>");
        }
    }

    /**
     * Created in initView on the main thread, so handleMessage runs on the UI thread and can touch
     * the views directly.
     */
    @SuppressLint("HandlerLeak")
    class CertResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle;
            String result;
            // msg.what is the tag passed as the first argument to WebServicePool: 1 for the list,
            // 2 for the address.
            switch (msg.what) {
                case 1: //证书列表
                    // The web service reply text is carried under the "soresult" key.
                    bundle = msg.getData();
                    result = bundle.getString("soresult");
                    // Both indicators are stopped whatever the outcome, because either gesture
                    // could have started this request.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    // The full error screen only appears before any page has loaded; once the
                    // adapter exists, a failed result is ignored.
                    if (adapter == null && !PublicUtil.checkResult(result, null)) {
                        //加载数据失败
                        loadData.showError();
                        // Retry shows the progress view again and reloads from page 1.
                        loadData.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadData.show();
                                resetAndLoad();
                            }
                        });
                    } else if (PublicUtil.checkResult(result, null)) {

                        // The screen background is taken from the reply on every successful page.
                        String backgroundUrl = JsonParserBuy.parseNodeResult(result, "backgroundUrl");
                        setActivityBackground(iv_background, backgroundUrl);

                        loadData.hidden();
                        // A TypeToken is needed because the generic element type of the list is
                        // erased at runtime.
                        Type type = new TypeToken<ArrayList<QuestionsCertificateItemVo>>() {
                        }.getType();
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                        ArrayList<QuestionsCertificateItemVo> itemTmp = JsonParserDyn.parseItem2Vo(result, type, "itemList");
                        showItems(itemTmp);
                    }

                    break;
                case 2: //提交地址
                    loadDialog.hide();
                    // On failure nothing is reloaded; the text given to checkResult is the message
                    // for a failed save.
                    if (!PublicUtil.checkResult(result = msg.getData().getString("soresult"), "地址保存失败，请稍后重试")) {
                        break;
                    }

                    // On success the list is reloaded from page 1, so the changed row comes back
                    // from the server.
                    listView.autoHeadRefresh();
                    resetAndLoad();
                    break;
            }
        }
    }
}
