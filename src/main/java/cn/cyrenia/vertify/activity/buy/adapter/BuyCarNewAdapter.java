/*
 * Drives an expandable shopping-cart list in which each group is a shop (ShopItemVo) and each
 * child is one of that shop's activity entries (ShopCarActivityVo). Each child row holds one
 * inflated product row per order item (ShopCarOrderVo). Selection lives on the data objects: a
 * shop's selected flag and each order's select flag. Group clicks push the shop flag down to every
 * order, order clicks recount the shop's orders to set the shop flag, and getGroupView copies the
 * shop flag onto the orders again on every bind. Quantity edits and selection changes write into
 * the orders and then call the host BuyCarNewRecom so it can recompute totals and save numbers.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.ShopCarActivityVo;
import cn.cyrenia.mcd.vo.buy.ShopCarOrderVo;
import cn.cyrenia.mcd.vo.buy.ShopItemVo;
import cn.cyrenia.mcd.widget.DialogWith1EditText;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyActivityDetailWebView;
import cn.cyrenia.vertify.activity.buy.BuyCarNewRecom;
import cn.cyrenia.vertify.activity.buy.BuyDisCountProductList;
import cn.cyrenia.vertify.activity.buy.BuyDiscountActivity;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;

import java.util.ArrayList;

/**
 * The adapter changes the ShopItemVo objects in place, so the host, which passed in the list, sees
 * every selection and quantity change without any copy step.
 */
public class BuyCarNewAdapter extends BaseExpandableListAdapter{

	/**
	 * Taken from the constructor's context and used only by addOrderViews. The group and child
	 * views get their own inflater from LayoutInflater.from(context).
	 */
	private LayoutInflater inflater;
	private Context context;
	/**
	 * The host screen. It recomputes totals (selShopTotalPrice), saves numbers, deletes items,
	 * shows the discount menu and starts the product-detail activity. Its iv_Sel_buycar image and
	 * isSelectAll flag are read and written directly.
	 */
	private BuyCarNewRecom recomCallback;
	private BuyCarNewSecondListAdapter.ShopCarInterface shopCarListener;
	/**
	 * Reassigned to the checkbox of whichever group view getGroupView bound last. The group click
	 * listener updates this reference, not a captured holder.
	 */
	private ImageView shopSelImage;

	private boolean hasSelected=false;
	/**
	 * The constructor replaces this empty list with the caller's own list, so both refer to the
	 * same objects.
	 */
	private ArrayList<ShopItemVo> shopItems = new ArrayList<ShopItemVo>(); // 第一级数据 商家
	private ArrayList<ShopItemVo> cachedItems = new ArrayList<ShopItemVo>();
	/**
	 * Set by SelectChildListener when a group ends up partly selected, so that getGroupView does
	 * not clear the child selections of an unselected group. BuyCarNewRecom's select-all button
	 * sets it back to false, when selecting and when deselecting all.
	 */
	public boolean isSelChild=false; //如果为true 那么shopitem 的数据不会改变 让isselected在childview中改变
	private boolean hasNoDiscount=false; //是否有不使用优惠的  true 商品就有不能使用优惠的
	/**
	 * Kept in a field so that the positive-button callback can read the typed value from the
	 * dialog built in the same click.
	 */
	private DialogWith1EditText numDialog;
	/**
	 * Holds the dialog's parsed entry. The value -1 means nothing usable was typed, and then the
	 * quantity stays unchanged.
	 */
	private int editedNum;

	/**
	 * NumChangeListener starts its expected value at this flag and runs addNumber only while the
	 * two are equal.
	 */
	private static int defaultFlag=2;

	public BuyCarNewAdapter(Context context, BuyCarNewRecom recomCallback,
			ArrayList<ShopItemVo> shopItems) {
		// Assigns the caller's list by reference. getGroupCount and the other getters index into
		// it directly, so the list must not be null.
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.recomCallback = recomCallback;
		this.shopItems = shopItems; 
	}
	public void setInterfaces(BuyCarNewSecondListAdapter.ShopCarInterface shopCarListener){
		this.shopCarListener=shopCarListener;
	}
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// A child is the activity entry itself. Its order items are rendered inside the row by
		// addOrderViews, not as separate list children.
		return shopItems.get(groupPosition).getActiveItem().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, and hasStableIds returns false to match, so ids are not kept
		// across data changes.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ActivityHolder holder;
		View view = convertView;
		// View-holder pattern: a new row caches its sub-views in the tag, and a recycled
		// convertView gets them back from getTag.
		if (view == null) {
			holder = new ActivityHolder();
			LayoutInflater inflater=LayoutInflater.from(context);
			view=inflater.inflate(R.layout.shopcar_second_item, parent, false);
			holder.typeView = (TextView) view.findViewById(R.id.shopcar_second_tv_type);
			holder.titleView = (TextView) view.findViewById(R.id.shopcar_second_tv_title);
			holder.detailView = (TextView) view.findViewById(R.id.shopcar_second_tv_detail);
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.shopcar_second_ll_root);
			holder.itemRoot = (LinearLayout) view.findViewById(R.id.shopcar_second_ll_item_root);

			//活动详情部分的layout 与其上的view
			holder.detailLayout=(LinearLayout)view.findViewById(R.id.shopcar_second_ll_act_detail);
			holder.detailLine=view.findViewById(R.id.shopcar_second_ll_act_detail_line);

			view.setTag(holder);
		} else {
			holder = (ActivityHolder) convertView.getTag();
		}
		ShopItemVo shopItem=shopItems.get(groupPosition);
		if(shopItem!=null){
			// A recycled row may still hold product rows for another activity. Clearing them means
			// the product views and their listeners are rebuilt fresh on every bind.
			holder.itemRoot.removeAllViews();
			addOrderViews(shopItems.get(groupPosition).getActiveItem().get(childPosition).getOrderItem(), holder.itemRoot,groupPosition,childPosition);
			// This is the default label. Only the coupon branch below replaces it.
			holder.detailView.setText("去凑单"+"  > ");

			// Activity type 2 shows "减", 1 shows "折", and 3 is a coupon shown as "券" with a "去领券"
			// link. Any other value shows "无" and hides the detail section.
			if(shopItems.get(groupPosition).getActiveItem().get(childPosition).getActivityType()==2){
				holder.typeView.setText("减");
				holder.detailLayout.setVisibility(View.VISIBLE);
			}
			else if(shopItems.get(groupPosition).getActiveItem().get(childPosition).getActivityType()==1){
				holder.typeView.setText("折");
				holder.detailLayout.setVisibility(View.VISIBLE);
			}else if(shopItems.get(groupPosition).getActiveItem().get(childPosition).getActivityType()==3){  //优惠券
				holder.typeView.setText("券");
				holder.detailLayout.setVisibility(View.VISIBLE);
				holder.detailView.setText("去领券"+"  > ");
			}
			else{
				holder.typeView.setText("无");
				holder.detailLayout.setVisibility(View.GONE);
			}
			// The empty-string concatenation turns the title into a String; a null title displays
			// as the text "null".
			holder.titleView.setText(""+shopItems.get(groupPosition).getActiveItem().get(childPosition).getActiveTitle());
			//辅助色颜色
			holder.detailView.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

			// The tag has the form "group,activity", for example "0,2". itemClickListener splits
			// it in the shopcar_second_tv_detail case to find the activity to open.
			holder.detailView.setTag(groupPosition+","+childPosition);
			holder.detailView.setOnClickListener(itemClickListener);
			// Clears any listener left on a recycled row, so tapping the activity row itself does
			// nothing.
			holder.rootLayout.setOnClickListener(null);

			holder.detailView.setOnClickListener(itemClickListener);
		}
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return shopItems.get(groupPosition).getActiveItem().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return shopItems.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public int getGroupCount() {
		return shopItems.size();
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// 组的布局
		ShopHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new ShopHolder();
			LayoutInflater inflater=LayoutInflater.from(context);
			view=inflater.inflate(R.layout.shopcar_shop_item, parent, false);
			holder.selImage = (ImageView) view.findViewById(R.id.shopcar_shop_item_iv_sel);
			holder.nameView =  (TextView) view.findViewById(R.id.shopcar_shop_item_tv_name);
			holder.discountView =  (TextView) view.findViewById(R.id.shopcar_shop_item_tv_discount);
			holder.itemLayout =  (LinearLayout)view.findViewById(R.id.shopcar_shop_item_ll);
			holder.rootLayout =  (LinearLayout)view.findViewById(R.id.shopcar_shop_item_ll_root);
			holder.blankView =  view.findViewById(R.id.shopcar_second_blank_view);
			holder.topLine = view.findViewById(R.id.shopcar_shop_item_top_line);
			view.setTag(holder);
		} else {
			holder = (ShopHolder) convertView.getTag();
		}
		// The blank spacer is hidden above the first shop and shown as a gap above every later
		// shop.
		if(groupPosition==0){//第一个
			holder.blankView.setVisibility(View.GONE);
		}else{
			holder.blankView.setVisibility(View.VISIBLE);
		}

		holder.nameView.setText(""+shopItems.get(groupPosition).getShopName());
		String text="";
		// Preferential type 0 means no discount and sets hasNoDiscount; 1 is activity discount and
		// 2 is member discount. Any other value leaves text empty, so the label reads "优惠方式   >".
		if(shopItems.get(groupPosition).getPreferentialType()==0){
			holder.discountView.setVisibility(View.VISIBLE);
			hasNoDiscount=true;
			text="不使用优惠";
		} else if (shopItems.get(groupPosition).getPreferentialType()==1) {
			hasNoDiscount=false;
			holder.discountView.setVisibility(View.VISIBLE);
			text="活动优惠";
			
		} else if (shopItems.get(groupPosition).getPreferentialType()==2) {
			holder.discountView.setVisibility(View.VISIBLE);
			hasNoDiscount=false;
			text="会员优惠";
		}
		holder.discountView.setText("优惠方式"+"  "+text+" >");
		//辅助色颜色
		holder.discountView.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		// The discount entry is hidden when StringUtil.isNull reports that the shop's
		// preferentialTypes string is null or empty, whatever the type branch above chose.
		if (StringUtil.isNull(shopItems.get(groupPosition).getPreferentialTypes())) {
			holder.discountView.setVisibility(View.GONE);
		}
		// Points the shared field at this row's checkbox. The click listener below changes
		// whichever checkbox was bound most recently.
		shopSelImage= holder.selImage;
		// Tapping the shop toggles its flag, sets every order in every activity of the shop to
		// match, asks the host to recompute totals, refreshes the list, and then recounts shops to
		// set the select-all icon.
		holder.itemLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					//组上的选择事件
					int selNum=0;
					if(!shopItems.get(groupPosition).isSelected()){
						//设置组内所有child为选择状态
						int shopActivityItem = shopItems.get(groupPosition).getActiveItem().size();
						int shopOrderItem;
						for (int i = 0; i < shopActivityItem; i++) {
							shopOrderItem=	shopItems.get(groupPosition).getActiveItem().get(i).getOrderItem().size();
							for (int j = 0; j < shopOrderItem; j++) {
									shopItems.get(groupPosition).getActiveItem().get(i).getOrderItem().get(j).setSelect(true);
							}
						}
						shopItems.get(groupPosition).setSelected(true);
						//刷新商家后回调 在此循环所有的child的点击情况 如果为true 说明就去修改全选按钮的图片
						recomCallback.selShopTotalPrice(shopItems);	
						shopSelImage.setImageResource(R.drawable.bg_checkbox_checked);
						//辅助色颜色
						shopSelImage.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
						hasSelected=true;
						notifyDataSetChanged(); //刷新数据
					}else{
						//设置组内所有的child为不选择状态
						int shopActivityItem = shopItems.get(groupPosition).getActiveItem().size();
						int shopOrderItem;
						for (int i = 0; i < shopActivityItem; i++) {
							shopOrderItem=	shopItems.get(groupPosition).getActiveItem().get(i).getOrderItem().size();
							for (int j = 0; j < shopOrderItem; j++) {
									shopItems.get(groupPosition).getActiveItem().get(i).getOrderItem().get(j).setSelect(false);
							}
						}
						shopItems.get(groupPosition).setSelected(false);
						//刷新商家后回调 在此循环所有的child的点击情况 如果有一个为false 说明就去修改全选按钮的图片
						recomCallback.selShopTotalPrice(shopItems);						
						hasSelected=false;
						notifyDataSetChanged();
					}

					//---------↓---------判断全选按钮状态----------↓-------
					for (int i = 0; i < shopItems.size(); i++) {
						if(shopItems.get(i).isSelected()){
							selNum++;
						}
					}
				
					if(selNum==shopItems.size()){  //如果选择的条目数等于总条目数
						recomCallback.iv_Sel_buycar.setImageResource(R.drawable.bg_checkbox_checked);
						//辅助色颜色
						recomCallback.iv_Sel_buycar.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
					}else{
						recomCallback.iv_Sel_buycar.setImageResource(R.drawable.bg_checkbox);
					}
					//---------↑---------判断全选按钮状态----------↑-------
					
				}
			});
		// Runs on every group bind, so the host's select-all icon follows changes made by selAll,
		// order clicks or quantity edits once the list refreshes.
		int selNum=0;
		//刚加载进来判断全选按钮的状态
		for (int i = 0; i < shopItems.size(); i++) {
			if(shopItems.get(i).isSelected()){
				selNum++;
			}
		}
	
		if(selNum==shopItems.size()){  //如果选择的条目数等于总条目数
			recomCallback.iv_Sel_buycar.setImageResource(R.drawable.bg_checkbox_checked);
			//辅助色颜色
			recomCallback.iv_Sel_buycar.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		}else{
			recomCallback.iv_Sel_buycar.setImageResource(R.drawable.bg_checkbox);
		}
		//如果被选择 那么全部的child都为被选择状态 如果没有被选择 那么下面的child保持选择状态(在组件被点击的地方会有设置)
		//点击组的checkbox 后 把组上的checkbox设置为被点击 那么就把组里面的child设置为true 下次进复用中 取的还是点击状态
		if(shopItems.get(groupPosition).isSelected()){
			int shopActivityItem2 = shopItems.get(groupPosition).getActiveItem().size();
			int shopOrderItem2;
			for (int i = 0; i < shopActivityItem2; i++) {
				shopOrderItem2=	shopItems.get(groupPosition).getActiveItem().get(i).getOrderItem().size();
				for (int j = 0; j < shopOrderItem2; j++) {
						shopItems.get(groupPosition).getActiveItem().get(i).getOrderItem().get(j).setSelect(true);
				}
			}
		}else if(!shopItems.get(groupPosition).isSelected()&&!isSelChild){//当这个拿不到状态的时候 设置为false
			int shopActivityItem2 = shopItems.get(groupPosition).getActiveItem().size();
			int shopOrderItem2;
			for (int i = 0; i < shopActivityItem2; i++) {
				shopOrderItem2=shopItems.get(groupPosition).getActiveItem().get(i).getOrderItem().size();
				for (int j = 0; j < shopOrderItem2; j++) {
						shopItems.get(groupPosition).getActiveItem().get(i).getOrderItem().get(j).setSelect(false);
				}
			}
		}
		// Asks the host to show the preferential-type menu for this shop, passing the group
		// position and the shop's types string.
		holder.discountView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//调用显示的点击事件
				if (shopItems.get(groupPosition).getPreferentialTypes()!=null&&shopItems.get(groupPosition).getPreferentialTypes()!="") {
					recomCallback.showSelActPopMenu(groupPosition, shopItems.get(groupPosition).getPreferentialTypes());
				}
			}
		});
		
		//判断图标
		if(shopItems.get(groupPosition).isSelected()){
			shopSelImage.setImageResource(R.drawable.bg_checkbox_checked);
			//辅助色颜色
			shopSelImage.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			
		}else{
			shopSelImage.setImageResource(R.drawable.bg_checkbox);
		}
		// Removes any listeners left on the recycled row parts, so only itemLayout and
		// discountView respond to taps.
		holder.rootLayout.setOnClickListener(null);
		holder.blankView.setOnClickListener(null);
		holder.topLine.setOnClickListener(null);
		
		return view;
	}
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows cannot be selected as list items. Their taps are handled by the listeners set
		// on views inside each product row.
		return false;
	}
	
	/**
	 * 点击选择商品增加和减少的购物车数量
	 *
	 */
	class NumChangeListener implements View.OnClickListener {

		/**
		 * The step added to the shown quantity: +1 for the add button, -1 for the cut button.
		 */
		int delta;
		int activityPos;
		String price;
		int expected = defaultFlag;
		ProductHolder holder;
		ArrayList<ShopCarActivityVo> activities;
		int groupPos;
		int childPos;
		/**
		 * The parameter named activityPos is the activity index, and delta is the step, +1 or -1.
		 */
		public NumChangeListener(ProductHolder holder, String price,
				int delta, int activityPos, ArrayList<ShopCarActivityVo> activitiesList, int groupPos, int childPos) { 
			this.expected = defaultFlag;
			this.holder = holder;
			this.delta = delta;
			this.activityPos = activityPos;
			this.price = price;
			this.activities = activitiesList;
			this.groupPos=groupPos;
			this.childPos=childPos;
		}

		@Override
		public void onClick(View v) {
			if (expected == defaultFlag) {
				// childPos here is the order's index inside the activity, not an expandable-list
				// child position. updateUI is true, so the number view is rewritten.
				addNumber(holder, delta, activityPos ,activities,groupPos, price, true,childPos);
			}
		}

	}
	
	/**
	 * 修改购物车中商品的数量
	 * @param holder
	 * @param delta
	 */
	private void addNumber(ProductHolder holder, int delta ,int activityPos,ArrayList<ShopCarActivityVo> activityItems,int groupPos, String price, boolean updateUI,int childPos) {
		
		// The order list of the activity that owns the tapped product. The order index childPos
		// picks the product inside it.
		ArrayList<ShopCarOrderVo> orderItems= activityItems.get(activityPos).getOrderItem();
		
		int number ;
		// The new count is the displayed number plus delta, or 0 when StringUtil.isNotZero rejects
		// the text. Any result at or below 1 is clamped to 1 and the cut button gets the
		// buy_btn_cut2 background. For example, "1" with delta -1 gives 0, which is clamped back
		// to 1.
		if (StringUtil.isNotZero(holder.numView.getText().toString())) {
			number = delta+ Integer.parseInt(holder.numView.getText().toString());
		}else
			number = 0;
		if (number <= 1) {
			holder.cutBtn
					.setBackgroundResource(R.drawable.buy_btn_cut2);
			number = 1;
		} else {
			holder.cutBtn
					.setBackgroundResource(R.drawable.buy_btn_cut);
		}

		if (updateUI) {
			holder.numView.setText(Integer.toString(number));
		}

		// A max of 0 means no purchase limit. For example, with max 5, a count of 6 shows "限购5件"
		// and a count of 4 hides it. With max 0 neither branch runs, so the limit view keeps its
		// earlier state.
		if (number > shopItems.get(groupPos).getActiveItem().get(activityPos).getMaxBuyNum()&&shopItems.get(groupPos).getActiveItem().get(activityPos).getMaxBuyNum()!=0) { //限购数量不为0代表不限购
			holder.limitView.setVisibility(View.VISIBLE);
			holder.limitView.setText("限购"
					+ shopItems.get(groupPos).getActiveItem().get(activityPos).getMaxBuyNum() + "件");
		} else if (number <= shopItems.get(groupPos).getActiveItem().get(activityPos).getMaxBuyNum()) {
			holder.limitView.setVisibility(View.GONE);
		}
		// The order stores its quantity as a String, so the count is written back in text form.
		orderItems.get(childPos).setNumber(number+"");
		
		//判断选择的商品价格和数量 并显示
		recomCallback.selShopTotalPrice(shopItems);
		recomCallback.saveNumber(orderItems);

		 // The subtotal is price times count with two decimals, for example "12.50" and 3 give
		 // "37.50". A price that Double.parseDouble cannot read throws NumberFormatException.
		 holder.totalPriceView.setText(""+ String.format("%.2f",   Double.parseDouble(price)
         * number));
		
	}

	/**
	 * 修改购物车中商品的数量
	 * @param holder
	 * @param number
	 */
	private void setNumber2(ProductHolder holder, int number ,int activityPos,ArrayList<ShopCarActivityVo> activityItems,int groupPos, String price, boolean updateUI,int childPos) {
		
		// Same flow as addNumber, but the dialog supplies an absolute count instead of a step.
		// Values below 1 become 1. Unlike addNumber, a count of exactly 1 takes the else branch
		// here and gets the normal buy_btn_cut background.
		ArrayList<ShopCarOrderVo> orderItems= activityItems.get(activityPos).getOrderItem();
		if (number < 1) {
			holder.cutBtn
					.setBackgroundResource(R.drawable.buy_btn_cut2);
			number = 1;
		} else {
			holder.cutBtn
					.setBackgroundResource(R.drawable.buy_btn_cut);
		}

		if (updateUI) {
			holder.numView.setText(Integer.toString(number));
		}
		// Same limit rule as in addNumber: a max of 0 means no limit, and then the limit view is
		// left unchanged.
		if (number > shopItems.get(groupPos).getActiveItem().get(activityPos).getMaxBuyNum()&&shopItems.get(groupPos).getActiveItem().get(activityPos).getMaxBuyNum()!=0) {
			holder.limitView.setVisibility(View.VISIBLE);
			holder.limitView.setText("限购"
					+ shopItems.get(groupPos).getActiveItem().get(activityPos).getMaxBuyNum() + "件");
		} else if (number <= shopItems.get(groupPos).getActiveItem().get(activityPos).getMaxBuyNum()) {
			holder.limitView.setVisibility(View.GONE);
		}
		orderItems.get(childPos).setNumber(number+"");
		
		//判断选择的商品价格和数量 并显示
		recomCallback.selShopTotalPrice(shopItems);
		recomCallback.saveNumber(orderItems);
		
		 holder.totalPriceView.setText(""+ String.format("%.2f",   Double.parseDouble(price)
         * number));
		
	}

	
	/**
	 * Opens a numeric-entry dialog when the quantity text is tapped. delta is stored but the typed
	 * value is applied through setNumber2.
	 */
	class NumEditListener implements View.OnClickListener {

		int delta;
		int activityPos;
		String price;
		ProductHolder holder;
		ArrayList<ShopCarActivityVo> activities;
		TextView numView;
		int groupPos;
		int childPos;
		public NumEditListener(ProductHolder holder, int delta,
				int activityPos, String price, int groupPos, int childPos, ArrayList<ShopCarActivityVo> activitiesList,TextView numView) {
			this.holder = holder;
			this.delta = delta;
			this.activityPos = activityPos;
			this.price = price;
			this.activities=activitiesList;
			this.numView=numView;
			this.groupPos=groupPos;
			this.childPos=childPos;
		}

		@Override
		public void onClick(View v) {
			// A new dialog is built on every tap and overwrites numDialog. The positive callback
			// reads the entry through that field.
			numDialog = new DialogWith1EditText.Builder(context)
					.setTitle("请输入修改数量")
					.setPositiveButton(R.string.smsOk,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// numDialog.getText returns an int. The value -1 shows a toast
									// and leaves the quantity as it was.
									editedNum=numDialog.getText();
									if (editedNum==-1) {
										Toast.makeText(context, "请输入数量", Toast.LENGTH_LONG).show();
									} else {
										setNumber2(holder, editedNum, activityPos,
												activities, groupPos, price, true, childPos);
										
									}
								}
							})
					.setNegativeButton(R.string.smsCancel,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).create();
			numDialog.show();
			// Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window use the input method, and
			// SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the soft keyboard when the dialog appears.
			numDialog.getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			numDialog.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}

	}
	/**
	 * Long-pressing a product row asks the host to delete that order. The positions are captured
	 * when the row is built, so they refer to the data as it was at that bind.
	 */
	class DeleteLongClickListener implements View.OnLongClickListener {

		private int groupPos;
		private int activityPos;
		private int orderPos;
		
		public DeleteLongClickListener(int groupPos, int activityPos, int orderPos) {
			this.groupPos = groupPos;
			this.activityPos = activityPos;
			this.orderPos = orderPos;
		}


		@Override
		public boolean onLongClick(View v) {
			
			// Passes the order's id, the activity's order list and the index, so the host can
			// remove it from the same list the adapter renders.
			recomCallback.delCommodity(shopItems.get(groupPos).getActiveItem().get(activityPos).getOrderItem().get(orderPos).getId(), shopItems.get(groupPos).getActiveItem().get(activityPos).getOrderItem(), orderPos);
			// Returning true consumes the long press, so the row click does not fire as well.
			return true;
		}

	}
	
	

	/**
	 * Toggles one order's selection and then sets the shop's flag to true only if every order in
	 * every activity of that shop is selected.
	 */
	class SelectChildListener implements View.OnClickListener {
		ProductHolder holder;
		/**
		 * addOrderViews passes the adapter's own list, so this field and the outer shopItems are
		 * the same object.
		 */
		private ArrayList<ShopItemVo> shopItems;
		private int groupPos;
		private int activityPos;
		private int orderPos;
		
		public SelectChildListener(ProductHolder holder,
				ArrayList<ShopItemVo> shopItems, int groupPos, int activityPos,
				int orderPos) {
			super();
			this.holder = holder;
			this.shopItems = shopItems;
			this.groupPos = groupPos;
			this.activityPos = activityPos;
			this.orderPos = orderPos;
		}
		@Override
		public void onClick(View v) {
			// An unselected order becomes selected with the tinted check icon; a selected one is
			// cleared. Totals are recomputed after either change.
			if (!shopItems.get(groupPos).getActiveItem().get(activityPos).getOrderItem().get(orderPos).isSelect()) {
				holder.selImage.setImageResource(R.drawable.bg_checkbox_checked);
				//辅助色颜色
				holder.selImage.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				shopItems.get(groupPos).getActiveItem().get(activityPos).getOrderItem().get(orderPos).setSelect(true);
				//判断选择商品总价
				recomCallback.selShopTotalPrice(shopItems);
				notifyDataSetChanged();
			}else{//如果此项选中    更换图标
				if(shopItems.get(groupPos).getActiveItem().get(activityPos).getOrderItem().get(orderPos).isSelect()){
					holder.selImage.setImageResource(R.drawable.bg_checkbox);
					shopItems.get(groupPos).getActiveItem().get(activityPos).getOrderItem().get(orderPos).setSelect(false);
					//判断选择商品总价
					recomCallback.selShopTotalPrice(shopItems);
					notifyDataSetChanged();
				}
			}
			// Counts the selected orders across all activities of this shop.
			int childSelNum=0;
			int  shopActivityItem2;
			int shopOrderItem2;


			//如果当前组的所有孩子状态被选择 那么就对组进行判断 如果组被选择 那么不需要对其他控件进行设置 如果组没有被选择 那么要对其他的组设置为true
			shopActivityItem2 = shopItems.get(groupPos).getActiveItem().size();
			for (int i = 0; i < shopActivityItem2; i++) {
				shopOrderItem2=	shopItems.get(groupPos).getActiveItem().get(i).getOrderItem().size();
				for (int j = 0; j < shopOrderItem2; j++) {
					if(shopItems.get(groupPos).getActiveItem().get(i).getOrderItem().get(j).isSelect()){
						childSelNum++;
					}
				}
			}



			// Total number of orders in the shop. For example, activities holding 2 and 1 orders
			// give childLength 3.
			int childLength = 0;
			for (int j = 0; j < BuyCarNewAdapter.this.shopItems.get(groupPos).getActiveItem().size(); j++) {
				childLength += BuyCarNewAdapter.this.shopItems.get(groupPos).getActiveItem().get(j).getOrderItem().size();
			}
			// With 3 of 3 orders selected the shop becomes selected. With 2 of 3 it becomes
			// unselected and isSelChild is set, so the next getGroupView does not clear the two
			// remaining selections.
			if(childSelNum==childLength){ //组的状态为选中
				shopItems.get(groupPos).setSelected(true);
				notifyDataSetChanged();
			}else{
				shopItems.get(groupPos).setSelected(false);
				isSelChild=true; //让设置组的地方不对childview做更改
				notifyDataSetChanged();
			}
		}
	}

	public void refreshData(ArrayList<ShopItemVo> shopItem){

	}
	/**
	 * 全选
	 */
	public void selAll() {
		//每次点击全选按钮时刷新整个折扣的check状态  
		if(recomCallback.isSelectAll){
			// Sets only the shops' flags from the host's isSelectAll. The orders follow when the
			// refresh below makes getGroupView copy each shop's flag onto them, and that clearing
			// needs isSelChild to be false.
			for (int i = 0; i < shopItems.size(); i++) {
					shopItems.get(i).setSelected(true);
				}
		}else{  
			for (int i = 0; i < shopItems.size(); i++) {
				shopItems.get(i).setSelected(false);
			}
		}
		
		notifyDataSetChanged();
	}


	/**
	 * Sub-views of a shop row, cached in the row's tag by getGroupView.
	 */
	class ShopHolder {
		ImageView selImage;
		TextView nameView;
		TextView discountView;
		LinearLayout rootLayout;
		LinearLayout itemLayout;
		View blankView;
		View topLine;
	}
	
	
	/**
	 * Sub-views of one product row. A new holder is made for each order in addOrderViews and
	 * captured by that row's listeners, not stored as a tag.
	 */
	class ProductHolder {
		TextView priceView;
		TextView totalPriceView;
		TextView titleView;
		TextView standardView;
		Button addBtn;
		Button cutBtn;
		TextView numView;
		TextView moneyFlagView;
		LinearLayout numLayout;
		LinearLayout ivRoot;
		
		LinearLayout moneyLayout;
		ImageView bottomLine;
		LinearLayout rootLayout;
		TextView limitView;
		ImageView selImage;
		RemoteImageView picView;
	}
	
	/**
	 * Sub-views of an activity row. itemRoot is the container that addOrderViews fills with
	 * product rows.
	 */
	class ActivityHolder{
		TextView typeView;
		TextView titleView;
		TextView detailView;
		LinearLayout rootLayout;
		LinearLayout itemRoot;

		LinearLayout detailLayout;
		View detailLine;
	}

	
	/**
	 * Inflates one product row for each order and adds it to parentLayout. childPos is the
	 * activity index within the shop, and the loop index i is the order index.
	 */
	private void addOrderViews(ArrayList<ShopCarOrderVo> orders, LinearLayout parentLayout,int groupPos,int childPos) {
		int len = orders.size();

		ProductHolder holder ;
		for (int i = 0; i < len; i++) {
			View view = inflater.inflate(R.layout.buy_buycar_item2, null);
			holder = new ProductHolder();
			holder.priceView = (TextView) view
					.findViewById(R.id.buy_buycar_item2_tv_price);  //销售价
			
			holder.picView = (RemoteImageView) view.findViewById(R.id.plus_img);  //角标
			
			holder.totalPriceView = (TextView) view
					.findViewById(R.id.buy_buycar_item2_tv_totalprice);  //总价
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.buy_buycar_item_ll_root);

			holder.titleView = (TextView) view.findViewById(R.id.buy_buycar_item2_tv_title);
			holder.standardView = (TextView) view.findViewById(R.id.buy_buycar_item2_tv_standard);
			holder.limitView = (TextView) view.findViewById(R.id.buy_buycar_item2_tv_limitbuy);
			holder.addBtn = (Button) view
					.findViewById(R.id.buy_buycar_item2_btn_add);
			holder.cutBtn = (Button) view
					.findViewById(R.id.buy_buycar_item2_btn_cut);
			holder.selImage = (ImageView) view
					.findViewById(R.id.buy_buycar_item2_iv_sel);
			holder.moneyFlagView = (TextView) view
					.findViewById(R.id.buy_buycar_item2_tv_moneyflag);
			holder.numLayout = (LinearLayout) view
					.findViewById(R.id.buy_buycar_item2_ll_num);
			holder.moneyLayout = (LinearLayout) view
					.findViewById(R.id.buy_buycar_item2__ll_money);
			holder.ivRoot = (LinearLayout) view
					.findViewById(R.id.buy_buycar_item2_iv_root);
			holder.bottomLine = (ImageView) view
					.findViewById(R.id.buy_buycar_item2_line_bottom);
			holder.numView = (TextView) view
					.findViewById(R.id.buy_buycar_item2_et_setnum);
			
			RemoteImageView productImage = (RemoteImageView) view
					.findViewById(R.id.buy_buycar_item2_img);
			
			// The specification line is hidden when the order has no standard value.
			if (orders.get(i).getStandardValue()!=null) {
				holder.standardView.setText(""+orders.get(i).getStandardValue());
			} else {
				holder.standardView.setVisibility(View.GONE);
			}
			holder.moneyFlagView.setText("小计："+YYGYContants.moneyFlag);
			// Compares the activity's max with the order's stored number, which must parse as an
			// int. The limitNumber check further down runs after this one and sets the limit view
			// again.
			if (shopItems.get(groupPos).getActiveItem().get(childPos).getMaxBuyNum()<Integer.parseInt(orders.get(i).getNumber())&&shopItems.get(groupPos).getActiveItem().get(childPos).getMaxBuyNum()!=0) {
				holder.limitView.setVisibility(View.VISIBLE);
				holder.limitView.setText("限购"
						+ shopItems.get(groupPos).getActiveItem().get(childPos).getMaxBuyNum() + "件");
			}else{
				holder.limitView.setVisibility(View.GONE);
			}
			//显示角标
			if("1".equals(orders.get(i).getIsPlus())){
				holder.picView.setVisibility(View.VISIBLE);
				holder.picView.setImageUrl(orders.get(i).getPriceTagUrl());
			}else{
				holder.picView.setVisibility(View.GONE);
			}
			holder.priceView.setText("单价:" + String.format("%.2f",
					Double.parseDouble(orders.get(i).getPrice())));
			holder.titleView.setText(orders.get(i).getTitle());
			setTitleWithIcon(holder.titleView, orders.get(i).getTitle(), orders.get(i).getNeedShowSelfSupportIcon());
			holder.numView.setText(orders.get(i).getNumber());
			//限制修改购物车中商品的数量
			if ("1".equals(orders.get(i).getNumber())) {
				holder.cutBtn
						.setBackgroundResource(R.drawable.buy_btn_cut2);
			}else{
				holder.cutBtn
						.setBackgroundResource(R.drawable.buy_btn_cut);
			}
			// The initial subtotal is unit price times stored quantity with two decimals, for
			// example "8.00" and "2" give "16.00".
			holder.totalPriceView.setText(""+ String.format("%.2f",   Double.parseDouble(orders.get(i).getPrice())
	                      * Integer.parseInt(orders.get(i).getNumber())));
			productImage.setImageUrl(orders.get(i).getPicPath());
			if (StringUtil.isNotZero(orders.get(i).getLimitNumber())) {
				holder.limitView.setVisibility(View.VISIBLE);
				holder.limitView.setText("限购"
						+ orders.get(i).getLimitNumber() + "件");
			} else {
				holder.limitView.setVisibility(View.GONE);
			}
			// Add and cut share NumChangeListener with steps +1 and -1. The activity index goes in
			// as activityPos and the order index i as childPos.
			holder.addBtn.setOnClickListener(new NumChangeListener(holder,
					orders.get(i).getPrice(),
					1, childPos, shopItems.get(groupPos).getActiveItem(),groupPos,i));  //增加
			holder.cutBtn.setOnClickListener(new NumChangeListener(holder,
					orders.get(i).getPrice(),
					-1, childPos, shopItems.get(groupPos).getActiveItem(),groupPos,i));  //减少
			// Tapping the checkbox area toggles just this order through SelectChildListener.
			holder.ivRoot
					.setOnClickListener(new SelectChildListener(holder,shopItems,groupPos, childPos, i));
			// Tapping the number opens the entry dialog. The delta of 0 is only stored.
			holder.numView.setOnClickListener(new NumEditListener(holder,0,childPos,orders.get(i).getPrice(),groupPos,i,shopItems.get(groupPos)
					.getActiveItem(),holder.numView));  //点击输入
			holder.rootLayout
					.setOnLongClickListener(new DeleteLongClickListener(groupPos, childPos, i));
			
			// The checkbox icon reflects the order's own select flag, which getGroupView may
			// already have overwritten from the shop flag.
			if (shopItems.get(groupPos).getActiveItem().get(childPos).getOrderItem().get(i).isSelect()) {
				holder.selImage.setImageResource(R.drawable.bg_checkbox_checked);
				//辅助色颜色
				holder.selImage.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			} else {
				holder.selImage.setImageResource(R.drawable.bg_checkbox);
			}
			// The tag has the form "group,activity,order", for example "1,0,2". itemClickListener
			// parses it to open the product detail.
			holder.rootLayout.setTag(groupPos+","+childPos+","+i);
			holder.rootLayout.setOnClickListener(itemClickListener);
			parentLayout.addView(view);
		}
	}

	/**
	 * <p>Title: setTitleWithIcon</p>
	 * <p>Description: 商品名称文字中间添加自营图片</p>
	 * @param titleView 商品名称TextView
	 * @param title 商品名称
	 * @param needShowSelfSupportIcon 是否需要显示自营图片的标志
	 */
	private void setTitleWithIcon(TextView titleView, String title, String needShowSelfSupportIcon) {
		//若为自营商品，在商品名称文字中间添加自营图片（非自营不显示图片）
		if("1".equals(needShowSelfSupportIcon)){
			// For self-operated goods, the text is a span built by PublicUtil.getSpanString4Icon
			// with the icon_self drawable. Otherwise the title is set as plain text.
			titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_self, -1, title, 26, 15));
		}else{
			titleView.setText(title);
		}
	}

	/**
	 * One listener serves both product rows and activity detail links. It dispatches on the view
	 * id and finds the data through the comma-separated position tag.
	 */
	View.OnClickListener itemClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			String tag;
			String[] tags;
			int groupPos;
			int activityPos;
			int orderPos;
			Intent intent;   
			switch (v.getId()) {
				case R.id.buy_buycar_item_ll_root:
					//跳转商品详情
					tag=String.valueOf(v.getTag());
					// A missing tag becomes the string "null", which has no comma, so the tap is
					// ignored.
					if(tag.contains(",")){
						tags=tag.split(",");
						groupPos=Integer.parseInt(tags[0]);
						activityPos=Integer.parseInt(tags[1]);
						orderPos=Integer.parseInt(tags[2]);
						// Opens the product detail for the tapped order, passing its product id,
						// and the host starts the activity.
						intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
						intent.putExtra("id", shopItems.get(groupPos).getActiveItem().get(activityPos).getOrderItem().get(orderPos).getProductId());
						recomCallback.startActivity(intent);
					}
					break;
				case R.id.shopcar_second_tv_detail:
					tag=String.valueOf(v.getTag());
					if(tag.contains(",")){
						tags=tag.split(",");
						groupPos=Integer.parseInt(tags[0]);
						// Only two positions are read here. The activity tag carries no order
						// index.
						activityPos=Integer.parseInt(tags[1]);

						//活动类型（1:折扣2:减价3优惠券）
						if("1".equals(shopItems.get(groupPos).getActiveItem().get(activityPos).getType())){
							//跳转现场活动页面
							intent=new Intent(context, BuyActivityDetailWebView.class);
							// Reached when the activity's getType() is "1". It opens the activity
							// web page with its id, numeric type as text, and title.
							intent.putExtra("activityId",shopItems.get(groupPos).getActiveItem().get(activityPos).getActivityId());
							intent.putExtra("activityType",shopItems.get(groupPos).getActiveItem().get(activityPos).getActivityType()+"");
							intent.putExtra("activityTitle",shopItems.get(groupPos).getActiveItem().get(activityPos).getActiveTitle());
							context.startActivity(intent);
						}else if(shopItems.get(groupPos).getActiveItem().get(activityPos).getActivityType()==3) { //优惠券
							// Coupon activities (activityType 3) open the discount screen for this
							// shop. The shop id is passed as groupId, and justCoupon "1" is set.
							String supportGroupId = shopItems.get(groupPos).getShopId();
							intent = new Intent(context, BuyDiscountActivity.class);
							intent.putExtra("groupId", supportGroupId);
							intent.putExtra("justCoupon","1" );
							context.startActivity(intent);
						} else{
							//跳转活动商品页面
							intent = new Intent(context, BuyDisCountProductList.class);
							// Any other activity opens its product list with the activity id, its
							// type as text, and isPlantActive "2".
							intent.putExtra("activeId", shopItems.get(groupPos).getActiveItem().get(activityPos).getActivityId());
							intent.putExtra("activeType", shopItems.get(groupPos).getActiveItem().get(activityPos).getActivityType()+"");
							intent.putExtra("isPlantActive","2");
							context.startActivity(intent);
						}
					}
					break;
				default:
					break;
			}
		}
	};
	
}
