/*
 * Shows a titled screen whose scrollable body is a single SMsgBase view, configured through a
 * DynMsgListVo built from intent extras. onCreate reads the extras, binds the header, back button
 * and pull-to-refresh scroll view, then places the SMsgBase inside a RelativeLayout child of the
 * scroll and starts its load with initData. The activity registers itself as that view's load-end
 * listener, so the progress widget and refresh header change only from the callbacks at the
 * bottom. A pull gesture reaches the content through refreshData and msgBase.onRefresh.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;

public class SProductBaseAct extends AppBaseAct implements ILoadDataEndListener {
    public ElasticScrollView scroll;
    private LoadDataProgress loadProgress;
    private RelativeLayout topMenuLayout;//头部背景
    private Button backButton;
    private SMsgBase msgBase;
    private TextView titleView;
    /**
     * Read once from the "searchGroupId" extra and handed only to the SMsgBase constructor; it is
     * null when the extra is absent.
     */
    String searchGroupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smsgbase);

        DynMsgListVo vo = new DynMsgListVo();
        // A missing "moduleType" extra falls back to 5021, while the string extras read here come
        // back null when absent.
        vo.setSys_moduleType(this.getIntent().getIntExtra("moduleType", 5021));
        vo.setGroupId(this.getIntent().getStringExtra("groupId"));
        vo.setStyle_tabPosition(this.getIntent().getStringExtra("tabPos"));
        vo.setGroupId(this.getIntent().getStringExtra("groupId"));

        searchGroupId = this.getIntent().getStringExtra("searchGroupId");

        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        scroll = (ElasticScrollView) findViewById(R.id.s_together_scroll_scrollView);
        topMenuLayout = (RelativeLayout) findViewById(R.id.s_together_rel_topmenubg);
        titleView = (TextView) findViewById(R.id.smsgbase_tv_title);
        titleView.setText(this.getIntent().getStringExtra("title"));
        backButton = (Button) findViewById(R.id.s_together_btn_back);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The content is wrapped in a RelativeLayout so it can be given the explicit width and
        // height built below.
        RelativeLayout scrollChild = new RelativeLayout(mContext);
        scroll.addChild(scrollChild, 1);
        scroll.setonRefreshListener(new ElasticScrollView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                scroll.autoHeadRefresh();
                refreshData();
            }
        });
        // The height subtracts the same dip2px(44) passed to setTopMenuHeight; with
        // MainContentHeight 1000, PRODUCT_INFO_HEIGHT 120 and dip2px(44) returning 88, the child
        // is 1032 tall and screenWidth wide.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(YYGYContants.screenWidth, YYGYContants.MainContentHeight + YYGYContants.PRODUCT_INFO_HEIGHT - PublicUtil.dip2px(44));
        scroll.setTopMenuHeight(PublicUtil.dip2px(44));
        msgBase = new SMsgBase(mContext, vo, scroll, searchGroupId);
        scrollChild.addView(msgBase, lp);
        // Registered before initData so any completion callback from the first load already
        // reaches onLoadSuccess or onLoadFail here.
        msgBase.setLoadendListener(this);
        msgBase.initData();

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void refreshData() {
        msgBase.onRefresh();
    }

    /**
     * Cache results leave the progress widget and refresh header as they are; only onLoadSuccess
     * and onLoadFail change them.
     */
    @Override
    public void onLoadCacheSuccess(int moduleType) {

    }

    @Override
    public void onLoadCacheFail(int moduleType) {

    }

    @Override
    public void onLoadSuccess(int moduleType) {
        // Both the loading overlay and the pull-to-refresh header are cleared here, the single
        // place the activity learns a load has finished.
        loadProgress.hidden();
        scroll.onRefreshComplete();// 通知listview 刷新数据完毕；
    }

    @Override
    public void onLoadFail(int moduleType) {
        // 重新加載
        loadProgress.showError(R.string.loadfail, true, false, "255");
        // A retry reruns initData on the same msgBase, which still holds the vo built in onCreate.
        loadProgress.setInterfaceRef(new IReloadDataProgress() {

            @Override
            public void reloadData() {
                msgBase.initData();
            }
        });

    }
}
