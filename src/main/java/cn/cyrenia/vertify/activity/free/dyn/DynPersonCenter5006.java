/*
 * Builds a personal-center block in code: a header with a round avatar and nickname, then four
 * text rows for favorites, messages, shop and settings. Each row's view id is one of the ITEM_
 * constants and its tag is its title. onClick maps the id to a target screen, passes the title
 * along, and sends logged-out users to login for every target except settings. refreshUser fills
 * the header at init and again on every onResume.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn5006Vo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.activity.buy.BuyMyCenter;
import cn.cyrenia.vertify.activity.person.PersionCollection;
import cn.cyrenia.vertify.activity.person.PersonMsgCenterAct;
import cn.cyrenia.vertify.activity.person.SetInfo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

/**
 * 个人中心动态块（5006）：头像昵称，以及收藏、消息中心、我的商城、设置的入口
 */
public class DynPersonCenter5006 extends LinearLayout implements ISelfView, View.OnClickListener {

	/**
	 * 打开收藏页时带上本模块的配置（Dyn5006Vo），决定显示哪些收藏tab
	 */
	public static final String PARAM_CENTERVO = "centervo";

	/**
	 * 打开的页面的标题
	 */
	public static final String PARAM_TITLE = "titleName";

	/**
	 * These constants are used as the view ids of the created rows, and the header also takes
	 * ITEM_SETTING.
	 */
	private static final int ITEM_COLLECTION = 1;
	private static final int ITEM_MSG = 2;
	private static final int ITEM_BUY = 3;
	private static final int ITEM_SETTING = 4;

	private Context context;
	private Dyn5006Vo centerVo;
	private FreeAct activity;
	private RemoteImageView headImage;
	private TextView nameText;

	public DynPersonCenter5006(Context context, Dyn5006Vo centerVo, ElasticScrollView scrollView, FreeAct activity) {
		super(context);
		this.context = context;
		this.centerVo = centerVo;
		this.activity = activity;
		init();
	}

	@Override
	public void init() {
		setOrientation(VERTICAL);
		int padding = PublicUtil.dip2px(15);

		LinearLayout headLayout = new LinearLayout(context);
		headLayout.setOrientation(HORIZONTAL);
		headLayout.setGravity(Gravity.CENTER_VERTICAL);
		headLayout.setPadding(padding, padding, padding, padding);
		headImage = new RemoteImageView(context);
		headImage.setRound(true);
		nameText = new TextView(context);
		nameText.setPadding(padding, 0, 0, 0);
		headLayout.addView(headImage, new LayoutParams(PublicUtil.dip2px(60), PublicUtil.dip2px(60)));
		headLayout.addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// The header shares the settings id, so tapping it opens settings; it has no tag, so no
		// title is passed.
		headLayout.setId(ITEM_SETTING);
		headLayout.setOnClickListener(this);
		addView(headLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		addItem(ITEM_COLLECTION, "我的收藏");
		addItem(ITEM_MSG, "消息中心");
		addItem(ITEM_BUY, "我的商城");
		addItem(ITEM_SETTING, "设置");
		refreshUser();
	}

	private void addItem(int id, String title) {
		TextView item = new TextView(context);
		int padding = PublicUtil.dip2px(15);
		item.setPadding(padding, padding, padding, padding);
		item.setText(title);
		// The tag holds the title that onClick forwards as PARAM_TITLE.
		item.setTag(title);
		item.setId(id);
		item.setOnClickListener(this);
		addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 登录状态变了（登录、退出、改资料）回到页面时刷新
	 */
	private void refreshUser() {
		ClientPersionInfo info = new ClientPersionInfo(context);
		// A null user id means logged out: the avatar is cleared and a login prompt replaces the
		// nickname.
		if (info.getUserId() != null) {
			headImage.setImageUrl(info.getUserHeadFace());
			nameText.setText(info.getUserNikeName());
		} else {
			headImage.setImageDrawable(null);
			nameText.setText("点击登录");
		}
	}

	@Override
	public void onClick(View v) {
		// User state is read fresh on each click. Settings and the header skip the login check,
		// and the other three rows go to the login screen first.
		ClientPersionInfo info = new ClientPersionInfo(context);
		// 收藏、消息、商城要先登录
		if (v.getId() != ITEM_SETTING && info.getUserId() == null) {
			context.startActivity(new Intent(context, YYGYContants.getLoginClass()));
			return;
		}
		Intent intent;
		switch (v.getId()) {
			case ITEM_COLLECTION:
				intent = new Intent(context, PersionCollection.class);
				// Passes the whole block configuration; putExtra compiles here only because
				// Dyn5006Vo is Serializable or Parcelable.
				intent.putExtra(PARAM_CENTERVO, centerVo);
				break;
			case ITEM_MSG:
				intent = new Intent(context, PersonMsgCenterAct.class);
				break;
			case ITEM_BUY:
				intent = new Intent(context, BuyMyCenter.class);
				break;
			// The default branch covers ITEM_SETTING and the header.
			default:
				intent = new Intent(context, SetInfo.class);
				break;
		}
		// Only the text rows carry a tag, so clicks on the header add no title.
		if (v.getTag() != null) {
			intent.putExtra(PARAM_TITLE, (String) v.getTag());
		}
		activity.startActivity(intent);
	}

	@Override
	public void onResume() {
		// Picks up a login, logout or profile change made on another screen.
		refreshUser();
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public void onDestroy() {
	}
}
