/*
 * Shared base for topic detail screens that builds JSON web-service requests about one topic and
 * its comments, opens the image pager, and manages the share, comment-edit and more-operation
 * dialogs. Each request method fills a map, turns it into JSON with map2Json, and hands it to a
 * WebServicePool tagged with a WHAT code, a service method name and the caller's Handler. Most
 * request and navigation methods read the shared topicDetailVo, so it must be set before they run.
 * The order, viewType and commentPage fields feed getCommentList, and order is also flipped by the
 * share dialog's sort action. Dialogs are built lazily, reused, and dismissed in onDestroy.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.tieba.ImgVo;
import cn.cyrenia.mcd.vo.tieba.TCommentVo;
import cn.cyrenia.mcd.vo.tieba.TMainVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.mcd.widget.DialogTopicCommentEdit;
import cn.cyrenia.mcd.widget.DialogTopicOperateMore;
import cn.cyrenia.mcd.widget.DialogTopicShare;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.xmpp.xf.XfPersonDetail;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply reloadCommentList and must set topicDetailVo once the topic detail arrives;
 * replies come back through whatever Handler they pass to the request methods.
 */
public abstract class TopicDetailBaseAct extends AppBaseAct {

    /**
     * Intent extra keys for the topic, its board and its source; none of them is read inside this
     * class.
     */
    public static final String PARAMS_KEY_TOPIC_ID = "topicId";  // 帖子ID
    public static final String PARAMS_KEY_TIEBA_ID = "tiebaId";  // 帖子所在板块ID
    public static final String PARAMS_KEY_TIEBA_SOURCE_ID = "tiebaSourceId";  // 帖子所在来源ID

    /**
     * 获取帖子相关
     */
    protected final int WHAT_GET_TOPIC_DATA = 1;  // 获取帖子详细信息
    /**
     * Each code travels into WebServicePool with its request and the caller's Handler, so the
     * codes must stay distinct for one Handler to tell replies apart.
     */
    protected final int WHAT_GET_COMMENT_LIST = 2;  // 获取评论列表
    protected final int WHAT_CLICK_GOOD = 3;  // 点赞/取消点赞
    protected final int WHAT_CLICK_FAV = 4;  // 收藏/取消收藏

    protected final int WHAT_DELETE_COMMENT = 5;  // 删除评论
    protected final int WHAT_DELETE_REPLY = 6;  // 删除回复
    protected final int WHAT_DELETE_TOPIC = 7;  // 删除帖子

    protected final int WHAT_OPERATE_TOPIC = 8;  // 操作帖子
    protected final int WHAT_OPERATE_TOPIC_COMMENT = 9;  // 操作帖子评论

    protected final int WHAT_ADD_BROWSE_RECORD = 10;  // 新增浏览记录

    protected final int WHAT_GET_TIEBA_TOPIC_RECOMMEND_VIDEO_LIST = 11;  // 获取推荐视频列表


    /**
     * Service operation names, paired one-to-one with the WHAT codes; getTopicData and
     * addBrowseRecord target YYGYContants.TB_ADVANCE_WS, every other request targets
     * YYGYContants.TB_WS.
     */
    protected final String METHOD_GET_TOPIC_DATA = "getTiebaTopicDetail";
    protected final String METHOD_GET_COMMENT_LIST = "topicComment";
    protected final String METHOD_CLICK_GOOD = "clickGood";
    protected final String METHOD_CLICK_FAV = "collection";

    protected final String METHOD_DELETE_COMMENT = "delComment";
    protected final String METHOD_DELETE_REPLY = "delReply";
    protected final String METHOD_DELETE_TOPIC = "delTopic";

    protected final String METHOD_OPERATE_TOPIC = "topicOperate";
    protected final String METHOD_OPERATE_TOPIC_COMMENT = "topicCommentOperate";

    protected final String METHOD_ADD_BROWSE_RECORD = "addBrowseRecord";

    protected final String METHOD_GET_TIEBA_TOPIC_RECOMMEND_VIDEO_LIST = "getTiebaTopicRecommendVideoList";

    protected TiebaTopicDetailVo topicDetailVo;  // 帖子详细

    /**
     * Sent as the order parameter of getCommentList; in onSort any value other than 1 becomes 1.
     */
    protected int order = 1;  // 评论排序，在1和2之间切换
    /**
     * Sent unchanged as the type parameter of getCommentList.
     */
    protected int viewType = 0;  // 评论类型
    /**
     * Page number sent as currPage; nothing in this class advances or resets it.
     */
    protected int commentPage = 1;
    protected int delPosition;

    protected int delSonPosition;

    /* dialog */
    protected DialogTopicCommentEdit topicCommentEditDialog;
    protected DialogTopicOperateMore topicOperateMoreDialog;
    protected DialogTopicShare topicShareDialog;

    @Override
    public void setTopMenuViewColor() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once here and shown by the login-guarded requests (like, favourite, deletes)
        // before they send.
        loadDialog = createLoadingDialog(R.string.loaddata);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed and its field cleared, so a later null check would build a
        // fresh dialog instead of reusing one tied to this activity.
        if (topicCommentEditDialog != null) {
            topicCommentEditDialog.dismiss();
            topicCommentEditDialog = null;
        }

        if (topicShareDialog != null) {
            topicShareDialog.dismiss();
            topicShareDialog = null;
        }

        if (topicOperateMoreDialog != null) {
            topicOperateMoreDialog.dismiss();
            topicOperateMoreDialog = null;
        }
    }

    /**
     * 获取帖子全部信息
     * @param topicId  帖子id
     * @param responseHandler 回调
     */
    protected void getTopicData(String topicId, Handler responseHandler) {
        // Uses only the passed id and never topicDetailVo, so it can run before the detail is
        // loaded; there is no login check, userId is whatever getInfo() holds.
        Map<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        params.put("userId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(WHAT_GET_TOPIC_DATA,
                responseHandler, "json", map2Json(params), "http://ws.appservice.example",
                YYGYContants.TB_ADVANCE_WS, METHOD_GET_TOPIC_DATA);
        pool.doRequest(pool);
    }

    /**
     * 添加游览记录
     */
    protected void addBrowseRecord(Handler responseHandler) {
        Map<String, Object> params = new HashMap<>();
        // Reads topicDetailVo, so call only after the topic detail has been set.
        params.put("topicId", topicDetailVo.getTopicId());
        params.put("userId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(WHAT_ADD_BROWSE_RECORD, responseHandler,
                "json", map2Json(params), "http://ws.appservice.example",
                YYGYContants.TB_ADVANCE_WS, METHOD_ADD_BROWSE_RECORD);
        pool.doRequest(pool);
    }

    /**
     * 点击操作：点赞and取消点赞
     *
     * @param type 操作类型
     */
    protected void clickGood(int type, Handler responseHandler) {
        // Without login it returns before showing the loading dialog or sending anything.
        if (!getIsLoginInfo()) {
            return;
        }
        loadDialog.show();

        Map<String, Object> params = new HashMap<>();
        // type chooses like versus unlike and is passed to the service unchanged.
        params.put("type", type);
        params.put("userId", getInfo().getUserId());
        params.put("topicId", topicDetailVo.getTopicId());

        WebServicePool pool = new WebServicePool(WHAT_CLICK_GOOD, responseHandler,
                "json", map2Json(params), "http://ws.appservice.example",
                YYGYContants.TB_WS, METHOD_CLICK_GOOD);
        pool.doRequest(pool);
    }

    /**
     * 收藏或取消收藏
     *
     * @param type 操作类型
     */
    protected void sendFav(int type, Handler responseHandler) {
        // Same login guard and loading dialog as clickGood, but addressed to the collection
        // operation under WHAT_CLICK_FAV.
        if (!getIsLoginInfo()) {
            return;
        }
        loadDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("userId", getInfo().getUserId());
        params.put("topicId", topicDetailVo.getTopicId());

        WebServicePool pool = new WebServicePool(WHAT_CLICK_FAV, responseHandler,
                "json", map2Json(params), "http://ws.appservice.example",
                YYGYContants.TB_WS, METHOD_CLICK_FAV);
        pool.doRequest(pool);
    }

    /**
     * 获取评论列表
     */
    protected void getCommentList(Handler responseHandler) {
        Map<String, Object> params = new HashMap<>();
        params.put("topicId", topicDetailVo.getTopicId());
        // Paging and sorting come from the shared fields, so a subclass sets order, viewType or
        // commentPage before calling; pageSize is inherited.
        params.put("type", viewType);
        params.put("order", order);
        params.put("currPage", commentPage);
        params.put("pageSize", pageSize);
        params.put("userId", getInfo().getUserId());
        // The same user id goes out under both userId and memberId, and appId carries the client
        // flag.
        params.put("memberId", getInfo().getUserId());

        params.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool pool = new WebServicePool(WHAT_GET_COMMENT_LIST, responseHandler,
                "json", map2Json(params), "http://ws.appservice.example",
                YYGYContants.TB_WS, METHOD_GET_COMMENT_LIST);
        pool.doRequest(pool);
    }

    /**
     * 删除评论
     */
    protected void delComment(String commentId, Handler responseHandler) {
        if (!getIsLoginInfo()) {
            return;
        }
        loadDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("commentId", commentId);
        params.put("userId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(WHAT_DELETE_COMMENT, responseHandler,
                "json", map2Json(params), "http://ws.appservice.example",
                YYGYContants.TB_WS, METHOD_DELETE_COMMENT);
        pool.doRequest(pool);
    }

    /**
     * Deletes a reply to a comment, keyed by replyId, with the same login guard and loading dialog
     * as delComment.
     */
    protected void delSonComment(String replyId, Handler responseHandler) {
        if (!getIsLoginInfo()) {
            return;
        }
        loadDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("replyId", replyId);
        params.put("userId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(WHAT_DELETE_REPLY, responseHandler,
                "json", map2Json(params), "http://ws.appservice.example",
                YYGYContants.TB_WS, METHOD_DELETE_REPLY);
        pool.doRequest(pool);
    }

    /**
     * 删除帖子
     */
    protected void delTopic(Handler responseHandler) {
        if (!getIsLoginInfo()) {
            return;
        }
        loadDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Deletes the currently loaded topic, so topicDetailVo must be set.
        params.put("topicId", topicDetailVo.getTopicId());
        params.put("userId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(WHAT_DELETE_TOPIC, responseHandler,
                "json", map2Json(params), "http://ws.appservice.example",
                YYGYContants.TB_WS, METHOD_DELETE_TOPIC);
        pool.doRequest(pool);
    }

    /**
     * 操作帖子
     *
     * @param type 操作类型
     */
    protected void operateTopic(String type, Handler responseHandler) {
        // Unlike the like, favourite and delete calls, there is no login check or loading dialog
        // here; type is a string passed straight through.
        Map<String, Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("topicId", topicDetailVo.getTopicId());
        params.put("type", type);
        WebServicePool pool = new WebServicePool(WHAT_OPERATE_TOPIC, responseHandler,
                "json", map2Json(params), "http://ws.appservice.example",
                YYGYContants.TB_WS, METHOD_OPERATE_TOPIC);
        pool.doRequest(pool);
    }

    /**
     * 操作贴子评论
     *
     * @param type 操作类型
     */
    protected void operateTopicComment(String type, String commentId, Handler responseHandler) {
        // Sends the topic and comment ids plus the user id under both memberId and userId.
        Map<String, Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("topicId", topicDetailVo.getTopicId());
        params.put("commentId", commentId);
        params.put("type", type);
        params.put("userId", getInfo().getUserId());

        WebServicePool pool = new WebServicePool(WHAT_OPERATE_TOPIC_COMMENT,
                responseHandler, "json", map2Json(params),
                "http://ws.appservice.example", YYGYContants.TB_WS,
                METHOD_OPERATE_TOPIC_COMMENT);
        pool.doRequest(pool);
    }

    /**
     * 跳转到图片浏览
     */
    protected void junp2Gallery(int position, String selectItemUrl,
            ArrayList<TCommentVo> commentVos) {
        // Flattens every image of every comment, in list order, into one URL list for the pager.
        ArrayList<String> urls = new ArrayList<String>();
        for (int i = 0; i < commentVos.size(); i++) {
            TCommentVo vo = commentVos.get(i);
            // A comment whose image list is null or empty adds nothing.
            if (vo.getImgUrlItem() != null && vo.getImgUrlItem().size() > 0) {
                for (int j = 0; j < vo.getImgUrlItem().size(); j++) {
                    ImgVo imgVo = vo.getImgUrlItem().get(j);
                    urls.add(imgVo.getImgUrl());
                    // The last URL equal to selectItemUrl wins, and if none matches the caller's
                    // position is kept. Example: comments with images [a, b] and [c], selecting c,
                    // gives position 2.
                    if (imgVo.getImgUrl().equals(selectItemUrl)) {
                        position = urls.size() - 1;
                    }
                }
            }

        }

        Intent it = new Intent(mContext, PhotoViewPagerActivity.class);
        it.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, urls);
        it.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
        startActivity(it);
    }

    /**
     * 弹出评论框
     */
    protected void showTopicCommentEditDialog(DialogTopicCommentEdit.OnSureListener listener) {
        if (!getIsLoginInfo()) {
            return;
        }
        // Built only on the first call, so the listener given then stays for the dialog's life and
        // listeners from later calls are ignored.
        if (topicCommentEditDialog == null) {
            topicCommentEditDialog = new DialogTopicCommentEdit(this, R.style.bottomDialogWithKeyBoard);
            topicCommentEditDialog.create();
            topicCommentEditDialog.setOnSureListener(listener);
        }

        // Shown for the current topic id on every call.
        topicCommentEditDialog.show(topicDetailVo.getTopicId());
    }

    /**
     * Called by the share dialog's sort action right after order flips, so the subclass can
     * refetch comments in the new order.
     */
    protected abstract void reloadCommentList();

    /**
     * 弹出分享对话框
     */
    protected void showTopicShareDialog() {
        // Created once; its callbacks read topicDetailVo and order when they fire, not when the
        // dialog was built.
        if (topicShareDialog == null) {
            topicShareDialog = new DialogTopicShare(this, R.style.bottomDialog,
                    new DialogTopicShare.OnEventListener() {
                        @Override
                        public void onCopy() {
                            topicShareDialog.cancel();
                            // Copies the title and share URL joined by a single space.
                            PublicUtil.copy2Clipboard(mContext, topicDetailVo.getTitle() + " "
                                    + topicDetailVo.getShareUrl());
                        }

                        @Override
                        public void onSort() {
                            // Flips 1 to 2 and 2 to 1, updates the dialog's sort indicator, closes
                            // it, then reloads the comments.
                            order = order == 1 ? 2 : 1;
                            topicShareDialog.setSortType(order);
                            topicShareDialog.cancel();
                            
                            reloadCommentList();
                        }

                        @Override
                        public void onReport() {
                            topicShareDialog.cancel();
                            // The dialog closes before the login check, so a logged-out user only
                            // sees it dismissed.
                            if (!getIsLoginInfo()) {
                                return;
                            }
                            // Only the id and title are copied into a TMainVo, which TEdit
                            // receives in report mode.
                            TMainVo topic = new TMainVo();
                            topic.setTopicId(topicDetailVo.getTopicId());
                            topic.setTitle(topicDetailVo.getTitle());
                            Intent it = new Intent(mContext, TEdit.class);
                            it.putExtra("operateType", TEdit.OPERATE_TYPE_REPORT);
                            it.putExtra("detail", topic);
                            startActivity(it);
                        }
                    });
        }
        topicShareDialog.show(topicDetailVo);
    }

    /**
     * 创建更多操作对话框
     */
    protected void createTopicOperateMoreDialog() {
        // Only builds the dialog and never shows it; after a logged-out call
        // topicOperateMoreDialog can still be null.
        if (!getIsLoginInfo()) {
            return;
        }
        if (topicOperateMoreDialog == null) {
            topicOperateMoreDialog = new DialogTopicOperateMore(mContext, R.style.bottomDialog);
            topicOperateMoreDialog.create();
        }
    }

    /**
     * 发送帖子详情广播
     */
    protected void sendTopicDetailBroadcast() {
        // Broadcasts the whole topicDetailVo under this action string for any registered receiver.
        Intent it = new Intent();
        it.setAction("cn.cyrenia.ckj10901777.tieba.topic.info");
        it.putExtra("topicDetail", topicDetailVo);
        sendBroadcast(it);
    }

    /**
     * 跳转到论坛详情
     */
    protected void toTiebaDetail() {
        // Opens the board that holds the current topic, keyed by its tiebaId.
        Intent it = new Intent(mContext, TiebaDetailAct.class);
        it.putExtra("tiebaId", topicDetailVo.getTiebaId());
        startActivity(it);
    }

    /**
     * 跳转到xmpp人员详情
     */
    protected void toXmppPersonDetail(String jid) {
        // Returns silently when the roster permission flag is 0, jid is null or there is no user
        // id.
        if (HQCHApplication.XMPP_HAVE_ROSTER_POWER == 0 || jid == null
                || getInfo().getUserId() == null) {
            return;
        }
        // The jid's text before the first underscore must equal the client flag; for example
        // "F_42" passes only if CLIENT_FLAG is "F", and a jid with no underscore is compared
        // whole.
        if (jid.split("_")[0].equals(HQCHApplication.CLIENT_FLAG)) {
            Intent it = new Intent(mContext, XfPersonDetail.class);
            it.putExtra("jid", jid);
            startActivity(it);
        } else {
            // On a mismatch only a line goes to standard output and no screen opens.
            System.out.println("数据不同，不允许点击查看");
        }
    }
    
}
