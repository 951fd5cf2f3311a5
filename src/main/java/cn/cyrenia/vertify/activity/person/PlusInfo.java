package cn.cyrenia.vertify.activity.person;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.person.PlusDetailInfoVo;
import cn.cyrenia.mcd.vo.person.PlusPowerInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.activity.person.Adapter.PlusNineGridAdapter;
import cn.cyrenia.vertify.activity.person.Adapter.PlusViewPageAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Plus会员卡信息页面
 */
public class PlusInfo extends BuyBaseAct implements View.OnClickListener {
    private final String plusHomeMethod = "getPlusHomeInfo";
    /**
     * 网络请求类型
     */
    private final int requestType = 1;
    RelativeLayout topMenuLayout;
    private Button backButton;
    private TextView titleView; //标题
    private RemoteImageView iconImage; //icon图
    private RemoteImageView cardBgImage; //卡背景图
    private TextView nameView; //名字
    private TextView timeView; //时间
    private TextView moneyView; //金钱
    private TextView pointView; //积分
    private ImageView feeImage; //按钮图
    private ImageView bgImage;//顶部背景图
    private TextView moneyTitleView;//金额标题
    private TextView pointTitleView;//积分标题
    private TextView tipView;//tip


    private ViewPager cardPager;
    private DetailHandler handler;
    /**
     * 底部小点图片
     */
    private ImageView[] pointViews;
    /**
     * 装point的容器(底部小点容器)
     */
    private LinearLayout pointLayout;
    /**
     * 分页类型
     */
    private final int pageType = 1;
    /**
     * gridview固定每行多少条数据
     */
    public static final int GRID_LINE_COUNT = 3;
    /**
     * appview固定每页显示多少数据
     */
    public static final float APP_PAGE_SIZE = 9;

    private Context context = this;
    /**
     * Pages of at most nine items each. buildCardPages only appends and nothing here clears it, so
     * a non-empty list also marks the pages as already built.
     */
    private ArrayList<ArrayList<PlusPowerInfoVo>> pageGroups = new ArrayList<ArrayList<PlusPowerInfoVo>>();

    /**
     * plus详情页面
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.plusinfo);
        handler = new DetailHandler();
        this.initViews();
        this.requestPlusInfo(requestType);
    }

    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.plusinfo_rel_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        bgImage = (ImageView) findViewById(R.id.plusinfo_img_bg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, bgImage);
        backButton = (Button) findViewById(R.id.plusinfo_personinfo_btn_back);
        pointLayout = (LinearLayout) findViewById(R.id.plusinfo_card_ll_point);
        titleView = (TextView) findViewById(R.id.plusinfo_personinfo_tv_title);
        nameView = (TextView) findViewById(R.id.plusinfo_card_tv_name);
        timeView = (TextView) findViewById(R.id.plusinfo_card_tv_time);
        moneyView = (TextView) findViewById(R.id.plusinfo_card_tv_money);
        pointView = (TextView) findViewById(R.id.plusinfo_card_tv_point);
        cardPager = (ViewPager) findViewById(R.id.plusinfo_card_viewpager);
        cardBgImage = (RemoteImageView) findViewById(R.id.plusinfo_img_card_bg);
        iconImage = (RemoteImageView) findViewById(R.id.plusinfo_img_icon);
        feeImage = (ImageView) findViewById(R.id.plusinfo_card_img_fee);
        moneyTitleView = (TextView)findViewById(R.id.plusinfo_card_tv_moneytitle);
        pointTitleView = (TextView)findViewById(R.id.plusinfo_card_tv_pointtitle);
        tipView = (TextView) findViewById(R.id.plusinfo_card_tv_tip);

        feeImage.setOnClickListener(this);
        backButton.setOnClickListener(this);

        this.setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor(){
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
    }

    /**
     * DetailHandler handles only what equal to requestType; both callers pass requestType.
     */
    private void requestPlusInfo(int type) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        WebServicePool wsp = new WebServicePool(type, handler, "json", map2Json(map),
                "http://ws.namespace.example", YYGYContants.BUY_SUBURL_MEMBER, plusHomeMethod);
        wsp.doRequest(wsp);
    }

    /**
     * 构造卡片分页视图
     *
     * @param alls 所有权益的集合
     */
    private void buildCardPages(ArrayList<PlusPowerInfoVo> alls) {
        // APP_PAGE_SIZE is a float, so the division keeps the fraction before ceil: 10 items give
        // 10 / 9f = 1.11, so 2 pages. An empty list gives 0 pages and no grid or dots.
        int pageCount = (int) Math.ceil(alls.size() / APP_PAGE_SIZE);
        /**
         * 根据数量进行分页
         */
        for (int i = 0; i < pageCount; i++) {
            ArrayList<PlusPowerInfoVo> page = new ArrayList<PlusPowerInfoVo>();
            // Each page takes indexes i*9 up to i*9+8. The size check below stops the last page
            // short, so with 10 items page 1 holds only item 9.
            for (int j = i * (int) APP_PAGE_SIZE; j < i * APP_PAGE_SIZE
                    + APP_PAGE_SIZE;
                 j++) {
                if (alls.size() > j) {
                    page.add(alls.get(j));
                }

            }
            pageGroups.add(page);
        }

        ArrayList<View> pageViews = new ArrayList<View>();
        GridView gridView;
        for (int i = 0; i < pageGroups.size(); i++) {
            gridView = new GridView(this);
            // With at most GRID_LINE_COUNT items everything fits one row: one column per item, the
            // pager height is set to 90dp and the dots are hidden.
            if(alls.size()<=GRID_LINE_COUNT){//特例 显示数不大于GRID_LINE_COUNT 则平铺
                gridView.setNumColumns(alls.size());
                ViewGroup.LayoutParams pa = cardPager.getLayoutParams();
                pa.height = PublicUtil.dip2px(90);
                pointLayout.setVisibility(View.GONE);
            }else{
                // A single page needs no page dots.
                if(pageCount ==1){
                    pointLayout.setVisibility(View.GONE);
                }
                gridView.setNumColumns(GRID_LINE_COUNT);
            }

            gridView.setVerticalSpacing(1);
            gridView.setHorizontalSpacing(1);
            gridView.setHorizontalSpacing(0);
            gridView.setHorizontalScrollBarEnabled(false);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setAdapter(new PlusNineGridAdapter(this,
                    pageGroups.get(i)));
            pageViews.add(gridView);
        }

        PlusViewPageAdapter adapter = new PlusViewPageAdapter(pageViews);
        cardPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The listener indexes pointViews, which buildPointIndicators fills just below with one
        // dot per page, so page and dot indexes match.
        cardPager.setOnPageChangeListener(new PointPageListener());

        // 创建底部的小点们
        this.buildPointIndicators();
    }

    private int currentPage = 0;

    class PointPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int page) {
            for (int i = 0; i < pointViews.length; i++) {
                if (i == page) {
                    pointViews[i]
                            .setBackgroundResource(R.drawable.point_red);
                } else {
                    pointViews[i]
                            .setBackgroundResource(R.drawable.point_gray);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

    }

    /**
     * Status "1" fills the expiry, point and saving fields; any other value hides them and shows
     * the advertising tip. Status "1" makes the hidden views visible again and hides the tip.
     */
    private void showPlusInfo(PlusDetailInfoVo data) {

        titleView.setText(data.getPlusName());//标题
        iconImage.setImageUrlRound(data.getLogoUrl(), PublicUtil.dip2px(23));//头像
        cardBgImage.setDefaultImage(R.drawable.plus_shadowbg2);
        cardBgImage.setImageUrlCorner(data.getCardPicUrl(), PublicUtil.dip2px(10));//卡背景
        nameView.setText(data.getUserName());

        if("1".equals(data.getPlusStatus())){//开通
            timeView.setText(data.getPlusExpireTime()+"到期");
            pointView.setText(data.getPoint());
            moneyView.setText(data.getSavePrice()+"元");
            pointView.setVisibility(View.VISIBLE);
            moneyTitleView.setVisibility(View.VISIBLE);
            pointTitleView.setVisibility(View.VISIBLE);
            moneyView.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.GONE);
            feeImage.setBackgroundResource(R.drawable.plus_btn_pay);
        }else{//未开通
            timeView.setText("当前未开通");
            pointView.setVisibility(View.GONE);
            moneyTitleView.setVisibility(View.GONE);
            pointTitleView.setVisibility(View.GONE);
            moneyView.setVisibility(View.GONE);

            tipView.setVisibility(View.VISIBLE);
            tipView.setText(data.getAdvertisingDes());//提示

            feeImage.setBackgroundResource(R.drawable.plus_opennow);//按钮
        }

    }

    @SuppressLint("HandlerLeak")
    class DetailHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            switch (msg.what) {
                // case requestType compiles because requestType is a final int initialised with a
                // constant.
                case requestType:
                    if (checkResult(result, "信息获取失败", null)) {
                        PlusDetailInfoVo vo = JsonParserUtil.parseJson2Vo(result, PlusDetailInfoVo.class);
                        if (vo != null) {
                            showPlusInfo(vo);
                            // Pages are built only on the first successful reply. Later reloads,
                            // such as the one after payment, refresh the card text but would
                            // otherwise append a second set of pages to pageGroups.
                            if(vo.getVipeQuitiesList()!=null && (pageGroups == null || pageGroups.size()<=0)){
                                buildCardPages(vo.getVipeQuitiesList());
                            }



                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode is not checked, so any child returning result 1 triggers the reload and
        // broadcast; only PlusPay is started for a result here.
        if (resultCode == 1) {
            //提交成功后重新加载
            requestPlusInfo(requestType);
            //发送登录广播
            Intent i = new Intent();
            i.setAction("cn.cyrenia.ckj10901777.login");
            sendBroadcast(i);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.plusinfo_personinfo_btn_back:
                finish();
                break;
            case R.id.plusinfo_card_img_fee:
                Intent intent = new Intent(this, PlusPay.class);
                intent.putExtra("type", 3);

                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 创建底部的小点们 (viewpager底部的小点)
     */
    private void buildPointIndicators() {
        // 根据viewpager中view的个数创建imageview来作为底部的小点
        pointViews = new ImageView[pageGroups.size()];
        // One dot per page, the first one red. pointLayout is only ever added to here, so a second
        // call would double the dots.
        for (int i = 0; i < pageGroups.size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(PublicUtil.dip2px(5), PublicUtil.dip2px(5));// 创建一个宽高均为5dp的布局
            // Margins are raw pixels, while the 5dp size is converted with dip2px.
            layoutParam.setMargins(10, 0, 10, 0);// 设置小圆点imageView的左右间距为10
            imageView.setLayoutParams(layoutParam);
            pointViews[i] = imageView;// 给数组赋值
            if (i == 0) {// 默认选中第一张图片
                pointViews[i].setBackgroundResource(R.drawable.point_red);
            } else {
                pointViews[i].setBackgroundResource(R.drawable.point_gray);
            }
            pointLayout.addView(pointViews[i], layoutParam);// 往布局文件中添加小圆点图片
        }
    }

}
