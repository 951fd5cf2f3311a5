/*
 * Lists the current user's inactive first-level members page by page and explains the inactivity
 * rule in a banner and a dialog. initViews sets the listeners and starts the first request;
 * loadMembers sends a JSON request whose reply reaches MemberListHandler. The handler parses the
 * whole reply into memberDetail, then showMembers refreshes totalCount and the day limit, merges
 * the page into memberList and updates the adapter, and updateListFooter sets the footer.
 * Pull-down resets currPage to 1 so the list is rebuilt, while pull-up keeps currPage and fetches
 * the next page.
 */
package cn.cyrenia.vertify.activity.appPromote;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import cn.cyrenia.mcd.widget.DialogWithClose;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteMemberAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 非活跃会员明细列表
 */
public class PromoteUnActMemberList extends AppBaseAct {

	/**
	 * Message code for every request, matched in the handler; the page actually sent is currPage.
	 */
	private final int firstPage = 1;// 第一页
	private final String methodName = "getMyMemberList"; // 会员列表

	private MemberListHandler handler;
	private RelativeLayout topMenuBg; // 头部菜单背景
	private Button backButton; // 返回按钮
	private LoadDataProgress loadProgress; // 加载动画
	private PullDownListView listView;

	private String totalCount;
	/**
	 * Number of days without login after which a member counts as inactive, taken from the reply's
	 * active request time.
	 */
	private String dayLimit;
	private LinearLayout unActiveLayout;
	private TextView unActiveText;

	private int currPage = 1;// 当前页,1开始

	private ArrayList<SpreadMemberVo> memberList = new ArrayList<SpreadMemberVo>();// 会员列表
	private PromoteMemberAdapter memberAdapter;
	/**
	 * Last parsed reply; showMembers reads the count and the day limit from it.
	 */
	private SpreadMemberDetailVo memberDetail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_unact_member_list);
		initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		// 设置按钮背景色
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,
				R.drawable.black_back);
	}

	private void initViews() {
		topMenuBg = (RelativeLayout) findViewById(R.id.spread_member_unact_list_topmenubg);
		backButton = (Button) findViewById(R.id.spread_member_unact_list_btn_back);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listView = (PullDownListView) findViewById(R.id.spread_member_unact_listview);
		unActiveText = (TextView) findViewById(R.id.spread_unactmember_list_tv_unactive);
		unActiveLayout = (LinearLayout) findViewById(R.id.spread_unactmember_list_ll_unactive);

		handler = new MemberListHandler();

		// 设置背景
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,
				topMenuBg);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PromoteUnActMemberList.this.finish();
			}
		});

		// 非活跃一级会员介绍的弹出框
		unActiveLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog text is built on each tap, so it shows the day limit from the latest
				// reply; the button's click handler has an empty body.
				new DialogWithClose.Builder(PromoteUnActMemberList.this)
						.setTitle(R.string.alertTitle)
						.setMessage(
								"非活跃一级会员超过" + dayLimit + "天未登录，即不再获得此用户之后的贡献佣金。")
						.setPositiveButton(R.string.alertYES,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialogInterface,
											int i) {

									}
								}).create().show();
			}
		});

		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting currPage makes showMembers clear the list when the reply arrives.
				currPage = 1;
				loadMembers(firstPage);
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

			@Override
			public void onFootRefresh() {
				// Uses the current currPage, which showMembers has already advanced past the last
				// non-empty page.
				loadMembers(firstPage);
			}
		});
		loadMembers(firstPage);
	}

	/**
	 * 读取会员列表
	 */
	private void loadMembers(int what) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", this.getInfo().getUserId());
		map.put("memberLevel", "-1");// -1表示只加载非活跃会员
		// Read at call time, so a refresh must set currPage before calling.
		map.put("currPage", currPage);// 当前页,1开始
		map.put("pageSize", 20);// 页大小

		WebServicePool webServicePool = new WebServicePool(what, handler, "json",
				map2Json(map), "http://service.example", YYGYContants.APP_SPREAD_BASE,
				methodName);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 会员列表加载
	 */
	private void showMembers(ArrayList<SpreadMemberVo> list) {
		// count and the day limit are read from the last parsed response; if memberDetail is null,
		// totalCount and dayLimit keep their earlier values.
		if (memberDetail != null) {
			totalCount = memberDetail.getCount();
			dayLimit = memberDetail.getActiveRequestTime();
		}
		// The banner text is rebuilt on every successful reply.
		unActiveText.setText("非活跃一级会员超过" + dayLimit + "天未登录，即不再获得此用户之后的贡献佣金。");

		// Page 1 replaces the list; later pages are appended.
		if (currPage == 1) {
			memberList.clear();
		}
		// currPage advances only on a non-empty page. Example: 20 members on page 1 leaves
		// currPage at 2 for the next pull-up.
		if (list != null && list.size() > 0) {
			memberList.addAll(list);
			currPage++;
		}
		if (memberAdapter == null) {
			memberAdapter = new PromoteMemberAdapter(this, memberList);
			listView.setAdapter(memberAdapter);
		} else {
			memberAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 设置列表尾部状态
	 */
	private void updateListFooter() {
		// An empty list only shows a toast here; no empty layout is toggled.
		if (memberList.size() == 0) {
			this.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		if (memberList != null && memberList.size() > 0) {
			// The footer gets the server total and the loaded size; an empty list passes 0 and 0.
			listView.onFootNodata(FunctionPublic.str2int(totalCount),
					memberList.size());
		} else {
			listView.onFootNodata(0, 0);
		}
	}

	/**
	 * 内容Handler<br>
	 */
	class MemberListHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = msg.getData().getString("soresult");

			// Replies with any other message code are ignored.
			if (msg.what == firstPage) {
				// Both refresh indicators stop before the result is checked.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				if (WebServiceRequest.NO_DATA.equals(result)
						|| WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					// Retry repeats the request without changing currPage.
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							loadMembers(firstPage);
						}
					});
				} else {
					loadProgress.hidden();
					// memberDetail is replaced before showMembers reads it, so the count and the
					// day limit come from this reply.
					memberDetail = JsonParserUtil.parseJson2Vo(
							result, SpreadMemberDetailVo.class);
					ArrayList<SpreadMemberVo> memberVos = memberDetail.getMemberList();
					showMembers(memberVos);
					updateListFooter();
				}
			}
		}
	}

}
