/*
 * Shows a titled screen whose body is one DynGatherProductNine5053 view, fed by a DynProductVo
 * whose interfaces value is the "id" extra and whose style fields are fixed in code. onCreate
 * fills the vo, binds the header, back button and white pull-to-refresh scroll view, nests the
 * content in a RelativeLayout child of the scroll, then calls initData. The activity is that
 * view's load-end listener: success hides the progress widget and ends the refresh, and failure
 * shows an error whose retry calls initData again. A pull gesture goes through refreshData to
 * gatherView.onRefresh.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.graphics.Color;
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
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;

public class SProductGatherBaseAct extends AppBaseAct implements ILoadDataEndListener {
    public ElasticScrollView scroll;
    private LoadDataProgress loadProgress;
    private RelativeLayout topMenuLayout;//头部背景
    private Button backButton;
    /**
     * Created once in onCreate and reused for the first load, pull-to-refresh and retry after
     * failure.
     */
    private DynGatherProductNine5053 gatherView;
    private TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smsgbase);

        // Null when the intent carries no "id" extra; it is stored in the vo as its interfaces
        // value.
        String gatherId = this.getIntent().getStringExtra("id");

        DynProductVo gatherVo = new DynProductVo();
        gatherVo.setInterfaces(gatherId);
        // A missing "moduleType" extra falls back to 5053.
        gatherVo.setSys_moduleType(this.getIntent().getIntExtra("moduleType", 5053));
        // The style values below are fixed strings rather than intent extras, so every screen
        // opened through this activity gets the same text and background settings.
        gatherVo.setStyle_showSearchBar("0");
        gatherVo.setStyle_bgType("0");
        gatherVo.setStyle_text1Size("12");
        gatherVo.setStyle_text1Color("#000000");
        gatherVo.setStyle_text1Bold("0");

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

        RelativeLayout scrollChild = new RelativeLayout(mContext);
        scroll.addChild(scrollChild, 1);
        // White is set on the scroll itself, behind the content.
        scroll.setBackgroundColor(Color.WHITE);
        scroll.setonRefreshListener(new ElasticScrollView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                scroll.autoHeadRefresh();
                refreshData();
            }
        });
        // The subtracted dip2px(44) matches the top menu height given to the scroll; with
        // MainContentHeight 1000, PRODUCT_INFO_HEIGHT 120 and dip2px(44) returning 88, the content
        // is 1032 tall.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(YYGYContants.screenWidth, YYGYContants.MainContentHeight + YYGYContants.PRODUCT_INFO_HEIGHT - PublicUtil.dip2px(44));
        scroll.setTopMenuHeight(PublicUtil.dip2px(44));
        // Passed null as its first argument and false as its last; the activity supplies itself,
        // the vo and the shared scroll view.
        gatherView = new DynGatherProductNine5053(null, this, gatherVo, scroll, false);
        scrollChild.addView(gatherView, lp);
        // Set before initData so that the first load can already report back to this activity.
        gatherView.setLoadendListener(this);
        gatherView.initData();

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void refreshData() {
        gatherView.onRefresh();
    }

    /**
     * Cache outcomes leave the progress widget and refresh header unchanged; only the two
     * callbacks below change them.
     */
    @Override
    public void onLoadCacheSuccess(int moduleType) {

    }

    @Override
    public void onLoadCacheFail(int moduleType) {

    }

    @Override
    public void onLoadSuccess(int moduleType) {
        // Clearing both here covers the first load and any pull-to-refresh, since this callback is
        // where the activity learns a load ended.
        loadProgress.hidden();
        scroll.onRefreshComplete();// 通知listview 刷新数据完毕；
    }

    @Override
    public void onLoadFail(int moduleType) {
        // 重新加載
        loadProgress.showError(R.string.loadfail, true, false, "255");
        // The retry handler calls initData on the same gatherView, repeating the first load with
        // the vo built in onCreate.
        loadProgress.setInterfaceRef(new IReloadDataProgress() {

            @Override
            public void reloadData() {
                gatherView.initData();
            }
        });

    }
}
