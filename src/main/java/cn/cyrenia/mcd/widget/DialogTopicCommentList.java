/*
 * Bottom sheet that lists a topic's comments under a filter of 0 for all comments or 1 for the
 * topic starter's only, with a close button and a bar for writing a comment. The comment list and
 * its adapter belong to the caller and are filled through setCommentList. All loading is handed to
 * OnEventListener: reloadCommentList starts a load for a filter, and getCommentList continues it
 * when the list foot is reached. The caller answers with setCommentList, onRefreshComplete,
 * showEmpty, showError or showLoading, which switch between the list, the loading widget and the
 * empty view.
 */
package cn.cyrenia.mcd.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.tieba.TCommentVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.vertify.adapter.TCommnetAdapter;

import java.util.ArrayList;

public class DialogTopicCommentList extends Dialog {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.listview)
    PullDownListView4 listView;
    @BindView(R.id.tv_all_comment)
    TextView tv_allComment;
    @BindView(R.id.iv_all_comment)
    ImageView iv_allComment;
    @BindView(R.id.tv_only_landlord)
    TextView tv_onlyLandlord;
    @BindView(R.id.iv_only_landlord)
    ImageView iv_onlyLandlord;
    @BindView(R.id.tv_comment_count)
    TextView tv_commentCount;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_view_type)
    RelativeLayout rl_viewType;

    private Context context;

    private TiebaTopicDetailVo topicDetail;

    //list data
    private int filterType;// 0:全部 1:只看楼主
    private ArrayList<TCommentVo> comments;

    private OnEventListener listener;

    private TCommnetAdapter adapter;

    /**
     * The comments list and the adapter are kept by reference, so setCommentList changes the same
     * list the caller passed in.
     */
    public DialogTopicCommentList(@NonNull Context context, int themeResId, TiebaTopicDetailVo topicDetail, ArrayList<TCommentVo> comments , TCommnetAdapter adapter, OnEventListener listener) {
        super(context, themeResId);

        this.context = context;
        this.topicDetail = topicDetail;
        this.listener = listener;
        this.comments = comments;
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_topic_comment_list);
        ButterKnife.bind(this);

        Window win=this.getWindow();

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer division comes first: a 1920-pixel screen gives 1920 / 5 = 384, times 4 = 1536.
        // A remainder is dropped before the multiply, so 1921 also gives 1536.
        params.height = YYGYContants.screenHeight / 5 * 4;
        this.getWindow().setAttributes(params);
        win.setGravity(Gravity.BOTTOM);

        initViews();
    }

    private void initViews() {

        tv_commentCount.setText("共" + topicDetail.getCommentNum() + "条评论");

        listView.setAdapter(adapter);

        iv_close.setOnClickListener(this::onCloseClick);
        tv_allComment.setOnClickListener(this::onAllCommentClick);
        tv_onlyLandlord.setOnClickListener(this::onOnlyLandlordClick);
        ll_comment.setOnClickListener(this::onEditClick);

        // Reaching the foot asks the listener for more; this class keeps no page number of its
        // own.
        listView.setonFootRefreshListener(this::loadMoreComments);

        // The first load starts as soon as the dialog is created, with filterType still at its
        // default of 0, all comments.
        loadData.show();
        listener.reloadCommentList(filterType);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onAllCommentClick(View view) {
        setCommentFilter(0);
    }

    private void onOnlyLandlordClick(View view) {
        setCommentFilter(1);
    }

    private void onEditClick(View view) {
        listener.onEditComment();
    }

    private void loadMoreComments(){
        listener.getCommentList();
    }
    /**
     * 设置评论过滤类型
     * @param filterType 0:全部 1:只看楼主
     */
    private void setCommentFilter(int filterType){

        // Choosing the tab that is already active does nothing, so no reload is triggered. The
        // chosen tab gets colour 333333, 14 dip, bold and its marker; the other gets 545454, 12
        // dip, normal weight and no marker. The list then jumps to the top and reloads with the
        // new filter.
        if(this.filterType == filterType){
            return;
        }

        this.filterType = filterType;

        if(filterType == 1){

            tv_onlyLandlord.setTextColor(FunctionPublic.convertColor("333333"));
            tv_onlyLandlord.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            tv_onlyLandlord.setTypeface(null, Typeface.BOLD);
            iv_onlyLandlord.setVisibility(View.VISIBLE);

            tv_allComment.setTextColor(FunctionPublic.convertColor("545454"));
            tv_allComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            tv_allComment.setTypeface(null, Typeface.NORMAL);
            iv_allComment.setVisibility(View.GONE);
        }
        else
        {

            tv_allComment.setTextColor(FunctionPublic.convertColor("333333"));
            tv_allComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            tv_allComment.setTypeface(null, Typeface.BOLD);
            iv_allComment.setVisibility(View.VISIBLE);

            tv_onlyLandlord.setTextColor(FunctionPublic.convertColor("545454"));
            tv_onlyLandlord.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            tv_onlyLandlord.setTypeface(null, Typeface.NORMAL);
            iv_onlyLandlord.setVisibility(View.GONE);

        }

        loadData.show();
        listView.setSelection(0);
        listener.reloadCommentList(filterType);

    }

    /**
     * Ends both the head and the foot refresh states at once, so the caller need not track which
     * one started the load.
     */
    public void onRefreshComplete(){

        listView.onHeadRefreshComplete();
        listView.onFootRefreshComplete();

    }



    /**
     * 显示加载错误
     */
    public void showError(){
        ll_empty.setVisibility(View.GONE);
        // The retry hook reloads with the current filter, so a retry keeps the selected tab.
        loadData.showError(R.string.loadfail,true,false,"255");
        loadData.setInterfaceRef(this::reloadComments);

    }

    /**
     * 重新加载帖子评论
     */
    private void reloadComments(){
        listener.reloadCommentList(filterType);
    }

    /**
     * 没有评论的时候显示空view
     */
    public void showEmpty(){
        loadData.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载等待动画
     * @param isShow
     */
    public void showLoading(boolean isShow){
        // Whichever way isShow goes, the empty view is hidden.
        loadData.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ll_empty.setVisibility(View.GONE);
    }

    /**
     * page 1 means a fresh load, so earlier comments are dropped before the new ones are added,
     * and a null or empty page adds nothing. The count reported by the first comment is passed to
     * onFootNodata together with the number loaded so far, for example 25 and 20. An empty list
     * passes 0 and 0 and shows the empty view.
     */
    public void setCommentList(int page, ArrayList<TCommentVo> comments){

        // 先添加comment到总list里面
        if(page == 1){//刷新列表清空adapter
            this.comments.clear();
        }

        if(comments != null && comments.size() > 0){
            this.comments.addAll(comments);
        }
        adapter.notifyDataSetChanged();

        //判断刷新前后列表data大小是否为空
        if(this.comments.size() == 0)
            this.showEmpty();

        //设置没有要加载
        if(this.comments != null && this.comments.size() > 0){
            listView.onFootNodata(this.comments.get(0).getCount(),this.comments.size());//设置最后一项不显示
        }else{
            listView.onFootNodata(0,0);//设置最后一项不显示
        }

    }


    /**
     * Implemented by the caller to do the loading: reloadCommentList is asked for a filter of 0 or
     * 1, getCommentList when the list foot is reached, and onEditComment when the comment bar is
     * tapped.
     */
    public interface OnEventListener{

        void reloadCommentList(int filterType);

        void onEditComment();

        void getCommentList();

    }
}
