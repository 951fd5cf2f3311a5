/*
 * Shows a titled screen whose body is one SProductShopTogetherBase view, fed by an STogetherItemVo
 * whose interfaces value comes from the "groupId" extra. onCreate uses the sshopgatherbase layout,
 * binds the header, back button and white pull-to-refresh scroll view, nests the content in a
 * RelativeLayout child of the scroll, and calls initData. As the view's load-end listener, the
 * activity hides the progress widget and ends the refresh on success, and on failure shows an
 * error whose retry reruns initData. Pull gestures go through refreshData to
 * shopTogetherView.onRefresh.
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
import cn.cyrenia.mcd.vo.dyn.STogetherItemVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;

public class SProductShopGatherAct extends AppBaseAct implements ILoadDataEndListener {
    public ElasticScrollView scroll;
    private LoadDataProgress loadProgress;
    private RelativeLayout topMenuLayout;//头部背景
    private Button backButton;
    /**
     * Created once in onCreate and reused for the first load, refreshes and retries.
     */
    private SProductShopTogetherBase shopTogetherView;
    private TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout differs from the other screens in this package, but the ids looked up below
        // must still exist in it.
        setContentView(R.layout.sshopgatherbase);

        // The "groupId" extra is stored as the vo's interfaces value; it is null when the intent
        // lacks it.
        String gatherId = this.getIntent().getStringExtra("groupId");

        STogetherItemVo gatherVo = new STogetherItemVo();
        gatherVo.setInterfaces(gatherId);
        // A missing "moduleType" extra falls back to 5041.
        gatherVo.setSys_moduleType(this.getIntent().getIntExtra("moduleType", 5041));
        gatherVo.setStyle_bgType("0");
        gatherVo.setStyle_showGallery("0");
        // The two colours are six hex digits with no leading '#', in the form the vo receives them
        // here.
        gatherVo.setTitleFontStyleColor("000000");
        gatherVo.setIntroduceFontStyleColor("999999");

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
        // The white background belongs to the scroll, so it shows around and behind the nested
        // content.
        scroll.setBackgroundColor(Color.WHITE);
        scroll.setonRefreshListener(new ElasticScrollView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                scroll.autoHeadRefresh();
                refreshData();
            }
        });
        // The width is the screen width; the height drops the same dip2px(44) used as the scroll's
        // top menu height, so 1000 plus 120 minus 88 gives 1032.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(YYGYContants.screenWidth, YYGYContants.MainContentHeight + YYGYContants.PRODUCT_INFO_HEIGHT - PublicUtil.dip2px(44));
        scroll.setTopMenuHeight(PublicUtil.dip2px(44));
        // The constructor takes the activity first and null second, unlike the other activities in
        // this package.
        shopTogetherView = new SProductShopTogetherBase(this, null, gatherVo, scroll);
        scrollChild.addView(shopTogetherView, lp);
        // The listener is registered before initData so that the first load's outcome reaches the
        // callbacks below.
        shopTogetherView.setLoadendListener(this);
        shopTogetherView.initData();

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void refreshData() {
        shopTogetherView.onRefresh();
    }

    /**
     * Cache callbacks do nothing, so the progress widget stays up until onLoadSuccess or
     * onLoadFail runs.
     */
    @Override
    public void onLoadCacheSuccess(int moduleType) {

    }

    @Override
    public void onLoadCacheFail(int moduleType) {

    }

    @Override
    public void onLoadSuccess(int moduleType) {
        // This callback is where both the loading overlay and a pull-to-refresh in progress are
        // ended.
        loadProgress.hidden();
        scroll.onRefreshComplete();// 通知listview 刷新数据完毕；
    }

    @Override
    public void onLoadFail(int moduleType) {
        // 重新加載
        loadProgress.showError(R.string.loadfail, true, false, "255");
        // A retry calls initData on the existing shopTogetherView with the vo set up in onCreate.
        loadProgress.setInterfaceRef(new IReloadDataProgress() {

            @Override
            public void reloadData() {
                shopTogetherView.initData();
            }
        });

    }
}
