/*
 * Shows the current user's promotion members in up to three swipeable list pages, one per member
 * level, and fills a header with the inviter's details. Page swipes, pull-down refreshes, footer
 * loads and error retries all call loadPage, which sends a paged request. The reply arrives in
 * MemberListHandler, which parses it and passes it to updateList and then updateFooter for that
 * level. Each level has its own member list, page counter, adapter and parsed reply, while the
 * shared hierarchy field names the level the next request asks for. Tapping a member opens
 * PromoteMyMemberDetailAct with that member passed as an extra.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadMemberDetailVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadMemberVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteMemberAdapter;
import cn.cyrenia.vertify.adapter.ViewPagerAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 我的会员列表 */
public class PromoteMyMemberList extends AppBaseAct implements View.OnClickListener {
    private LinearLayout rootLayout;
    private LinearLayout memberLayout1; // 一级会员
    private LinearLayout memberLayout2; // 二级会员
    private LinearLayout memberLayout3; // 三级会员

    private RemoteImageView headImage; // 头像
    private TextView inviterNameView; // 邀请人名字
    private TextView inviteCodeView; // 邀请码
    private TextView phoneView; // 手机号

    private TextView titleView; // 标题

    private Button backButton; // 返回

    private RelativeLayout topMenuLayout; // 顶部菜单

    private MemberListHandler handler;
    private LoadDataProgress loadProgress;

    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private LinearLayout emptyLayout; // 空白
    private PullDownListView pullListOne;
    private PullDownListView pullListTwo;
    private PullDownListView pullListThree;

    private PromoteMemberAdapter adapter1;
    private PromoteMemberAdapter adapter2;
    private PromoteMemberAdapter adapter3;

    private View lineHide;

    private View line1; // 一级会员下线
    private View line2; // 二级会员下线
    private View line3; // 三级会员下线

    /**
     * Total counts from each level's latest reply, kept as strings and parsed only when the footer
     * is updated.
     */
    private String count1;
    private String count2;
    private String count3;

    /**
     * Level codes: each is passed as the request type, matched again as msg.what in
     * MemberListHandler, and given to updateList as its level argument.
     */
    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeThree = 3;

    private final String methodName = "getMyPromoteMemberList";

    /**
     * Pages shown by the ViewPager. They are added from YYGYContants.MemberType before setAdapter
     * is called, so the list holds zero to three lists.
     */
    private ArrayList<View> pageViews = new ArrayList<View>();
    /**
     * Stored members per level. Each list is also the data of its adapter, so clearing it or
     * appending to it changes what the list shows after notifyDataSetChanged.
     */
    private ArrayList<SpreadMemberVo> members1 = new ArrayList<SpreadMemberVo>();
    private ArrayList<SpreadMemberVo> members2 = new ArrayList<SpreadMemberVo>();
    private ArrayList<SpreadMemberVo> members3 = new ArrayList<SpreadMemberVo>();

    /**
     * Next page to request per level, starting at 1. updateList raises it only after a non-empty
     * batch; a pull-down refresh sets it back to 1, which also makes the next reply replace the
     * stored list rather than append to it.
     */
    private int page1 = 1; // 分页
    private int page2 = 1;
    private int page3 = 1;

    /**
     * Level sent as the hierarchy parameter. Each refresh, footer and page-select listener sets it
     * before calling loadPage, because loadPage reads this field rather than its type argument.
     */
    private int hierarchy = 1; // 层级 ----1、2、3
    /**
     * Set once the header has been filled from a level-one reply, so later replies do not
     * overwrite it.
     */
    private boolean headerFilled = false; // 是否已添加过头部

    /**
     * Last parsed reply per level; detail1 also supplies the header fields.
     */
    private SpreadMemberDetailVo detail1; // 会员详情
    private SpreadMemberDetailVo detail2;
    private SpreadMemberDetailVo detail3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs after setContentView because it looks up views in this layout. The top
        // menu colours are applied only once those views exist.
        setContentView(R.layout.promote_member_list_layout);
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(this.topMenuLayout);
        FunctionPublic.setButtonBg(mContext, this.backButton, R.drawable.t_back_new,
                R.drawable.black_back);
    }

    /**
     * Binds the header, tab and pager views, builds the three lists, decides how many pages the
     * pager holds and starts the first level-one request. The loading indicator shown here stays
     * until a reply hides it or replaces it with an error.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.spread_member_tv_title);
        titleView.setText(YYGYContants.PROMOTE_NAME + "会员");
        headImage = (RemoteImageView) findViewById(R.id.promote_memberlist_img_head);
        inviterNameView = (TextView) findViewById(R.id.promote_memberlist_tv_inviteName);
        inviteCodeView = (TextView) findViewById(R.id.promote_bindinvite_tv_inviCode);
        phoneView = (TextView) findViewById(R.id.promote_bindinvite_tv_phone);

        viewPager = (ViewPager) findViewById(R.id.spread_member_list_viewpager);
        backButton = (Button) findViewById(R.id.spread_member_list_btn_back);
        topMenuLayout = (RelativeLayout) findViewById(R.id.spread_member_list_topmenubg);
        line1 = findViewById(R.id.spread_member_list_line1);
        line2 = findViewById(R.id.spread_member_list_line2);
        line3 = findViewById(R.id.spread_member_list_line3);
        lineHide = findViewById(R.id.spread_member_list_line_hide);
        // Only the first tab's underline is made visible, matching page 0 being selected at start;
        // onPageSelected switches the underline afterwards.
        line1.setVisibility(View.VISIBLE);

        memberLayout1 = (LinearLayout) findViewById(R.id.spread_member_list_ll_member1);
        memberLayout2 = (LinearLayout) findViewById(R.id.spread_member_list_ll_member2);
        memberLayout3 = (LinearLayout) findViewById(R.id.spread_member_list_ll_member3);
        rootLayout = (LinearLayout) findViewById(R.id.spread_member_list_ll_memberroot);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        // The lists must exist before the MemberType branch below adds them as pages.
        initListViews();

        emptyLayout = (LinearLayout) findViewById(R.id.spread_member_list_ll_empty);
        emptyLayout.setVisibility(View.GONE);

        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        loadProgress.show(R.string.loaddata);

        handler = new MemberListHandler();
        memberLayout1.setOnClickListener(this);
        memberLayout2.setOnClickListener(this);
        memberLayout3.setOnClickListener(this);
        backButton.setOnClickListener(this);

        pagerAdapter = new ViewPagerAdapter(pageViews);

        // With MemberType 0, or any value other than 1 to 3, no page is added, yet level one is
        // still requested below. Type 1 hides the whole tab row; type 2 hides the third tab and
        // the line before it.
        if (YYGYContants.MemberType != 0) {
            if (YYGYContants.MemberType == 1) { // 推广只有一级会员
                pageViews.add(pullListOne);
                rootLayout.setVisibility(View.GONE);
            } else if (YYGYContants.MemberType == 2) { // 只有两级会员
                pageViews.add(pullListOne);
                pageViews.add(pullListTwo);
                memberLayout3.setVisibility(View.GONE);
                lineHide.setVisibility(View.GONE);

            } else if (YYGYContants.MemberType == 3) { // 有3级会员
                pageViews.add(pullListOne);
                pageViews.add(pullListTwo);
                pageViews.add(pullListThree);
            }

        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);

                // Selecting a page requests that level only while its page counter is 1 (nothing
                // loaded yet, or an empty reply). A revisit after a page has loaded does not fetch
                // the next page; the footer does that.
                if (arg0 == 0) { // 一级会员
                    hierarchy = 1;
                    if (page1 == 1) {
                        loadPage(typeOne, page1);
                    }
                    line1.setVisibility(View.VISIBLE);
                } else if (arg0 == 1) { // 二级会员
                    hierarchy = 2;
                    if (page2 == 1) {
                        loadPage(typeTwo, page2);
                    }
                    line2.setVisibility(View.VISIBLE);
                } else if (arg0 == 2) { // 三级会员
                    hierarchy = 3;
                    if (page3 == 1) {
                        loadPage(typeThree, page3);
                    }
                    line3.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Initial load of level one, page 1; hierarchy still holds its starting value 1 here.
        loadPage(typeOne, page1);
    }

    /** 初始化ListView */
    private void initListViews() {
        // The three lists are set up the same way; only their listeners differ by level.
        pullListOne = new PullDownListView(this);
        pullListOne.setHeaderDividersEnabled(false);
        pullListOne.setFooterDividersEnabled(false);
        pullListOne.setDivider(getResources().getDrawable(R.drawable.line1));
        pullListOne.setVerticalScrollBarEnabled(false);
        pullListOne.setFadingEdgeLength(0);

        pullListTwo = new PullDownListView(this);
        pullListTwo.setHeaderDividersEnabled(false);
        pullListTwo.setFooterDividersEnabled(false);
        pullListTwo.setDivider(getResources().getDrawable(R.drawable.line1));
        pullListTwo.setVerticalScrollBarEnabled(false);
        pullListTwo.setFadingEdgeLength(0);

        pullListThree = new PullDownListView(this);
        pullListThree.setHeaderDividersEnabled(false);
        pullListThree.setFooterDividersEnabled(false);
        pullListThree.setDivider(getResources().getDrawable(R.drawable.line1));
        pullListThree.setVerticalScrollBarEnabled(false);
        pullListThree.setFadingEdgeLength(0);

        // 一级会员
        pullListOne.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                hierarchy = 1;
                page1 = 1;
                loadPage(typeOne, page1);
            }
        }, true);

        pullListOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Intent intent = new Intent(mContext, PromoteMyMemberDetailAct.class);
                // The position is taken as one past the member index, so position 1 opens
                // members1.get(0); the member object itself is passed as a Serializable extra.
                intent.putExtra("data", (Serializable) members1.get(arg2 - 1));
                startActivity(intent);

            }
        });

        // A footer load requests the level's current counter, which already points one past the
        // last filled page; after two filled replies, for example, page1 is 3.
        pullListOne.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

            @Override
            public void onFootRefresh() {
                hierarchy = 1;
                loadPage(typeOne, page1);
            }
        });
        // 二级会员
        pullListTwo.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                hierarchy = 2;
                page2 = 1;
                loadPage(typeTwo, page2);
            }
        }, true);

        pullListTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Intent intent = new Intent(mContext, PromoteMyMemberDetailAct.class);
                intent.putExtra("data", (Serializable) members2.get(arg2 - 1));
                startActivity(intent);
            }
        });

        // Level two's footer load and, below, level three's listeners follow the same pattern as
        // level one, each with its own counter and list.
        pullListTwo.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

            @Override
            public void onFootRefresh() {
                hierarchy = 2;
                loadPage(typeTwo, page2);
            }
        });

        // 三级会员
        pullListThree.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                hierarchy = 3;
                page3 = 1;
                loadPage(typeThree, page3);
            }
        }, true);

        pullListThree.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

            @Override
            public void onFootRefresh() {
                hierarchy = 3;
                loadPage(typeThree, page3);
            }
        });

        pullListThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Intent intent = new Intent(mContext, PromoteMyMemberDetailAct.class);
                intent.putExtra("data", (Serializable) members3.get(arg2 - 1));
                startActivity(intent);
            }
        });

    }

    /**
     * 加载数据
     *
     * @param type 类型
     * @param page 页码
     */
    private void loadPage(int type, int page) {
        // The level sent comes from the hierarchy field, while type only labels the request so the
        // reply can be told apart in MemberListHandler. Page size is fixed at 20, and currPage is
        // the caller's counter.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        paramMap.put("hierarchy", hierarchy + "");
        paramMap.put("currPage", page);
        paramMap.put("pageSize", 20);

        // The request type is passed along with handler; MemberListHandler switches msg.what on
        // the same three constants.
        WebServicePool pool = new WebServicePool(type, handler, "json",
                map2Json(paramMap), "http://api.service.example", YYGYContants.APP_PROMOTE,
                methodName);
        pool.doRequest(pool);
    }

    /**
     * 填充列表
     *
     * @param dataList 列表
     * @param data 数据
     * @param page 层级
     * @param pull pullListView
     * @param adapter adapter
     */
    private void updateList(ArrayList<SpreadMemberVo> dataList, ArrayList<SpreadMemberVo> data,
            int page, PullDownListView pull, PromoteMemberAdapter adapter) {
        // The header is filled only from the level-one reply and only the first time one is
        // present, whichever level's reply triggers this call.
        if (!headerFilled && null != detail1) { // 添加头部主要信息
            inviterNameView.setText(detail1.getInviterName());
            inviteCodeView.setText("邀请码:" + detail1.getInviteCode());
            phoneView.setText("手机:" + detail1.getInviterPhone());
            headImage.setImageUrl(detail1.getInviterHeadUrl());
            headerFilled = true;
        }

        // Here page is the level, not a page number; each branch checks and advances that level's
        // own counter. Example: page1 is 1 and the reply holds 20 members, so members1 is cleared,
        // gets 20 entries and page1 becomes 2.
        if (page == 1) {
            if (page1 == 1) { // 第一页
                data.clear();
            }
            // A null or empty batch adds nothing and leaves the counter alone, so the next footer
            // load asks for the same page again.
            if (dataList != null && dataList.size() > 0) {
                data.addAll(dataList);
                page1++;
            }
        } else if (page == 2) {
            if (page2 == 1) { // 第一页
                data.clear();
            }
            if (dataList != null && dataList.size() > 0) {
                data.addAll(dataList);
                page2++;
            }

        } else if (page == 3) {
            if (page3 == 1) { // 第一页
                data.clear();
            }
            if (dataList != null && dataList.size() > 0) {
                data.addAll(dataList);
                page3++;
            }

        }
        // With no adapter given, a new PromoteMemberAdapter over the stored list is kept for its
        // level and set on the view. It shares that list, so later appends show in it.
        if (adapter == null) {
            adapter = new PromoteMemberAdapter(this, data);
            if (page == 1) {
                adapter1 = adapter;
            } else if (page == 2) {
                adapter2 = adapter;
            } else {
                adapter3 = adapter;
            }
            pull.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 填充底部状态
     *
     * @param data 数据
     * @param count 总数
     * @param pull pullListView
     */
    private void updateFooter(ArrayList<SpreadMemberVo> data, String count, PullDownListView pull) {
        // A level with no stored members shows a short toast and passes zeros to the footer.
        // Otherwise the footer gets the parsed total and the loaded count; for example, count "45"
        // with 40 members stored gives onFootNodata(45, 40).
        if (data.size() == 0) {
            initToast("暂无内容", Toast.LENGTH_SHORT);
        }
        if (data == null || data.size() <= 0) {
            pull.onFootNodata(0, 0);
        } else {
            pull.onFootNodata(FunctionPublic.str2int(count), data.size());
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping a tab only moves the pager; any load for that level happens in onPageSelected.
        switch (v.getId()) {
            case R.id.spread_member_list_ll_member1: // 一级用户
                viewPager.setCurrentItem(0, true);
                break;

            case R.id.spread_member_list_ll_member2: // 二级用户
                viewPager.setCurrentItem(1, true);
                break;

            case R.id.spread_member_list_ll_member3: // 三级用户
                viewPager.setCurrentItem(2, true);
                break;

            case R.id.spread_member_list_btn_back:
                finish();
                break;
        }
    }

    /**
     * Built with no looper argument in initViews, so it handles messages on the UI thread, where
     * the list and view updates below must happen.
     */
    class MemberListHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // The reply text is read from the bundle key soresult. Each level case first ends both
            // refresh indicators, whether the request succeeded or not.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case typeOne:
                    pullListOne.onHeadRefreshComplete();
                    pullListOne.onFootRefreshComplete();
                    // A no-data marker, a web error marker, or a result that fails checkResult
                    // counts as failure. The loader then shows an error whose retry shows the
                    // loader again and repeats this level's request at its current page counter.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadPage(typeOne, page1);
                            }
                        });
                    } else {
                        loadProgress.hidden();

                        // The reply is parsed into this level's detail. Its member list and total
                        // go to updateList, which appends and advances the counter, and then to
                        // updateFooter, which has to see the updated list.
                        detail1 = JsonParserUtil.parseJson2Vo(
                                result, SpreadMemberDetailVo.class);
                        ArrayList<SpreadMemberVo> dataList = detail1.getMemberList();
                        count1 = detail1.getCount();
                        updateList(dataList, members1, typeOne, pullListOne, adapter1);
                        updateFooter(members1, count1, pullListOne);
                    }
                    break;

                // Same steps as level one, using the level-two list, counter, adapter and detail.
                case typeTwo:
                    pullListTwo.onHeadRefreshComplete();
                    pullListTwo.onFootRefreshComplete();
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadPage(typeTwo, page2);
                            }
                        });
                    } else {
                        loadProgress.hidden();

                        detail2 = JsonParserUtil.parseJson2Vo(
                                result, SpreadMemberDetailVo.class);
                        ArrayList<SpreadMemberVo> dataList = detail2.getMemberList();
                        count2 = detail2.getCount();
                        updateList(dataList, members2, typeTwo, pullListTwo, adapter2);
                        updateFooter(members2, count2, pullListTwo);
                    }
                    break;
                // Same steps for level three.
                case typeThree:
                    pullListThree.onHeadRefreshComplete();
                    pullListThree.onFootRefreshComplete();
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadPage(typeThree, page3);
                            }
                        });
                    } else {
                        loadProgress.hidden();

                        detail3 = JsonParserUtil.parseJson2Vo(
                                result, SpreadMemberDetailVo.class);
                        ArrayList<SpreadMemberVo> dataList = detail3.getMemberList();
                        count3 = detail3.getCount();
                        updateList(dataList, members3, typeThree, pullListThree, adapter3);
                        updateFooter(members3, count3, pullListThree);
                    }
                    break;
            }
        }
    }
}
