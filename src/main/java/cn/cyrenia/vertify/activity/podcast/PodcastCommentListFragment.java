/*
 * Shows a paged list of podcast comments and lets a logged-in user reply to, star, unstar or
 * delete them. Page loads and comment operations both go through WebServicePool requests that
 * reply to one ResultHandler, which tells them apart by request code: 1 for a page of comments, 2
 * for an operation. The first page loads once, when the activity is created while the fragment is
 * visible or when it first becomes visible; later pages come from the list's footer pull, with
 * currentPage advanced after each page is shown. The fields position, operationType and pending
 * carry the chosen comment and action from the click to the handler, which then updates the local
 * list. Actions that need a user check login first; without one they open the login screen and
 * wait for a login broadcast to reload.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.podcast.PodcastCommentExtraParamsVo;
import cn.cyrenia.mcd.vo.podcast.PodcastCommentVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastCommentListAdapter;
import cn.cyrenia.vertify.activity.podcast.dialog.PodcastOperateCommentDialog;
import cn.cyrenia.vertify.activity.podcast.dialog.PodcastSubmitCommentDialog;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PodcastCommentListFragment extends ScrollAbleFragment implements View.OnClickListener {
    @BindView(R.id.podcast_comment_list_view)
    PullDownListView4 listView;
    @BindView(R.id.podcast_comment_ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.podcast_comment_ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.podcast_comment_ll_comment)
    LinearLayout ll_comment;
    /**
     * Created by isLogin when no user is logged in, and unregistered in onDestroy.
     */
    private LoginReceiver loginReceiver;
    private Context context;
    private AppBaseAct activity;
    /**
     * Total number of comments, read from the "count" node of the latest page reply and passed to
     * the list footer with the loaded count.
     */
    private int totalCount;
    /**
     * The list instance the adapter shows; it is kept and changed in place (cleared on page 1,
     * appended otherwise) so notifyDataSetChanged is enough to redraw.
     */
    private ArrayList<PodcastCommentVo> comments;
    private ResultHandler handler;
    private PodcastCommentListAdapter adapter;
    private PodcastSubmitCommentDialog submitDialog;
    private PodcastOperateCommentDialog operateDialog;
    private ClientPersionInfo clientInfo;

    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    private Dialog deleteDialog;

    private PodcastCommentExtraParamsVo extraParams;

    /**
     * Next page to request, starting at 1; reload resets it and showComments increments it, so
     * after pages 1 and 2 are shown it is 3.
     */
    private int currentPage = 1;
    private boolean hasLoaded = false;
    /**
     * True while a star or unstar request is in flight, so onStar ignores further taps; the code 2
     * reply clears it.
     */
    private boolean pending = false;
    /**
     * Index in comments of the comment being acted on, set by onStar and showOperateDialog and
     * read by operateComment and the code 2 reply.
     */
    private int position = 0;
    /**
     * 1 stars, 2 unstars, 3 deletes; sent as "type" and used to choose the reply messages and the
     * local update.
     */
    private int operationType = 0;
    private boolean headerExpanded = false;

    /**
     * Sets the fields and also puts the params into the arguments, which the system keeps when it
     * rebuilds the fragment from saved state; a rebuilt fragment reads them back in onCreateView
     * and takes the activity it is attached to.
     */
    public static PodcastCommentListFragment newInstance(AppBaseAct activity, PodcastCommentExtraParamsVo extraParams, boolean headerExpanded) {
        PodcastCommentListFragment fragment = new PodcastCommentListFragment();
        fragment.activity = activity;
        fragment.context = activity;
        fragment.extraParams = extraParams;
        fragment.clientInfo = new ClientPersionInfo(activity);
        fragment.headerExpanded = headerExpanded;
        Bundle args = new Bundle();
        args.putSerializable("extraParams", extraParams);
        args.putBoolean("headerExpanded", headerExpanded);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment rebuilt by the system has none of the fields newInstance set, so they are
        // restored from the arguments and the attached activity.
        if (activity == null) {
            activity = (AppBaseAct) getActivity();
            context = activity;
            extraParams = (PodcastCommentExtraParamsVo) getArguments().getSerializable("extraParams");
            clientInfo = new ClientPersionInfo(activity);
            headerExpanded = getArguments().getBoolean("headerExpanded");
        }
        View view = inflater.inflate(R.layout.podcast_album_comment_list_fragment, null);
        ButterKnife.bind(this, view);
        // The loading view stays up until the first successful page reply hides it.
        load.show();
        initViews();
        return view;
    }

    private void initViews() {
        // Replies from every request are posted to this handler, so it has to exist before any
        // load or operation is sent.
        handler = new ResultHandler();
        if (headerExpanded) {
            refreshBarStatus(true);
        }
        ll_comment.setOnClickListener(this);
        // A footer pull requests currentPage, which already points past the last page shown.
        listView.setonFootRefreshListener(() -> {
            loadMore();
        });
    }


    private void loadMore(){
        loadComments();
    }

    /**
     * 刷新bottom bar
     *
     * @param expanded 容器是否完全展开
     */
    public void refreshBarStatus(boolean expanded) {
        this.headerExpanded = expanded;
        // Expanded gives 124dp, otherwise 15 + 37 = 52dp, converted to pixels before being
        // applied.
        int height = expanded ? 124 : 15 + 37;
        System.out.println("height:" + ll_bottom.getLayoutParams().height);
        ll_bottom.getLayoutParams().height = PublicUtil.dip2px(height);
        // Setting the params again through setLayoutParams makes the bar lay out with the new
        // height.
        ViewGroup.LayoutParams params = ll_bottom.getLayoutParams();
        params.height = PublicUtil.dip2px(height);
        ll_bottom.setLayoutParams(params);
        System.out.println("height:" + ll_bottom.getLayoutParams().height);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the fragment is already visible here, load now; otherwise setUserVisibleHint loads on
        // first visibility, and hasLoaded keeps the two paths from both loading.
        if (getUserVisibleHint()) {
            hasLoaded = true;
            reloadPodcastCommentList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true;
            reloadPodcastCommentList();
        }
    }

    public void reloadPodcastCommentList() {
        // Page 1 makes showComments replace the list instead of appending to it.
        currentPage = 1;
        loadComments();
    }

    /**
     * 获取评论列表
     */
    private void loadComments() {
        // The target's params from extraParams plus the app id, the user id, the page and a page
        // size of 20.
        Map<String, Object> map = new HashMap<>();
        map.putAll(extraParams.toExtraParamsMap());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", clientInfo.getUserId());
        map.put("currPage", currentPage);
        map.put("pageSize", 20);
        // Request code 1 sends the reply to the page branch of ResultHandler.
        WebServicePool connection1 = new WebServicePool(1, handler, "json", PublicUtil
                .map2Json(map), "http://ws.ckj.hqch.com",
                YYGYContants.PODCAST_WS, "getPodcastCommentList");
        connection1.doRequest(connection1);
    }

    private void showComments(ArrayList<PodcastCommentVo> comments) {
        // The first call creates the list, a later page-1 reply clears it, and any other page is
        // appended.
        if (this.comments == null)
            this.comments = new ArrayList<>();
        else if (currentPage == 1)
            this.comments.clear();
        this.comments.addAll(comments);
        // Advanced only after a page is shown, so page 1 shown leaves currentPage at 2 for the
        // next footer pull.
        currentPage++;
        // The adapter is built once over this.comments and registers the item callbacks; later
        // pages only notify it.
        if (adapter == null) {
            adapter = new PodcastCommentListAdapter(context, this.comments);
            adapter.setOnItemClickListener(new PodcastCommentListAdapter.OnItemClickListener() {
                @Override
                public void onReply(int position, boolean thirdLevel) {
                    if (!isLogin()) return;
                    // position indexes the fragment's comment list, not the page just received.
                    PodcastCommentVo commentVo = PodcastCommentListFragment.this.comments.get(position);
                    if (thirdLevel) // 三级评论回复,评论id为原始根评论的第一条回复的id
                        commentVo = commentVo.getSubCommentList().get(0);
                    Map<String, Object> extraParams = new HashMap<>();
                    extraParams.putAll(PodcastCommentListFragment.this.extraParams.toExtraParamsMap());
                    extraParams.put("commentId", commentVo.getCommentId());
                    extraParams.put("hint", "回复" + " @" + commentVo.getUserName() + ":");
                    showSubmitDialog(extraParams);
                }

                @Override
                public void clickMore(int position) {
                    showOperateDialog(position);
                }

                @Override
                public void onStar(int position) {
                    if (!isLogin()) return;
                    if (pending) return;
                    PodcastCommentListFragment.this.position = position;
                    pending = true;
                    // An already starred comment (isStar 1) gets type 2 to unstar; any other value
                    // gets type 1 to star.
                    operationType = PodcastCommentListFragment.this.comments.get(PodcastCommentListFragment.this.position).getIsStar() == 1 ? 2 : 1;
                    operateComment();
                }

                @Override
                public void showSubAll(int position) {
                    // Opens the replies to this comment in PodcastCommentListAct with the same
                    // type, album, program and topic plus the comment id.
                    Intent intent = new Intent(context, PodcastCommentListAct.class);
                    PodcastCommentExtraParamsVo ev = new PodcastCommentExtraParamsVo();
                    // extraParams here is the fragment's field, since this method declares no
                    // local of that name.
                    ev.setType(extraParams.getType());
                    ev.setAlbumId(extraParams.getAlbumId());
                    ev.setProgramId(extraParams.getProgramId());
                    ev.setTopicId(extraParams.getTopicId());
                    ev.setCommentId(PodcastCommentListFragment.this.comments.get(position).getCommentId());
                    intent.putExtra("commentParamsVo", ev);
                    intent.putExtra("title", "回复列表");
                    context.startActivity(intent);
                }
            });
            listView.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();

        // Toggles the empty view; with 45 comments in total and 40 loaded, the footer is told 45
        // and 40.
        if (this.comments != null && this.comments.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.onFootNodata(totalCount, this.comments.size());
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            listView.onFootNodata(0, 0);
        }

    }

    /**
     * 点赞，取消点赞，删除评论
     */
    private void operateComment() {
        // The comment id is read at send time, so position must still point at the chosen comment.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", clientInfo.getUserId());
        map.put("commentId", comments.get(position).getCommentId());
        map.put("type", operationType);
        // Request code 2 sends the reply to the operation branch of ResultHandler.
        WebServicePool connection = new WebServicePool(2, handler, "json", PublicUtil
                .map2Json(map), "http://ws.ckj.hqch.com",
                YYGYContants.PODCAST_WS, "operatePodcastComment");
        connection.doRequest(connection);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podcast_comment_ll_comment:
                // Without a commentId the submit dialog gets only the target's params, for a
                // top-level comment.
                showSubmitDialog(extraParams.toExtraParamsMap());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any dialog still open before the fragment goes away.
        if (submitDialog != null) {
            submitDialog.dismiss();
            submitDialog = null;
        }
        if (operateDialog != null) {
            operateDialog.dismiss();
            operateDialog = null;
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (loginReceiver != null) {
            // Unregisters the receiver that isLogin registered.
            context.unregisterReceiver(loginReceiver);
        }
        super.onDestroy();
    }

    /**
     * On the login broadcast, shows the header refresh and reloads from page 1 with the new user
     * id.
     */
    class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    "cn.cyrenia.ckj10901777.login")) {// 登陆成功后重新加载页面
                listView.autoHeadRefresh();
                reloadPodcastCommentList();
            }
        }

    }

    /**
     * Logged in means a non-null user id; otherwise it registers the login receiver, opens the
     * login screen and returns false so the caller drops the action.
     */
    public boolean isLogin() {
        if (clientInfo.getUserId() != null) {
            return true;
        } else {// 未登录跳转到登录页
            loginReceiver = new LoginReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.cyrenia.ckj10901777.login");
            context.registerReceiver(loginReceiver, filter);
            Intent it = new Intent(context, YYGYContants.getLoginClass());
            context.startActivity(it);
            return false;
        }
    }

    private void showSubmitDialog(Map<String, Object> extraParams) {
        if (!isLogin()) return;
        // Built once and reused; its callback does nothing, so submitting does not reload this
        // list.
        if (submitDialog == null)
            submitDialog = new PodcastSubmitCommentDialog(activity, R.style.inputDialog, PodcastCommentListFragment::noop);
        submitDialog.show(extraParams);
    }

    private void showOperateDialog(int position) {
        if (!isLogin()) return;
        // Built once; its listeners read this.position when clicked, so they act on the comment
        // the dialog was last opened for.
        if (operateDialog == null) {
            operateDialog = new PodcastOperateCommentDialog(context, R.style.bottomDialog, new PodcastOperateCommentDialog.OnEventListener() {
                @Override
                public void onReply() {
                    Map<String, Object> extraParams = new HashMap<>();
                    extraParams.putAll(PodcastCommentListFragment.this.extraParams.toExtraParamsMap());
                    extraParams.put("commentId", comments.get(PodcastCommentListFragment.this.position).getCommentId());
                    extraParams.put("hint", "回复" + " @" + comments.get(PodcastCommentListFragment.this.position).getUserName() + ":");
                    showSubmitDialog(extraParams);
                }

                @Override
                public void onDelete() {
                    // Built once; confirming marks a request pending, sets type 3 and sends it for
                    // the current position.
                    if (deleteDialog == null) {
                        deleteDialog = new DialogTwoBtn.Builder(context)
                                .setTitle(R.string.alertTitle)
                                .setMessage("是否确认删除?")
                                .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        pending = true;
                                        operationType = 3; // 删除
                                        operateComment();
                                    }
                                }).setNegativeButton(R.string.alertNO, null).create();
                    }
                    deleteDialog.show();
                }
            });
        }
        // Stored before the dialog shows so its reply and delete actions use this comment.
        this.position = position;
        PodcastCommentVo commentVo = comments.get(position);
        String commentId = commentVo.getCommentId();
        // The comment counts as the user's own when its memberId equals the current user id, and
        // the dialog receives that flag.
        boolean mine = commentVo.getMemberId().equals(clientInfo.getUserId());
        operateDialog.show(commentId, mine);
    }

    class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reply body arrives in the message data under "soresult".
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case 1:
                    // Both refresh indicators stop whatever the result.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    // A failed load shows the error and retry view only before any page has been
                    // shown. Once the adapter exists, a failure keeps the list already shown.
                    if (adapter == null && !PublicUtil.checkResult(result, null)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                reloadPodcastCommentList();
                            }
                        });
                        return;
                    }
                    // With a list already shown, a failed page returns here and currentPage stays
                    // put, so the next footer pull asks for the same page.
                    if (!PublicUtil.checkResult(result, null)) return;
                    load.hidden();
                    Type type = new TypeToken<ArrayList<PodcastCommentVo>>() {
                    }.getType();
                    // The total comes from the "count" node and the page items from "commentList".
                    totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                    ArrayList<PodcastCommentVo> tmpList = JsonParserDyn.parseItem2Vo(result, type, "commentList");
                    showComments(tmpList);
                    break;

                case 2:
                    String failMsg = "";
                    String successMsg = "";
                    // Messages depend on operationType at reply time.
                    switch (operationType) {
                        case 1:
                            failMsg = "点赞失败";
                            successMsg = "点赞成功";
                            break;
                        case 2:
                            failMsg = "取消点赞失败";
                            successMsg = "取消点赞成功";
                            break;
                        case 3:
                            failMsg = "删除失败";
                            successMsg = "删除成功";
                            break;
                    }
                    // Cleared before the result is checked, so a failed operation also frees new
                    // taps.
                    pending = false;
                    // On failure the local list is left unchanged.
                    if (!PublicUtil.checkResult(result, failMsg, successMsg)) return;
                    switch (operationType) {
                        case 1: // 点赞
                            // Mirrors the server change locally: a star sets isStar to 1 and
                            // raises a count of 4 to 5.
                            comments.get(position).setIsStar(1);
                            comments.get(position).setStarCount(comments.get(position).getStarCount() + 1);
                            break;
                        case 2: // 取消点赞
                            comments.get(position).setIsStar(0);
                            comments.get(position).setStarCount(comments.get(position).getStarCount() - 1);
                            break;
                        case 3: // 删除
                            // Removing shifts every later comment down one index.
                            comments.remove(position);
                            break;
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Callback for the submit dialog that does nothing.
     */
    private static void noop() {

    }

    /**
     * 用于在外面监听滚动的view
     */
    @Override
    public View getScrollableView() {
        // Returns null, so no view is given to the container for scroll tracking.
        return null;
    }
}
