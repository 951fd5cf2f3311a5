/*
 * Shows another user's profile and lets the logged-in user act on that relationship. onCreate
 * takes the peer jid from the intent, and initViews wires the listeners and starts the
 * "rosterDetail" web request. Every reply comes back to ResultHandler, keyed by the what
 * constants. The detail reply fills the fields, chooses the friend or stranger layout, sets the
 * blacklist state and hides all actions when the page shows the user's own profile. Confirm-style
 * actions go through ActionPopup sheets whose buttons call back into onClick, with pendingAction
 * recording which sheet is open. Most completed actions reload the detail, and a successful add or
 * delete also updates RoasterMessageDao and broadcasts "xf_add_friend".
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.RosterDetailVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.xmpptool.XmppConstant;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.xmpp.XfChatAct;
import cn.cyrenia.vertify.network.XmppRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人详情页
 */
public class XfPersonDetail extends AppBaseAct implements View.OnClickListener {
	/**
	 * cameraButton, picButton and cancelButton are reassigned by every ActionPopup constructor, so
	 * they always point at the buttons of the most recently built popup.
	 */
	private Button addButton, blackListButton, cameraButton, picButton, cancelButton;

	private LinearLayout remarkLayout, historyLayout, clearMsgLayout, deleteFriendLayout, addBlackListLayout;

	private View line0, line1, line2, line3, line4, line5, remarkLine;

	private RemoteImageView headImage;
	private ImageView headBgImage, sexImage, backButton;
	/**
	 * popupTitleText is overwritten in the same way by each ActionPopup constructor.
	 */
	private TextView remarkText, nameText, signText, popupTitleText;

	private GradientDrawable addButtonBackground; // 添加好友按钮的背景

	/**
	 * Each popup is created lazily on first use and then reused, so its message text keeps the
	 * nickName that was current when it was built.
	 */
	private ActionPopup photoPopup;
	private ActionPopup deletePopup;
	private ActionPopup addBlackPopup;
	private ActionPopup removeBlackPopup;
	protected Dialog loadDialog;

	private RosterDetailVo rosterDetail;// 后台返回的OBJE
	private RoasterInfoVo roasterInfo;
	/**
	 * Set to 1 for the cover-photo popup, 2 for the delete popup and 3 for either blacklist popup.
	 * All popups share the same button ids, so onClick reads this value to tell which sheet a
	 * button press came from.
	 */
	private int pendingAction;
	/**
	 * Holds only the part before '@'. When a full jid is needed, the code appends
	 * XmppConstant.getAfterJid() again.
	 */
	private String friendJid;
	private String headUrl;
	private int sex;// 0女，其他男
	private String status;
	/**
	 * Set optimistically when the user confirms a blacklist change, then overwritten from the
	 * server value on the next detail reload.
	 */
	private Boolean isBlack = false;// 是不是黑名单！
	private String nickName;// 昵称
	private String signature;// 个性签名
	private String remark;// 备注
	/**
	 * A value of "0" makes setUI relabel the add button to "通过验证", which routes its click to
	 * requestAddFriend.
	 */
	private String isAddFlag;// 为0时显示通过验证
	private String selfId;// 登陆者的id，不含＠
	private String fromChatAct;// 是不是从聊天界面过来
	// 标记请求的what
	private final int rosterDetailWhat = 1;
	private final int deleteChatLogWhat = 2;
	private final int blackListWhat = 3;
	private final int addFriendWhat = 4;
	private final int deleteFriendWhat = 5;

	private ResultHandler handler;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.xf_person_detail);
		// 获取传过来的信息
		Intent it = getIntent();
		nickName = it.getStringExtra("name");
		status = it.getStringExtra("status");
		isAddFlag = it.getStringExtra("isAdd");
		fromChatAct = it.getStringExtra("isChatAct");
		// finish() does not stop onCreate, so the return is needed to avoid the split below on a
		// null extra.
		if (it.getStringExtra("jid") == null) {
			this.finish();
			return;
		}
		// 获取好友的id
		friendJid = it.getStringExtra("jid").split("@")[0];
		// When nobody is logged in, no views are bound and no request is sent.
		if (!StringUtil.isNull(HQCHApplication.selfJid)) {
			// 获取登陆者的id
			selfId = HQCHApplication.selfJid.split("@")[0];
			initViews();
		}
		setTopMenuViewColor();
	}

	private void initViews() {
		addButton = (Button) findViewById(R.id.xf_btn_add);
		blackListButton = (Button) findViewById(R.id.xf_btn_blackList);// 加入黑名单
		remarkLayout = (LinearLayout) findViewById(R.id.xf_ll_remark);// 设置备注
		historyLayout = (LinearLayout) findViewById(R.id.xf_ll_history_msg);// 聊天记录
		clearMsgLayout = (LinearLayout) findViewById(R.id.xf_ll_clear_msg);// 清空聊天记录
		deleteFriendLayout = (LinearLayout) findViewById(R.id.xf_ll_delete_friend);// 删除好友
		addBlackListLayout = (LinearLayout) findViewById(R.id.xf_ll_add_2_blackList);// 添加到黑名单
		headBgImage = (ImageView) findViewById(R.id.xf_img_headbgss);// 背景图
		headImage = (RemoteImageView) findViewById(R.id.xf_img_head);
		sexImage = (ImageView) findViewById(R.id.xf_img_sex);
		backButton = (ImageView) findViewById(R.id.xf_personDetail_btn_back);
		remarkText = (TextView) findViewById(R.id.tv_remark);
		nameText = (TextView) findViewById(R.id.xf_tv_name);
		signText = (TextView) findViewById(R.id.xf_tv_signname);

		// 线
		line0 = findViewById(R.id.xf_persondetail_line0);;// 线
		line1 = findViewById(R.id.xf_friend_detail_lin1);
		line2 = findViewById(R.id.xf_friend_detail_lin2);
		line3 = findViewById(R.id.xf_frienddetail_lin3);// 备注下面的线
		line4 = findViewById(R.id.xf_friend_detail_lin4);// 清空聊天记录上面的线
		line5 = findViewById(R.id.xf_friend_detail_lin5);
		remarkLine = findViewById(R.id.line_remark);// 备注上面的线

		// 监听
		remarkLayout.setOnClickListener(this);// 设置备注
		historyLayout.setOnClickListener(this);// 查看历史记录
		clearMsgLayout.setOnClickListener(this);// 清空消息记录
		deleteFriendLayout.setOnClickListener(this);// 删除好友
		blackListButton.setOnClickListener(this);// 加入黑名单
		addButton.setOnClickListener(this);// 添加好友
		headBgImage.setOnClickListener(this);// 设置背景
		headImage.setOnClickListener(this);// 设置头像
		handler = new ResultHandler();
		roasterInfo = new RoasterInfoVo();
		headBgImage.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		// setOnClickListener marks a view clickable, so these setClickable(false) calls must come
		// after the listener setup to take effect. They leave the cover and avatar inert.
		headBgImage.setClickable(false);
		headImage.setClickable(false);
		backButton.setOnClickListener(this);

		// Keeps the add button's shape background so that refreshBlackState and the blacklist
		// confirm can recolor it in place. The cast requires the layout to use a GradientDrawable
		// background.
		addButtonBackground = (GradientDrawable) addButton.getBackground();
		addButtonBackground.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		// 加载数据
		loadDialog = createLoadingDialog(R.string.loaddata);
		loadDialog.show();
		loadRosterDetail(rosterDetailWhat);
	}

	@Override
	public void setTopMenuViewColor() {
	}

	/**
	 * 加载用户信息
	 */
	private void loadRosterDetail(int whatRequest) {
		// Both ids are sent bare. The reply reaches handler tagged with whatRequest.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userJID", selfId);
		map.put("friendJID", friendJid);
		WebServicePool wsp = new WebServicePool(whatRequest, handler, "json", map2Json(map), "http://ws.service.example",
				YYGYContants.XMPP_MEG, "rosterDetail");
		wsp.doRequest(wsp);
	}

	/**
	 * 删除聊天记录
	 */
	private void deleteChatLog(int whatRequest, final String clientFlag, final String userJid, final String friendJid) {
		// Runs the local database deletion through XmppRequestPool and reports 1 on success and -1
		// on an exception. The deleteChatLogWhat case only reloads the detail and does not inspect
		// that result.
		XmppRequestPool xrq = new XmppRequestPool(whatRequest, handler, new XmppRequestPool.DoXmppRequest() {
			@Override
			public int onXmppRequest() {
				try {
					// The DAO takes the friend jid before the user jid. The delete-friend success
					// path passes its arguments in the same order.
					RoasterMessageDao.getInstance(XfPersonDetail.this).delRosterChatLogByJID(clientFlag, friendJid, userJid);
					return 1;
				} catch (Exception e) {
					e.printStackTrace();
					return -1;
				}
			}
		});
		xrq.doRequest(xrq);
	}

	/**
	 * 发送删除好友的请求
	 */
	private void requestDeleteFriend(int whatRequest) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userJID", selfId);// 登陆者id
		map.put("friendJID", friendJid);// 好友id
		WebServicePool wsp = new WebServicePool(whatRequest, handler, "json", map2Json(map),
				"http://ws.service.example", YYGYContants.XMPP_MEG, "deleteFriend");
		wsp.doRequest(wsp);
	}

	/**
	 * 加入黑名单/移除黑名单
	 * 
	 */
	private void requestBlacklist(int whatRequest, int isBlack) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userJID", selfId);// 登陆者id
		map.put("friendJID", friendJid);// 好友id
		map.put("isBlack", isBlack);// 1 加黑名单 0移除黑名单
		WebServicePool wsp = new WebServicePool(whatRequest, handler, "json", map2Json(map),
				"http://ws.service.example", YYGYContants.XMPP_MEG, "addOrCancelBlack");
		wsp.doRequest(wsp);
	}

	/**
	 * 添加好友
	 * 
	 */
	private void requestAddFriend(int whatRequest, String serverJid) {
		// Unlike the other requests, this one sends the full selfJid from the application and
		// appends the domain to the peer id.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userJID", HQCHApplication.selfJid);// 登陆者id
		map.put("friendJID", serverJid + XmppConstant.getAfterJid());// 好友id
		WebServicePool wsp = new WebServicePool(whatRequest, handler, "json", map2Json(map),
				"http://ws.service.example", YYGYContants.XMPP_MEG, "sureAddFriend");
		wsp.doRequest(wsp);
	}

	@Override
	public void onClick(View v) {
		// Handles both the page's own views and the shared popup buttons, which are wired to this
		// listener in ActionPopup.
		switch (v.getId()) {
		case R.id.dialog_selpic_btn_cancel:
			// For pendingAction 3, the popup to close is chosen by the current isBlack, the same
			// flag that chose which popup was shown.
			if (pendingAction == 1) {
				photoPopup.dismiss();
			}
			if (pendingAction == 2) {
				deletePopup.dismiss();
			}
			if (pendingAction == 3) {
				if (isBlack) {
					removeBlackPopup.dismiss();
				} else {
					addBlackPopup.dismiss();
				}
			}
			break;
		// picButton is the red confirm button in every popup. Its meaning depends on
		// pendingAction.
		case R.id.dialog_selpic_btn_pic:// 弹窗的确认按钮
			if (pendingAction == 1) {
				ImgUtil.openLocalImage(XfPersonDetail.this);
				photoPopup.dismiss();
				break;
			}
			if (pendingAction == 2) {// 删除好友
				// Trying to delete oneself shows a toast and leaves the popup open.
				if (friendJid.equals(selfId)) {
					initToast("不能删除自己！");
					break;
				}
				deletePopup.dismiss();
				requestDeleteFriend(deleteFriendWhat);
				break;// 发送服务器删除好友
			}
			if (pendingAction == 3) {// 黑名单
				// The button and isBlack change before the server replies. The blackListWhat reply
				// then reloads the detail, which resets isBlack from the server.
				if (isBlack) {// 移除黑名单
					blackListButton.setBackgroundResource(R.drawable.p_btn_notgetmsg);
					requestBlacklist(blackListWhat, 0);
					isBlack = false;
					removeBlackPopup.dismiss();
					break;
				}
				// 加入黑名单
				if (friendJid.equals(selfId)) {
					initToast("不能将自己加入黑名单！");
					break;
				}
				blackListButton.setBackgroundResource(R.drawable.p_btn_getmsg);
				isBlack = true;
				// Greys the add button to match the blacklisted look that refreshBlackState
				// applies.
				addButtonBackground.setColor(FunctionPublic.convertColor("#c1c1c1"));
				requestBlacklist(blackListWhat, 1);
				addBlackPopup.dismiss();
				break;
			}

			break;
		case R.id.xf_ll_remark:// 修改备注
			Intent toUpdateRemark = new Intent(XfPersonDetail.this, XfUpdateRemark.class);
			toUpdateRemark.putExtra("jid", friendJid);
			toUpdateRemark.putExtra("userJid", selfId);
			// onActivityResult reloads the detail whatever the request or result code.
			startActivityForResult(toUpdateRemark, 1);
			break;
		case R.id.xf_ll_history_msg:// 查看历史记录
			Intent historyIntent = new Intent(XfPersonDetail.this.mContext, XfChatHistory.class);
			RoasterInfoVo ri = new RoasterInfoVo();
			ri.setRoasterHeadFace(headUrl);
			ri.setRoasterName(nickName);
			// The history screen receives full jids, so the domain is appended to both bare ids.
			ri.setRoasterJid(friendJid + XmppConstant.getAfterJid()); // 聊天对象jid
			ri.setUserJid(selfId + XmppConstant.getAfterJid());
			historyIntent.putExtra("serverInfo", ri);
			historyIntent.putExtra("serviceHeadUrl", headUrl);
			historyIntent.putExtra("serviceHeadUrl", headUrl);
			historyIntent.putExtra("jid", friendJid + XmppConstant.getAfterJid());
			startActivity(historyIntent);
			break;
		case R.id.xf_ll_clear_msg:// 清空聊天记录
			// The positive button, labeled smsCancel, does nothing. The negative button, labeled
			// smsOk, performs the deletion.
			new DialogTwoBtn.Builder(this).setTitle(R.string.alertTitle).setMessage("确定删除与该用户的聊天记录?")
					.setPositiveButton(R.string.smsCancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).setNegativeButton(R.string.smsOk, new android.content.DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// 删除数据库，使用客户端身份标识
							deleteChatLog(deleteChatLogWhat, HQCHApplication.CLIENT_FLAG, selfId + XmppConstant.getAfterJid(),
									friendJid + XmppConstant.getAfterJid());
						}
					}).show();
			break;
		case R.id.xf_ll_delete_friend:// 删除好友
			// Each click toggles the popup. pendingAction is set even when the click closes it.
			if (deletePopup == null) {
				deletePopup = new ActionPopup(this, "将\"" + nickName + "\"删除，同时删除聊天记录", true, "删除好友", false, "");
			}
			if (deletePopup.isShowing()) {
				deletePopup.dismiss();
			} else {
				deletePopup.showAtLocation(deleteFriendLayout, Gravity.BOTTOM, 0, 0);
			}
			pendingAction = 2;
			break;
		case R.id.xf_btn_blackList:// 点击加入黑名单
			// Which popup opens depends on the current isBlack, so the same button either adds to
			// or removes from the blacklist.
			if (!isBlack) {
				if (addBlackPopup == null) {
					addBlackPopup = new ActionPopup(this, "将\"" + nickName + "\"加入黑名单，不再接收他的消息", true, "加入黑名单", false, "");
				}
				if (addBlackPopup.isShowing()) {
					addBlackPopup.dismiss();
				} else {
					addBlackPopup.showAtLocation(deleteFriendLayout, Gravity.BOTTOM, 0, 0);
				}
			} else {// 黑名单
				if (removeBlackPopup == null) {
					removeBlackPopup = new ActionPopup(this, "将\"" + nickName + "\"从黑名单移除，可以接收他的消息", true, "从黑名单移除", false, "");
				}
				if (removeBlackPopup.isShowing()) {
					removeBlackPopup.dismiss();
				} else {
					removeBlackPopup.showAtLocation(deleteFriendLayout, Gravity.BOTTOM, 0, 0);
				}
			}
			pendingAction = 3;
			break;
		case R.id.xf_btn_add:// 加好友
			// The branch is chosen by the button's label, which is set by showFriendType,
			// showStrangerType and setUI. Changing those strings requires changing these
			// comparisons too.
			if (addButton.getText().equals("发送消息")) {
				// When the page was opened from the chat screen, finish() is called and the chat
				// activity below is still started.
				if ("isChatAct".equals(fromChatAct)) {
					finish();
				}
				// This local variable shadows the roasterInfo field and carries the bare
				// friendJid.
				RoasterInfoVo roasterInfo = new RoasterInfoVo();
				roasterInfo.setId(friendJid);
				roasterInfo.setRoasterHeadFace(headUrl);
				roasterInfo.setRoasterJid(friendJid);
				roasterInfo.setRoasterName(nickName);
				Intent intent = new Intent(this, XfChatAct.class);
				intent.putExtra(XfChatAct.REQUEST_FROM_PARAM, XfChatAct.REQUEST_FORM_CHATLIST);
				intent.putExtra(XfChatAct.SERVER_INFO_PARAM, roasterInfo);
				startActivity(intent);
				break;
			} else if (addButton.getText().equals("添加好友")) {
				Intent intent = new Intent(this, XfValidate.class);
				intent.putExtra("jid", friendJid);
				startActivity(intent);
				break;
			} else if (addButton.getText().equals("通过验证")) {
				// The broadcast is sent here right away and sent again in the addFriendWhat
				// success branch.
				requestAddFriend(addFriendWhat, friendJid);
				sendAddFriendBroadcast(XfPersonDetail.this);
				break;
			}
			break;
		case R.id.xf_img_headbgss: // 点击背景图
			if (photoPopup == null) {
				photoPopup = new ActionPopup(this, "更换封面", true, "相册", true, "拍照");
			}
			if (photoPopup.isShowing()) {
				photoPopup.dismiss();
			} else {
				// showAtLocation uses deleteFriendLayout only for its window token. Gravity.BOTTOM
				// with zero offsets places the sheet at the screen's bottom edge.
				photoPopup.showAtLocation(deleteFriendLayout, Gravity.BOTTOM, 0, 0);
			}
			pendingAction = 1;
			break;
		case R.id.xf_personDetail_btn_back:
			this.finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 接收修改备注页面返回值
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs on every return from a started activity, including a cancelled remark edit.
		loadRosterDetail(rosterDetailWhat);
	}

	/**
	 * 更新按钮背景
	 */
	private void refreshBlackState() {
		// While the user is blacklisted, the add button is greyed and made unclickable, which
		// blocks messaging and adding. Removing the user restores the theme color and the click.
		if (isBlack) {
			blackListButton.setBackgroundResource(R.drawable.p_btn_getmsg);
			addButtonBackground.setColor(FunctionPublic.convertColor("#c1c1c1"));
			addButton.setClickable(false);
		} else {
			blackListButton.setBackgroundResource(R.drawable.p_btn_notgetmsg);
			addButtonBackground.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			addButton.setClickable(true);
		}
	}

	public void setUI() {
		if ("0".equals(isAddFlag)) {
			addButton.setText("通过验证");
		}
		if (sex == 0) {
			sexImage.setImageResource(R.drawable.xf_female);
		} else {
			sexImage.setImageResource(R.drawable.xf_male);
		}
		// 判断登陆者与好友是否已经是好友关系
		if (rosterDetail.getIsFriend() == 1) {
			showFriendType();
		}

		if (StringUtil.isNotNull(headUrl)) {
			headImage.setDefaultImage(R.drawable.p_icon_80); // 默认图
			// Loads the avatar with rounded corners of radius 100, using p_icon_80 as the
			// placeholder.
			headImage.setImageUrlRound(headUrl, 100);
			headImage.refreshDrawableState();
		}
		if (StringUtil.isNotNull(nickName)) {
			nameText.setText("" + nickName);
		} else {
			nameText.setText("");
		}
		// An empty signature leaves whatever text the layout already shows.
		if (StringUtil.isNotNull(signature)) {
			signText.setText(signature);
		}
	}

	/**
	 * 陌生人
	 */
	public void showStrangerType() {
		// Hides every friend-only row and its divider, but keeps the blacklist row. remarkLine is
		// not changed here.
		addButton.setText("添加好友");
		remarkLayout.setVisibility(View.GONE);
		historyLayout.setVisibility(View.GONE);
		clearMsgLayout.setVisibility(View.GONE);
		deleteFriendLayout.setVisibility(View.GONE);
		addBlackListLayout.setVisibility(View.VISIBLE);
		line0.setVisibility(View.GONE);
		line1.setVisibility(View.GONE);
		line2.setVisibility(View.GONE);
		line3.setVisibility(View.GONE);
		line4.setVisibility(View.VISIBLE);
		line5.setVisibility(View.VISIBLE);
	}

	/**
	 * 好友
	 */
	public void showFriendType() {
		// Shows all relationship rows and dividers, including remarkLine.
		addButton.setText("发送消息");
		remarkLayout.setVisibility(View.VISIBLE);
		historyLayout.setVisibility(View.VISIBLE);
		clearMsgLayout.setVisibility(View.VISIBLE);
		deleteFriendLayout.setVisibility(View.VISIBLE);
		addBlackListLayout.setVisibility(View.VISIBLE);
		line0.setVisibility(View.VISIBLE);
		line1.setVisibility(View.VISIBLE);
		line2.setVisibility(View.VISIBLE);
		line3.setVisibility(View.VISIBLE);
		line4.setVisibility(View.VISIBLE);
		line5.setVisibility(View.VISIBLE);
		remarkLine.setVisibility(View.VISIBLE);
	}

	/**
	 * 请求返回时，根据`所带的标记做相应处理
	 * 
	 */
	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler {
		/**
		 * The no-argument Handler constructor binds to the looper of the creating thread. Here
		 * that is the UI thread, because initViews builds it in onCreate.
		 */
		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			// Every reply, whether success or error, closes the loading dialog.
			loadDialog.dismiss();
			switch (msg.what) {
			case rosterDetailWhat:// 请求头像，已经是否关注的请求情况处理
				// The pool's error markers are checked before parsing. On error, the previous
				// field values and layout stay unchanged.
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
					initToast("请求数据错误");
					return;
				}
				rosterDetail = JsonParserUtil.parseJson2Vo(result, RosterDetailVo.class);
				nickName = rosterDetail.getNickName();
				headUrl = rosterDetail.getHeadUrl();
				sex = rosterDetail.getSex();
				signature = rosterDetail.getSignature();
				remark = rosterDetail.getRemark();
				// 判断登陆者与好友是否已经是好友关系
				if (rosterDetail.getIsFriend() == 1 || selfId.equals(friendJid)) {
					showFriendType();
				} else {
					showStrangerType();
				}
				// For the user's own profile, isBlack is forced to false. Any isBlack value other
				// than 0 or 1 leaves the previous flag unchanged.
				if (rosterDetail.getIsBlack() == 0 || selfId.equals(friendJid)) {
					isBlack = false;
				} else if (rosterDetail.getIsBlack() == 1) {
					isBlack = true;
				}
				if (StringUtil.isNotNull(remark)) {
					remarkText.setText("" + remark);
				} else {
					remarkText.setText("");
				}
				setUI();
				refreshBlackState(); // 根据是否加入黑名单更新UI
				// Fills the shared roasterInfo that the addFriendWhat branch later stores through
				// updateIsAdd.
				roasterInfo.setAppId(HQCHApplication.CLIENT_FLAG);
				roasterInfo.setRoasterJid(friendJid + XmppConstant.getAfterJid());
				roasterInfo.setRoasterHeadFace(headUrl);
				roasterInfo.setUserJid(selfId + XmppConstant.getAfterJid());
				roasterInfo.setRoasterName(nickName);
				// 查看自己时隐藏所有操作项
				if (friendJid.equals(selfId)) {
					addButton.setVisibility(View.GONE);
					remarkLayout.setVisibility(View.GONE);
					historyLayout.setVisibility(View.GONE);
					clearMsgLayout.setVisibility(View.GONE);
					deleteFriendLayout.setVisibility(View.GONE);
					addBlackListLayout.setVisibility(View.GONE);
					line0.setVisibility(View.GONE);
					line1.setVisibility(View.GONE);
					line2.setVisibility(View.GONE);
					line3.setVisibility(View.GONE);
					line4.setVisibility(View.GONE);
					line5.setVisibility(View.GONE);
					remarkLine.setVisibility(View.GONE);
				}

				break;
			case deleteChatLogWhat:
				loadRosterDetail(rosterDetailWhat);
				break;
			case blackListWhat:
				loadRosterDetail(rosterDetailWhat);
				break;
			case addFriendWhat:// 添加好友
				loadDialog.dismiss();
				// checkResult shows the failure or success toast. The local update and reload run
				// only on success.
				if (checkResult(result, "添加失败，请重试", "添加成功")) {
					// status comes from the launching intent and is never refreshed from the
					// server.
					roasterInfo.setStatus(status);
					RoasterMessageDao.getInstance(XfPersonDetail.this).updateIsAdd(roasterInfo, "1");
					loadRosterDetail(rosterDetailWhat);
					sendAddFriendBroadcast(XfPersonDetail.this);
				}
				break;
			case deleteFriendWhat:
				loadDialog.dismiss();
				if (checkResult(result, "删除好友失败，请重试", "删除成功")) {
					// Removes the roster entry and its chat log from the local database, then
					// reloads, which now shows the stranger layout.
					RoasterMessageDao.getInstance(XfPersonDetail.this).deleteRoster(friendJid + XmppConstant.getAfterJid());
					RoasterMessageDao.getInstance(XfPersonDetail.this).delRosterChatLogByJID(
							HQCHApplication.CLIENT_FLAG,
							friendJid + XmppConstant.getAfterJid(), selfId + XmppConstant.getAfterJid());
					loadRosterDetail(rosterDetailWhat);
					sendAddFriendBroadcast(XfPersonDetail.this);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 
	 * 功能：屏幕下方弹出位置的窗口
	 * 
	 */

	class ActionPopup extends PopupWindow {

		/**
		 * If showFirst is false, only the confirm button is hidden. Otherwise, if showSecond is
		 * false, only the camera button is hidden. So at most one button is ever hidden. All
		 * buttons report to the activity's onClick.
		 */
		public ActionPopup(Context context, String content, boolean showFirst, String showFirstText, boolean showSecond, String showSecondText) {
			super(context);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflater.inflate(R.layout.dialog_selpic, null);

			popupTitleText = (TextView) v.findViewById(R.id.xf_tv);
			cameraButton = (Button) v.findViewById(R.id.dialog_selpic_btn_camera); // 拍照
			picButton = (Button) v.findViewById(R.id.dialog_selpic_btn_pic); // 相册
			cancelButton = (Button) v.findViewById(R.id.dialog_selpic_btn_cancel); // 取消
			if (!showFirst) {
				picButton.setVisibility(View.GONE);
			} else if (!showSecond) {
				cameraButton.setVisibility(View.GONE);
			}
			picButton.setText(showFirstText);
			picButton.setTextColor(Color.RED);
			cameraButton.setText(showSecondText);
			ButtonColorFilter.setButtonFocusChanged(cancelButton);
			ButtonColorFilter.setButtonFocusChanged(picButton);
			ButtonColorFilter.setButtonFocusChanged(cameraButton);
			cameraButton.setOnClickListener(XfPersonDetail.this);
			picButton.setOnClickListener(XfPersonDetail.this);
			cancelButton.setOnClickListener(XfPersonDetail.this);
			popupTitleText.setText(content);
			// With a null background and outside touches enabled, the sheet shows only the
			// inflated layout's own styling.
			this.setBackgroundDrawable(null);
			this.setContentView(v);
			// Set dialog width
			this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			// Set height
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			this.setOutsideTouchable(true);
			this.setTouchable(true);
		}
	}

	/**
	 * 发送添加好友广播
	 * 
	 * @param context
	 */
	private static void sendAddFriendBroadcast(Context context) {
		// Sends the action with no extras after every add-friend attempt and after a successful
		// delete.
		Intent broadcast = new Intent();
		broadcast.setAction("xf_add_friend");
		context.sendBroadcast(broadcast);
	}

}
