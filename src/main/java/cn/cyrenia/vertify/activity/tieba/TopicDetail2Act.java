/*
 * Shows one topic's detail screen: it loads the topic whose id arrives as the "topicId" intent
 * extra, then fills the top bar, the bottom like and favorite bar and a HeaderView that is added
 * as the list header, and then loads the comments into a PullDownListView4 one page at a time.
 * Every asynchronous result comes back to TopicDetailHandler, which dispatches on msg.what and
 * reads the response string from the "soresult" bundle entry. The calls must run in this order:
 * onCreate and init request the topic, a successful topic response runs fillTopicDetail, which
 * creates the header and commentAdapter, and only then does reloadCommentList fetch comments.
 * State shared across these steps includes topicDetailVo, commentList, commentPage, viewType and
 * the delete positions, which are inherited or declared here. The comment-type tabs exist twice,
 * once inside the header and once as a sticky bar, and switchViewType keeps the two copies styled
 * alike.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.tieba.ImgVo;
import cn.cyrenia.mcd.vo.tieba.TCommentVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.mcd.widget.TCellLinearLayout;
import cn.cyrenia.mcd.widget.DialogTopicOperateMore;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.adapter.TopicDetailGalleryAdapter;
import cn.cyrenia.vertify.adapter.TCommnetAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/***
 * 帖子详情2
 */
public class TopicDetail2Act extends TopicDetailBaseAct {

	/**
	 * This is the sticky copy of the comment-type tabs; the scroll listener in fillTopicDetail
	 * makes it visible once the header's own tab row has scrolled away.
	 */
	@BindView(R.id.rl_view_type)
	RelativeLayout rl_viewType;
	@BindView(R.id.tv_all_comment)
	TextView tv_allComment;
	@BindView(R.id.iv_all_comment)
	ImageView iv_allComment;
	@BindView(R.id.tv_only_landlord)
	TextView tv_onlyLandlord;
	@BindView(R.id.iv_only_landlord)
	ImageView iv_onlyLandlord;

	@BindView(R.id.iv_head)
	RemoteImageView iv_head;
	@BindView(R.id.tv_user_name)
	TextView tv_userName;
	@BindView(R.id.tv_browse_num)
	TextView tv_browseNum;

	@BindView(R.id.btn_back)
	Button btn_back;
	@BindView(R.id.btn_share)
	Button btn_share;

	/**
	 * This full-screen progress widget belongs to the topic request only; the header has a
	 * separate LoadDataProgress for the comment area.
	 */
	@BindView(R.id.wid_loaddata)
	LoadDataProgress loadData;

	@BindView(R.id.listview)
	PullDownListView4 listview;

	@BindView(R.id.ll_top)
	LinearLayout ll_top;
	@BindView(R.id.ll_bottom)
	LinearLayout ll_bottom;
	@BindView(R.id.iv_like)
	ImageView iv_like;
	@BindView(R.id.tv_like)
	TextView tv_like;
	@BindView(R.id.ll_comment)
	LinearLayout ll_comment;
	@BindView(R.id.iv_fav)
	ImageView iv_fav;
	@BindView(R.id.tv_fav)
	TextView tv_fav;
	@BindView(R.id.ll_like)
	LinearLayout ll_like;
	@BindView(R.id.ll_fav)
	LinearLayout ll_fav;

	/**
	 * Every request in this screen passes this handler, and init creates it before the first
	 * request is sent.
	 */
	private TopicDetailHandler messageHandler;// 接收异步返回
	/**
	 * This list is the adapter's backing list; it and commentAdapter are created in
	 * fillTopicDetail, so both are null until the topic has loaded.
	 */
	private ArrayList<TCommentVo> commentList;
	private TCommnetAdapter commentAdapter;

	private String topicId;// 主题id

	/**
	 * When this flag is 1, the topic-load branch of the handler returns before reloadCommentList,
	 * so no comments are fetched.
	 */
	private int loadFlag = 0;// 页面加载标志位，为1时不加载跟帖

	/**
	 * The header is created in fillTopicDetail, and reloadCommentList, onCommentListLoaded and the
	 * comment-list handler branch all dereference it, so none of them may run before the topic has
	 * loaded.
	 */
	private HeaderView header;

	/**
	 * 帖子详情头部视图
	 */
	class HeaderView extends LinearLayout {

		/**
		 * The header view holds the topic body (forum name, time, location, image pager, text)
		 * plus the in-list tab row and the comment placeholders; ButterKnife binds its fields
		 * separately from the activity's fields.
		 */
		@BindView(R.id.ll_tieba)
		LinearLayout ll_tieba;
		@BindView(R.id.tv_tieba_name)
		TextView tv_tiebaName;
		@BindView(R.id.tv_time)
		TextView tv_time;
		@BindView(R.id.iv_location)
		ImageView iv_location;
		@BindView(R.id.tv_location)
		TextView tv_location;
		@BindView(R.id.gv_pic_url)
		RecyclerView gv_picUrl;
		@BindView(R.id.ll_pic_mark)
		LinearLayout ll_picMark;
		@BindView(R.id.tv_content)
		TextView tv_content;

		@BindView(R.id.rl_view_type)
		RelativeLayout rl_viewType;
		@BindView(R.id.tv_all_comment)
		TextView tv_allComment;
		@BindView(R.id.iv_all_comment)
		ImageView iv_allComment;
		@BindView(R.id.tv_only_landlord)
		TextView tv_onlyLandlord;
		@BindView(R.id.iv_only_landlord)
		ImageView iv_onlyLandlord;
		@BindView(R.id.ll_not_like)
		LinearLayout ll_notLike;
		@BindView(R.id.fl_comment)
		FrameLayout fl_comment;
		@BindView(R.id.ll_empty)
		LinearLayout ll_empty;
		@BindView(R.id.wid_loaddata)
		LoadDataProgress loadData;


		private TopicDetailGalleryAdapter picAdapter;

		public HeaderView(Context context) {
			super(context);
			LayoutInflater.from(context).inflate(R.layout.t_topic_detail2_header, this);
			ButterKnife.bind(this);
			ll_tieba.setOnClickListener(this::onTiebaClick);
			tv_allComment.setOnClickListener(this::onAllCommentClick);
			tv_onlyLandlord.setOnClickListener(this::onOnlyLandlordClick);
			ll_notLike.setOnClickListener(this::onNotLikeClick);

			// This sizes the empty and loading placeholders so they fill the screen below the
			// status bar and the dip2px(142) band; for example, a 1920 screen height, a 72 status
			// bar and a 426 result from dip2px give a height of 1422.
			int height = YYGYContants.screenHeight - StatusBarUtil.getStatusBarHeight(mContext) - PublicUtil.dip2px(110 + 32);
			ll_empty.getLayoutParams().height = height;
			loadData.getLayoutParams().height = height;
		}

		private void onTiebaClick(View view) {
			toTiebaDetail();
		}

		private void onAllCommentClick(View view) {
			switchViewType(0);
		}

		private void onOnlyLandlordClick(View view) {
			switchViewType(1);
		}

		private void onNotLikeClick(View view) {
			showTopicMoreDialog();
		}

		public void bindTopic(TiebaTopicDetailVo topic) {
			if (topic.getImgUrlItem() != null && topic.getImgUrlItem().size() > 0) {
				gv_picUrl.setVisibility(View.VISIBLE);
				// The first image alone sets the pager height. With diff = height - width, a diff
				// above 1 (portrait) gives width/2*3 and a diff below -1 (landscape) gives
				// width/3*2, both in integer math. A width of 1080 gives 1620 or 720, and a diff
				// within ±1 keeps the 1080 square.
				int height = YYGYContants.screenWidth;
				ImgVo img = topic.getImgUrlItem().get(0);
				int diff = img.getHeight() - img.getWidth();
				if (diff > 1) {
					height = YYGYContants.screenWidth / 2 * 3;
				} else if (diff < -1) {
					height = YYGYContants.screenWidth / 3 * 2;
				}
				gv_picUrl.getLayoutParams().height = height;
				// The first bind builds the adapter, the page dots and the snap behaviour; a later
				// bind only swaps the adapter's item list and refreshes it.
				if (picAdapter == null) {
					picAdapter = new TopicDetailGalleryAdapter(mContext,
							topic.getImgUrlItem());
					gv_picUrl.setAdapter(picAdapter);

					// One 4dp rounded dot is made per image with 1dp side margins; dot 0 takes the
					// highlight color and the rest take gray.
					ll_picMark.removeAllViews();
					for (int i = 0; i < topic.getImgUrlItem().size(); i++) {
						View v = new View(mContext);
						ImgUtil.clipViewCornerByDp(v, PublicUtil.dip2px(4));
						FunctionPublic.setBackgroundColor(
								i == 0 ? HQCHApplication.PERSIONCENTER_TOP_COLOR
										: "cccccc", v);
						ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
								PublicUtil.dip2px(4), PublicUtil.dip2px(4));
						params.leftMargin = PublicUtil.dip2px(1);
						params.rightMargin = PublicUtil.dip2px(1);
						v.setLayoutParams(params);
						ll_picMark.addView(v);
					}

					// PagerSnapHelper makes the pager settle on one image at a time. When
					// scrolling goes idle, the dot whose index matches the snapped item's adapter
					// position is recolored to the highlight.
					PagerSnapHelper snapHelper = new PagerSnapHelper();
					snapHelper.attachToRecyclerView(gv_picUrl);
					gv_picUrl.addOnScrollListener(new RecyclerView.OnScrollListener() {
						@Override
						public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
							if (newState == RecyclerView.SCROLL_STATE_IDLE) {
								View v = snapHelper.findSnapView(recyclerView.getLayoutManager());
								// findSnapView can return null, for instance when no child is laid
								// out, and then the dots are left unchanged.
								if (v == null) {
									return;
								}
								int position = recyclerView.getLayoutManager().getPosition(v);
								for (int i = 0; i < ll_picMark.getChildCount(); i++) {
									FunctionPublic.setBackgroundColor(
											i == position ? HQCHApplication.PERSIONCENTER_TOP_COLOR
													: "cccccc", ll_picMark.getChildAt(i));
								}
							}
						}
					});
				} else {
					picAdapter.setItemList(topic.getImgUrlItem());
					picAdapter.notifyDataSetChanged();
				}
			} else {
				gv_picUrl.setVisibility(View.GONE);
				// With no images, both the pager and its dot row are hidden.
				ll_picMark.setVisibility(GONE);
			}
			// Carriage returns become newlines before span formatting, so getContent must not be
			// null here.
			tv_content.setText(TBaseParam.getSpanStr(mContext, topic
					.getContent().replace("\r", "\n"), Color.GRAY));
			tv_tiebaName.setText(topic.getTiebaName());
			tv_time.setText(topic.getSubTime());
			iv_location.setVisibility(StringUtil.isNotNull(topic
					.getAddrInfo()) ? View.VISIBLE : View.GONE);
			tv_location.setVisibility(StringUtil.isNotNull(topic
					.getAddrInfo()) ? View.VISIBLE : View.GONE);
			tv_location.setText(topic.getAddrInfo());

			// The "not like" entry is hidden on the viewer's own topic; this compares user ids
			// with equals, so the topic's user id must not be null.
			ll_notLike.setVisibility(topic.getUserId().equals(getInfo().getUserId()) ? GONE : VISIBLE);
		}

		/**
		 * This applies the same bold, 14dp and visible-indicator styling that switchViewType
		 * applies to the sticky tabs, keyed on the inherited viewType.
		 */
		public void refreshViewTypeTabs() {
			if (viewType != 1) {
				tv_allComment.setTextColor(FunctionPublic.convertColor("333333"));
				tv_allComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				tv_allComment.setTypeface(null, Typeface.BOLD);
				iv_allComment.setVisibility(VISIBLE);

				tv_onlyLandlord.setTextColor(FunctionPublic.convertColor("545454"));
				tv_onlyLandlord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
				tv_onlyLandlord.setTypeface(null, Typeface.NORMAL);
				iv_onlyLandlord.setVisibility(GONE);
			} else {
				tv_onlyLandlord.setTextColor(FunctionPublic.convertColor("333333"));
				tv_onlyLandlord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				tv_onlyLandlord.setTypeface(null, Typeface.BOLD);
				iv_onlyLandlord.setVisibility(VISIBLE);

				tv_allComment.setTextColor(FunctionPublic.convertColor("545454"));
				tv_allComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
				tv_allComment.setTypeface(null, Typeface.NORMAL);
				iv_allComment.setVisibility(GONE);
			}
		}

		/**
		 * Both loading states hide the empty view, so showEmpty must be called after setLoading
		 * for the empty view to stay visible.
		 */
		public void setLoading(boolean isLoading) {
			loadData.setVisibility(isLoading ? VISIBLE : GONE);
			ll_empty.setVisibility(GONE);
		}

		public void showEmpty() {
			loadData.setVisibility(GONE);
			ll_empty.setVisibility(VISIBLE);
		}

		/**
		 * The error state's retry action reruns the activity's reloadCommentList, which resets the
		 * list to page 1.
		 */
		public void showLoadError() {
			ll_empty.setVisibility(GONE);
			loadData.showError(R.string.loadfail, true, false, "255");
			loadData.setInterfaceRef((this::reloadComments));
		}

		private void reloadComments() {
			reloadCommentList();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_topic_detail2);
		ButterKnife.bind(this);
		Intent it = getIntent();
		// If the extra is missing, topicId is null and is passed on unchanged to getTopicData and
		// the adapter.
		topicId = it.getStringExtra("topicId");

		init();
	}

	private void init() {
		setTopMenuViewColor();

		messageHandler = new TopicDetailHandler();

		btn_back.setOnClickListener(this::onBackClick);
		btn_share.setOnClickListener(this::onShareClick);

		tv_allComment.setOnClickListener(this::onAllCommentClick);
		tv_onlyLandlord.setOnClickListener(this::onOnlyLandlordClick);

		ll_like.setOnClickListener(this::onLikeClick);
		ll_fav.setOnClickListener(this::onFavClick);
		// Both bars stay hidden until fillTopicDetail has a topic, because their click handlers
		// read topicDetailVo.
		ll_top.setVisibility(View.GONE);
		ll_bottom.setVisibility(View.GONE);
		ll_comment.setOnClickListener(this::onCommentClick);

		listview.setHeaderDividersEnabled(false);
		listview.setFooterDividersEnabled(false);
		// Passing a null pull-down listener turns off pull-to-refresh; only the footer load, which
		// fetches the next comment page, is wired up.
		listview.setonRefreshListener(null, false);
		listview.setonFootRefreshListener(this::loadMoreComments);

		loadData.show();
		getTopicData(topicId, messageHandler);
	}

	private void onBackClick(View view) {
		this.finish();
	}

	private void onShareClick(View view) {
		showTopicShareDialog();
	}

	private void onAllCommentClick(View view) {
		switchViewType(0);
	}

	private void onOnlyLandlordClick(View view) {
		switchViewType(1);
	}

	/**
	 * This sends the opposite of the current like state, for example isGood 1 sends 0. The handler
	 * then takes the resulting state from the server's goodState field.
	 */
	private void onLikeClick(View view) {
		clickGood(topicDetailVo.getIsGood() == 1 ? 0 : 1, messageHandler);
	}

	/**
	 * This sends the opposite of the current favorite state; the WHAT_CLICK_FAV branch flips the
	 * local state again once the server succeeds.
	 */
	private void onFavClick(View view) {
		sendFav(topicDetailVo.getIsCollect() == 1 ? 0 : 1, messageHandler);
	}

	private void onCommentClick(View view) {
		showTopicCommentEditDialog(this::onCommentAdded);
	}

	/**
	 * The local comment count is raised by one before the list reloads from page 1, which picks up
	 * the new comment.
	 */
	private void onCommentAdded() {
		topicDetailVo.setCommentNum(topicDetailVo.getCommentNum() + 1);
		reloadCommentList();
	}

	private void loadMoreComments() {
		getCommentList(messageHandler);
	}

	/**
	 * This runs on every successful topic response and adds a new header each time; the adapter
	 * and its listeners are set up only on the first run.
	 */
	private void fillTopicDetail() {
		ll_top.setVisibility(View.VISIBLE);

		iv_head.setImageUrlRound(topicDetailVo.getHeadUrl(), 1);
		tv_userName.setText(topicDetailVo.getUserName());
		// The shown browse count adds one for the current view; for example, a server value of 99
		// is formatted as 100.
		tv_browseNum.setText(StringUtil.formatNumberByTieba(
				topicDetailVo.getBrowseNum() + 1, "0"));

		ll_bottom.setVisibility(View.VISIBLE);
		iv_like.setBackgroundResource(topicDetailVo.getIsGood() == 1 ? R.drawable.icon_liked3
				: R.drawable.icon_like3);
		tv_like.setText(StringUtil.formatNumberByTieba(
				topicDetailVo.getGoodNum(), "点赞"));

		iv_fav.setBackgroundResource(topicDetailVo.getIsCollect() == 1 ? R.drawable.icon_fav_checked2
				: R.drawable.icon_fav_gray2);
		tv_fav.setText(StringUtil.formatNumberByTieba(
				topicDetailVo.getCollectNum(), "收藏"));
		loadData.hidden();

		header = new HeaderView(mContext);
		header.bindTopic(topicDetailVo);
		listview.addHeaderView(header, null, false);

		// The adapter receives the topic author's id and the viewer's id along with the shield
		// flag, so it can mark comments relative to both.
		if (commentAdapter == null) {
			commentList = new ArrayList<>();
			commentAdapter = new TCommnetAdapter(mContext,
					commentList, topicId, topicDetailVo.getUserId(), getInfo()
					.getUserId(), topicDetailVo.getIsShowShieldBlack());
			listview.setAdapter(commentAdapter);
			listview.setOnListViewScroll(new PullDownListView4.OnListViewScroll() {
				@Override
				public void onSrollChange(int scrollY) {
					// Once the first visible list position is past 1, the sticky tabs always show.
					// Otherwise they appear when the absolute scroll reaches the header height
					// minus 50dp; for example, a 1500 header and a 150 result give 1350.
					int firstIdx = listview.getFirstVisiblePosition();
					if (firstIdx > 1) {
						rl_viewType.setVisibility(View.VISIBLE);
					} else {
						scrollY = Math.abs(scrollY);
						rl_viewType.setVisibility(scrollY < header.getHeight() - PublicUtil.dip2px(50) ? View.INVISIBLE
								: View.VISIBLE);
					}
				}

			});
			commentAdapter.setOnDeleteListener(new TCommnetAdapter.OnDeleteListener() {
				@Override
				public void onDelete(String commentId, String sonCommentId,
									 int delPosition, int delSonPosition, boolean isSon) {
					// The positions are stored before the request because the delete branches of
					// the handler remove items by these indexes only after the server succeeds.
					if (!isSon) {// 删除主评论
						TopicDetail2Act.this.delPosition = delPosition;
						delComment(commentId, messageHandler);
					} else {
						TopicDetail2Act.this.delPosition = delPosition;
						TopicDetail2Act.this.delSonPosition = delSonPosition;
						delSonComment(sonCommentId, messageHandler);
					}
				}

				@Override
				public void onClickHead(int position) {
					// Position indexes commentList directly, so it must match the adapter's data
					// index.
					toXmppPersonDetail(commentList.get(position).getJid());
				}
			});

			commentAdapter
					.setOnPicClickListener(new TCommnetAdapter.OnPicClickListener() {

						@Override
						public void onPicClick(String url) {
							// This opens the gallery at index 0 with the clicked url and the full
							// comment list.
							junp2Gallery(0, url, commentList);
						}
					});

			commentAdapter.setOnMoreBtnClickListener(new TCommnetAdapter.OnMoreBtnClickListener() {
				@Override
				public void onMoreBtnClick(TCommentVo comment, int position) {
					// Delete is offered only on the viewer's own comments and shield only on other
					// users' comments; reply is always offered.
					createTopicOperateMoreDialog();
					topicOperateMoreDialog.enableDelete(comment.getUserId().equals(getInfo().getUserId()));
					topicOperateMoreDialog.enableReply(true);
					topicOperateMoreDialog.enableShield(!comment.getUserId().equals(getInfo().getUserId()));
					topicOperateMoreDialog.show(new DialogTopicOperateMore.OnMenuClickListener() {
						@Override
						public void onDelete() {
							TopicDetail2Act.this.delPosition = position;
							delComment(comment.getCommentId(), messageHandler);
						}

						@Override
						public void onReply() {
							// Reply opens TCommentList with the comment as "detail", the topic id,
							// the topic author's id and replayType 0.
							Intent intent = new Intent(mContext, TCommentList.class);
							intent.putExtra("detail", comment);
							intent.putExtra("topicId", topicId);
							intent.putExtra("topicUserId", topicDetailVo.getUserId());
							intent.putExtra("replayType", 0);
							startActivity(intent);
						}

						@Override
						public void onShield(int result) {
							operateTopicComment(String.valueOf(result), comment.getCommentId(), messageHandler);
						}
					});
				}
			});
		}
	}

	/**
	 * This resets paging: it clears the list, shows the header loader, sets commentPage to 1 and
	 * requests that page. It relies on header and commentAdapter already existing.
	 */
	@Override
	protected void reloadCommentList() {
		header.setLoading(true);
		commentList.clear();
		commentAdapter.notifyDataSetChanged();
		commentPage = 1;
		getCommentList(messageHandler);
	}

	/**
	 * The page counter advances only when a non-empty page arrives, so an empty reply keeps the
	 * same page for the next footer load; for example, a page 1 with 20 items moves the counter to
	 * 2.
	 */
	private void onCommentListLoaded(ArrayList<TCommentVo> list) {
		if (commentPage == 1)
			commentList.clear();
		if (list != null && list.size() > 0) {
			commentList.addAll(list);
			commentPage++;
		}

		commentAdapter.notifyDataSetChanged();

		if (commentList.size() == 0) {
			header.showEmpty();
		}

		if (commentList != null && commentList.size() > 0) {
			// The footer receives the total reported by the first loaded comment and the number
			// loaded so far; with no comments, both values are 0.
			listview.onFootNodata(commentList.get(0).getCount(), commentList.size());
		} else {
			listview.onFootNodata(0, 0);
		}
	}

	/**
	 * Selecting the active tab does nothing. Otherwise both tab rows are restyled, and the list
	 * reloads from page 1 with the new viewType already set.
	 */
	private void switchViewType(int type) {
		if (viewType == type) {
			return;
		}
		viewType = type;
		if (type != 1) {
			tv_allComment.setTextColor(FunctionPublic.convertColor("333333"));
			tv_allComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			tv_allComment.setTypeface(null, Typeface.BOLD);
			iv_allComment.setVisibility(View.VISIBLE);

			tv_onlyLandlord.setTextColor(FunctionPublic.convertColor("545454"));
			tv_onlyLandlord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			tv_onlyLandlord.setTypeface(null, Typeface.NORMAL);
			iv_onlyLandlord.setVisibility(View.GONE);
		} else {
			tv_onlyLandlord.setTextColor(FunctionPublic.convertColor("333333"));
			tv_onlyLandlord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			tv_onlyLandlord.setTypeface(null, Typeface.BOLD);
			iv_onlyLandlord.setVisibility(View.VISIBLE);

			tv_allComment.setTextColor(FunctionPublic.convertColor("545454"));
			tv_allComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			tv_allComment.setTypeface(null, Typeface.NORMAL);
			iv_allComment.setVisibility(View.GONE);
		}
		header.refreshViewTypeTabs();
		reloadCommentList();
	}

	/**
	 * On the topic itself, only shielding is enabled, so the delete and reply callbacks are left
	 * empty.
	 */
	private void showTopicMoreDialog() {
		createTopicOperateMoreDialog();
		topicOperateMoreDialog.enableDelete(false);
		topicOperateMoreDialog.enableReply(false);
		topicOperateMoreDialog.enableShield(true);
		topicOperateMoreDialog.show(new DialogTopicOperateMore.OnMenuClickListener() {
			@Override
			public void onShield(int result) {
				operateTopic(String.valueOf(result), messageHandler);
			}

			@Override
			public void onDelete() {

			}

			@Override
			public void onReply() {

			}
		});
	}

	// 接收异步消息的内部类
	class TopicDetailHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every branch reads the response from the "soresult" entry of the message data, even
			// branches that do not use it.
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case WHAT_GET_TOPIC_DATA:// 加载帖子数据
					// A failed topic load shows the retry error only while commentAdapter is still
					// null, that is, before any topic has loaded successfully.
					if (!checkResult(result, null)) {
						if (commentAdapter == null) {
							loadData.showError(R.string.loadfail, true, false,
									"255");
							loadData.setInterfaceRef(new IReloadDataProgress() {
								@Override
								public void reloadData() {
									loadData.show();
									getTopicData(topicId, messageHandler);
								}
							});
						}
						return;
					}

					topicDetailVo = JsonParserBuy.parseJson2Vo(result,
							TiebaTopicDetailVo.class);
					// A response that does not parse into a topic shows a toast and closes the
					// screen.
					if (topicDetailVo == null) {
						initToast(R.string.notopic, Toast.LENGTH_SHORT);
						TopicDetail2Act.this.finish();
						return;
					}
					// The id from the intent is stamped onto the parsed topic before any view or
					// later request uses it.
					topicDetailVo.setTopicId(topicId);
					fillTopicDetail();

					// 添加浏览过的记录
					addBrowseRecord(messageHandler);
					commentPage = 1;
					// Paging is reset before this check, so a later reload still starts from page
					// 1.
					if (loadFlag == 1) {
						return;
					}
					reloadCommentList();
					break;
				case WHAT_GET_COMMENT_LIST:// 加载跟帖列表
					// Both refresh indicators are stopped before the result check, so a failed
					// request does not leave a spinner running.
					listview.onFootRefreshComplete();
					listview.onHeadRefreshComplete();
					if (!checkResult(result, null)) {
						// Only a first-page failure replaces the comment area with the error view;
						// a failure on a later page just ends the footer load.
						if (commentPage == 1) {
							header.showLoadError();
						}
						return;
					}

					header.setLoading(false);

					ArrayList<TCommentVo> subList = JsonParserDyn
							.parseJson2List(
									result,
									new TypeToken<ArrayList<TCommentVo>>() {
									}.getType());
					onCommentListLoaded(subList);
					break;
				case WHAT_CLICK_GOOD:// 点赞
					loadDialog.dismiss();
					if (!checkResult(result, "操作失败", null)) {
						return;
					}

					// The new like state comes from the server and the count moves by one in that
					// direction; for example, goodNum 10 with goodState 1 becomes 11, and with 0
					// becomes 9.
					int flag = JsonParserDyn.parseJsonByNodeNameAsInt(result,
							"goodState");
					topicDetailVo.setIsGood(flag);
					topicDetailVo.setGoodNum(topicDetailVo.getGoodNum()
							+ (flag == 1 ? 1 : -1));
					iv_like.setBackgroundResource(flag == 1 ? R.drawable.icon_liked3
							: R.drawable.icon_like3);
					tv_like.setText(StringUtil.formatNumberByTieba(
							topicDetailVo.getGoodNum(), "点赞"));
					sendTopicDetailBroadcast();
					break;
				case WHAT_CLICK_FAV:// 收藏
					loadDialog.dismiss();
					if (!checkResult(result, "操作失败", null)) {
						return;
					}

					// The favorite state is flipped from its local value rather than read from the
					// response, so it depends on the local state matching the server.
					int collFlag = topicDetailVo.getIsCollect() == 1 ? 0 : 1;
					topicDetailVo.setIsCollect(collFlag);
					topicDetailVo.setCollectNum(topicDetailVo.getCollectNum()
							+ (collFlag == 1 ? 1 : -1));
					iv_fav.setBackgroundResource(collFlag == 1 ? R.drawable.icon_fav_checked2
							: R.drawable.icon_fav_gray2);
					tv_fav.setText(StringUtil.formatNumberByTieba(
							topicDetailVo.getCollectNum(), "收藏"));
					break;
				case WHAT_DELETE_COMMENT:// 删除主评论
					loadDialog.dismiss();
					if (!checkResult(result, "删除失败", "删除成功")) {
						return;
					}

					// delPosition was stored by the adapter's delete callback or by the menu's
					// delete action before the request was sent.
					commentList.remove(delPosition);
					commentAdapter.notifyDataSetChanged();
					break;
				case WHAT_DELETE_REPLY:// 删除子评论
					loadDialog.dismiss();
					if (!checkResult(result, "删除失败", "删除成功")) {
						return;
					}

					// The child comment is removed only when the parent's child list is non-empty,
					// and the removal uses the stored delSonPosition.
					if (commentList.get(delPosition).getSonItem() != null
							&& commentList.get(delPosition).getSonItem().size() > 0) {
						commentList.get(delPosition).getSonItem()
								.remove(delSonPosition);
						commentAdapter.notifyDataSetChanged();
					}
					break;
				case WHAT_DELETE_TOPIC:// 删除主题
					loadDialog.dismiss();
					if (!checkResult(result, "删除帖子失败", "删除帖子成功")) {
						return;
					}

					// Deleting or shielding the topic closes the screen with RESULT_OK, while
					// shielding a comment only reloads the list.
					setResult(RESULT_OK);
					TopicDetail2Act.this.finish();
					break;
				case WHAT_OPERATE_TOPIC:// 帖子屏蔽
					if (!checkResult(result, "操作失败")) {
						return;
					}
					setResult(RESULT_OK);
					TopicDetail2Act.this.finish();
					break;
				case WHAT_OPERATE_TOPIC_COMMENT:// 评论屏蔽
					if (!checkResult(result, "操作失败")) {
						return;
					}
					reloadCommentList();
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful album or camera results are forwarded, and they go to the comment edit
		// dialog so it can attach the picked image.
		if (resultCode == RESULT_OK) {
			if (requestCode == TCellLinearLayout.REQUEST_ALBUM || requestCode == TCellLinearLayout.REQUEST_CAMERA) {
				topicCommentEditDialog.onActivityResult(requestCode, data);
			}
		}
	}

	/**
	 * This override is left empty, so the setTopMenuViewColor call in init has no effect on this
	 * screen.
	 */
	@Override
	public void setTopMenuViewColor() {

	}
}
