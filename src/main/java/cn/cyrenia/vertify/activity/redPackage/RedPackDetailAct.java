/*
 * Shows one red packet either as a live detail page with comments or as a local preview before
 * publishing, chosen by the showType intent extra. In preview mode the header is filled from the
 * passed publish info and picked image paths with no network request; in detail mode onCreate
 * sends the detail request, and each reply reaches ResultHandler with the request code as
 * msg.what. Detail reply 1 fills the header through showDetail and then asks for comment page
 * pageIndex, whose reply 2 merges rows into commentList through showComments and the shared
 * adapter. Taps in onClick, the adapter callbacks and the dialogs send further requests (comment
 * 3, reward 4, like 5, delete 6, pin 7, link lookup 9), and their replies update detailVo,
 * commentList or the paging state. For a showType other than 1 or 2, message 8 runs a five-second
 * countdown that hides the back button and holds back the back key until it ends.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.PushSchemaUtil;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.LinkVo;
import cn.cyrenia.mcd.vo.redpack.RedPackDetailVo;
import cn.cyrenia.mcd.vo.redpack.RedPackDetialCommentVo;
import cn.cyrenia.mcd.vo.redpack.RedPackPublishInfoVo;
import cn.cyrenia.mcd.vo.redpack.RedPackUserGetVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RedPackGetPackPersonCell;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.person.PersonInfo;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackDetailCommentActAdapter;
import cn.cyrenia.vertify.activity.redPackage.dialog.OnYesOrNoClickListener;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackDetailMoreDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackTwoButtonTipDialog;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 红包详情页
 */
public class RedPackDetailAct extends AppBaseAct implements OnClickListener{
	//红包显示类型，显示详情/预览
	public static int REDPACK_DETAIL_SHOWTYPE_PUBLISH = 1;
	/**
	 * Preview mode: onCreate builds the page from the intent's publish info and picked paths and
	 * sends no request. Any showType other than 1 or 2 (the extra defaults to 0) is loaded as a
	 * detail page but gets the back-button countdown.
	 */
	public static int REDPACK_DETAIL_SHOWTYPE_UNPUBLISH = 2;
	
	/**
	 * Full-page loading widget; shown before the first detail request and switched to a retryable
	 * error view when the detail or comment request fails.
	 */
	@BindView(R.id.wid_loaddata)
	LoadDataProgress load;				// 加载
	
	@BindView(R.id.redpack_detail_ll_root)
	LinearLayout ll_root;
	
	/**
	 * Holds the inflated redpack_detail_top header above the comment rows; its scroll callback
	 * switches the title and its footer callback loads the next comment page.
	 */
	@BindView(R.id.redpack_detail_list)
	PullDownListView4 list;				//列表
	
	@BindView(R.id.redpack_tv_comment_cancel)
	TextView tv_comment_cancel;					//评论区取消
	
	@BindView(R.id.redpack_detail_tv_comment)
	TextView tv_comment;					//评论发送按钮
	
	@BindView(R.id.redpack_detail_ll_comment)
	LinearLayout ll_comment;						//评论区
	
	/**
	 * Its text is what the send button posts; the reply callback clears it and sets the hint to
	 * the replied user's name.
	 */
	@BindView(R.id.redpack_detail_et_comment)
	EditText et_comment;						//评论输入框
	
	@BindView(R.id.redpack_detail_ll_commenttip)
	LinearLayout ll_comment_tip;					//评论提示区
	
	@BindView(R.id.redpack_detail_card_commenttip)
	CardView card_comment_tip;  //评论提示卡片
	
	/**
	 * Made visible behind the open comment input and set back to INVISIBLE when the input closes.
	 */
	@BindView(R.id.redpack_detail_view_bg)
	View view_comment_bg;						//评论区背景
	
	/****特权用户****/
	@BindView(R.id.redpack_detail_cardView_topUserInfo)
	CardView cardView_topUserInfo;//特权用户，顶部信息
	
	/**
	 * Compact publisher card that appears after scrolling; it gets the same head data as the
	 * header's head widget, and the name colour depends on the VIP flag.
	 */
	@BindView(R.id.redpack_detal_img_head)
	RedPackMemberHeadWidget redpack_detal_img_head; 
	
	@BindView(R.id.redpack_tv_name)
	TextView redpack_tv_name;
	
	@BindView(R.id.redpack_tv_sign)
	TextView redpack_tv_sign;
	
	/*****顶部菜单******/
	@BindView(R.id.t_topmenu_rel)
	RelativeLayout t_topmenu_rel;				//顶部
	@BindView(R.id.t_topmenu_btn_left)
	Button t_topmenu_btn_left;				//返回
	@BindView(R.id.t_topmenu_tv_title)
	TextView t_topmenu_tv_title;					//标题
	/**
	 * Shows the remaining countdown seconds in place of the back button while the countdown runs.
	 */
	@BindView(R.id.t_topmenu_tv_left)
	TextView t_topmenu_tv_time;					//倒计时
	
	/**
	 * Receives every web-service reply, keyed by the request code as msg.what, and also carries
	 * the countdown ticks as message 8.
	 */
	private ResultHandler handler;								//处理类
	private String redPackId;										//红包Id
	/**
	 * Id of the comment being answered; set by the adapter's reply callback, sent by submitComment
	 * and reset to "" after a successful post. It starts as null, which submitComment sends for a
	 * top-level comment.
	 */
	private String replyCommentId;
	private View commentNumLine;									//评论上边line
	private FrameLayout topFrame;
	/**
	 * Backing list shared with the adapter; cleared when a page-1 reply arrives and appended page
	 * by page. selectedIndex points into it.
	 */
	private ArrayList<RedPackDetialCommentVo> commentList = new ArrayList<RedPackDetialCommentVo>();			//列表数据
	private RedPackDetailCommentActAdapter commentAdapter;						//列表adapter
	/**
	 * Next comment page to request. showComments raises it only when a page brings rows, and
	 * posting, deleting or pinning reset it to 1 so the next reply replaces the list.
	 */
	private int pageIndex = 1;												//当前页
	/**
	 * Seconds counted by message 8, from 0 up to maxCountdown; onBackPressed lets a page whose
	 * showType is not 1 or 2 close only once it reaches 5.
	 */
	private int countdown;													//倒计时
	private final int maxCountdown = 5;
	/**
	 * Scroll positions above 100 show the compact user card and the amount in the title; positions
	 * from 0 to 100 keep the card hidden.
	 */
	private int scrollThreshold = 100;                                      //Scroll超过这个值，才显示顶部UserInfo
	private int scrollY = 0;                                             		//ListView滚动的高度
	
	/**
	 * Sum of the header frame height and the claimers strip height, each added once when measured;
	 * the auto-scroll subtracts 44dp before scrolling by it.
	 */
	private int scrollOffset;														//自动滚动的偏移高度
	/**
	 * Screen width minus 30dp (15dp padding on each side); addImageRow splits it into square
	 * tiles.
	 */
	private int imageAreaWidth;                                             //imageGrid区域宽度
	
	/**
	 * Server total from the reply's "count" node; shown in the comment label and handed to the
	 * list footer with the loaded row count.
	 */
	private int commentCount;
	private int showType;                                             		//展示类型
	private int imageMargin;
	private TextView tvMoneyFlag,tvPrice,tvTip,tvContent,tvMore,tvStore,tvCommentNum,tvEarnMoney,tvCoinCount,tvSpace,tvGetList,tvGetListCount;
	private View lineView;
	private LinearLayout layoutNoRedPack,layoutImages,layoutGetList,layoutMore;
	private LinearLayout layoutEarnMoney,layoutAddWx,layoutCoin,layoutWxShare,layoutCircleFriend,layoutEmpty,layoutGetPackList;
	private RelativeLayout relMoney;
	/**
	 * Parsed from the detail reply, or built in showPreview with only link title, link URL and
	 * WeChat number so the earn-money and add-WeChat handlers still find data.
	 */
	private RedPackDetailVo detailVo;  //详情返回值
	private RedPackPublishInfoVo publishInfo; //预览界面接收的实体类
	private ArrayList<String> selectPaths;
	/**
	 * Tile edge of the most recently built 2- or 3-wide image row.
	 */
	private int imageSize;
	private RedPackTwoButtonTipDialog copyWxDialog,openLinkDialog;
	private RedPackDetailMoreDialog moreDialog;
	/**
	 * Position of the comment the last like, reply or more action was on; the like, pin and delete
	 * replies act on that row, so it must still match commentList when they arrive.
	 */
	private int selectedIndex;
	/**
	 * Set before a like, pin or delete request and cleared in reply cases 5, 6 and 7, so further
	 * taps in between send nothing.
	 */
	private boolean isProcessing = false;//设置顶置或者删除点赞中
	/**
	 * Binds views before initViews uses them, then reads the red packet id and showType from the
	 * intent. Preview mode closes when no publish info is passed; detail mode closes without an
	 * id, otherwise shows the loader and sends request 1, whose reply fills the page.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redpack_detail);
		ButterKnife.bind(this);
		mContext = this;
		// Has to run before either mode is drawn: it inflates the header, looks up its views and
		// adds it to the list, and showPreview and showDetail write into those views.
		initViews();
		
		redPackId = getIntent().getStringExtra("currentOpenRedPackId");
		showType = getIntent().getIntExtra("showType", 0);
		System.out.println(">>>>showType>>>"+showType);
		if(showType==REDPACK_DETAIL_SHOWTYPE_UNPUBLISH){  //预览界面
			// The casts expect the sender to have put an ArrayList of path strings and a
			// RedPackPublishInfoVo under these keys.
			selectPaths = (ArrayList<String>) getIntent().getSerializableExtra("mSelectPath");
			publishInfo = (RedPackPublishInfoVo) getIntent().getSerializableExtra("publishInfoVo");
			
			if(publishInfo!=null){
				showPreview(publishInfo,selectPaths);
			}else{
				finish();
			}
		}else{  //详情界面
			if (StringUtil.isNull(redPackId)) { 	//没有传红包Id
				finish();
				return;
			}
			load.show();
			requestDetail(1);
		}
		
	}
		
	/**
	 * 初始化页面内容及变量
	 */
	private void initViews() {
		// The handler and loading dialog are created here, before any request can be sent or any
		// dialog shown.
		handler = new ResultHandler();
		loadDialog = createLoadingDialog(R.string.loaddata);
		
		setTopMenuViewColor();
	
		// Example: if dip2px turns 30dp into 90px on a 1080px-wide screen, the grid gets 990px;
		// 7dp would likewise be 21px of gap.
		imageAreaWidth = YYGYContants.screenWidth - PublicUtil.dip2px(mContext, 30);//内边距15
		imageMargin = PublicUtil.dip2px(mContext, 7);
		
		
		// Hidden until the list scrolls past scrollThreshold.
		cardView_topUserInfo.setVisibility(View.GONE);
		tv_comment.setOnClickListener(this);
		ll_comment_tip.setOnClickListener(this);
		view_comment_bg.setOnClickListener(this);
		tv_comment_cancel.setOnClickListener(this);
		
		
		// Inflated without a parent and then added as a list header, so the detail card, images
		// and claimers scroll together with the comments.
		View view = getLayoutInflater().inflate(R.layout.redpack_detail_top, null);
		topFrame = (FrameLayout) view.findViewById(R.id.redpack_detail_fra_top);
	    layoutGetList = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_getlist);
		layoutMapRoot = (LinearLayout) view.findViewById(R.id.redpack_map_rel_root);
        /**********顶部卡整体控件**************/
		headWidget = (RedPackMemberHeadWidget) view.findViewById(R.id.redpack_detail_top_img_head);
		tvTopName = (TextView) view.findViewById(R.id.redpack_detail_top_tv_name);
		
		tvPrice = (TextView) view.findViewById(R.id.redpack_detail_tv_price);
		cardTipTop = (CardView) view.findViewById(R.id.redpack_detail_cardView_tip_top);
		tvTip = (TextView) view.findViewById(R.id.redpack_detail_tv_tip);
		
		layoutGetPackList = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_getPackList);  //动态添加领取人
		tvGetList = (TextView) view.findViewById(R.id.redpack_detail_tv_getList);
		tvGetListCount = (TextView) view.findViewById(R.id.redpack_detail_tv_getList_count);
		relMoney = (RelativeLayout) view.findViewById(R.id.redpack_detail_rel_money);
		layoutNoRedPack = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_noredpack);
		layoutNoRedPack.setVisibility(View.GONE);
		tvMore = (TextView) view.findViewById(R.id.redpack_detail_tv_more);
		
		layoutImages = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_img);
		tvContent = (TextView) view.findViewById(R.id.redpack_detail_tv_content);
		tvCommentNum = (TextView) view.findViewById(R.id.redpack_detail_tv_commentNum);
		commentNumLine = view.findViewById(R.id.redpack_detail_tv_commentNum_line);
		tvCoinCount = (TextView) view.findViewById(R.id.redpack_detail_tv_coin_count);
		
		layoutEarnMoney = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_earnMoney);
		tvEarnMoney = (TextView) view.findViewById(R.id.redpack_detail_tv_earnMoney);
		layoutAddWx = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_addWx);
		layoutCoin = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_coin);
		layoutWxShare = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_wxShare);
		layoutCircleFriend = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_circleFriend);
		layoutEmpty = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_null);
		layoutEmpty.setVisibility(View.GONE);
		tvSpace = (TextView) view.findViewById(R.id.redpack_detail_ll_space);
		layoutMore = (LinearLayout) view.findViewById(R.id.redpack_detail_ll_more);
		tvMoneyFlag = (TextView) view.findViewById(R.id.redpack_detail_tv_moneyflag);
		tvStore = (TextView) view.findViewById(R.id.redpack_detail_tv_store);
		lineView = view.findViewById(R.id.redpack_detail_tv_line);
		
		layoutEarnMoney.setOnClickListener(this);
		layoutAddWx.setOnClickListener(this);
		layoutCoin.setOnClickListener(this);
		layoutWxShare.setOnClickListener(this);
		layoutCircleFriend.setOnClickListener(this);
		
		tvGetList.setOnClickListener(this);
		tvMore.setOnClickListener(this);
		
		t_topmenu_btn_left.setOnClickListener(this);
		tvMore.setOnClickListener(this);
		
		// The header goes in before any adapter is set; showPreview and initCommentAdapter set the
		// adapter later.
		list.addHeaderView(view);
		list.setOnListViewScroll(new PullDownListView4.OnListViewScroll() {
			@Override
			public void onSrollChange(int scrollY1) {
				// Preview pages keep the title set by showPreview. Example: scrollY 60 hides the
				// card and shows the detail title; 150 shows the card and, when the amount is
				// non-empty, a title like "8.88元".
				if(showType != REDPACK_DETAIL_SHOWTYPE_UNPUBLISH){
					scrollY = scrollY1;
					if (scrollY <= 0) { //scrollY<=0 标题显示详情
						cardView_topUserInfo.setVisibility(View.GONE);
						t_topmenu_tv_title.setText("红包详情");
					}else if (scrollY > 0 && scrollY <= scrollThreshold) {//scrollY <= scrollThreshold时 标题显示详情
						cardView_topUserInfo.setVisibility(View.GONE);
						t_topmenu_tv_title.setText("红包详情");
				    }else{//scrollY > scrollThreshold时 标题显示红包金额
				    	cardView_topUserInfo.setVisibility(View.VISIBLE);
						if(detailVo!=null && StringUtil.isNotNull(detailVo.getRedPackMoney()))
							t_topmenu_tv_title.setText(detailVo.getRedPackMoney() + "元");
						else
							t_topmenu_tv_title.setText("红包详情");
					}
				}
			}
		});
		//底部加载更多评论
		list.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			@Override
			public void onFootRefresh() {
				// Requests the page held in pageIndex; reply 2 appends it through showComments.
				requestCommentList(2);
			}
		});

	}
	
	/**
	 * Header views assigned in initViews: the publisher name, the card asking the user to submit
	 * info, and the header head widget.
	 */
	TextView tvTopName;
	CardView cardTipTop;
	RedPackMemberHeadWidget headWidget;
	LinearLayout layoutMapRoot;
	/**
	 * Lays out up to nine pictures in layoutImages as rows of 2 or 3, or one full-width picture;
	 * each call gives start index, count, gap and top margin, and only rows after the first get
	 * the gap as top margin. Example: 5 pictures make a 2-row of items 0–1 then a 3-row of 2–4; 7
	 * make 2+2+3. Null, empty or more than nine adds nothing.
	 */
	private void addImageGrid(ArrayList<String> urls) {
		
		if(urls == null) return;
		
		if(urls == null) return;
		
		switch (urls.size()) {
			case 1:
				addImageRow(urls, 0, 1, imageMargin, 0);
				break;
			case 2:
				addImageRow(urls, 0, 2, imageMargin, 0);
				break;
			case 3:
				addImageRow(urls, 0, 3, imageMargin, 0);
				break;
			case 4:
				addImageRow(urls, 0, 2, imageMargin, 0);
				addImageRow(urls, 2, 2, imageMargin, imageMargin);
				break;
			case 5:
				addImageRow(urls, 0, 2, imageMargin, 0);
				addImageRow(urls, 2, 3, imageMargin, imageMargin);
				break;
			case 6:
				addImageRow(urls, 0, 3, imageMargin, 0);
				addImageRow(urls, 3, 3, imageMargin, imageMargin);
				break;
			case 7:
				addImageRow(urls, 0, 2, imageMargin, 0);
				addImageRow(urls, 2, 2, imageMargin, imageMargin);
				addImageRow(urls, 4, 3, imageMargin, imageMargin);
				break;
			case 8:
				addImageRow(urls, 0, 2, imageMargin, 0);
				addImageRow(urls, 2, 3, imageMargin, imageMargin);
				addImageRow(urls, 5, 3, imageMargin, imageMargin);
				break;
			case 9:
				addImageRow(urls, 0, 3, imageMargin, 0);
				addImageRow(urls, 3, 3, imageMargin, imageMargin);
				addImageRow(urls, 6, 3, imageMargin, imageMargin);
				break;

			default:
				break;
		}
		
	}
	
	/**
	 * 添加一行图像
	 * 
	 * @param urls
	 * @param startIndex
	 * @param num
	 * @param margin
	 * @param Topmargin
	 */
	private void addImageRow(final ArrayList<String> urls, int startIndex , int num , int margin , int Topmargin) {
		
		// num 1 keeps the image full width at its own aspect through adjustViewBounds, with no top
		// margin; num 2 or 3 makes square tiles of (imageAreaWidth - margin) / num with margin
		// left of every tile after the first. Example: 990px and 21px give (990-21)/2 = 484px or
		// (990-21)/3 = 323px. Other num values add nothing; startIndex + num - 1 must be a valid
		// index of urls.
		LayoutParams itemLayoutParams;
		LinearLayout rowLayout;
		final RemoteImageView imageView;
		
		if(num == 1){
			rowLayout = createImageRowLayout(0);
			itemLayoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT );
			imageView = createImageView(urls.get(startIndex),startIndex);
			imageView.setAdjustViewBounds(true);
			rowLayout.addView(imageView, itemLayoutParams);
		}else if(num == 2){
			rowLayout = createImageRowLayout(Topmargin);
			imageSize = (imageAreaWidth - margin) / 2;
			itemLayoutParams = new LayoutParams(imageSize, imageSize);
			rowLayout.addView(createImageView(urls.get(startIndex),startIndex), itemLayoutParams);
			itemLayoutParams = new LayoutParams(imageSize, imageSize);
			itemLayoutParams.leftMargin = margin;
			rowLayout.addView(createImageView(urls.get(startIndex + 1),startIndex + 1), itemLayoutParams);
		}else if(num == 3){
			rowLayout = createImageRowLayout(Topmargin);
			imageSize = (imageAreaWidth - margin) / 3;
			itemLayoutParams = new LayoutParams(imageSize, imageSize);
			rowLayout.addView(createImageView(urls.get(startIndex),startIndex), itemLayoutParams);
			itemLayoutParams = new LayoutParams(imageSize, imageSize);
			itemLayoutParams.leftMargin = margin;
			rowLayout.addView(createImageView(urls.get(startIndex + 1),startIndex + 1), itemLayoutParams);
			itemLayoutParams = new LayoutParams(imageSize, imageSize);
			itemLayoutParams.leftMargin = margin;
			rowLayout.addView(createImageView(urls.get(startIndex + 2),startIndex + 2), itemLayoutParams);
		}
		
		
	}
	
	/**
	 * 创建图片行对象
	 * 
	 * @param topmargin
	 *            行距上边
	 * @return 行对象
	 */
	private LinearLayout createImageRowLayout(int topmargin) {
		// The row is attached to layoutImages before it holds any tile; callers then add tiles to
		// the returned row, so rows stack in call order.
		LayoutParams rowLayoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		LinearLayout rowLayout = new LinearLayout(mContext);
		rowLayoutParams.topMargin = topmargin;
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		layoutImages.addView(rowLayout, rowLayoutParams);
		return rowLayout;
	}
	
	/**
	 * 创建图片墙的图像对象，点击查看大图
	 * @return 图像对象
	 */
	private RemoteImageView createImageView(String pic, final int startIndex) {
		RemoteImageView imageView = new RemoteImageView(mContext);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Paths starting with "http" load from the network; any other path, such as a picked local
		// file in preview, loads from a file.
		if(pic.startsWith("http")) imageView.setImageUrl(pic);
		else imageView.setImageWithFile(pic);
		
        imageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it_web = new Intent(mContext, PhotoViewPagerActivity.class);
				// The photo viewer gets the full list from detailVo, or for a preview the picked
				// paths, and startIndex is this image's position in that list, so the viewer opens
				// on the tapped picture.
				it_web.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, showType == REDPACK_DETAIL_SHOWTYPE_UNPUBLISH ? selectPaths : detailVo.getRedPackImgUrls());
				it_web.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, startIndex);
				startActivity(it_web);
				
			}
		});
		
		return imageView;
	}
	
	
	/**
	 * 更改顶部颜色
	 */
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
		FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
		
		// The bar height becomes 44dp plus the status bar height, since the bar's layout height is
		// overwritten here.
		int heightStatusBar = StatusBarUtils.getStatusBarHeight(this);
		t_topmenu_rel.getLayoutParams().height = PublicUtil.dip2px(this, 44) + heightStatusBar;
		
	}
	
	/**
	 * 获取网址跳转信息
	 * 
	 * @param requestCode
	 * @param url
	 */
	private void requestUrlJumpInfo(int requestCode,String url) {
		// The url arrives already URL-encoded from the earn-money tap; the reply comes back as
		// requestCode (9 there). Unlike the other requests this one uses the SOFTWARE_WS service
		// constant instead of WS_REDPACK.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getUserId_2());
		paramsMap.put("url", url);
		WebServicePool webServicePool = new WebServicePool(requestCode, handler, "json",PublicUtil.map2Json(paramsMap),"http://ws.service.example",YYGYContants.SOFTWARE_WS, RedPackContants.METHOD_GETURLJUMPINFO);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 请求详情
	 */
	private void requestDetail(int requestCode) {
		// Sent as code 1 from onCreate and from the error view's reload; the reply is parsed into
		// detailVo.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getUserId_2());
		paramsMap.put("redPackId", redPackId);
		WebServicePool webServicePool = new WebServicePool(requestCode, handler, "json",PublicUtil.map2Json(paramsMap),"http://ws.service.example",RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKDETAIL);
		webServicePool.doRequest(webServicePool);
	}
	
	
	/**
	 * 提交打赏
	 */
	private void submitGratuity(int requestCode) {
		// Sent as code 4 after the loading dialog is shown; case 4 dismisses the dialog and bumps
		// the reward count.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getUserId_2());
		paramsMap.put("redPackId", redPackId);
		WebServicePool webServicePool = new WebServicePool(requestCode, handler, "json",PublicUtil.map2Json(paramsMap),"http://ws.service.example",RedPackContants.WS_REDPACK, RedPackContants.METHOD_SUBMITREDPACKGRATUITY);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 点赞 置顶 删除
	 *
	 * @param requestCode
     */
	private void updateCommentStatus(int requestCode,String commentId,String type){
		// type "3" is sent for like (code 5), "2" for delete (code 6) and "1" for pin (code 7);
		// callers set isProcessing first and the handler clears it.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getUserId_2());
		paramsMap.put("redPackId", redPackId);
		paramsMap.put("commentId", commentId);
		paramsMap.put("type", type);
		WebServicePool webServicePool = new WebServicePool(requestCode, handler, "json",PublicUtil.map2Json(paramsMap),"http://ws.service.example",RedPackContants.WS_REDPACK, RedPackContants.METHOD_UPDATEREDPACKCOMMENTSTATUS);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 获取评论列表
	 */
	private void requestCommentList(int requestCode) {
		// pageIndex is read when the request is built, so callers wanting the first page reset it
		// to 1 before calling.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getUserId_2());
		paramsMap.put("redPackId", redPackId);
		paramsMap.put("currPage", pageIndex);
		WebServicePool webServicePool = new WebServicePool(requestCode, handler, "json",PublicUtil.map2Json(paramsMap),"http://ws.service.example",RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKCOMMENTLIST);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 提交评论
	 */
	private void submitComment(int requestCode,String replyId,String content) {
		// replyId is the comment being answered, or null or "" for a top-level comment.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getUserId_2());
		paramsMap.put("redPackId", redPackId);
		paramsMap.put("replyCommentId", replyId);
		paramsMap.put("commentContent", content);
		WebServicePool webServicePool = new WebServicePool(requestCode, handler, "json",PublicUtil.map2Json(paramsMap),"http://ws.service.example",RedPackContants.WS_REDPACK, RedPackContants.METHOD_SUBMITREDPACKCOMMENT);
		webServicePool.doRequest(webServicePool);
	}
	
	private void showComments(ArrayList<RedPackDetialCommentVo> comments) {
		// Page 1 replaces the list, later pages append, and pageIndex advances only when rows
		// arrived, so an empty page is asked for again next time. Example: count 25 and 10 rows on
		// page 1 leave 10 rows, pageIndex 2, and footer values (25, 10).
		tvCommentNum.setText("评论("+commentCount+")");
		if (pageIndex == 1) {
			commentList.clear();
		}
		if (comments != null && comments.size() > 0) {
			commentList.addAll(comments);
			pageIndex ++;
		}
		initCommentAdapter();
		refreshCommentFooter();
	}
	
	private void refreshCommentFooter() {
		// The empty view shows only when no comment is loaded; the footer gets the server total
		// and loaded size, or (0, 0) when empty.
		if (commentList.size() == 0) {
			layoutEmpty.setVisibility(View.VISIBLE);
		}else {
			layoutEmpty.setVisibility(View.GONE);
		}
	
		if (commentList != null && commentList.size() > 0) {
			list.onFootNodata(commentCount, commentList.size());
		}else {
			list.onFootNodata(0, 0);
		}
	}
	
	/*
	预览界面
	*/
	private void showPreview(RedPackPublishInfoVo pubinfoVo, ArrayList<String> imgurls){
		// Only the link and WeChat fields are copied; amount, detail text, share URL and member id
		// stay unset in preview.
		detailVo = new RedPackDetailVo();
		
		detailVo.setLinkTitle(pubinfoVo.getLinkTitle());
		detailVo.setLinkUrl(pubinfoVo.getLinkUrl());
		detailVo.setWxNumber(pubinfoVo.getWxNumber());
		
		// commentAdapter is normally still null here, so the list shows just the header, and the
		// footer is told there is nothing more to load.
		list.setAdapter(commentAdapter);
		list.onFootNodata(0, 0);
		
		layoutEmpty.setVisibility(View.GONE);
			
		headWidget.setData(pubinfoVo.getUserHeadUrl(),pubinfoVo.getIsRedPackVip());
		
		tvTopName.setText(pubinfoVo.getUserName());
		
		redpack_detal_img_head.setData(pubinfoVo.getUserHeadUrl(),pubinfoVo.getIsRedPackVip());
		// VIP flag "1" gives the name the redpack_FF5620 colour; any other value gives
		// redpack_333333.
		if("1".equals( pubinfoVo.getIsRedPackVip())){
		 redpack_tv_name.setTextColor(getResources().getColor(R.color.redpack_FF5620));
		}else{
		 redpack_tv_name.setTextColor(getResources().getColor(R.color.redpack_333333));
		}
		redpack_tv_name.setText(pubinfoVo.getUserName());
		redpack_tv_sign.setText("");
		//赚金额
		if(StringUtil.isNotNull(pubinfoVo.getLinkUrl())){
			layoutEarnMoney.setVisibility(View.VISIBLE);
			// The title replaces the row's text only when non-empty, so the layout's own text
			// stays otherwise.
			if(StringUtil.isNotNull(pubinfoVo.getLinkTitle())){
				tvEarnMoney.setText(pubinfoVo.getLinkTitle());
			}
		 }else{
			 layoutEarnMoney.setVisibility(View.GONE);
	        }
		//加微信
		if(StringUtil.isNotNull(pubinfoVo.getWxNumber())){
			layoutAddWx.setVisibility(View.VISIBLE);
		}else{
			layoutAddWx.setVisibility(View.GONE);
		}
		//控制间距布局显示隐藏
		if(StringUtil.isNull(pubinfoVo.getLinkUrl())||StringUtil.isNull(pubinfoVo.getWxNumber())){
			 // The spacer shows only when both the earn-money row and the add-WeChat row are
			 // visible.
			 tvSpace.setVisibility(View.GONE);
		 }else{
			 tvSpace.setVisibility(View.VISIBLE);
	        }
		
		// In preview the amount slot holds the preview label at 18sp instead of a sum.
		tvPrice.setText("红包预览");
		tvPrice.setTextSize(18F);
		t_topmenu_tv_title.setText("红包预览");
		
		cardTipTop.setVisibility(View.GONE);
		
		tvTip.setVisibility(View.GONE);
		
		tvContent.setText(pubinfoVo.getContent());
		
		t_topmenu_btn_left.setVisibility(View.VISIBLE);
		t_topmenu_tv_time.setVisibility(View.INVISIBLE);
		
		/******不显示的信息******/
		layoutMore.setVisibility(View.INVISIBLE);
		
		tvMoneyFlag.setVisibility(View.INVISIBLE);
		
		tvStore.setVisibility(View.GONE);
		
		lineView.setVisibility(View.INVISIBLE);
		tvCommentNum.setVisibility(View.GONE);
		commentNumLine.setVisibility(View.GONE);
		
		layoutGetList.setVisibility(View.GONE);
		card_comment_tip.setVisibility(View.GONE);  //底部评论提示
		// Preview images are local paths, so createImageView loads them from file and the viewer
		// gets selectPaths.
		addImageGrid(imgurls);
		
	}
	/**
	 * 显示详情
	 */
	private void showDetail() {
		if (detailVo != null) {
			initCommentAdapter();
			// Get status "1" shows the amount block, "5" hides both the amount and the no-packet
			// notice, and any other value shows the notice.
			if("1".equals(detailVo.getRedPackGetStatus())){
			relMoney.setVisibility(View.VISIBLE);
			layoutNoRedPack.setVisibility(View.GONE);
			}else if ("5".equals(detailVo.getRedPackGetStatus())){
			relMoney.setVisibility(View.GONE);
			layoutNoRedPack.setVisibility(View.GONE);
			}else{
			relMoney.setVisibility(View.GONE);
			layoutNoRedPack.setVisibility(View.VISIBLE);
			}
			// showType 1 shows the back button at once; any other value hides it, shows the timer
			// and sends the first countdown tick one second later.
			if(showType == 1){
				t_topmenu_btn_left.setVisibility(View.VISIBLE);
				t_topmenu_tv_time.setVisibility(View.INVISIBLE);
			}else{
				t_topmenu_btn_left.setVisibility(View.INVISIBLE);
				t_topmenu_tv_time.setVisibility(View.VISIBLE);
				handler.sendEmptyMessageDelayed(8, 1000);
			}
			headWidget.setData(detailVo.getUserHeadUrl(),detailVo.getIsRedPackVip());
			
			tvTopName.setText(detailVo.getUserName());
			
			redpack_detal_img_head.setData(detailVo.getUserHeadUrl(),detailVo.getIsRedPackVip());
			if("1".equals( detailVo.getIsRedPackVip())){
			 redpack_tv_name.setTextColor(getResources().getColor(R.color.redpack_FF5620));
			}else{
			 redpack_tv_name.setTextColor(getResources().getColor(R.color.redpack_333333));
			}
			redpack_tv_name.setText(detailVo.getUserName());
			redpack_tv_sign.setText("");
			//赚金额
			if(StringUtil.isNotNull(detailVo.getLinkUrl())){
				layoutEarnMoney.setVisibility(View.VISIBLE);
				if(StringUtil.isNotNull(detailVo.getLinkTitle())){
					tvEarnMoney.setText(detailVo.getLinkTitle());
				}
			 }else{
				 layoutEarnMoney.setVisibility(View.GONE);
		        }
			//加微信
			if(StringUtil.isNotNull(detailVo.getWxNumber())){
				layoutAddWx.setVisibility(View.VISIBLE);
			}else{
				layoutAddWx.setVisibility(View.GONE);
			}
			//控制间距布局显示隐藏
			if(StringUtil.isNull(detailVo.getLinkUrl())||StringUtil.isNull(detailVo.getWxNumber())){
				 tvSpace.setVisibility(View.GONE);
			 }else{
				 tvSpace.setVisibility(View.VISIBLE);
		        }
			
			tvPrice.setText(detailVo.getRedPackMoney());

			if ("1".equals(detailVo.getNeedSubmitUserInfo())) { // 需要用户提交信息才可领取
				cardTipTop.setVisibility(View.VISIBLE);
				tvTip.setVisibility(View.VISIBLE);
				// The listener is attached only when user info is required; onClick then opens
				// PersonInfo if the user is logged in.
				cardTipTop.setOnClickListener(this);
			}else {
				cardTipTop.setVisibility(View.GONE);
				tvTip.setVisibility(View.GONE);
			}
			
			// The detail text is stored URL-encoded; if decoding throws for any reason the content
			// view keeps its previous text.
			try {
				tvContent.setText(URLDecoder.decode(detailVo.getRedPackDetail(),"utf-8"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			showRewardCount();
			
			showGetList();
		}
	}
	
	/**
	 * 显示评论适配器
	 */
	private void initCommentAdapter() {
		// isMyRedPack is fixed when the adapter is first made and is true when the publisher's
		// member id equals the current user's; later calls only notify the adapter.
		boolean isMyRedPack = detailVo != null && detailVo.getMemberId().equals(getUserId_2());
		if (commentAdapter == null) {
			commentAdapter = new RedPackDetailCommentActAdapter(RedPackDetailAct.this, commentList,isMyRedPack);
			commentAdapter.setOnRedPackCommentAdapterClick(new RedPackDetailCommentActAdapter.OnRedPackCommentAdapterClick() {
				@Override
				public void onReplayClick(int position) {
					//回复该评论
					replyCommentId = commentList.get(position).getCommentId();
					selectedIndex = position;
					//清空一次评论框内容
					et_comment.setText("");
					//设置提示语
					et_comment.setHint("回复:"+commentList.get(position).getUserName());
					showCommentInput();
					
				}
				@Override
				public void onClickGoodClick(int position) {
					// Ignored while a like, pin or delete is pending; the like flag and count
					// change locally only after case 5 confirms.
					if(!isProcessing){
						isProcessing = true;
						selectedIndex = position;
						updateCommentStatus(5,commentList.get(position).getCommentId(),"3");
					}
				}

				@Override
				public void onMoreClick(int position) {
					selectedIndex = position;
					// Only the publisher gets the dialog, opened with hasDelete false, hasTop
					// true, hasReport true and the comment's isTop; others' taps do nothing.
					if(getUserId_2().equals(detailVo.getMemberId())){
					//显示置顶/删除弹窗
					showMoreDialog(false,true,true,commentList.get(position).getIsTop());
					}
				}
			});
			// Set once; later changes go through notifyDataSetChanged because commentList stays
			// the same instance.
			list.setAdapter(commentAdapter);
		}else {
			commentAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 如果有打赏次数需要显示
	 */
	private void showRewardCount() {
		// Example: a count of 3 shows "+3"; 0 or less hides the label.
		if (detailVo.getTotalRewardCount() > 0) {
			tvCoinCount.setVisibility(View.VISIBLE);
			tvCoinCount.setText("+" + detailVo.getTotalRewardCount());
		}else {
			tvCoinCount.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 领取列表人员
	 */
	private void showGetList() {
		// Each claimer cell is one sixth of the content width (screen minus 30dp); with no
		// claimers the count reads zero and the strip and divider are hidden.
		if (detailVo.getUserGetList() != null && detailVo.getUserGetList().size() > 0) {
			
			//人数靠左显示  每个占1/6
			int imgSize = (YYGYContants.screenWidth - PublicUtil.dip2px(mContext, 30)) / 6;
			for (int i = 0; i < detailVo.getUserGetList().size(); i++) {
				RedPackGetPackPersonCell item = new RedPackGetPackPersonCell(RedPackDetailAct.this, detailVo.getUserGetList().get(i));
				LayoutParams layoutParams = new LayoutParams(imgSize, LayoutParams.FILL_PARENT);
				layoutGetPackList.addView(item, layoutParams);
			}
			
		}else {
			tvGetListCount.setText("已领取(0)");
			layoutGetList.setVisibility(View.GONE);
			lineView.setVisibility(View.INVISIBLE);
		} 
		
		// 页面所有的控件显示后，滑动处理
		topFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// 获取到高度之后移除监听，避免再遍历
				topFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				
				scrollOffset += topFrame.getHeight();
				//非发布类型时，延时自动滚动
				if (showType != 1) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							scrollOffset -= PublicUtil.dip2px(mContext, 44);
							list.smoothScrollBy(scrollOffset, 1500);
						}
					}, 1000);
				}
			}
		});
		
		layoutGetList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// 获取到高度之后移除监听，避免再遍历
				layoutGetList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				
				scrollOffset += layoutGetList.getHeight();
			}
		});
		
		//图片墙的处理
		addImageGrid(detailVo.getRedPackImgUrls());
	}
	
	@Override
	public void onClick(View v) {
		// Views are told apart by id; ids without a case here do nothing.
		switch (v.getId()) {
		case R.id.redpack_detail_ll_circleFriend: //朋友圈
			shareToWeiXin(true);
			break;
		case R.id.redpack_detail_ll_wxShare: //微信好友
			shareToWeiXin(false);
			break;
		case R.id.redpack_detail_tv_more:
			showMoreDialog(true,false,false,0);
			break;
		case R.id.redpack_tv_comment_cancel: //隐藏评论输入
			hideCommentInput();
			break;
		case R.id.redpack_detail_ll_commenttip: //显示评论输入
			showCommentInput();
			break;
		case R.id.redpack_detail_tv_comment: //发送评论
			// The loading dialog stays up until reply 3 dismisses it.
			if (StringUtil.isNotNull(et_comment.getText().toString())) {
				loadDialog.show();
				submitComment(3,replyCommentId,et_comment.getText().toString());
			}else {
				initToast("请填写评论");
			}
			break;
		case R.id.t_topmenu_btn_left:
			finish();
			break;
		case R.id.redpack_detail_ll_coin: //打赏
			// The dialog stays until reply 4 dismisses it.
			loadDialog.show();
			submitGratuity(4);
			break;
		case R.id.redpack_detail_cardView_tip_top: //提交信息领取
			// Opens PersonInfo only when getIsLoginInfo returns true.
			if (getIsLoginInfo()) {
				Intent intent = new Intent(mContext,PersonInfo.class);
				startActivity(intent);
			}
			break;
		case R.id.redpack_detail_tv_getList:         //进入领取列表页面
			Intent intent = new Intent(this, RedPackGetPackListAct.class);
			intent.putExtra("currentOpenRedPackId", redPackId);
			// Passes the red packet id and the loaded detail object to the claimers page.
			intent.putExtra("redPackDetailVo", detailVo);
			startActivity(intent);
			break;
		case R.id.redpack_detail_ll_earnMoney: //赚金额
			// The link is URL-encoded before sending; reply 9 decides whether to jump in-app or
			// ask before opening it.
			if(StringUtil.isNotNull(detailVo.getLinkUrl())){
				try {
					loadDialog.show();
					requestUrlJumpInfo(9,URLEncoder.encode(detailVo.getLinkUrl(), "utf-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			break;
		case R.id.redpack_detail_ll_addWx: //加微信
			// Confirming the dialog copies the publisher's WeChat number.
			showCopyWxDialog();
			break;
			default:
				break;
		}
	}
	
	
	
	/******分享到微信******/
	private void shareToWeiXin(boolean toCircleOfFriend) {
		// Shares only when detail is loaded, the main activity exists and a WeChat app id is set;
		// otherwise a toast reports the missing share info. The text is the decoded detail (empty
		// if decoding fails), the icon is the first picture or null, and toCircleOfFriend picks
		// moments over a single friend.
		if(detailVo!=null&&HQCHApplication.mainActivity!=null&&Main.clientBaseVo!=null&&StringUtil.isNotNull(Main.clientBaseVo.getWeixinAppID())){
			String content ="";
			try {
			  content = URLDecoder.decode(detailVo.getRedPackDetail(),"utf-8");
			} catch (Exception e) {
				e.printStackTrace();
		    }
			String iconUrl =null;
			if(detailVo.getRedPackImgUrls() != null && detailVo.getRedPackImgUrls().size()>0 ? true:false){
				iconUrl = detailVo.getRedPackImgUrls().get(0);
			};
			String appId = Main.clientBaseVo.getWeixinAppID();
			
			//实例化分享工具
			WeiXinShareUtil weixin = new WeiXinShareUtil(RedPackDetailAct.this,appId);
			weixin.sendWeiXinImgText(content, "",iconUrl, detailVo.getShareUrl(), toCircleOfFriend,"0");
		}else{
			initToast("分享信息未设置");
		}
		
	}

	//显示评论区
	private void showCommentInput() {
		// Swaps the tip bar for the input area and dim background, then focuses the field and
		// raises the keyboard; hideCommentInput undoes each step.
		ll_comment.setVisibility(View.VISIBLE);
		view_comment_bg.setVisibility(View.VISIBLE);
		ll_comment_tip.setVisibility(View.GONE);
		//获取焦点
		et_comment.requestFocus();
		//调出键盘
		showKeyboard(et_comment);
	}
	//隐藏评论区
	private void hideCommentInput() {
		ll_comment.setVisibility(View.GONE);
		view_comment_bg.setVisibility(View.INVISIBLE);
		ll_comment_tip.setVisibility(View.VISIBLE);
		hideKeyboard(et_comment);
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes an open comment input. Otherwise showType 1 or 2 closes at once, while
		// any other showType ignores back until countdown reaches maxCountdown.
		if (ll_comment.getVisibility() == View.VISIBLE) {
			hideCommentInput();
		}else {
			if (countdown >= maxCountdown || (showType == REDPACK_DETAIL_SHOWTYPE_PUBLISH||showType == REDPACK_DETAIL_SHOWTYPE_UNPUBLISH)) {
				finish();
			}
		}
	}
	
	
	/**
	 * 显示复制微信弹窗
	 */
	private void showCopyWxDialog() {
		// A new dialog is built on each tap; confirming copies detailVo's WeChat number to the
		// clipboard, and the message adds the app name as the note to give.
		copyWxDialog = new RedPackTwoButtonTipDialog(this, R.style.loading_dialog);
		copyWxDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
			
			@Override
			public void onYesClick() {
				PublicUtil.copy2Clipboard(mContext, detailVo.getWxNumber());
				copyWxDialog.dismiss();
			}
			
			@Override
			public void onNoClick() {
				copyWxDialog.dismiss();
			}
		});
		copyWxDialog.show();
		copyWxDialog.setTitle("添加发布者微信");
		copyWxDialog.setMessage("添加发布者微信:"+detailVo.getWxNumber()+",\n 备注:"+getResources().getString(com.umeng.umzid.R.string.app_name));
		copyWxDialog.setSureTxt("复制微信号");
	}
	
	/**
	 * 显示是否打开网址提示框
	 */
	private void showOpenLinkDialog() {
		// Shown by reply 9 when the link has no jump type; confirming opens the link with its
		// title in PublicWebView.
		openLinkDialog = new RedPackTwoButtonTipDialog(this, R.style.loading_dialog);
		openLinkDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
			
			@Override
			public void onYesClick() {
				Intent intent = new Intent(mContext,PublicWebView.class);
				intent.putExtra("title", detailVo.getLinkTitle());
				intent.putExtra("urlStr", detailVo.getLinkUrl());
				startActivity(intent);
				openLinkDialog.dismiss();
			}
			
			@Override
			public void onNoClick() {
				openLinkDialog.dismiss();
			}
		});
		
		openLinkDialog.show();
		openLinkDialog.setTitle("在浏览器中打开");
		openLinkDialog.setMessage(detailVo.getLinkUrl());
		openLinkDialog.setSureTxt("打开");
	}
	
	
	/***********显示dialog**********/
	private void showMoreDialog(boolean hasDelete,boolean hasTop,boolean hasReport,int istop) {
		
		// Pin and delete act on selectedIndex only when no status request is pending and the index
		// is still inside commentList; the dialog closes either way. Report opens the report page
		// for this red packet.
		moreDialog = new RedPackDetailMoreDialog(this, R.style.loading_dialog);
		moreDialog.setOnButtonClickListener(new RedPackDetailMoreDialog.OnButtonClickListener() {
			
			@Override
			public void onTopClick() {
				if (!isProcessing) {
					// Example: with 3 comments, index 2 passes since 3-1 >= 2, while index 3 is
					// skipped.
					if((commentList.size()-1)>=selectedIndex){
						isProcessing = true;
						updateCommentStatus(7,commentList.get(selectedIndex).getCommentId(),"1");
					}
				}
				moreDialog.dismiss();
			}
			
			@Override
			public void onReportClick() {
				Intent intent = new Intent(RedPackDetailAct.this, RedPackReportAct.class);
				intent.putExtra("currentOpenRedPackId", redPackId);
				startActivity(intent);
				moreDialog.dismiss();
			}
			
			@Override
			public void onDeleteClick() {
				if (!isProcessing) {
					
					if((commentList.size()-1)>=selectedIndex){
						isProcessing = true;
						 updateCommentStatus(6,commentList.get(selectedIndex).getCommentId(),"2");
					}
				}
				moreDialog.dismiss();
			}
		});
		moreDialog.show();
		moreDialog.showView(hasDelete,hasTop,hasReport,istop);
	}
	
	
	
	/**
	 * 显示评论的toast
	 */
	private void showResultToast(String result,String point) {
		// Custom toast centred on screen, showing the result text and the point value prefixed
		// with "+".
		View view = getLayoutInflater().inflate(R.layout.redpack_toast, null);
		TextView tvResult = (TextView) view.findViewById(R.id.redpack_map_commenttip_tv_result);
		TextView tvPoint = (TextView) view.findViewById(R.id.redpack_map_commenttip_tv_point);
		
		tvResult.setText(result);
		tvPoint.setText("+" + point);
		
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(view);
		toast.show();
	}
	
	// 调起键盘
	private void showKeyboard(EditText editText) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, 0);// 显示键盘
	}
	
	// 隐藏键盘
	private boolean hideKeyboard(EditText editText) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}
	
	/**
	 * Built with the no-argument constructor in initViews on the main thread, so replies and
	 * countdown ticks run on that thread. The reply text is read from the "soresult" bundle entry.
	 */
	class ResultHandler extends Handler {
		
		private ResultHandler() {
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			@SuppressWarnings("unused")
			Bundle bundle = msg.getData();
			String result = msg.getData().getString("soresult");// 返回结果
			
			switch (msg.what) {
			case 1: //详细信息
				// NO_DATA or WEB_ERROR shows a retryable error whose reload resends request 1;
				// otherwise checkResult decides, and a failed result closes the page.
				if (WebServiceRequest.NO_DATA.equals(result) || (WebServiceRequest.WEB_ERROR.equals(result))) {// 网络或程序错误，重新读取
					load.showError(R.string.loadfail, true, false, "255");
					load.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							requestDetail(1);
						}
					});
				}	else {
					load.hidden();
					if (checkResult(result, "加载失败")) {
						detailVo = JsonParserUtil.parseJson2Vo(result, RedPackDetailVo.class);
						//返回信息一次性显示在界面上
						showDetail();
						// Comments are asked for only after detail is shown, so initCommentAdapter
						// sees detailVo when it first creates the adapter.
						requestCommentList(2);
					}else {//加载失败直接返回
						finish();
					}
					
				}
				break;
			case 2: //获取评论
				if (WebServiceRequest.NO_DATA.equals(result) || (WebServiceRequest.WEB_ERROR.equals(result))) {// 网络或程序错误，重新读取
					// The error's reload resends the comment request with the unchanged pageIndex.
					load.showError(R.string.loadfail, true, false, "255");
					load.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							requestCommentList(2);
						}
					});
				}	else {
					load.hidden();
					Type type = new TypeToken<ArrayList<RedPackDetialCommentVo>>(){}.getType();
					//请求评论列表
					commentCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					ArrayList<RedPackDetialCommentVo> comments = JsonParserDyn.parseJson2List(result,type, "commentList");
					showComments(comments);
				}
				break;
				
			case 3://评论
				loadDialog.dismiss();
				if (checkResult(result, "评论失败")) {
					// The "coin" node is shown as the reward in the toast.
					String deltaCoins = JsonParserDyn.getStringByNodeName(result, "coin");
					showResultToast("评论成功", deltaCoins);
					//清空评论框
					et_comment.setText("");
					//清空提交对象id
					replyCommentId = "";
					// Resetting to page 1 makes the reload replace the list so the new comment
					// appears in the server's order.
					pageIndex = 1;
					//隐藏评论框
					ll_comment.setVisibility(View.GONE);
					view_comment_bg.setVisibility(View.INVISIBLE);
					ll_comment_tip.setVisibility(View.VISIBLE);
					hideKeyboard(et_comment);
					//重新获取评论
					requestCommentList(2);
				}
				break;
				
			case 4: //打赏
				loadDialog.dismiss();
				if (checkResult(result, "打赏失败")) {
					String coinCount = JsonParserDyn.getStringByNodeName(result, "coin");
					// The reward count is raised locally only when the reply carries a coin value;
					// detail is not reloaded.
					initToast("打赏成功,金币-" + coinCount);
					
					if (StringUtil.isNotNull(coinCount)) {
						detailVo.setTotalRewardCount(detailVo.getTotalRewardCount() + 1);
						showRewardCount();
					}
					
				}
				break;
			case 5: //点赞
				isProcessing = false;
				if(checkResult(result, "操作失败")){
					
					// Flips the row at selectedIndex: "1" becomes "0" with one like fewer,
					// anything else becomes "1" with one more. Example: unliked with 4 likes turns
					// liked with 5.
					if("1".equals(commentList.get(selectedIndex).getIsClickGood())){
						commentList.get(selectedIndex).setIsClickGood("0");
						commentList.get(selectedIndex).setClickGoodCount(commentList.get(selectedIndex).getClickGoodCount()- 1);
					}else{
						commentList.get(selectedIndex).setIsClickGood("1");
						commentList.get(selectedIndex).setClickGoodCount(commentList.get(selectedIndex).getClickGoodCount()+ 1);
					}
					commentAdapter.notifyDataSetChanged();
					
				}
				break;
			case 6: //删除
			case 7: //置顶
				isProcessing = false;
				// After pin or delete, page 1 is reloaded so rows and order match the server.
				if (checkResult(result, "操作失败","操作成功")) {
					//操作成功后刷新列表
					pageIndex = 1;
					requestCommentList(2);
				}
				
				break;
				
			case 8: //倒计时
				// Each tick adds a second, reschedules and shows the remaining time: "4s" after
				// the first tick, "0s" after the fifth. The next tick finds countdown at 5 and
				// shows the back button; ticks also stop once the activity is finishing.
				if (countdown < maxCountdown && !isFinishing()) {
					countdown ++;
					handler.sendEmptyMessageDelayed(8, 1000);
					t_topmenu_tv_time.setText((maxCountdown - countdown) + "s");
				}else {
					t_topmenu_btn_left.setVisibility(View.VISIBLE);
					t_topmenu_tv_time.setVisibility(View.GONE);
				}
				break;
				
			case 9: //获取链接跳转信息
				loadDialog.dismiss();
				if (checkResult(result, "操作失败")) {
					LinkVo jumpVo = JsonParserDyn.parseJson2Vo(result, LinkVo.class);
					if(jumpVo!=null){
						// A non-empty linkType other than "0" is handed to PushSchemaUtil; "0" or
						// empty asks before opening the URL.
						if(!StringUtil.isNull(jumpVo.getLinkType())&&!"0".equals(jumpVo.getLinkType())){
							PushSchemaUtil.jump2DiffFunction(mContext, jumpVo);
						}else{
							//显示弹窗 是否打开
							showOpenLinkDialog();
						}
					}else{
						initToast("解析失败");
					}
				}
			break;

			default:
				break;
			}
		}
		
	}
	
	
}
