/*
 * Supplies group-buy product rows to an AdapterView in one of three layouts, chosen by the style
 * string passed to the constructor: "1" shows one product per row, "2" is a grid row holding two
 * products, and "3" is a card. getCount and getView both branch on that style. In grid mode each
 * adapter position is a row, so a product index is computed as position * columnCount + column.
 * getView inflates a layout and builds its holder only when no recycled view is offered, and keeps
 * the holder in the view's tag. It then fills in name, price, sold count, image and progress bar,
 * and installs click listeners that report the product index to the registered ItemClickListener.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.buy.GroupBuyProductVo;
import cn.cyrenia.mcd.widget.SaleProgressView;
import cn.cyrenia.mcd.widget.SquareLayout;

import java.util.ArrayList;

/**
 * 拼团基础样式
 */
public class GroupBuyBaseAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<GroupBuyProductVo> products;
    private Context context;

    /**
     * Set only in the constructor, so every recycled view that reaches getView was inflated for
     * the same style, and its tagged holder can be cast to that style's holder type.
     */
    private String style;// 样式
    /**
     * The +1 in getCount rounds up only when this value is 2, and getView fills cells only for
     * columns 0 and 1. The grid code therefore relies on this value staying 2.
     */
    private int columnCount = 2;// 列数

    /**
     * Must be set before any row is tapped, because every click listener calls it directly.
     */
    private ItemClickListener itemClickListener;

    /**
     * The listeners read this field when a click happens, not when the row is bound, so replacing
     * it also affects rows already on screen.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The product list is kept as the same reference, so changes the caller makes to it are seen
     * on the next getCount and getView.
     */
    public GroupBuyBaseAdapter(Context context, ArrayList<GroupBuyProductVo> products, String style) {

        this.context = context;
        this.products = products;
        this.style = style;//样式1列表 2网格 3卡片
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Grid rows: (size + 1) / 2 rounds up, so 5 products give 3 rows and 4 products give 2. A
        // null list gives 0 rows in every style.
        if ("2".equals(style)) {// 网格
            return products != null ? (products.size() + 1) / columnCount : 0;
        } else {
            return products != null ? products.size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BaseViewHolder viewHolder;
        // A layout and holder are built only when the AdapterView has no recycled view to offer.
        // The holder is stored in the view's tag so that reuse skips the id lookups.
        if (convertView == null) {
            if ("1".equals(style)) {// 列表
                convertView = inflater.inflate(R.layout.groupbuy_base_item, parent, false);
                viewHolder = new ViewHolder1(convertView);
            } else if ("2".equals(style)) {// 网格 2列
                convertView = inflater.inflate(R.layout.groupbuy_base_item_nine, parent, false);
                viewHolder = new ViewHolder2(convertView);
            } else if ("3".equals(style)) {// 卡片
                convertView = inflater.inflate(R.layout.groupbuy_base_item_card, parent, false);
                viewHolder = new ViewHolder3(convertView);
            } else {
                viewHolder = null;
            }
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows come from this same adapter, so the tag is a holder built above for
            // the same style.
            viewHolder = (BaseViewHolder) convertView.getTag();
        }


        if ("2".equals(style)) {// 网格 2列
            // Number of products on this row: a full row when more products follow, otherwise the
            // leftover count. With 5 products, row 1 has 4 < 5 and gets 2, while row 2 has 6 < 5
            // false and gets 5 - 4 = 1. With 4 products, row 1 has 4 < 4 false and gets 4 - 2 = 2.
            int lineColumn = (position + 1) * columnCount < products.size() ? columnCount : products.size() - position * columnCount;// 本行有几列
            // The right cell's visibility is set on every bind because a recycled row may have had
            // it hidden. INVISIBLE rather than GONE keeps the cell's space in the layout.
            if (lineColumn == 1) {
                ((ViewHolder2) viewHolder).groupbuyItemNineRel2.setVisibility(View.INVISIBLE);
            } else {
                ((ViewHolder2) viewHolder).groupbuyItemNineRel2.setVisibility(View.VISIBLE);
            }

            // Walks the cells of this row. Cells at or past lineColumn are skipped, and a null
            // product leaves its cell unbound.
            for (int i = 0; i < columnCount; i++) {
                if (i < lineColumn) {
                    // Flat product index of this cell: row 2, column 1 gives 2 * 2 + 1 = 5.
                    GroupBuyProductVo productVo = products.get(position * columnCount + i);

                    if (i == 0 && productVo != null) {
                        SaleProgressView saleProgressView = ((ViewHolder2) viewHolder).groupbuyItemNineBar;
                        // The bar receives totalProduct plus groupCount first, then totalProduct
                        // alone, then the percentage; str2int turns the string fields into ints.
                        saleProgressView.setTotalAndCurrentCount(FunctionPublic.str2int(productVo.getTotalProduct()) + FunctionPublic.str2int(productVo.getGroupCount()), FunctionPublic.str2int(productVo.getTotalProduct()), productVo.getPercentage());
                        setNameText(((ViewHolder2) viewHolder).groupbuyItemNineTvName, productVo.getProductName(), productVo.getNeedShowSelfSupportIcon());
                        ((ViewHolder2) viewHolder).groupbuyItemNineTvPrice.setText(productVo.getResultMinPrice());
                        ((ViewHolder2) viewHolder).groupbuyItemNineTvPricesymbol.setText(YYGYContants.moneyFlag);
                        ((ViewHolder2) viewHolder).groupbuyItemNineTvSoldcount.setText("已拼" + productVo.getGroupCount() + "件");
                        FunctionPublic.setImageUrl(context, ((ViewHolder2) viewHolder).groupbuyItemNineIv, productVo.getMainImg(), false, 0);
                        ((ViewHolder2) viewHolder).groupbuyItemNineRel.setTag(i);
                        ((ViewHolder2) viewHolder).groupbuyItemNineRel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The column is read back from the tag set just before, so the
                                // listener reports position * columnCount + column; for example,
                                // the left cell of row 1 reports 2.
                                itemClickListener.onItemClick(position * columnCount + (Integer) v.getTag());
                            }
                        });
                    } else if (i == 1 && productVo != null) {
                        SaleProgressView saleProgressView = ((ViewHolder2) viewHolder).groupbuyItemNineBar2;
                        saleProgressView.setTotalAndCurrentCount(FunctionPublic.str2int(productVo.getTotalProduct()) + FunctionPublic.str2int(productVo.getGroupCount()), FunctionPublic.str2int(productVo.getTotalProduct()), productVo.getPercentage());
                        setNameText(((ViewHolder2) viewHolder).groupbuyItemTvNineName2, productVo.getProductName(), productVo.getNeedShowSelfSupportIcon());
                        ((ViewHolder2) viewHolder).groupbuyItemNineTvPrice2.setText(productVo.getResultMinPrice());
                        ((ViewHolder2) viewHolder).groupbuyItemNineTvPricesymbol2.setText(YYGYContants.moneyFlag);
                        ((ViewHolder2) viewHolder).groupbuyItemNineTvSoldcount2.setText("已拼" + productVo.getGroupCount() + "件");
                        FunctionPublic.setImageUrl(context, ((ViewHolder2) viewHolder).groupbuyItemNineIv2, productVo.getMainImg(), false, 0);
                        ((ViewHolder2) viewHolder).groupbuyItemNineRel2.setTag(i);
                        ((ViewHolder2) viewHolder).groupbuyItemNineRel2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For the right cell the tag holds 1, so row 2 reports product 5.
                                itemClickListener.onItemClick(position * columnCount + (Integer) v.getTag());
                            }
                        });
                    }
                }
            }
            // Grid rows return here, so the code below runs only for styles "1" and "3".
            return convertView;
        }


        if ("1".equals(style)) {
            SaleProgressView saleProgressView = ((ViewHolder1) viewHolder).groupbuyItemBar;
            // Uses the same progress arguments as the grid cells, read from the product at this
            // position, since list and card styles show one product per row.
            saleProgressView.setTotalAndCurrentCount(FunctionPublic.str2int(products.get(position).getTotalProduct()) + FunctionPublic.str2int(products.get(position).getGroupCount()), FunctionPublic.str2int(products.get(position).getTotalProduct()), products.get(position).getPercentage());

        } else if ("3".equals(style)) {
            SaleProgressView saleProgressView = ((ViewHolder3) viewHolder).groupbuyItemCardBar;
            saleProgressView.setTotalAndCurrentCount(FunctionPublic.str2int(products.get(position).getTotalProduct()) + FunctionPublic.str2int(products.get(position).getGroupCount()), FunctionPublic.str2int(products.get(position).getTotalProduct()), products.get(position).getPercentage());
        }

        // A second style test fills in the rest of the row. The progress-bar setup and the text
        // binding are split across two if chains that cover the same two styles.
        if ("1".equals(style)) {
            setNameText(((ViewHolder1) viewHolder).groupbuyItemTvName, products.get(position).getProductName(), products.get(position).getNeedShowSelfSupportIcon());
            ((ViewHolder1) viewHolder).groupbuyItemTvPrice.setText(products.get(position).getResultMinPrice());
            ((ViewHolder1) viewHolder).groupbuyItemTvPricesymbol.setText(YYGYContants.moneyFlag);
            ((ViewHolder1) viewHolder).groupbuyItemTvSoldcount.setText("已拼" + products.get(position).getGroupCount() + "件");
            FunctionPublic.setImageUrl(context, ((ViewHolder1) viewHolder).groupbuyItemIv, products.get(position).getMainImg(), false, 0);
            ((ViewHolder1) viewHolder).ll_item_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the final parameter captured at bind time. A new listener
                    // replaces the old one on every bind, so a recycled row reports its current
                    // product.
                    itemClickListener.onItemClick(position);
                }
            });
        } else if ("3".equals(style)) {
            setNameText(((ViewHolder3) viewHolder).groupbuyItemCardTvName, products.get(position).getProductName(), products.get(position).getNeedShowSelfSupportIcon());
            ((ViewHolder3) viewHolder).groupbuyItemCardTvPrice.setText(products.get(position).getResultMinPrice());
            ((ViewHolder3) viewHolder).groupbuyItemCardTvPricesymbol.setText(YYGYContants.moneyFlag);
            ((ViewHolder3) viewHolder).groupbuyItemCardTvSoldcount.setText("已拼" + products.get(position).getGroupCount() + "件");
            FunctionPublic.setImageUrl(context, ((ViewHolder3) viewHolder).groupbuyItemIv, products.get(position).getMainImg(), false, 0);
            ((ViewHolder3) viewHolder).ll_card_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }


        return convertView;
    }

    /**
     * 设置商品名称文本
     *
     * @param tv
     * @param name
     * @param isUsePing 是否显示自营图标
     */
    private void setNameText(TextView tv, String name, String isUsePing) {
        // -1 marks "no icon"; resource ids are positive, so the > 0 test below separates the icon
        // case from plain text.
        int icon = -1;
        if ("1".equals(isUsePing)) {
            icon = R.drawable.icon_self;
        }
        if (icon > 0) {
            // Builds the text from the icon and the name through PublicUtil; the numeric arguments
            // are passed as they are.
            tv.setText(PublicUtil.getSpanString4Icon(icon, -1, name, 26, 15));
        } else {
            tv.setText(name);
        }
    }

    /**
     * Receives an index into products, already mapped from row and column in grid mode.
     */
    public interface ItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Empty common type, so the tag can be cast back once and then narrowed for each style.
     */
    static class BaseViewHolder {

    }

    /**
     * Holder for a grid row; fields without a suffix belong to the left cell and fields ending in
     * 2 to the right cell.
     */
    static class ViewHolder2 extends BaseViewHolder {
        @BindView(R.id.groupbuy_item_nine_iv)
        ImageView groupbuyItemNineIv;
        @BindView(R.id.groupbuy_item_nine_squarelayout)
        SquareLayout groupbuyItemNineSquarelayout;
        @BindView(R.id.groupbuy_item_nine_tv_name)
        TextView groupbuyItemNineTvName;
        @BindView(R.id.groupbuy_item_nine_tv_pricesymbol)
        TextView groupbuyItemNineTvPricesymbol;
        @BindView(R.id.groupbuy_item_nine_tv_price)
        TextView groupbuyItemNineTvPrice;
        @BindView(R.id.groupbuy_item_nine_tv_soldcount)
        TextView groupbuyItemNineTvSoldcount;
        @BindView(R.id.groupbuy_item_nine_ll_msg)
        LinearLayout groupbuyItemNineLlMsg;
        @BindView(R.id.groupbuy_item_nine_bar)
        SaleProgressView groupbuyItemNineBar;
        @BindView(R.id.groupbuy_item_nine_rel)
        RelativeLayout groupbuyItemNineRel;
        @BindView(R.id.groupbuy_item_nine_iv2)
        ImageView groupbuyItemNineIv2;
        @BindView(R.id.groupbuy_item_nine_squarelayout2)
        SquareLayout groupbuyItemNineSquarelayout2;
        @BindView(R.id.groupbuy_item_tv_nine_name2)
        TextView groupbuyItemTvNineName2;
        @BindView(R.id.groupbuy_item_nine_tv_pricesymbol2)
        TextView groupbuyItemNineTvPricesymbol2;
        @BindView(R.id.groupbuy_item_nine_tv_price2)
        TextView groupbuyItemNineTvPrice2;
        @BindView(R.id.groupbuy_item_nine_tv_soldcount2)
        TextView groupbuyItemNineTvSoldcount2;
        @BindView(R.id.groupbuy_item_nine_ll_msg2)
        LinearLayout groupbuyItemNineLlMsg2;
        @BindView(R.id.groupbuy_item_nine_bar2)
        SaleProgressView groupbuyItemNineBar2;
        @BindView(R.id.groupbuy_item_nine_rel2)
        RelativeLayout groupbuyItemNineRel2;

        ViewHolder2(View view) {
            // Fills the fields from view through the matching _ViewBinding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a list row; ll_item_root receives the click listener.
     */
    static class ViewHolder1 extends BaseViewHolder {
        @BindView(R.id.groupbuy_item_iv)
        ImageView groupbuyItemIv;
        @BindView(R.id.groupbuy_item_tv_name)
        TextView groupbuyItemTvName;
        @BindView(R.id.groupbuy_item_tv_pricesymbol)
        TextView groupbuyItemTvPricesymbol;
        @BindView(R.id.groupbuy_item_tv_price)
        TextView groupbuyItemTvPrice;
        @BindView(R.id.groupbuy_item_tv_soldcount)
        TextView groupbuyItemTvSoldcount;
        @BindView(R.id.groupbuy_item_bar)
        SaleProgressView groupbuyItemBar;
        @BindView(R.id.groupbuy_item_ll_root)
        LinearLayout ll_item_root;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a card; groupbuyItemIv shares its name with the list holder's field but is bound
     * to the card image id.
     */
    static class ViewHolder3 extends BaseViewHolder {
        @BindView(R.id.groupbuy_card_item_iv)
        ImageView groupbuyItemIv;
        @BindView(R.id.groupbuy_item_card_tv_name)
        TextView groupbuyItemCardTvName;
        @BindView(R.id.groupbuy_item_card_ll_root)
        LinearLayout ll_card_root;
        @BindView(R.id.groupbuy_item_card_tv_pricesymbol)
        TextView groupbuyItemCardTvPricesymbol;
        @BindView(R.id.groupbuy_item_card_tv_price)
        TextView groupbuyItemCardTvPrice;
        @BindView(R.id.groupbuy_item_card_tv_soldcount)
        TextView groupbuyItemCardTvSoldcount;
        @BindView(R.id.groupbuy_item_card_bar)
        SaleProgressView groupbuyItemCardBar;
        @BindView(R.id.groupbuy_item_card_rel)
        RelativeLayout groupbuyItemCardRel;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
