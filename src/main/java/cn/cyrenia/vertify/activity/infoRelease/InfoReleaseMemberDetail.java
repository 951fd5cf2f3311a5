/*
 * Shows one publisher's profile (name, signature, round head image) above a paged list of that
 * publisher's posts, loaded from the info-release web service. onCreate reads the publisher id
 * from the intent, and initViews sends the first request. Each reply arrives on
 * MemberDetailHandler, which parses the whole reply into memberVo and passes its item list to
 * bindData and then to updateFooter. Paging state lives in currPage and infoList. bindData
 * advances currPage only after a non-empty page, so each footer load asks for the next unseen
 * page, and the profile fields are rewritten on every successful reply.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseMemberVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoNineAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯发布者详情
 *
 */
public class InfoReleaseMemberDetail extends AppBaseAct implements View.OnClickListener {

	private RelativeLayout rootLayout;//根布局

	private RemoteImageView headImage;//头像
	private TextView nameText;//名称
	private TextView signText;//签名
	private ImageView backButton, moreButton;

	private PullDownListView listView;
	private InfoNineAdapter adapter;

	private MemberDetailHandler handler;

	private final String requestMethod = "memberReleaseInfoList";//请求资讯列表
	/**
	 * Serves both as the first page number and as the message code the handler matches, so every
	 * request here is sent and routed with what = 1.
	 */
	private final int firstPage = 1;
	private int currPage = firstPage;

	/**
	 * Read from the intent in onCreate before initViews sends the first request, so requestData
	 * always finds it set.
	 */
	private String releaseMemberId;//发布者id

	/**
	 * Holds the reply's count field as a string; a reply without it leaves the previous value,
	 * since the JSONException is only printed.
	 */
	private String totalCount;//总条数

	private ArrayList<InfoListBaseVo> infoList = new ArrayList<InfoListBaseVo>();
	private LoadDataProgress loadProgress;

	private InfoReleaseMemberVo memberVo;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		releaseMemberId = getIntent().getStringExtra("infoReleaseMemberId");
		this.setContentView(R.layout.info_member_detail);
		initViews();

		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(rootLayout);
		FunctionPublic.setImageBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
		FunctionPublic.setImageBg(mContext,moreButton,R.drawable.icon_more_white,R.drawable.black_more);
	}

	private void initViews() {
		this.headImage = (RemoteImageView) this.findViewById(R.id.info_member_detail_head);
		this.nameText = (TextView) this.findViewById(R.id.info_member_detail_name);
		this.signText = (TextView) this.findViewById(R.id.info_member_detail_sign);

		this.backButton = (ImageView)this.findViewById(R.id.info_member_btn_back);
		this.moreButton = (ImageView)this.findViewById(R.id.info_member_btn_more);

		listView = (PullDownListView) this.findViewById(R.id.info_member_detail_listview);
		rootLayout = (RelativeLayout) this.findViewById(R.id.info_member_rel_root);
		loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,rootLayout);
		backButton.setOnClickListener(this);
		handler = new MemberDetailHandler();
		requestData(firstPage);//请求列表

		// Footer loads pass firstPage only as the message code; the page sent is whatever bindData
		// has advanced currPage to, e.g. 2 after a first page of 20 items.
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				requestData(firstPage);
			}
		});
	}

	/**
	 * what becomes msg.what on the reply and is only used to route it. The page number comes
	 * from the currPage field, and nothing here stops two requests from running at once.
	 */
	private void requestData(int what) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", this.getInfo().getUserId());
		map.put("infoReleaseMemberId", releaseMemberId);
		map.put("currPage", currPage);
		map.put("pageSize", 20);

		WebServicePool w = new WebServicePool(what, handler, "json", map2Json(map), "http://ws.service.example", YYGYContants.INFO_RELEASE_BASE, requestMethod);
		w.doRequest(w);
	}

	private void updateFooter() {
		// The toast and the footer both look at the items of the latest reply, not at the
		// accumulated infoList.
		if (memberVo.getInfoReleaseItem() == null || memberVo.getInfoReleaseItem().size() == 0) {
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}

		if (memberVo.getInfoReleaseItem() == null || memberVo.getInfoReleaseItem().size() <= 0) {
			listView.onFootNodata(0, 0);
		} else {
			// Passes the server total and the size of this reply's page, e.g. count "45" with a
			// 20-item page gives onFootNodata(45, 20).
			listView.onFootNodata(FunctionPublic.str2int(totalCount), memberVo.getInfoReleaseItem().size());
		}
	}

	private void bindData(ArrayList<InfoListBaseVo> bodyList) {
		if (memberVo != null) {
			this.nameText.setText(memberVo.getMemberName() + "");
			if (StringUtil.isNotNull(memberVo.getMemberSign())) {
				this.signText.setText(memberVo.getMemberSign() + "");
			}
			this.headImage.setImageUrlRound(memberVo.getMemberHeadUrl(), 100);

			// A page-1 reply replaces the list instead of extending it; currPage stays 1 until a
			// non-empty page has been bound.
			if (currPage == 1) {
				infoList.clear();
			}

			if (bodyList != null && bodyList.size() > 0) {
				infoList.addAll(bodyList);
				// An empty reply leaves currPage as it was, so the next footer load asks for the
				// same page again.
				currPage++;
			}

			// The adapter is built once around infoList itself, so later pages only need
			// notifyDataSetChanged on the same list.
			if (adapter == null) {
				adapter = new InfoNineAdapter(this, infoList);
				listView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}


		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.info_member_btn_back://返回
				finish();
				break;
		}
	}

	/**
	 * Created in initViews during onCreate, so it is bound to the main thread's Looper and may
	 * touch the views directly.
	 */
	class MemberDetailHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			if (msg.what == firstPage) {//请求列表
				// The footer spinner is stopped before the result is checked, so it also ends on
				// failure.
				listView.onFootRefreshComplete();
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {//请求失败
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							// The retry sends currPage unchanged, so it asks again for the page
							// that failed.
							requestData(firstPage);
						}
					});
				} else {
					loadProgress.hidden();
					JSONObject jo;
					try {
						jo = new JSONObject(result);
						totalCount = jo.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}

					JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<InfoListBaseVo>>() {
					}.getType(), "sortListItem");

					// memberVo is replaced on each reply and carries both the profile fields and
					// the page of items that bindData and updateFooter read.
					memberVo = JsonParserUtil.parseJson2Vo(result,InfoReleaseMemberVo.class);

					bindData(memberVo.getInfoReleaseItem());
					updateFooter();
				}
			}

		}
	}


}
