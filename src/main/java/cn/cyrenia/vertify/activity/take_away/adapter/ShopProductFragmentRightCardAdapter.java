/*
 * Binds the product column of a take-away shop: each row is a product card, and a category header
 * sits above the first product of every category. getView fills the card from a TakeawayProductVo
 * and writes the row position into view tags, so click handlers report the right product to the
 * ProductItemClickListener even after rows are recycled. That listener must be set before any
 * click, because the handlers call it without a null check. getPinnedHeaderState and
 * configurePinnedHeader apply the same category comparison to the products list to drive the
 * pinned header.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.PinAdapter;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.take_away.ProductItemClickListener;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ShopProductFragmentRightCardAdapter extends PinAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ImageView cover;
	private RelativeLayout container;
	private ArrayList<TakeawayProductVo> products;
	private ProductItemClickListener clickListener;
	/**
	 * When "1", tapping add leaves the reduce button and count hidden until the next rebind; any
	 * other value reveals them at once.
	 */
	private String cartMode = "";
    /**
     * Values returned by getPinnedHeaderState.
     */
    public static final int PINNED_HEADER_GONE = 0;
    public static final int PINNED_HEADER_VISIBLE = 1;
    public static final int PINNED_HEADER_PUSHED_UP = 2;


	public void setProductItemClickListener(ProductItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public ShopProductFragmentRightCardAdapter(Context context,ImageView cover,RelativeLayout container,ArrayList<TakeawayProductVo> products,String cartMode) {
		this.context = context;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.cover = cover;
		this.container = container;
		this.products = products;
		this.cartMode = cartMode;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows; getItem, getPinnedHeaderState and configurePinnedHeader do
		// not check for null themselves.
		return products == null ? 0 : products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RightCardViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.takeaway_shop_fragment_right_card, null);
			holder = new RightCardViewHolder();
			holder.plusLayout = (LinearLayout)convertView.findViewById(R.id.plus_ll);
			holder.plusPriceText = (TextView)convertView.findViewById(R.id.plus_price);
			holder.plusImage = (RemoteImageView)convertView.findViewById(R.id.plus_img);
			holder.headImage = (ImageView)convertView.findViewById(R.id.takeaway_shop_fragment_rightcard_item_iv_head);
			holder.titleText = (TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightcard_item_tv_title);
			holder.originalPriceText = (TextView)convertView.findViewById(R.id.takeaway_product_item_tv_originalprice);
			holder.countText = (TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightcard_item_tv_count);
			holder.addButton = (ImageView)convertView.findViewById(R.id.takeaway_shop_fragment_rightcard_item_iv_add);
			holder.reduceButton = (ImageView)convertView.findViewById(R.id.takeaway_shop_fragment_rightcard_item_iv_reduce);
			holder.hotIcon1 = (ImageView)convertView.findViewById(R.id.takeaway_product_item_iv_hot);
			holder.hotIcon2 = (ImageView)convertView.findViewById(R.id.takeaway_product_item_iv_hot2);
			holder.hotIcon3 = (ImageView)convertView.findViewById(R.id.takeaway_product_item_iv_hot3);
			holder.rootLayout = (LinearLayout)convertView.findViewById(R.id.takeaway_shop_fragment_rightcard_item_rel_root);
			holder.priceText = (TextView)convertView.findViewById(R.id.takeaway_product_item_tv_price);
			holder.addLayout = (LinearLayout)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_ll_add);
			holder.likeText = (TextView)convertView.findViewById(R.id.takeaway_product_item_tv_like);
			holder.msgText = (TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_msg);
			holder.choseRegularText = (TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_choseregular);
			holder.discountLayout = (LinearLayout)convertView.findViewById(R.id.takeaway_product_item_ll_discount);
			holder.discountText = (TextView)convertView.findViewById(R.id.takeaway_product_item_tv_discount);
			holder.categoryHeadText = (TextView)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_head);
			holder.soldCountText = (TextView)convertView.findViewById(R.id.takeaway_product_item_tv_soldcount);
			holder.regularCountText = (TextView)convertView.findViewById(R.id.takeaway_productlist_fl_tv_regularcount);
			holder.choseRegularLayout = (FrameLayout)convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_fl_choseregular);
            
	        // Theme colour is applied once per inflated row; the stock check below repaints the
	        // add button on every bind, so recycled rows still end up with the right colour.
	        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.addButton);
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.reduceButton);
            
            // The cast requires the chose-spec text's background to be a GradientDrawable; any
            // other drawable type throws ClassCastException.
            GradientDrawable mDrawable = (GradientDrawable) holder.choseRegularText.getBackground();
            mDrawable.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			convertView.setTag(holder);
		} else {
			holder = (RightCardViewHolder) convertView.getTag();
		}
		
		// 加载图片
        Picasso.with(context).load(products.get(position).getPrePicUrl()).
        error(R.drawable.def_images_100).placeholder(R.drawable.def_images_100).fit().centerCrop().into(holder.headImage);

		// Sets the plain name first; the mark-type branch near the end replaces it with an
		// icon-prefixed span for mark types 1 to 4.
		holder.titleText.setText(products.get(position).getProductName() + "");

        // Reset to hidden on each bind; the cart-count branch shows them again when the count is
        // above zero.
        holder.reduceButton.setVisibility(View.GONE);
        holder.countText.setVisibility(View.GONE);

        // Tags are rewritten on every bind because a recycled row's button may now belong to a
        // different position. The listener reads the position and the two sibling views from these
        // tags rather than from the holder.
        holder.addButton.setTag(R.id.tag_first, position);
        holder.addButton.setTag(R.id.tag_second, holder.reduceButton);
        holder.addButton.setTag(R.id.tag_third, holder.countText);
        holder.addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (container != null) {
                    final ImageView addImg = cover;
                }


                // Passes the position from the tag and the tapped button itself.
                clickListener.onAddClick((int) v.getTag(R.id.tag_first),(ImageView)v);
                if(!"1".equals(cartMode)){
                    ((ImageView)v.getTag(R.id.tag_second)).setVisibility(View.VISIBLE);
                    ((TextView)v.getTag(R.id.tag_third)).setVisibility(View.VISIBLE);
                }
            }
        });

        // The reduce handler reads the position from the plain tag, unlike the add button, which
        // uses keyed tags.
        holder.reduceButton.setTag(position);
        holder.reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDelClick((int) v.getTag());
            }
        });
		//加价购列表加入次借口
		if("1".equals(products.get(position).getIsPlus())) {
			// Items flagged with isPlus "1" show the plus-price line, prefixed with
			// YYGYContants.moneyFlag, and its tag image; other values hide it.
			holder.plusLayout.setVisibility(View.VISIBLE);
			holder.plusPriceText.setText(YYGYContants.moneyFlag+products.get(position).getPlusPrice());
			holder.plusImage.setImageUrl(products.get(position).getPriceTagUrl());

		}else{
			holder.plusLayout.setVisibility(View.GONE);
		}
		// Hot level "1", "2" or "3" shows that many icons; any other value, null included, hides
		// all three.
		if("1".equals(products.get(position).getHotLevel())){
			holder.hotIcon1.setVisibility(View.VISIBLE);
			holder.hotIcon2.setVisibility(View.GONE);
			holder.hotIcon3.setVisibility(View.GONE);
		}else if("2".equals(products.get(position).getHotLevel())){
			holder.hotIcon1.setVisibility(View.VISIBLE);
			holder.hotIcon2.setVisibility(View.VISIBLE);
			holder.hotIcon3.setVisibility(View.GONE);
		}else if("3".equals(products.get(position).getHotLevel())){
			holder.hotIcon1.setVisibility(View.VISIBLE);
			holder.hotIcon2.setVisibility(View.VISIBLE);
			holder.hotIcon3.setVisibility(View.VISIBLE);
		}else{
			holder.hotIcon1.setVisibility(View.GONE);
			holder.hotIcon2.setVisibility(View.GONE);
			holder.hotIcon3.setVisibility(View.GONE);
		}

		if(products.get(position).getShopCartCount()>0){
			// Both count views show the cart count, so a count of 2 shows "2" in countText and
			// regularCountText; a count of zero or less hides them and the reduce button.
			holder.addLayout.setVisibility(View.VISIBLE);
			holder.countText.setText(products.get(position).getShopCartCount()+"");

            holder.regularCountText.setText(products.get(position).getShopCartCount()+"");
            holder.regularCountText.setVisibility(View.VISIBLE);

			holder.countText.setVisibility(View.VISIBLE);
			holder.reduceButton.setVisibility(View.VISIBLE);
		}else{
			holder.addLayout.setVisibility(View.VISIBLE);
			holder.countText.setVisibility(View.GONE);
            holder.regularCountText.setVisibility(View.GONE);
			holder.reduceButton.setVisibility(View.GONE);
		}

        //判断是否打折
        if(StringUtil.isNotNull(products.get(position).getDiscount())){
        	// A discount that passes StringUtil.isNotNull shows as the value plus 折, e.g. "8.5"
        	// gives "8.5折".
        	holder.discountLayout.setVisibility(View.VISIBLE);
        	holder.discountText.setText(products.get(position).getDiscount()+"折");
		}else{
			holder.discountLayout.setVisibility(View.GONE);
		}
		// "10" passes the check above but is hidden here, so a full-price item shows no discount
		// badge.
		if("10".equals(products.get(position).getDiscount())){
			holder.discountLayout.setVisibility(View.GONE);
		}

        holder.priceText.setText(YYGYContants.moneyFlag+products.get(position).getPrice());

		//设置原价
		if(!"0".equals(products.get(position).getOriginalPrice())){
			// Any original price other than "0" is shown with strike-through.
			holder.originalPriceText.setText(YYGYContants.moneyFlag+products.get(position).getOriginalPrice());
			holder.originalPriceText.setVisibility(View.VISIBLE);
			holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}else{
			holder.originalPriceText.setVisibility(View.GONE);
		}
        //是否显示赞
        holder.likeText.setText("赞"+products.get(position).getLikeCount());
        // setFlags replaces the whole paint flag set with just STRIKE_THRU_TEXT_FLAG, and runs
        // even when the original price is hidden.
        holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        //设置月售量
		holder.soldCountText.setText("月售"+products.get(position).getTotalMonthSale());

		//判断库存是否足够
		if(products.get(position).getShopCartCount() == FunctionPublic.str2int(products.get(position).getStock())
				&& products.get(position).getShopCartCount()!=0){
			// Add turns grey on white when the cart count equals the stock, e.g. stock "5" and
			// count 5; a count of 0 never greys it, even with stock "0".
			holder.addButton.setImageResource(R.drawable.icon_takeaway_add_gray);
			FunctionPublic.setBackgroundColor("ffffff", holder.addButton);
		}else{
			holder.addButton.setImageResource(R.drawable.icon_add_syscolor);
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.addButton);

		}

        // 是否有多规格
        if ("1".equals(products.get(position).getHaveStandard())) {// 多规格

            // Multi-spec items (haveStandard "1") replace the add controls with the chose-spec
            // button and show the price with 起 appended.
            holder.addLayout.setVisibility(View.GONE);
            holder.choseRegularText.setVisibility(View.VISIBLE);
            holder.choseRegularLayout.setVisibility(View.VISIBLE);

            holder.msgText.setVisibility(View.GONE);
            holder.priceText.setText(YYGYContants.moneyFlag+products.get(position).getPrice()+"起");
            // 设置tag，选择规格按钮绑定事件
            holder.choseRegularText.setTag(position);
            // The listener is replaced on each bind and reads the position tag set just above.
            holder.choseRegularText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clickListener.onRegularClick((int) v.getTag());

                }
            });

        } else {
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.choseRegularText.setVisibility(View.GONE);
            holder.choseRegularLayout.setVisibility(View.GONE);

            holder.msgText.setVisibility(View.VISIBLE);
        }
        // 是否在可售时间
        if ("0".equals(products.get(position).getIsSoldTime())) {
            // 不可售
            holder.addLayout.setVisibility(View.GONE);
            // Outside sale time (isSoldTime "0"), all buying controls are hidden and the message
            // is shown; this check wins over sold-out and over the multi-spec choice made above.
            holder.choseRegularText.setVisibility(View.GONE);
            holder.choseRegularLayout.setVisibility(View.GONE);

            holder.msgText.setVisibility(View.VISIBLE);
            holder.msgText.setText("非可售时间");

            // Only this state makes the message clickable, reporting the position to onPopClick.
            holder.msgText.setTag(position);
            holder.msgText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clickListener.onPopClick((int) v.getTag());

                }
            });

        } else if ("1".equals(products.get(position).getIsSoldOut())) {// 是否售完
            // Sold out (isSoldOut "1") hides the add layout and the chose-spec text and shows 售罄.
            holder.addLayout.setVisibility(View.GONE);
            holder.choseRegularText.setVisibility(View.GONE);

            holder.msgText.setVisibility(View.VISIBLE);
            holder.msgText.setText("售罄");
            // Clears the onPopClick handler that a recycled row may carry over from the
            // outside-sale-time state.
            holder.msgText.setOnClickListener(null);
        } else {
            // 判断是否多规格展示添加按钮
            if ("1".equals(products.get(position).getHaveStandard())) {
                // Repeats the haveStandard choice, so the add layout ends in the same state it had
                // before the sale checks.
                holder.addLayout.setVisibility(View.GONE);
            } else {
                holder.addLayout.setVisibility(View.VISIBLE);
            }

			holder.msgText.setVisibility(View.GONE);
        }

        //设置标题前的标记图标
        if("1".equals(products.get(position).getMarkType())){
        	// Mark types 1 to 4 each choose a different leading icon; other values keep the plain
        	// name set earlier.
        	holder.titleText.setText(TBaseParam.getSpanStrStartPic(context,products.get(position).getProductName(), R.drawable.icon_newproduct,R.drawable.gray15,24,14));
        }else if("2".equals(products.get(position).getMarkType())){
        	holder.titleText.setText(TBaseParam.getSpanStrStartPic(context,products.get(position).getProductName(), R.drawable.icon_important,R.drawable.gray15,24,14));
        }else if("3".equals(products.get(position).getMarkType())){
        	holder.titleText.setText(TBaseParam.getSpanStrStartPic(context,products.get(position).getProductName(), R.drawable.icon_bossrecommand,R.drawable.gray15,40,14));
        }else if("4".equals(products.get(position).getMarkType())){
        	holder.titleText.setText(TBaseParam.getSpanStrStartPic(context,products.get(position).getProductName(), R.drawable.icon_peoplelike,R.drawable.gray15,40,14));
        }

		// A header appears at row 0 and wherever the category differs from the previous row, so
		// categories A, A, B give headers at rows 0 and 2. TextUtils.equals treats two nulls as
		// equal.
		if(position == 0){
			holder.categoryHeadText.setVisibility(View.VISIBLE);
			holder.categoryHeadText.setText(products.get(position).getCategoryName());
		}else{
			if(!TextUtils.equals(products.get(position).getCategoryName(), products.get(position-1).getCategoryName())){
				holder.categoryHeadText.setVisibility(View.VISIBLE);
				holder.categoryHeadText.setText(products.get(position).getCategoryName());
			}else{
				holder.categoryHeadText.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	@Override
	public int getPinnedHeaderState(int pos) {
        // Negative positions get no pinned header.
        if (pos < 0) {
            return PINNED_HEADER_GONE;
        }

        // Visible at row 0, at the last row, or when the next row has the same category. Otherwise
        // the next row starts a new category and the header is pushed up, so A, A, B gives
        // PUSHED_UP at position 1.
        if(pos == 0 || pos + 1 >= products.size() || TextUtils.equals(products.get(pos).getCategoryName(), products.get(pos+1).getCategoryName())){

            return PINNED_HEADER_VISIBLE;
        }else{
            return PINNED_HEADER_PUSHED_UP;
        }

	}

	@Override
	public void configurePinnedHeader(View header, int position) {
        // Returns early on an empty list; otherwise position must be a valid index for getItem.
        if(products.size() == 0)
            return;
        // listen for the data, and set them to pinnedheader
        TakeawayProductVo item = (TakeawayProductVo) getItem(position);
        if (item != null) {
            // Only a TextView header receives the category name; other header views are left
            // untouched.
            if (header instanceof TextView) {
				((TextView) header).setText(item.getCategoryName());
            }
        }
	}



	/**
	 * Fields are looked up once at inflation and reused for every rebind of that row.
	 */
	static class RightCardViewHolder{

		public TextView likeText, priceText, originalPriceText, soldCountText, titleText, msgText, discountText, categoryHeadText, plusPriceText;
		public ImageView headImage, addButton, reduceButton, hotIcon1, hotIcon2, hotIcon3;
		public LinearLayout rootLayout, discountLayout, addLayout, plusLayout;
		public FrameLayout choseRegularLayout;
		public TextView regularCountText, countText, choseRegularText;
		public RemoteImageView plusImage;
	}

}
