/*
 * Fills each view field of RedPackMemberChangeAct by looking its id up in the given root view, and
 * clears them again on unbind. The constructor must run after the layout is set, since every
 * lookup is required. unbind nulls the same fields and then drops the target, so a second call
 * throws IllegalStateException instead of touching a released activity.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;

public class RedPackMemberChangeAct_ViewBinding<T extends RedPackMemberChangeAct> implements Unbinder{
	/**
	 * Holds the activity until unbind; null here marks the bindings as already cleared.
	 */
	protected T target;

	@UiThread
	public RedPackMemberChangeAct_ViewBinding(T target, View source) {
		this.target = target;
		// The lookup fails with an exception naming the quoted field if the id is absent from
		// source or the view is not the requested class.
		target.t_topmenu_rel = Utils.findRequiredViewAsType(source,
				R.id.t_topmenu_rel, "field 't_topmenu_rel'", RelativeLayout.class);
		target.t_topmenu_tv_title = Utils.findRequiredViewAsType(source,
				R.id.t_topmenu_tv_title, "field 't_topmenu_tv_title'", TextView.class);
		target.t_topmenu_btn_left = Utils.findRequiredViewAsType(source,
				R.id.t_topmenu_btn_left, "field 't_topmenu_btn_left'", Button.class);
		target.redpack_detail_cardView_tip = Utils.findRequiredViewAsType(
				source, R.id.redpack_detail_cardView_tip, "field 'redpack_detail_cardView_tip'", CardView.class);
		target.info_tv_money = Utils.findRequiredViewAsType(source,
				R.id.redpack_member_balance_info_tv_money, "field 'info_tv_money'", TextView.class);
		target.info_btn_withdraw = Utils.findRequiredViewAsType(source,
				R.id.redpack_member_balance_info_btn_withdraw, "field 'info_btn_withdraw'", Button.class);
		target.infotv_withdrawhistory = Utils.findRequiredViewAsType(
				source, R.id.redpack_member_balance_infotv_withdrawhistory, "field 'infotv_withdrawhistory'", TextView.class);
		target.infotv_totalmoney = Utils.findRequiredViewAsType(source,
				R.id.redpack_member_balance_infotv_totalmoney, "field 'infotv_totalmoney'", TextView.class);
		target.info_tv_coin = Utils.findRequiredViewAsType(source,
				R.id.redpack_member_balance_info_tv_coin, "field 'info_tv_coin'", TextView.class);
		target.tv_getcoin = Utils.findRequiredViewAsType(source,
				R.id.redpack_member_balance_tv_getcoin, "field 'tv_getcoin'", Button.class);
		target.ll_changerecard = Utils.findRequiredViewAsType(source,
				R.id.redpack_member_balance_ll_changerecard, "field 'll_changerecard'", LinearLayout.class);
		target.tv_changerecard_title = Utils.findRequiredViewAsType(
				source, R.id.redpack_member_balance_tv_changerecard_title, "field 'tv_changerecard_title'", TextView.class);
		// The indicator and placeholder fields are plain View, so this lookup checks presence only
		// and does no type cast.
		target.tv_changerecard_line = Utils.findRequiredView(source, 
				R.id.redpack_member_balance_tv_changerecard_line, "field 'tv_changerecard_line'");
		target.ll_coinrecard = Utils.findRequiredViewAsType(source,
				R.id.redpack_member_balance_ll_coinrecard, "field 'll_coinrecard'", LinearLayout.class);
		target.tv_coinrecardtitle = Utils.findRequiredViewAsType(source,
				R.id.redpack_member_balance_tv_coinrecardtitle, "field 'tv_coinrecardtitle'", TextView.class);
		target.tv_coinrecardline = Utils.findRequiredView(source, 
				R.id.redpack_member_balance_tv_coinrecardline, "field 'tv_coinrecardline'");
		target.list_change = Utils.findRequiredViewAsType(source,
				R.id.redpack_info_listview_change, "field 'list_change'", PullDownListView4.class);
		target.list_coin = Utils.findRequiredViewAsType(source,
				R.id.redpack_info_listview_coin, "field 'list_coin'", PullDownListView4.class);
		target.ll_null = Utils.findRequiredViewAsType(source,
				R.id.redpack_member_balance_ll_null, "field 'll_null'", LinearLayout.class);
		target.view_null = Utils.findRequiredView(source, 
				R.id.redpack_member_balance_view_null, "field 'view_null'");
		target.tv_null = Utils.findRequiredViewAsType(
				source, R.id.redpack_member_balance_tv_null, "field 'tv_null'", TextView.class);
		// The loader must also be present in the layout, because onCreate calls show on it right
		// after binding.
		target.load = Utils.findRequiredViewAsType(source, R.id.wid_loaddata,
				"field 'load'", LoadDataProgress.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reads the field into a local so the null check and the clearing below act on one
		// reference.
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Nulling each field lets the released views be collected while the activity object is
		// still held elsewhere.
		target.t_topmenu_rel = null;
		target.t_topmenu_tv_title = null;
		target.t_topmenu_btn_left = null;
		target.redpack_detail_cardView_tip = null;
		target.info_tv_money = null;
		target.info_btn_withdraw = null;
		target.infotv_withdrawhistory = null;
		target.infotv_totalmoney = null;
		target.info_tv_coin = null;
		target.tv_getcoin = null;
		target.ll_changerecard = null;
		target.tv_changerecard_title = null;
		target.tv_changerecard_line = null;
		target.ll_coinrecard = null;
		target.tv_coinrecardtitle = null;
		target.tv_coinrecardline = null;
		target.list_change = null;
		target.list_coin = null;
		target.ll_null = null;
		target.view_null = null;
		target.tv_null = null;
		target.load = null;

		// Clearing the target last makes any later unbind call fail the guard above.
		this.target = null;
	}

}
