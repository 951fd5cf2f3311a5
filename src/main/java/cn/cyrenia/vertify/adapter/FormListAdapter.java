/*
 * Fills a list with question rows showing the title, creation and reply times, a count of new
 * replies and, for paid questions, price details with a pay button. getView reuses each row's
 * ViewHolder through the view tag and rebinds every field each time. It sets visibility in both
 * branches because a recycled row keeps its last state. Tapping delete passes the row position to
 * the listener given to setmListener. Tapping an enabled pay button opens DynMsgSubmit3011OrderPay
 * for a result with request code 1.
 */
package cn.cyrenia.vertify.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.FormListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011OrderPay;

import java.util.ArrayList;

/**
 * 问答主界面列表
 *
 */
public class FormListAdapter extends BaseAdapter {
	/**
	 * Set only through setmListener and called without a null check, so it must be set before any
	 * delete tap.
	 */
	private TCollectionAdapter.onRightItemClickListener rightItemClickListener = null;
	private LayoutInflater inflater;
	private ArrayList<FormListVo> voList;
	private Activity activity;
	/**
	 * Built once in the constructor and shared by all rows: this one uses the configured top
	 * color, disabledBackground uses grey, and both have 5dp corners.
	 */
	private GradientDrawable payBackground;
	private GradientDrawable disabledBackground;

	public void setmListener(TCollectionAdapter.onRightItemClickListener listener) {
		rightItemClickListener = listener;
	}

	public FormListAdapter(Activity activity, ArrayList<FormListVo> voList) {
		super();
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.voList = voList;
		this.activity = activity;
		payBackground = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(5f), 1);
		disabledBackground = PublicUtil.getShapeBg(FunctionPublic.convertColor("cccccc"), FunctionPublic.convertColor("cccccc"), PublicUtil.dip2px(5f), 1);

	}

	@Override
	public int getCount() {
		return voList == null ? 0 : voList.size();
	}

	@Override
	public Object getItem(int i) {
		return voList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.formlist_adapter_layout, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// A new listener is attached on each bind so it captures this call's position, not the one
		// of the item the row showed before.
		holder.tvDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				rightItemClickListener.onRightItemClick(view, position);
			}
		});


		holder.tvCreatetime.setText(voList.get(position).getCreateTime());
		holder.tvReplytime.setText(voList.get(position).getReplyTime());
		// The reply label is shown only when there is a reply time.
		if (StringUtil.isNull(voList.get(position).getReplyTime())) {
			holder.tvReply.setVisibility(View.GONE);
		} else {
			holder.tvReply.setVisibility(View.VISIBLE);
		}

		// The new-reply count and its label show only for a positive count; 0 or less hides both.
		if (voList.get(position).getReplyCount() > 0) {
			holder.tvNewcount.setText(voList.get(position).getReplyCount() + "");
			holder.tvNewcount.setVisibility(View.VISIBLE);
			holder.tvNew.setVisibility(View.VISIBLE);
		} else {
			holder.tvNewcount.setVisibility(View.GONE);
			holder.tvNew.setVisibility(View.GONE);
		}
		final FormListVo vo = voList.get(position);
		// 设置有价格的时候
		if ("1".equals(vo.getIsPayOrder())) {
			holder.plus_price.setText(YYGYContants.moneyFlag + vo.getPrice());
			holder.ll_price.setVisibility(View.VISIBLE);
			if ("1".equals(vo.getIsPlus())) {// plus专享
				holder.plus_img.setVisibility(View.VISIBLE);
				holder.plus_img.setImageUrl(vo.getPriceTagUrl());
			} else {
				holder.plus_img.setVisibility(View.GONE);
			}
			// The deduction line is shown only when StringUtil.isNotZero accepts the points price.
			if (StringUtil.isNotZero(vo.getJiFenPrice())) {
				holder.jifen_price.setVisibility(View.VISIBLE);
				holder.jifen_price.setText("积分抵扣" + YYGYContants.moneyFlag + vo.getJiFenPrice());
			} else {
				holder.jifen_price.setVisibility(View.GONE);
			}
			// A payStatus of "1" hides the pay layout and drops the listener. Otherwise the button
			// is live only when effectiveStatus is "1"; for any other value it is grey, not
			// clickable and has no listener.
			if ("1".equals(vo.getPayStatus())) {
				holder.ll_pay.setVisibility(View.GONE);
				holder.tv_pay.setOnClickListener(null);
			} else {
				holder.ll_pay.setVisibility(View.VISIBLE);
				if ("1".equals(vo.getEffectiveStatus())) {
					holder.tv_pay.setBackground(payBackground);
					holder.tv_pay.setText("去支付");
					holder.tv_pay.setClickable(true);
					holder.tv_pay.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(activity, DynMsgSubmit3011OrderPay.class);
							intent.putExtra("answerId", vo.getAnswerId());
							// The hosting activity receives request code 1 in onActivityResult
							// when the pay screen returns. The answer id is passed under the key
							// "answerId".
							activity.startActivityForResult(intent, 1);
						}
					});
				} else {
					holder.tv_pay.setBackground(disabledBackground);
					holder.tv_pay.setText("无效");
					holder.tv_pay.setOnClickListener(null);
					holder.tv_pay.setClickable(false);
				}
			}
		} else {
			holder.ll_price.setVisibility(View.GONE);
		}

		holder.tvTitle.setText(voList.get(position).getTitle());
		return view;
	}

	static class ViewHolder {
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_create)
		TextView tvCreate;
		@BindView(R.id.tv_createtime)
		TextView tvCreatetime;
		@BindView(R.id.tv_reply)
		TextView tvReply;
		@BindView(R.id.tv_replytime)
		TextView tvReplytime;
		@BindView(R.id.tv_new)
		TextView tvNew;
		@BindView(R.id.tv_newcount)
		TextView tvNewcount;
		@BindView(R.id.tv_delete)
		TextView tvDelete;
		@BindView(R.id.tv_line)
		TextView tvLine;

		@BindView(R.id.ll_price)
		LinearLayout ll_price; // 价格布局
		@BindView(R.id.ll_pay)
		LinearLayout ll_pay; // 支付布局
		@BindView(R.id.tv_pay)
		TextView tv_pay; // 支付按钮
		@BindView(R.id.plus_price)
		TextView plus_price;// plus价
		@BindView(R.id.plus_img)
		RemoteImageView plus_img;// plus标签
		@BindView(R.id.jifen_price)
		TextView jifen_price;// 积分价格

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
