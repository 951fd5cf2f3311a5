/*
 * Shows one group buy. onCreate reads groupProductId, managerOrderId and isOrder from the intent,
 * shows the loading dialog and sends the detail request. DetailHandler gets each reply as a
 * Message whose what is detailWhat or shareWhat. It then either fills the screen through
 * showDetail or opens the share screen. Both requests go through request, which sends the same
 * parameter map and differs only in the method name. The data block stays hidden until a valid
 * detail reply arrives, and the empty view shows only when that reply is missing or rejected.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.GroupBuyListMemberVo;
import cn.cyrenia.mcd.vo.buy.GroupDetailShareVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.PileAvertView;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 拼团详情：商品、拼团状态、还差几人、参团的人。
 * 从订单进入（"isOrder"为"1"）且还在拼团中时可邀请好友参团，否则可去商品页参团
 */
public class GroupBuyDetail extends BuyBaseAct implements View.OnClickListener {

	/**
	 * Codes passed to WebServicePool in request and read back as msg.what in DetailHandler, so
	 * each reply reaches its own branch.
	 */
	private final int detailWhat = 1;
	private final int shareWhat = 2;

	@BindView(R.id.groupbuy_detail_btn_back)
	Button groupbuyDetailBtnBack;
	@BindView(R.id.groupbuy_detail_rel_topmenubg)
	RelativeLayout groupbuyDetailRelTopmenubg;
	@BindView(R.id.groupbuy_detail_iv_head)
	ImageView groupbuyDetailIvHead;
	@BindView(R.id.groupbuy_detail_tv_virtualmsg)
	TextView groupbuyDetailTvVirtualmsg;
	@BindView(R.id.groupbuy_detail_tv_sale)
	TextView groupbuyDetailTvSale;
	@BindView(R.id.groupbuy_detail_rel)
	RelativeLayout groupbuyDetailRel;
	@BindView(R.id.groupbuy_detail_tv_name)
	TextView groupbuyDetailTvName;
	@BindView(R.id.groupbuy_detail_tv_price)
	TextView groupbuyDetailTvPrice;
	@BindView(R.id.groupbuy_detail_tv_retailprice)
	TextView groupbuyDetailTvRetailprice;
	@BindView(R.id.groupbuy_detail_tv_robnow)
	TextView groupbuyDetailTvRobnow;
	@BindView(R.id.groupbuy_detail_tv_notice)
	TextView groupbuyDetailTvNotice;
	@BindView(R.id.groupbuy_detail_tv_status)
	TextView groupbuyDetailTvStatus;
	@BindView(R.id.groupbuy_detail_view_empty)
	View groupbuyDetailViewEmpty;
	@BindView(R.id.groupbuy_detail_tv_btn)
	TextView groupbuyDetailTvBtn;
	@BindView(R.id.groupbuy_detail_tv_time)
	TextView groupbuyDetailTvTime;
	@BindView(R.id.groupbuy_detail_ll_groupbuymsg)
	LinearLayout groupbuyDetailLlGroupbuymsg;
	@BindView(R.id.groupbuy_detail_ll_detailmsg)
	LinearLayout groupbuyDetailLlDetailmsg;
	@BindView(R.id.groupbuy_detail_listview)
	ListView groupbuyDetailListview;
	@BindView(R.id.groupbuy_detail_ll_data)
	LinearLayout groupbuyDetailLlData;
	@BindView(R.id.groupbuy_detail_pileview)
	PileAvertView groupbuyDetailPileview;

	private String groupProductId;
	private String managerOrderId;
	/**
	 * Compared with "1" in both showDetail and onClick. Any other value, including null when the
	 * extra is absent, takes the product-page path.
	 */
	private String isOrder;
	private DetailHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupbuy_detail_layout);
		ButterKnife.bind(this);

		groupProductId = getIntent().getStringExtra("groupProductId");
		managerOrderId = getIntent().getStringExtra("managerOrderId");
		isOrder = getIntent().getStringExtra("isOrder");

		groupbuyDetailBtnBack.setOnClickListener(this);
		groupbuyDetailTvBtn.setOnClickListener(this);
		groupbuyDetailTvRobnow.setOnClickListener(this);
		// Both views start hidden, and DetailHandler makes exactly one of them visible.
		groupbuyDetailLlData.setVisibility(View.GONE);
		groupbuyDetailViewEmpty.setVisibility(View.GONE);
		setTopMenuViewColor();

		// Must exist before loadDetail, because request passes this field to the pool as the reply
		// target.
		handler = new DetailHandler();
		// Created once and reused for the share request in onClick. DetailHandler dismisses it for
		// every reply.
		loadDialog = createLoadingDialog(R.string.loaddata);
		loadDialog.show();
		loadDetail();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, groupbuyDetailRelTopmenubg);
		FunctionPublic.setTextColorFromRootView(groupbuyDetailRelTopmenubg);
		FunctionPublic.setButtonBg(mContext, groupbuyDetailBtnBack, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void request(int what, String method) {
		// The same four parameters go with both methods. memberId comes from
		// getInfo().getUserId(), so a logged-in user is assumed.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("groupProductId", groupProductId);
		params.put("managerOrderId", managerOrderId);
		WebServicePool pool = new WebServicePool(what, handler, "json", map2Json(params), "http://api.service.example",
				YYGYContants.GROUP_BUYING, method);
		// The reply comes back through handler with the given what, carrying its text under
		// "soresult".
		pool.doRequest(pool);
	}

	private void loadDetail() {
		request(detailWhat, "getGroupBuyingDetail");
	}

	/**
	 * 拼团状态：1待成团 2拼团成功 3拼团失败
	 */
	private void showDetail(String result) {
		// Shown before the fields are filled, so the block appears even if some nodes are missing.
		groupbuyDetailLlData.setVisibility(View.VISIBLE);
		FunctionPublic.setImageUrl(this, groupbuyDetailIvHead, JsonParserDyn.getStringByNodeName(result, "picUrl"), false, 0);
		groupbuyDetailTvName.setText(JsonParserDyn.getStringByNodeName(result, "title"));
		// Prices are shown as the returned strings behind moneyFlag, with no number formatting.
		groupbuyDetailTvPrice.setText(YYGYContants.moneyFlag + JsonParserDyn.getStringByNodeName(result, "groupPrice"));
		groupbuyDetailTvRetailprice.setText("单买价" + YYGYContants.moneyFlag + JsonParserDyn.getStringByNodeName(result, "retailPrice"));
		groupbuyDetailTvSale.setText("已拼" + JsonParserDyn.getStringByNodeName(result, "saleCount") + "件");
		groupbuyDetailTvNotice.setText(JsonParserDyn.getStringByNodeName(result, "notice"));
		groupbuyDetailTvVirtualmsg.setText(JsonParserDyn.getStringByNodeName(result, "virtualMsg"));

		String groupStatus = JsonParserDyn.getStringByNodeName(result, "groupStatus");
		String groupNum = JsonParserDyn.getStringByNodeName(result, "groupNum");
		// Only status "1" shows the missing count, end time and button. For example, groupNum "2"
		// reads "还差2人拼成".
		if ("1".equals(groupStatus)) {
			groupbuyDetailTvStatus.setText("还差" + groupNum + "人拼成");
			groupbuyDetailTvTime.setVisibility(View.VISIBLE);
			groupbuyDetailTvTime.setText("结束时间：" + JsonParserDyn.getStringByNodeName(result, "endTime"));
			groupbuyDetailTvBtn.setVisibility(View.VISIBLE);
			// onClick uses the same isOrder test, so the label always matches the action the
			// button takes.
			groupbuyDetailTvBtn.setText("1".equals(isOrder) ? "邀请好友参团" : "我要参团");
		} else {
			// Any status other than "1" or "2", including null, shows the failure text.
			groupbuyDetailTvStatus.setText("2".equals(groupStatus) ? "拼团成功" : "拼团失败");
			groupbuyDetailTvTime.setVisibility(View.GONE);
			groupbuyDetailTvBtn.setVisibility(View.GONE);
		}

		ArrayList<GroupBuyListMemberVo> members = JsonParserDyn.parseJson2List(result,
				new TypeToken<ArrayList<GroupBuyListMemberVo>>() {}.getType(), "memberList");
		// A missing list becomes empty, so the loop and the size check below still work.
		if (members == null) {
			members = new ArrayList<GroupBuyListMemberVo>();
		}
		ArrayList<String> pics = new ArrayList<String>();
		ArrayList<String> names = new ArrayList<String>();
		// pics and names are filled in the same order, so position i in the pile view and the list
		// is the same member.
		for (GroupBuyListMemberVo member : members) {
			pics.add(member.getMemberPic());
			names.add(member.getMemberName());
		}
		groupbuyDetailPileview.setAvertImages(pics);
		groupbuyDetailListview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		// The member section is hidden when nobody has joined.
		groupbuyDetailLlGroupbuymsg.setVisibility(members.size() > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.groupbuy_detail_btn_back:
				finish();
				break;
			case R.id.groupbuy_detail_tv_btn:
				if ("1".equals(isOrder)) {
					// The dialog is shown again because DetailHandler dismisses it on the share
					// reply as well.
					loadDialog.show();
					request(shareWhat, "getGroupBuyingShareUrl");
				} else {
					openProduct();
				}
				break;
			case R.id.groupbuy_detail_tv_robnow:
				// The buy-now text always opens the product page, whatever the group status.
				openProduct();
				break;
		}
	}

	private void openProduct() {
		Intent intent = new Intent(this, BuyProductDetailNew.class);
		// The product screen receives the group product id under the key "id".
		intent.putExtra("id", groupProductId);
		startActivity(intent);
	}

	class DetailHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			// Dismissed before the switch, so the dialog closes for failed replies too.
			loadDialog.dismiss();
			switch (msg.what) {
				case detailWhat:
					// Any one of the two error markers, or a failing checkResult, counts as no
					// data.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result)) {
						groupbuyDetailViewEmpty.setVisibility(View.VISIBLE);
						// Returning here leaves the data block hidden, so only the empty view
						// shows.
						return;
					}
					showDetail(result);
					break;
				case shareWhat:
					// The base-class checkResult is given the failure text. The reply is parsed
					// and the share screen opened only when that check passes.
					if (checkResult(result, "获取分享信息失败")) {
						GroupDetailShareVo shareVo = JsonParserBuy.parseJson2Vo(result, GroupDetailShareVo.class);
						Intent intent = new Intent(GroupBuyDetail.this, ShareActNew.class);
						Bundle bundle = new Bundle();
						bundle.putString("content", shareVo.getTitle());
						// No copy text or image path is sent. The share picture goes under
						// "shareGroupBuyPic" instead.
						bundle.putString("copyTxt", "");
						bundle.putString("targetUrl", shareVo.getShareUrl());
						bundle.putString("imgpath", "");
						bundle.putString("shareGroupBuyPic", shareVo.getMainPicUrl());
						intent.putExtras(bundle);
						startActivity(intent);
					}
					break;
			}
		}
	}
}
