/*
 * Feeds a list of TakeawayBillVo invoice entries into a ListView. Each row shows either a company
 * layout with name and tax number when the invoice type is "1", or a personal layout with a name
 * otherwise. The row whose invoiceId equals selectedInvoiceId gets a checked icon. Edit and delete
 * taps are passed on by row position to the listener set through setTakeawayBillOperationClick,
 * which must be set before any row can be tapped. UpData swaps in a new list and redraws.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.takeaway.TakeawayBillVo;

import java.util.ArrayList;

public class TakeawayBillListAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<TakeawayBillVo> bills;
    /**
     * Receives edit and delete taps; it is read only inside click handlers, so a tap with no
     * listener set throws.
     */
    private onTakeAwayBillOperationClick operationClickListener;
    /**
     * Fixed at construction; no method here changes it, so moving the tick means building a new
     * adapter.
     */
    private String selectedInvoiceId;
    
    public void setTakeawayBillOperationClick(onTakeAwayBillOperationClick operationClickListener){
    	this.operationClickListener = operationClickListener;
    }
    
    public TakeawayBillListAdapter(Context context,ArrayList<TakeawayBillVo> bills,String selectedInvoiceId){
    	inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	this.context = context;
    	this.bills = bills;
    	this.selectedInvoiceId = selectedInvoiceId;
    }
    
    /**
     * Keeps the caller's list reference instead of copying it; notifyDataSetChanged makes the
     * ListView call getCount and getView again.
     */
    public void UpData(ArrayList<TakeawayBillVo> bills){
    	this.bills = bills;
    	notifyDataSetChanged();
    }
    
	@Override
	public int getCount() {
		// A null list reports zero rows, so the ListView shows nothing rather than failing.
		return bills == null ? 0 : bills.size();
	}

	@Override
	public Object getItem(int position) {
		return bills.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row returns id 0, so rows can only be identified by position.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		BillItemHolder holder;
		// The holder is stored as the view's tag, so findViewById runs only once per inflated row
		// and recycled rows reuse the cached views.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.takeaway_bill_list_item_layout, null);
			holder = new BillItemHolder();
			holder.companyName = (TextView)convertView.findViewById(R.id.takeaway_bill_company_item_tv_name);
			holder.companyNumber = (TextView)convertView.findViewById(R.id.takeaway_bill_company_item_tv_number);
			holder.personName = (TextView)convertView.findViewById(R.id.takeaway_bill_person_item_tv_name);
			holder.chooseIcon = (ImageView) convertView.findViewById(R.id.takeaway_bill_item_iv_choose);
			holder.deleteButton = (LinearLayout)convertView.findViewById(R.id.takeaway_bill_item_ll_delete);
			holder.editButton = (LinearLayout)convertView.findViewById(R.id.takeaway_bill_item_ll_edit);
			holder.companyLayout = (RelativeLayout) convertView.findViewById(R.id.takeaway_bill_item_rel_company);
			holder.personLayout = (RelativeLayout) convertView.findViewById(R.id.takeaway_bill_item_rel_person);
			convertView.setTag(holder);
			
		}else{
			holder = (BillItemHolder)convertView.getTag();
		}
		//内容展示
		if ("1".equals(bills.get(position).getInvoiceType())) {
			holder.companyLayout.setVisibility(View.VISIBLE);
			holder.personLayout.setVisibility(View.GONE);
			holder.companyName.setText(bills.get(position).getLookUp());
			holder.companyNumber.setText(bills.get(position).getTaxNumber());
		}else{
			holder.personLayout.setVisibility(View.VISIBLE);
			holder.companyLayout.setVisibility(View.GONE);
			holder.personName.setText(bills.get(position).getLookUp());
		}	
		// Resets the icon to unchecked on white before the selection test, so a recycled row that
		// was checked does not stay checked.
		holder.chooseIcon.setImageResource(R.drawable.bg_checkbox);
		holder.chooseIcon.setBackgroundColor(FunctionPublic.convertColor("ffffff"));
		if (selectedInvoiceId != "") {
			// On a match the icon uses the checked drawable with the app's theme colour behind it;
			// for example, selectedInvoiceId "12" checks only the row whose getInvoiceId() is
			// "12".
			if (selectedInvoiceId.equals(bills.get(position).getInvoiceId())) {
				holder.chooseIcon.setImageResource(R.drawable.bg_checked_syscolor);
				holder.chooseIcon.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			}else{
				holder.chooseIcon.setImageResource(R.drawable.bg_checkbox);
			}
		}
		//编辑
		holder.editButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationClickListener.onEditClick(position);
			}
		});
		//删除点击监听
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationClickListener.onDeleteClick(position);				
			}
		});
		
        return convertView;
	}

    
	
    /**
     * Callback receiving the adapter position of the tapped row; the caller maps it back to its
     * own list.
     */
    public interface onTakeAwayBillOperationClick{
    	void onEditClick(int position);
    	void onDeleteClick(int position);

    }
	
	/**
	 * Caches the row's child views so rebinding skips the lookups.
	 */
	static class BillItemHolder{
		TextView companyName;//公司名称
		TextView companyNumber;//公司纳税号
		TextView personName;//个人人称
		ImageView chooseIcon;
		LinearLayout deleteButton;//删除按钮
		LinearLayout editButton;//编辑按钮
		RelativeLayout companyLayout;//公司布局
		RelativeLayout personLayout;//个人布局
	}
}
