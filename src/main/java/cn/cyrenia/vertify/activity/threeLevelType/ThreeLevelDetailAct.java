/*
 * Shows the detail screen for one third-level category: it reads the category ids, title and page
 * id from the launching Intent, sets up a top bar, and places a ThreeLevelDetailWidget and a
 * floating shopping-cart widget in the root FrameLayout. The detail widget is created first, then
 * the cart is added, then the cart is handed to the widget, and only then does initData start the
 * request. That order lets the widget's response handler show or hide the cart and pass on
 * add-to-cart clicks. The search button opens the advanced-search screen only when a stored
 * function JSON for the page id can be read.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynLevelVo;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.free.dyn.DynAdvanceSearch3012Act;

import java.io.File;

public class ThreeLevelDetailAct extends AppBaseAct {

    private FrameLayout rootLayout;

    private String secondCategoryId;//二级分类id
    private String thirdCategoryId;//三级分类id
    private String categoryName;

    //topmenu相关
    private RelativeLayout topMenuLayout;
    private TextView titleView;
    private Button backButton;
    private Button searchButton;
    private String nPageId;
    public ProductShopCarWidget shopCarWidget;
    private ThreeLevelDetailWidget detailWidget;

    /**
     * The extras are read before initViews because it uses the title and both ids; any missing
     * extra leaves its field null.
     */
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.level_type_three_detail_act);

        secondCategoryId = getIntent().getStringExtra("secondCategoryId");
        thirdCategoryId = getIntent().getStringExtra("thirdCategoryId");
        categoryName = getIntent().getStringExtra("name");
        nPageId = getIntent().getStringExtra("nPageId");
        initViews();
        setTopMenuViewColor();
    }

    /**
     * Must run after initViews, since it styles the bar and buttons that initViews looks up.
     */
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(this, backButton, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setButtonBg(this, searchButton, R.drawable.icon_search_white, R.drawable.black_search);
    }

    //初始化控件
    private void initViews() {
        rootLayout = (FrameLayout) findViewById(R.id.level_type_three_detail_act_root);
        topMenuLayout = (RelativeLayout) findViewById(R.id.topmenu_rel_root);
        titleView = (TextView) findViewById(R.id.topmenu_tv_title);
        backButton = (Button) findViewById(R.id.topmenu_btn_back);
        searchButton = (Button) findViewById(R.id.topmenu_btn_search);
        titleView.setText(categoryName);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // json stays null when nPageId is empty, which sends control to the toast branch;
                // for nPageId "12" the file read is "fun_12.json" in the app's private resource
                // folder.
                String json = null;
                String functionJson = null;
                if (StringUtil.isNotNull(nPageId)) {
                    functionJson = "fun_" + nPageId + ".json";
                    json = SDFileUtils.readFileSD(HQCHApplication.instance.getAppPrivateFolderResourceDir() + File.separator + functionJson);
                }
                if (StringUtil.isNotNull(json)) {
                    // The file content and its name are both passed on, so the search screen does
                    // not read the file again.
                    Intent it3 = new Intent(mContext, DynAdvanceSearch3012Act.class);
                    it3.putExtra("json", json);
                    it3.putExtra("functionJson", functionJson);

                    startActivity(it3);
                } else {
                    HQCHApplication.instance.initToast("请开启搜索功能", Toast.LENGTH_SHORT);
                }
            }
        });

        // Only the two category ids are set here; the widget copies them out in its constructor.
        DynLevelVo dynLevelVo = new DynLevelVo();
        dynLevelVo.setSecondLabelSourceId(secondCategoryId);
        dynLevelVo.setThirdLabelSourceId(thirdCategoryId);

        // The activity is passed both as FragmentActivity and as Context, and pageVo and the
        // scroll view are null, so the widget leaves refresh handling alone.
        detailWidget = new ThreeLevelDetailWidget(this, this, null, dynLevelVo, null);
        rootLayout.addView(detailWidget);
        // At this point openShoppingcart still holds its default "1", so the new cart starts
        // visible; setShopCarWidget must come before initData, or the reply handler finds no cart.
        addShopCar();
        detailWidget.setShopCarWidget(shopCarWidget);
        detailWidget.initData();
    }

    /**
     * 添加购物车
     */
    public void addShopCar() {
        // Creation is guarded, so later calls only update visibility; added after the detail
        // widget, the cart is drawn on top of it.
        if (shopCarWidget == null) {
            shopCarWidget = new ProductShopCarWidget(this, false, "0");
            shopCarWidget.bringToFront();
            rootLayout.addView(shopCarWidget, shopCarWidget.getShopCarLayoutParam());
        }

        // "1" shows the cart and any other non-null value hides it; a null widget or flag leaves
        // visibility unchanged.
        if (detailWidget != null && detailWidget.openShoppingcart != null) {
            if ("1".equals(detailWidget.openShoppingcart)) {
                shopCarWidget.changeShopCarShowStatus(true);
            } else {
                shopCarWidget.changeShopCarShowStatus(false);
            }
        }
    }

}
