/*
 * Lists certificates as one rounded card, each row with a preview button and, when delivery
 * applies, a state-dependent action. With an express number the row offers a logistics query; with
 * a contact name but no number it shows a disabled "awaiting mailing" label; otherwise it offers
 * to mail the certificate. Button clicks are forwarded with the row position to the
 * OnItemClickListener from setOnItemClickListener. Rows are recycled through a ViewHolder in the
 * view tag, so the listener must be set before rows are bound for preview clicks to be wired.
 */
package cn.cyrenia.vertify.activity.questions.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.questions.QuestionsCertificateItemVo;

import java.util.List;

/**
 * 证书列表适配器
 */

public class QuestionsCertificateListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<QuestionsCertificateItemVo> certificates;//证书列表
	
	private Context context;
	private OnItemClickListener itemClickListener;

	public QuestionsCertificateListAdapter(Context context, List<QuestionsCertificateItemVo> certificates){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.certificates = certificates;
	}

	@Override
	public int getCount() {
		return certificates.size();
	}

	@Override
	public Object getItem(int position) {
		return certificates.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.questions_certificate_item, null);
			holder = new ViewHolder();
			ButterKnife.bind(holder, view);
			view.setTag(holder);
			// Theme colour for the preview and query buttons is set once at inflation and survives
			// recycling.
			holder.tv_previewBtn.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			holder.tv_selectBtn.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final QuestionsCertificateItemVo certificate = certificates.get(position);

		// Only the list's own ends are checked: a single certificate gets the fully rounded card,
		// e.g. size 1 makes row 0 both first and last.
		boolean isFirst = position == 0;
		boolean isLast  = position == certificates.size()-1;
		if(isFirst && isLast){
			holder.ll_data.setBackgroundResource(R.drawable.shape_white_11cornor);
			holder.v_line.setVisibility(View.GONE);
		}else if(isFirst){
			holder.ll_data.setBackgroundResource(R.drawable.shape_white_top_10cornor);
			holder.v_line.setVisibility(View.VISIBLE);
		}else if(isLast){
			holder.ll_data.setBackgroundResource(R.drawable.shape_white_bottom_10cornor);
			holder.v_line.setVisibility(View.GONE);
		}else{
			holder.ll_data.setBackgroundColor(Color.WHITE);
			holder.v_line.setVisibility(View.VISIBLE);
		}

		//绑定数据
		holder.tv_title.setText(certificate.getCertName());

		// Click handlers are set again on each bind, so the captured position always matches the
		// row now shown.
		if(itemClickListener != null){
			holder.tv_previewBtn.setOnClickListener(v -> previewCertificate(position,v));
		}
		//如果有物流
		if("1".equals(certificate.getHaveDelivery())){
			// Branches depend on haveDelivery being exactly the string "1"; an express number
			// takes priority over the contact name.
			if(StringUtil.isNotNull(certificate.getExpressNo())){//如果有物流编号
				holder.tv_updateBtn.setVisibility(View.GONE);
				holder.tv_selectBtn.setVisibility(View.VISIBLE);
				holder.tv_selectBtn.setOnClickListener(v -> selectLogistic(position,v));
			}else if(StringUtil.isNotNull(certificate.getContactUserName())){//如果无物流编号且有地址
				holder.tv_selectBtn.setVisibility(View.GONE);
				holder.tv_updateBtn.setVisibility(View.VISIBLE);
				holder.tv_updateBtn.setText("等待邮寄");
				holder.tv_updateBtn.setTextColor(FunctionPublic.convertColor("969696"));
				// A recycled row may still hold the updateAddress listener, so clicks are switched
				// off here.
				holder.tv_updateBtn.setClickable(false);
			}else {//如果无物流编号且无地址
				holder.tv_selectBtn.setVisibility(View.GONE);
				holder.tv_updateBtn.setVisibility(View.VISIBLE);
				holder.tv_updateBtn.setText("邮寄证书");
				holder.tv_updateBtn.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				//更新地址
				holder.tv_updateBtn.setOnClickListener(v -> updateAddress(position,v));
			}
		}else {
			// Both action buttons are hidden so a recycled row shows no stale action.
			holder.tv_selectBtn.setVisibility(View.GONE);
			holder.tv_updateBtn.setVisibility(View.GONE);
		}
		return view;
	}

	/**
	 * 预览证书
	 * @param position
	 * @param v
	 */
	private void previewCertificate(int position, View v){
		// No null check here; this handler is only registered when the listener was non-null at
		// bind time.
		itemClickListener.onPreview(position);
	}

	/**
	 * 通过按钮查询物流
	 * @param position
	 * @param v
	 */
	private void selectLogistic(int position, View v){
		if(itemClickListener != null){
			itemClickListener.onSelectLogistic(position);
		}
	}

	/**
	 * 填写或者修改地址
	 * @param position
	 * @param v
	 */
	private void updateAddress(int position, View v){
		if(itemClickListener != null){
			itemClickListener.onUpdateAddress(position);
		}
	}

	class ViewHolder{
		@BindView(R.id.ll_data)
		LinearLayout ll_data;
		@BindView(R.id.tv_title)
		TextView tv_title;
		@BindView(R.id.tv_previewBtn)
		TextView tv_previewBtn;
		@BindView(R.id.tv_updateBtn)
		TextView tv_updateBtn;
		@BindView(R.id.tv_selectBtn)
		TextView tv_selectBtn;
		@BindView(R.id.v_line)
		View v_line;
	}

	/**
	 * Takes effect for rows bound afterwards; preview wiring is decided inside getView.
	 */
	public void setOnItemClickListener(OnItemClickListener listener){
		this.itemClickListener = listener;
	}
	
	/**
	 * Each callback receives the index into the list passed to the constructor.
	 */
	public interface OnItemClickListener{
		void onPreview(int position);
		void onUpdateAddress(int position);
		void onSelectLogistic(int position);
	}
}
