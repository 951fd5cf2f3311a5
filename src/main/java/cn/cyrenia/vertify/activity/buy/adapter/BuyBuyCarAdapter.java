/*
 * Backs the shopping-cart list. Each row shows an item's title, spec, unit price, quantity and
 * subtotal; in edit mode the price area is swapped for plus and minus buttons, a quantity box and
 * a delete button. Button clicks and typing in the box both go through updateItemNumber. That
 * method clamps the count to at least 1, writes it into the item held in the list, and asks the
 * BuyBuyCar activity to recompute the total and record the change. Delete clicks pass the row
 * position to the activity. The adapter keeps the list it is given, not a copy, so quantity edits
 * land in the caller's objects.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyBuyCar;

import java.util.ArrayList;

/*******************************
 *<ul>
 *<li>Description: 购买中心购物车适配器</li>
 *<li>MethodList: </li>
 *</ul>
 *
 *******************************/
public class BuyBuyCarAdapter extends BaseAdapter {
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * This is the same list object the constructor receives; updateItemNumber writes quantities
     * into its items by position.
     */
    private ArrayList<BuyOrderVo> orderList;
    BuyBuyCar carActivity;
    /**
     * Holds the box the user last touched, as set by EditTouchListener; EditFocusListener compares
     * focus changes against it.
     */
    private EditText focusedEditText;
    private static int MODE_DELETE = 1;
    private static int MODE_EDIT = 2;



    public BuyBuyCarAdapter(Context context, BuyBuyCar car, ArrayList<BuyOrderVo> tempList) {
        super();
        this.context = context;
        this.orderList = tempList;
        this.carActivity = car;

        // Records each item's starting quantity as oldNumber before any edit happens.
        for (int i = 0; i < tempList.size(); i++) {
            tempList.get(i).setOldNumber(tempList.get(i).getNumber());
        }

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int i) {
        return orderList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public static class ViewHolder {

        RemoteImageView image;
        TextView titleText, numberText, totalPriceText,standardText                                                                                                          ;
        LinearLayout numberLayout;
        LinearLayout priceLayout;
        Button addButton, cutButton,delButton;
        EditText numberEdit;
        TextView priceText;
        TextView moneyFlagText;


    }

    /**
     * Inflates a fresh row and holder on every call without reusing convertView. The listeners
     * built here therefore each bind to this row's own holder and position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        convertView = inflater.inflate(R.layout.buy_buycar_item, null);
        holder.priceText = (TextView) convertView.findViewById(R.id.buy_buycar_item_tv_price);
        holder.totalPriceText = (TextView) convertView.findViewById(R.id.buy_buycar_item_tv_totalprice);
        holder.titleText = (TextView) convertView.findViewById(R.id.buy_buycar_item_tv_title);
        holder.standardText = (TextView) convertView.findViewById(R.id.buy_buycar_item_tv_standard);

        holder.addButton = (Button) convertView.findViewById(R.id.buy_buycar_item_btn_add);
        holder.cutButton = (Button) convertView.findViewById(R.id.buy_buycar_item_btn_cut);
        holder.delButton = (Button) convertView.findViewById(R.id.buy_buycar_item_btn_del);



        holder.numberLayout = (LinearLayout) convertView.findViewById(R.id.buy_buycar_item_ll_num);
        holder.priceLayout = (LinearLayout) convertView.findViewById(R.id.buy_buycar_item_ll_price);
        holder.numberEdit = (EditText) convertView.findViewById(R.id.buy_buycar_item_et_setnum);
        holder.numberText = (TextView) convertView.findViewById(R.id.buy_buycar_item_tv_num);
        holder.image = (RemoteImageView) convertView.findViewById(R.id.buy_buycar_item_img);

        holder.moneyFlagText = (TextView) convertView.findViewById(R.id.buy_buycar_item_tv_moneyflag);

        ButtonColorFilter.setButtonFocusChanged(holder.addButton);
        ButtonColorFilter.setButtonFocusChanged(holder.cutButton);
        ButtonColorFilter.setButtonFocusChanged(holder.delButton);

        convertView.setTag(holder);
        BuyOrderVo vo = orderList.get(position);

        if (vo != null) {
            // In edit mode the quantity controls and the delete button are shown. In view mode the
            // delete button is INVISIBLE rather than GONE, so it still keeps its space in the
            // layout.
            if (vo.isShowEdit() == true) {
                holder.priceLayout.setVisibility(View.GONE);
                holder.delButton.setVisibility(View.VISIBLE);

                holder.numberLayout.setVisibility(View.VISIBLE);
            } else {
                holder.priceLayout.setVisibility(View.VISIBLE);
                holder.delButton.setVisibility(View.INVISIBLE);

                holder.numberLayout.setVisibility(View.GONE);
            }

            holder.moneyFlagText.setText("小计："+YYGYContants.moneyFlag);

            // The +1 and -1 clicks both call updateItemNumber with updateText true, so the box is
            // rewritten with the clamped value.
            holder.addButton.setOnClickListener(new CommodityClickListener(holder,vo.getPrice(),1, position));
            holder.cutButton.setOnClickListener(new CommodityClickListener(holder,vo.getPrice(),-1, position));
            holder.delButton.setOnClickListener(new CommodityClickListener(position));

            holder.standardText.setText(vo.getStandardValue());

            holder.priceText.setText("单价:"+vo.getPrice());
            holder.titleText.setText(vo.getTitle());
            holder.numberText.setText("数量:" + vo.getNumber());
            // The subtotal is unit price times quantity, shown to two decimals; for example,
            // "12.5" and "3" give "37.50". Both strings must parse as numbers, or this line throws
            // NumberFormatException.
            holder.totalPriceText.setText(String.format("%.2f", Double.parseDouble(vo.getPrice()) * Integer.parseInt(vo.getNumber())));

            // The box is filled before the watcher is attached a few lines below, so filling it
            // does not trigger updateItemNumber.
            holder.numberEdit.setText(vo.getNumber());

            // A quantity of exactly "1" shows the cut2 background, the same one updateItemNumber
            // sets at the lower bound.
            if ("1".equals(vo.getNumber())) {
                holder.cutButton.setBackgroundResource(R.drawable.buy_btn_cut2);
            } else {
                holder.cutButton.setBackgroundResource(R.drawable.buy_btn_cut);
            }

            // A delta of 0 takes the typed number as it is. updateText is false, so the watcher
            // does not rewrite the box it is listening to.
            holder.numberEdit.addTextChangedListener(new NumberTextWatcher(holder,vo.getPrice(),0, position));
            holder.numberEdit.setOnFocusChangeListener(new EditFocusListener(holder.numberEdit));
            holder.numberEdit.setOnTouchListener(new EditTouchListener(holder.numberEdit));

            holder.image.setImageUrl(vo.getPicPath());

        }

        return convertView;
    }

    class EditFocusListener implements View.OnFocusChangeListener {
        EditText editText;

        public EditFocusListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            // hasFocus is not checked, so this runs on both gaining and losing focus. For any box
            // other than the last touched one, text that StringUtil.isNotZero rejects is reset to
            // "1".
            if (!v.equals(focusedEditText)) {
                if (!(StringUtil.isNotZero(editText.getText().toString()))) {
                    editText.setText("1");
                }
            }
        }
    }

    class EditTouchListener implements View.OnTouchListener{
        EditText editText;
        public EditTouchListener(EditText editText){
            this.editText=editText;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false lets the touch still reach the EditText for its normal focus and
            // cursor handling.
            focusedEditText=editText;
            return false;
        }
    }


    class CommodityClickListener implements View.OnClickListener {
        int delta;
        int position;
        /**
         * Defaults to edit mode; only the one-argument delete constructor switches it to
         * MODE_DELETE.
         */
        int mode = MODE_EDIT;
        ViewHolder holder;
        String price;

        public CommodityClickListener(int position) {//删除
            super();
            this.position = position;
            this.mode=MODE_DELETE;
        }

        public CommodityClickListener(ViewHolder holder,String price,int delta, int position) {//编辑
            super();
            this.mode=MODE_EDIT;
            this.holder = holder;
            this.delta = delta;
            this.position = position;
            this.price=price;
        }

        @Override
        public void onClick(View v) {

            // Edit mode changes the quantity by delta; delete mode leaves removal to the activity,
            // passing only the position.
            if (mode == MODE_EDIT) {
                updateItemNumber(holder, delta, position, price, true);
            } else if(mode == MODE_DELETE){
                carActivity.delCommodity(position);
            }
        }
    }

    class NumberTextWatcher implements TextWatcher {

        ViewHolder holder;
        int position;
        int delta;
        String price;

        public NumberTextWatcher(ViewHolder holder, String price, int delta, int position) {
            super();
            this.holder = holder;
            this.delta = delta;
            this.position = position;
            this.price=price;
        }

        public void afterTextChanged(Editable s) {

            updateItemNumber(holder,delta, position,price,false);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
    /**
     * 修改产品数量
     *
     * @param updateText 是否修改文本框numberEdit
     */
    private void updateItemNumber(ViewHolder holder, int delta, int position, String price, boolean updateText) {

        // Starts at 0, so empty or rejected text falls through to the clamp below and becomes 1.
        // For example, "3" with a delta of +1 gives 4: the item is stored as "4" and the subtotal
        // becomes 4 times the price.
        int itemNumber = 0;
        String inputStr = holder.numberEdit.getText().toString();
        // Text that fails isNotZero, or that does not parse as an int, leaves itemNumber at 0.
        if (StringUtil.isNotZero(inputStr)) {
            try {
                itemNumber = Integer.parseInt(holder.numberEdit.getText().toString());
                itemNumber = itemNumber + delta;
            } catch (NumberFormatException e) {
                itemNumber = 0;
            }
        }

        // Lower bound is 1, e.g. "1" with delta -1 gives 0, stored as 1. There is no upper bound,
        // and text outside int range is treated as 0.
        if (itemNumber <= 1) {
            itemNumber = 1;
            holder.cutButton.setBackgroundResource(R.drawable.buy_btn_cut2);
        }
        else {
            holder.cutButton.setBackgroundResource(R.drawable.buy_btn_cut);
        }

        // When a click rewrites the box, the watcher fires and calls this method again with a
        // delta of 0 on the new text. That second call gives the same number, so the count is not
        // changed twice.
        if(updateText){
            holder.numberEdit.setText(Integer.toString(itemNumber));
        }

        orderList.get(position).setNumber(itemNumber + "");
        // The activity recomputes the total over the whole list on every change, not only for this
        // row.
        carActivity.setTotalPrice(orderList);
        carActivity.updateChangeStatus();

        holder.numberText.setText("数量:" + itemNumber);
        holder.totalPriceText.setText("" + String.format("%.2f", itemNumber * Double.parseDouble(price )));
    }
}
