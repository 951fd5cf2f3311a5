/*
 * Hosts the message centre: a top bar and two tabs that swap a MsgFragment and a FriendFragment
 * inside one container. onCreate tints the status bar, starts XChatService and builds the views;
 * initViews ends by clicking the messages tab, so that tab is shown first. Each tab click retitles
 * the bar, recolours both tabs, applies the traditional-script and Macau variants chosen by
 * HQCHApplication flags, then adds or shows its fragment while hiding the other. The right button
 * opens the friend-request screen and is visible only on the contacts tab.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.vertify.activity.service.XChatService;

@SuppressLint({ "ResourceAsColor", "NewApi" })
public class XfMsgCenter extends FragmentActivity implements View.OnClickListener {
	private Button leftButton, rightButton;// 顶部左右两个按钮
	private LinearLayout msgTab;// 消息tab
	private RelativeLayout friendTab;// 好友列表tab
	private TextView titleView;// 标题view
	private ImageView msgIcon;
	private ImageView friendIcon;
	private TextView msgLabel;// 消息文字label
	private TextView friendLabel;

	private RelativeLayout topMenu;
	MsgFragment msgFragment;
	FriendFragment friendFragment;

	private LinearLayout rootLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.with(this).setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.getColorType()).init(true);
		setContentView(R.layout.xf_msgcenter);
		//启动聊天服务
		Intent intent = new Intent(this, XChatService.class);
		// Runs on every onCreate; starting an already running service only delivers another start
		// command to it.
		startService(intent);
		initViews();
	}

	private void initViews() {
		//控件初始化
		titleView = (TextView) findViewById(R.id.xf_msgCenter_tv_title);
		leftButton = (Button) findViewById(R.id.xf_msgCenter_topbtn_left);
		rightButton = (Button) findViewById(R.id.xf_msgCenter_topbtn_right);
		msgTab = (LinearLayout) findViewById(R.id.xf_ll_msg);
		friendTab = (RelativeLayout) findViewById(R.id.xf_ll_friend);
		msgIcon = (ImageView) findViewById(R.id.xf_msgcenter_iv1);
		friendIcon = (ImageView) findViewById(R.id.xf_msgcenter_iv2);
		msgLabel = (TextView) findViewById(R.id.xf_msgcenter_tv1);
		friendLabel = (TextView) findViewById(R.id.xf_msgcenter_tv2);
		rootLayout = (LinearLayout) findViewById(R.id.xf_msgcenter_ll_root);
		//添加点击
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		msgTab.setOnClickListener(this);
		friendTab.setOnClickListener(this);
		//全局变量设置背景颜色
		topMenu = (RelativeLayout)findViewById(R.id.xf_topmenu_rel);
		//无好友权限时隐藏该布局
		if(HQCHApplication.XMPP_HAVE_ROSTER_POWER == 0){
			// Any value other than 0 shows the layout.
			rootLayout.setVisibility(View.GONE);
		}else{
			rootLayout.setVisibility(View.VISIBLE);
		}
		topMenu.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		setTopMenuViewColor();
		// Both fragments are created once per activity instance and afterwards only hidden or
		// shown, never replaced, so each keeps its state across tab switches.
		if(msgFragment==null){
			msgFragment = new MsgFragment();
		}

		if(friendFragment==null)
			friendFragment = new FriendFragment();
		// Runs the messages-tab branch of onClick to set the initial title, colours and fragment.
		msgTab.performClick();
	}

	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenu);
		FunctionPublic.setButtonBg(this, leftButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xf_msgCenter_topbtn_left:
			this.finish();
			break;
		case R.id.xf_msgCenter_topbtn_right:
			Intent it = new Intent(this, XfHandleNewFriend.class);
			it.putExtra("fromJid", "");
			startActivity(it);
			break;
		case R.id.xf_ll_msg:
			// The title is set in simplified form first and converted afterwards, so each tap
			// converts fresh text, not text already converted.
			titleView.setText("消息");
			if("1".equals(HQCHApplication.isTraditional)){//如果是繁体
				FunctionPublic.convertToFantiWithTextView(titleView);
				FunctionPublic.convertToFantiWithTextView(msgLabel);
				FunctionPublic.convertToFantiWithTextView(friendLabel);
			}

			if("1".equals(HQCHApplication.isMacao)){//如果是澳门
				msgIcon.setImageResource(R.drawable.icon_friends_white_macau);
				friendIcon.setImageResource(R.drawable.icon_message_white_macau);
			}

			this.rightButton.setVisibility(View.GONE);
			// The selected tab takes the top-bar colour and the other tab the light-black colour.
			msgIcon.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			msgLabel.setTextColor(FunctionPublic
					.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			
			friendIcon.setBackgroundColor(getResources().getColor(R.color.black_light));
			friendLabel.setTextColor(getResources().getColor(R.color.black_light));
			FragmentTransaction ft1 = this.getSupportFragmentManager()
					.beginTransaction();
			// If messages is already added it is only shown; if only contacts is added, messages
			// is added and contacts hidden; on the first click messages is simply added.
			// commitAllowingStateLoss lets the switch commit even after state has been saved,
			// though it may then be lost if the activity is recreated.
			if (msgFragment.isAdded()) {
				ft1.hide(friendFragment).show(msgFragment).commitAllowingStateLoss();
			} else if (friendFragment.isAdded()) {
				ft1.hide(friendFragment).add(R.id.xf_layout_fragment,msgFragment).commitAllowingStateLoss();
			} else {
				ft1.add(R.id.xf_layout_fragment,msgFragment).commitAllowingStateLoss();
			}
			break;
		case R.id.xf_ll_friend:
			titleView.setText("联系人");
			rightButton.setText("添加好友");
			if("1".equals(HQCHApplication.isTraditional)){//如果是繁体
				FunctionPublic.convertToFantiWithTextView(titleView);
				// The button text is read back and converted, since it was just set in simplified
				// form.
				rightButton.setText(FunctionPublic.convertToFanti(rightButton.getText().toString()));
				FunctionPublic.convertToFantiWithTextView(friendLabel);
			}

			if("1".equals(HQCHApplication.isMacao)){//如果是澳门
				friendIcon.setImageResource(R.drawable.icon_message_white_macau);
			}

			this.rightButton.setVisibility(View.VISIBLE);
			friendIcon.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			friendLabel.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			msgIcon.setBackgroundColor(getResources().getColor(R.color.black_light));
			msgLabel.setTextColor(getResources().getColor(R.color.black_light));
			FragmentTransaction ft2 = this.getSupportFragmentManager()
					.beginTransaction();
			// Same three cases as the messages branch, with the roles of the two fragments
			// swapped.
			if (friendFragment.isAdded()) {
				ft2.hide(msgFragment).show(friendFragment)
						.commitAllowingStateLoss();
			} else if (msgFragment.isAdded()) {
				ft2.hide(msgFragment).add(R.id.xf_layout_fragment,friendFragment).commitAllowingStateLoss();
			} else {
				ft2.add(R.id.xf_layout_fragment,friendFragment).commitAllowingStateLoss();
			}
			break;
		default:
			break;
		}
	}

}
