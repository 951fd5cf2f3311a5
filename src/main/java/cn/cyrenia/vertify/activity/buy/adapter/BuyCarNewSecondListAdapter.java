/*
 * Binds one shop's promotion groups and their cart items to an expandable list. Group rows show
 * the promotion kind and a link, and child rows show an item's price, quantity, purchase limit and
 * checkbox. Quantity changes from the plus and minus buttons or the keyboard's Done action all go
 * through changeNumber, which writes the count into the order item and then has the cart activity
 * recompute the total and save. Checkbox taps flip the select flag reached through shopItems at
 * shopPosition, recompute the selected total through the activity, and can mark the whole shop
 * selected through the outer adapter. focusedChild remembers the last touched quantity field, so
 * that field gets focus back when rows are rebound.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.ShopCarActivityVo;
import cn.cyrenia.mcd.vo.buy.ShopCarOrderVo;
import cn.cyrenia.mcd.vo.buy.ShopItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyActivityDetailWebView;
import cn.cyrenia.vertify.activity.buy.BuyCarNew;
import cn.cyrenia.vertify.activity.buy.BuyDisCountProductList;
import cn.cyrenia.vertify.activity.buy.BuyDiscountActivity;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;

import java.util.ArrayList;

/** 
 * 购物车 适配器
 * 每一个店铺下面的可以购买的商品
 **/
public class BuyCarNewSecondListAdapter extends BaseExpandableListAdapter
{

	/**
	 * Promotion groups of the current shop. Each group's getOrderItem list supplies that group's
	 * child rows, so group and child positions index into this list.
	 */
	private ArrayList<ShopCarActivityVo> activities = new ArrayList<ShopCarActivityVo>();
	private static int altType = 1;
	/**
	 * Every NumberClickListener starts with this value as its type, and its onClick only changes
	 * the quantity when the type equals it.
	 */
	private static int baseType = 2;
	private Context context;
	/**
	 * Set to the checkbox of the child row most recently bound by getChildView. The checkbox click
	 * handler and the check-state code below draw on whatever view it holds at that moment.
	 */
	private ImageView selectBox;
	private BuyCarNew buyCarActivity;
	private TextView footView;
	/**
	 * Cart list of shops. Select flags for this adapter's items are read and written through
	 * shopItems.get(shopPosition).getActiveItem(), and the whole list is handed to the activity
	 * and the outer adapter.
	 */
	private ArrayList<ShopItemVo> shopItems;

	private BuyCarNewAdapter parentAdapter;//外层adapter 可以选中当前下的单品
	private boolean editMode;// 编辑状态
	private int shopPosition;//当前店铺position

	/**
	 * Keeps references to the caller's lists, not copies, so quantity and select changes made here
	 * land in the caller's objects.
	 */
	public BuyCarNewSecondListAdapter(ArrayList<ShopCarActivityVo> activities, Context context, BuyCarNew buyCarActivity, TextView footView,ArrayList<ShopItemVo> shopItems, boolean editMode,int shopPosition,BuyCarNewAdapter parentAdapter)
	{
		this.activities = activities;
		this.context = context;
		this.buyCarActivity = buyCarActivity;
		this.footView = footView;
		this.shopItems=shopItems;
		this.editMode=editMode;
		this.shopPosition=shopPosition;
		this.parentAdapter=parentAdapter;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		// A group's children are the order items of that promotion group.
		return activities.get(groupPosition).getOrderItem().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Ids are plain positions, which matches hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		// Inflates the header once and caches its views in a holder stored in the view's tag.
		// Recycled rows skip the findViewById lookups.
		if (convertView == null)
		{
			holder = new GroupViewHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.shopcar_second_item,parent, false);
			holder.typeText = (TextView) convertView.findViewById(R.id.shopcar_second_tv_type);
			holder.titleText = (TextView) convertView.findViewById(R.id.shopcar_second_tv_title);
			holder.detailText = (TextView) convertView.findViewById(R.id.shopcar_second_tv_detail);
			holder.rootLayout=(LinearLayout)convertView.findViewById(R.id.shopcar_second_ll_root);
			convertView.setTag(holder);
		}
		else
		{
			holder = (GroupViewHolder) convertView.getTag();
		}

		// Set on every bind because rows are recycled. The coupon branch replaces this text.
		holder.detailText.setText("去凑单  > ");
		// Activity type 2 shows 减, 1 shows 折, and 3 shows 券 with coupon link text. Any other type
		// shows 无 and hides the row.
		if (activities.get(groupPosition).getActivityType() == 2)
		{
			holder.typeText.setText("减");
		}
		else if(activities.get(groupPosition).getActivityType() == 1){
			holder.typeText.setText("折");
		}
		else if(activities.get(groupPosition).getActivityType() == 3)
		{//优惠劵
			holder.typeText.setText("券");

			holder.detailText.setText("去领券  > ");
		}
		else{
			holder.typeText.setText("无");

			//是单品 没有其他活动组 就把选项隐藏掉
			holder.rootLayout.setVisibility(View.GONE);
		}

		// This runs after the type branch and overrides its visibility. In edit mode every header
		// is hidden; otherwise every header is shown, including those of the 无 branch.
		if(editMode){
			holder.rootLayout.setVisibility(View.GONE);
		}
		else if(!editMode){

			holder.rootLayout.setVisibility(View.VISIBLE);
		}

		// Concatenating with an empty string turns a null title into the text "null".
		holder.titleText.setText(""+activities.get(groupPosition).getActiveTitle());

		//通用颜色设置
		holder.detailText.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		// The group index in the tag tells itemClickListener which promotion the link belongs to.
		holder.detailText.setTag(groupPosition);//groupPosition
		holder.detailText.setOnClickListener(itemClickListener);
		// Removes any click handler from the header row, so only the link text reacts to taps.
		holder.rootLayout.setOnClickListener(null);
		if(activities.get(groupPosition).getActivityType()==3){

		}
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
							 boolean isLastChild, View convertView, final ViewGroup parent)
	{
		final ChildViewHolder holder;
		// Holder pattern as in getGroupView: the first bind inflates and caches the views, and
		// later binds read the holder from the tag.
		if (convertView == null)
		{
			holder = new ChildViewHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.buy_buycar_item2, parent,false);

			// TextView
			holder.priceText = (TextView) convertView.findViewById(R.id.buy_buycar_item2_tv_price);
			holder.totalPriceText = (TextView) convertView.findViewById(R.id.buy_buycar_item2_tv_totalprice);
			holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.buy_buycar_item_ll_root);
			holder.titleText = (TextView) convertView.findViewById(R.id.buy_buycar_item2_tv_title);
			holder.standardText = (TextView) convertView.findViewById(R.id.buy_buycar_item2_tv_standard);
			holder.limitText = (TextView) convertView.findViewById(R.id.buy_buycar_item2_tv_limitbuy);

			holder.addButton = (Button) convertView.findViewById(R.id.buy_buycar_item2_btn_add);
			holder.cutButton = (Button) convertView.findViewById(R.id.buy_buycar_item2_btn_cut);
			holder.selectImage = (ImageView) convertView.findViewById(R.id.buy_buycar_item2_iv_sel);

			holder.numberLayout = (LinearLayout) convertView.findViewById(R.id.buy_buycar_item2_ll_num);
			holder.moneyLayout = (LinearLayout) convertView.findViewById(R.id.buy_buycar_item2__ll_money);
			holder.selectLayout = (LinearLayout) convertView.findViewById(R.id.buy_buycar_item2_iv_root);
			holder.bottomLine = (ImageView) convertView.findViewById(R.id.buy_buycar_item2_line_bottom);
			holder.numberEdit = (EditText) convertView.findViewById(R.id.buy_buycar_item2_et_setnum);
			holder.image = (RemoteImageView) convertView.findViewById(R.id.buy_buycar_item2_img);
			ButtonColorFilter.setButtonFocusChanged(holder.addButton);
			ButtonColorFilter.setButtonFocusChanged(holder.cutButton);
			convertView.setTag(holder);
		}
		else
		{
			// 取convertView的tag
			holder = (ChildViewHolder) convertView.getTag();
		}

		final ShopCarOrderVo vo = activities.get(groupPosition).getOrderItem().get(childPosition);
		if (vo != null)
		{
			// Plus and minus share NumberClickListener with delta +1 and -1. A fresh listener on
			// every bind captures this row's holder, price and positions.
			holder.addButton.setOnClickListener(new NumberClickListener(holder, vo.getPrice(), 1, childPosition, activities,groupPosition));

			holder.cutButton.setOnClickListener(new NumberClickListener(holder, vo.getPrice(), -1, childPosition, activities,groupPosition));


			if (vo.getStandardValue() != null)
			{
				holder.standardText.setText(""+vo.getStandardValue());
			} else {
				holder.standardText.setVisibility(View.GONE);
			}


			// The limit note appears only when a nonzero maxBuyNum is below the quantity, since 0
			// means unlimited. Example: max 3 with number "5" shows 限购3件, while max 0 hides it. A
			// number that is not an integer string makes parseInt throw NumberFormatException.
			if (activities.get(groupPosition).getMaxBuyNum() < Integer.parseInt(vo.getNumber()) && activities.get(groupPosition).getMaxBuyNum() != 0) {
				holder.limitText.setVisibility(View.VISIBLE);
				holder.limitText.setText("限购" +activities.get(groupPosition).getMaxBuyNum()+ "件");
			} else {
				holder.limitText.setVisibility(View.GONE);
			}

			// The price string is parsed as a double and shown with two decimals. Example: "12.5"
			// becomes 单价:12.50.
			holder.priceText.setText("单价:" + String.format("%.2f",Double.parseDouble(vo.getPrice())));

			holder.titleText.setText(vo.getTitle());
			holder.numberEdit.setText(vo.getNumber());
			// Line total is unit price times quantity. Example: 12.5 × 3 gives 37.50.
			holder.totalPriceText.setText(String.format("%.2f", Double.parseDouble(vo.getPrice()) * Integer.parseInt(vo.getNumber())));

			holder.numberEdit.setText(vo.getNumber());
			// Touching the field records this child in focusedChild. Pressing Done commits the
			// typed value through changeNumber without rewriting the field.
			holder.numberEdit.setOnTouchListener(new FocusTouchListener(holder.numberEdit, childPosition));
			holder.numberEdit.setOnEditorActionListener(new NumberEditorListener(holder, 0, childPosition, vo.getPrice(),groupPosition, activities, holder.numberEdit));
			holder.numberEdit.setOnFocusChangeListener(new EmptyFocusListener(holder.numberEdit));

			holder.image.setImageUrl(vo.getPicPath());

			// A "group,child" tag lets itemClickListener find the product to open. Example: "0,2"
			// means group 0, child 2.
			holder.rootLayout
					.setTag(groupPosition + "," + childPosition);
			holder.rootLayout.setOnClickListener(itemClickListener);
			// A long press asks the activity to delete this item, passing its id, the group's
			// order list and the child index. Returning false leaves the long press unconsumed.
			holder.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view)
				{
					buyCarActivity.delCommodity(activities.get(groupPosition).getOrderItem().get(childPosition).getId(),activities.get(groupPosition).getOrderItem(), childPosition);
					return false;
				}
			});
		}

		selectBox=holder.selectImage;

		// Toggles this child's select flag in shopItems, recomputes the selected total through the
		// activity and redraws the list.
		holder.selectLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view) {


				if (!(shopItems.get(shopPosition).getActiveItem().get(groupPosition)).getOrderItem().get(childPosition).isSelect()) {
					selectBox.setImageResource(R.drawable.bg_checkbox_checked);
					selectBox.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
					shopItems.get(shopPosition).getActiveItem().get(groupPosition).getOrderItem().get(childPosition).setSelect(true);
					buyCarActivity.selShopTotalPrice(shopItems);
					notifyDataSetChanged();
				} else {
					selectBox.setImageResource(R.drawable.bg_checkbox);
					shopItems.get(shopPosition).getActiveItem().get(groupPosition).getOrderItem().get(childPosition).setSelect(false);
					buyCarActivity.selShopTotalPrice(shopItems);
					notifyDataSetChanged();
				}

				//判断当前店铺是否全选 如果全部被选择 就把当前店铺也选择

				for(int i=0;i<shopItems.get(shopPosition).getActiveItem().size();i++){
					int count=0;
					for(int j=0;j<shopItems.get(shopPosition).getActiveItem().get(i).getOrderItem().size();j++){
						if(shopItems.get(shopPosition).getActiveItem().get(i).getOrderItem().get(j).isSelect()){
							count++;
						}
					}
					if(count==shopItems.get(shopPosition).getActiveItem().get(i).getOrderItem().size()){
						shopItems.get(shopPosition).setSelected(true);
						parentAdapter.refreshData(shopItems);
					}
				}

			}
		});

		// The checkbox image and background follow the stored select flag, because a recycled row
		// still shows the previous item's state.
		if(shopItems.get(shopPosition).getActiveItem().get(groupPosition).getOrderItem().get(childPosition).isSelect()){
			selectBox.setImageResource(R.drawable.bg_checkbox_checked);
			selectBox.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		}else{
			selectBox.setImageResource(R.drawable.bg_checkbox);
			selectBox.setBackgroundColor(Color.TRANSPARENT);
		}

		if(shopItems.get(shopPosition).getActiveItem().get(groupPosition).getOrderItem().get(childPosition).isSelect()){
			selectBox.setImageResource(R.drawable.bg_checkbox_checked);
			selectBox.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		}else if(!shopItems.get(shopPosition).getActiveItem().get(groupPosition).getOrderItem().get(childPosition).isSelect()){
			selectBox.setImageResource(R.drawable.bg_checkbox);
		}

		// The bottom divider is made visible for the last child and for child index 1.
		if (isLastChild || childPosition == 1)
		{
			holder.bottomLine.setVisibility(View.VISIBLE);
		}
		// Focus is dropped on every bind and given back only to the child whose field was last
		// touched. This keeps the keyboard on the same row across a redraw.
		holder.numberEdit.clearFocus();

		if (focusedChild != -1)
		{
			if (focusedChild == childPosition)
			{
				holder.numberEdit.requestFocus();
			}
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// One child per order item in the promotion group.
		return activities.get(groupPosition).getOrderItem().size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return activities.get(groupPosition);
	}

	@Override
	public int getGroupCount()
	{
		return activities.size();
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		// Children return false here; taps are handled by listeners on their inner views.
		return false;
	}

	private class GroupViewHolder
	{
		TextView typeText;
		TextView titleText;
		TextView detailText;
		LinearLayout rootLayout;
	}

	/**
	 * Cached views of one cart item row, filled once per inflated view.
	 */
	private class ChildViewHolder
	{
		TextView priceText;
		TextView totalPriceText;
		TextView titleText;
		TextView standardText;
		TextView limitText;

		Button addButton;
		Button cutButton;
		ImageView selectImage;

		LinearLayout numberLayout;
		LinearLayout moneyLayout;
		LinearLayout rootLayout;
		LinearLayout selectLayout;
		ImageView bottomLine;
		EditText numberEdit;
		RemoteImageView image;
	}

	/**
	 * 计算购买数量
	 */
	private void changeNumber(ChildViewHolder holder, int delta,int childPosition, ArrayList<ShopCarActivityVo> activities,int groupPosition, String price, boolean isUpdate)
	{
		ArrayList<ShopCarOrderVo> orderItems = activities.get(groupPosition).getOrderItem();
		int newNum = 0;
		// When StringUtil.isNotZero rejects the text, newNum stays 0 and the clamp below turns it
		// into 1. Example: text "4" with delta -1 gives 3, and text "1" with delta -1 gives 0,
		// which is clamped to 1.
		if (StringUtil.isNotZero(holder.numberEdit.getText().toString()))
		{
			newNum = delta + Integer.parseInt(holder.numberEdit.getText().toString());
		}
		// At 1 or below, the minus button switches to its alternate background.
		if (newNum <= 1)
		{
			holder.cutButton.setBackgroundResource(R.drawable.buy_btn_cut2);
			newNum = 1;

		} else {
			holder.cutButton.setBackgroundResource(R.drawable.buy_btn_cut);
		}

		if (isUpdate)
		{
			holder.numberEdit.setText(Integer.toString(newNum));
		}

		// 限购数为0时不限购
		if (newNum > this.activities.get(groupPosition).getMaxBuyNum() && this.activities.get(groupPosition).getMaxBuyNum() != 0) {
			holder.limitText.setVisibility(View.VISIBLE);
			holder.limitText.setText("限购" +this.activities.get(groupPosition).getMaxBuyNum()+ "件");
		} else {
			holder.limitText.setVisibility(View.GONE);
		}

		// Stored as a string because getNumber returns one. It is written before setTotalPrice and
		// saveNumber so both see the new count.
		orderItems.get(childPosition).setNumber(newNum + "");

		buyCarActivity.setTotalPrice(activities, childPosition);

		buyCarActivity.saveNumber(orderItems);

		// Uses the price captured when the listener was created.
		holder.totalPriceText.setText("" + String.format("%.2f", Double.parseDouble(price) * newNum));
	}

	private class NumberClickListener implements View.OnClickListener
	{

		ChildViewHolder holder;
		int delta;
		int childPosition;
		String price;
		int groupPosition;
		ArrayList<ShopCarActivityVo> activities;
		int type = baseType;

		public NumberClickListener(ChildViewHolder holder, String price,int delta, int childPosition, ArrayList<ShopCarActivityVo> activities, int groupPosition)
		{
			this.holder = holder;
			this.delta = delta;
			this.childPosition = childPosition;
			this.price = price;
			this.activities = activities;
			this.groupPosition = groupPosition;
		}

		@Override
		public void onClick(View v)
		{
			// 数量
			if (type == baseType)
			{
				changeNumber(holder, delta, childPosition, activities,
						groupPosition, price, true);
			}
		}
	}

	/**
	 * Records which child's quantity field was touched when the finger lifts. Returning false lets
	 * the EditText still handle the touch and take focus.
	 */
	private class FocusTouchListener implements View.OnTouchListener
	{

		int position;
		EditText editText;

		public FocusTouchListener(EditText editText, int position)
		{
			this.editText = editText;
			this.position = position;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				focusedChild = position;
			}

			return false;
		}
	}

	/**
	 * Child index whose quantity field should regain focus on the next bind, with -1 meaning none.
	 * It is an index within a group only.
	 */
	private int focusedChild;


	public interface ShopCarInterface
	{
		void OnDeleteListener(int position);

		void selActivityType(int position);

		void setFootView(TextView footView);
	}


	/**
	 * Built with delta 0, so Done commits the typed number unchanged apart from the minimum of 1.
	 */
	private class NumberEditorListener implements TextView.OnEditorActionListener
	{

		ChildViewHolder holder;
		int delta;
		int childPosition;
		String price;
		int groupPosition;
		ArrayList<ShopCarActivityVo> activities;
		EditText editText;

		public NumberEditorListener(ChildViewHolder holder, int delta,int childPosition, String price, int groupPosition,ArrayList<ShopCarActivityVo> activities, EditText editText)
		{
			this.holder = holder;
			this.delta = delta;
			this.childPosition = childPosition;
			this.price = price;
			this.groupPosition = groupPosition;
			this.activities = activities;
			this.editText = editText;
		}

		@Override
		public boolean onEditorAction(TextView view, int action, KeyEvent keyevent)
		{
			if ((action == EditorInfo.IME_ACTION_DONE))
			{
				changeNumber(holder, delta, childPosition, activities, groupPosition, price, false);
				// Focus is cleared after the commit. Returning false lets the default Done
				// handling run as well.
				editText.clearFocus();

			}
			return false;
		}

	}

	private class EmptyFocusListener implements View.OnFocusChangeListener
	{

		EditText editText;

		public EmptyFocusListener(EditText editText)
		{
			this.editText = editText;
		}

		@Override
		public void onFocusChange(View view, boolean hasFocus)
		{
		}


	}
	/**
	 * Routes taps by view id. Item row roots open the product detail page, and the group link
	 * opens a page chosen by promotion scope and type.
	 */
	View.OnClickListener itemClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.buy_buycar_item_ll_root:
				String str = String.valueOf(v.getTag());

				// The comma check skips tags that are not a "group,child" pair.
				if(str.contains(","))
				{
					String[] strArray = str.split(",");
					int groupPosition = Integer.parseInt(strArray[0]);
					int childPosition = Integer.parseInt(strArray[1]);
					// The intent is built with the application's main activity as context, but it
					// is started through the cart activity.
					Intent intent = new Intent(HQCHApplication.mainActivity,BuyProductDetailNew.class);
					intent.putExtra("id", activities.get(groupPosition).getOrderItem().get(childPosition).getProductId());
					buyCarActivity.startActivity(intent);
				}
				break;

			case R.id.shopcar_second_tv_detail:
				//优惠劵跳转页面不同
				int activityPosition = Integer.parseInt(String.valueOf(v.getTag()));
				// Type "1" opens the promotion web page with its id, type and title. Otherwise,
				// activity type 3 opens coupons for the shop with justCoupon "1", and any other
				// type opens the promotion product list with isPlantActive "2".
				if("1".equals(activities.get(activityPosition).getType()) ){//全场活动跳转到全场活动详情
					Intent intent =  new Intent(context, BuyActivityDetailWebView.class);
					intent.putExtra("activityId", activities.get(activityPosition).getActivityId());
					intent.putExtra("activityType", activities.get(activityPosition).getActivityType()+"");
					intent.putExtra("activityTitle", activities.get(activityPosition).getActiveTitle());
					context.startActivity(intent);
				}else{
					if(activities.get(activityPosition).getActivityType()==3){//优惠劵
						String shopId=activities.get(activityPosition).getShopId();
						Intent intent = new Intent(context, BuyDiscountActivity.class);
						intent.putExtra("groupId", shopId);
						intent.putExtra("justCoupon", "1");
						context.startActivity(intent);
					}else{//店铺活动
						Intent intent = new Intent(context, BuyDisCountProductList.class);
						intent.putExtra("activeId", activities.get(activityPosition).getActivityId());
						intent.putExtra("activeType", activities.get(activityPosition).getActivityType()+"");
						intent.putExtra("isPlantActive", "2");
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
