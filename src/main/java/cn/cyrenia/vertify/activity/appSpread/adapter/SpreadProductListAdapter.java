/*
 * Lays out products two per list row and opens a product page when a cell is tapped. getCount
 * turns the product count into a row count, and getView works out how many products the current
 * row holds, fills the first and second cells and hides the second one when the row has a single
 * product. Each filled cell gets a ProductClickListener for its product, which starts
 * SpreadWebView with the product's title, address and id. The holder caches both cells' views on
 * the recycled row's tag.
 */
package cn.cyrenia.vertify.activity.appSpread.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.appSpread.SpreadProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.appSpread.SpreadWebView;

import java.util.ArrayList;

/**
 * 热门推推推荐
 */
public class SpreadProductListAdapter extends BaseAdapter {
    /**
     * Products per row; the holder and row layout have exactly two cells, so other values are not
     * matched by the views.
     */
    private int columns = 2;
    private LayoutInflater inflater;// 动态布局映射
    private Context context;
    private ArrayList<SpreadProductVo> items;

    public SpreadProductListAdapter(Context context, ArrayList<SpreadProductVo> items) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The +1 rounds up for two columns: 5 products give (5 + 1) / 2 = 3 rows and 4 products
        // give 2.
        return items == null ? 0 : (items.size() + 1) / columns;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Looks up the flat product list at index position.
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpreadProductViewHolder holder = null;
        if (convertView == null) {
            // A row's two cells and their twelve views are looked up once; recycled rows reuse the
            // holder from their tag.
            convertView = inflater.inflate(R.layout.spread_product_list_item, null);
            holder = new SpreadProductViewHolder();
            holder.rootLayout1 = (LinearLayout) convertView.findViewById(R.id.spread_product_item_ll_root1);
            holder.image1 = (RemoteImageView) convertView.findViewById(R.id.spread_product_item_iv_head);
            holder.newBadge1 = (ImageView) convertView.findViewById(R.id.spread_product_item_iv_new);
            holder.title1 = (TextView) convertView.findViewById(R.id.spread_product_item_tv_title);
            holder.point1 = (TextView) convertView.findViewById(R.id.spread_product_item_tv_point);
            holder.soldNum1 = (TextView) convertView.findViewById(R.id.spread_product_item_tv_soldnum);

            holder.rootLayout2 = (LinearLayout) convertView.findViewById(R.id.spread_product_item_ll_root2);
            holder.image2 = (RemoteImageView) convertView.findViewById(R.id.spread_product_item_iv_head2);
            holder.newBadge2 = (ImageView) convertView.findViewById(R.id.spread_product_item_iv_new2);
            holder.title2 = (TextView) convertView.findViewById(R.id.spread_product_item_tv_title2);
            holder.point2 = (TextView) convertView.findViewById(R.id.spread_product_item_tv_point2);
            holder.soldNum2 = (TextView) convertView.findViewById(R.id.spread_product_item_tv_soldnum2);
            convertView.setTag(holder);
        } else {
            holder = (SpreadProductViewHolder) convertView.getTag();
        }
        SpreadProductVo currentProduct;
        int currNum;
        // Example with 5 products: rows 0 and 1 pass the test (2 < 5, 4 < 5) and hold 2, while row
        // 2 fails (6 < 5 is false) and holds 5 - 4 = 1.
        if ((position + 1) * columns < items.size()) {
            currNum = columns;
        } else {
            currNum = items.size() - position * columns;
        }

        if (currNum == 1) {
            // INVISIBLE rather than GONE keeps the empty cell's space, so a lone product keeps its
            // half-width cell.
            holder.rootLayout2.setVisibility(View.INVISIBLE);
        } else {
            holder.rootLayout2.setVisibility(View.VISIBLE);
        }

        // Cell i shows product position * columns + i; a null product leaves that cell with
        // whatever it showed before.
        for (int i = 0; i < columns; i++) {
            if (i < currNum) {
                currentProduct = items.get(position * columns + i);
                if (i == 0 && currentProduct != null) {
                    holder.image1.setImageUrl(currentProduct.getPicPath());
                    // The new badge is shown only when isNewExclusive is "1", and explicitly
                    // hidden otherwise because rows are recycled.
                    if ("1".equals(currentProduct.getIsNewExclusive())) {
                        holder.newBadge1.setVisibility(View.VISIBLE);
                    } else {
                        holder.newBadge1.setVisibility(View.GONE);
                    }
                    holder.title1.setText(currentProduct.getProductName());
                    holder.point1.setText(currentProduct.getPointsPrice());
                    holder.soldNum1.setText("已售:" + currentProduct.getSoldCount());

                    // A new listener is attached on every bind so a recycled cell opens the
                    // product it now shows.
                    holder.rootLayout1.setOnClickListener(new ProductClickListener(currentProduct));
                } else if (i == 1 && currentProduct != null) {
                    holder.image2.setImageUrl(currentProduct.getPicPath());
                    if ("1".equals(currentProduct.getIsNewExclusive())) {
                        holder.newBadge2.setVisibility(View.VISIBLE);
                    } else {
                        holder.newBadge2.setVisibility(View.GONE);
                    }
                    holder.title2.setText(currentProduct.getProductName());
                    holder.point2.setText(currentProduct.getPointsPrice());
                    holder.soldNum2.setText("已售:" + currentProduct.getSoldCount());

                    holder.rootLayout2.setOnClickListener(new ProductClickListener(currentProduct));
                }
            }
        }
        return convertView;
    }

    /**
     * Starts SpreadWebView with the product's name as title, its address as url, its id and
     * isProduct set to "1", using the context given to the adapter.
     */
    class ProductClickListener implements View.OnClickListener {
        private SpreadProductVo product;

        public ProductClickListener(SpreadProductVo product) {
            this.product = product;
        }

        public void onClick(View v) {
            Intent intent = new Intent(context, SpreadWebView.class);
            intent.putExtra("title", product.getProductName());
            intent.putExtra("url", product.getProductUrl());
            intent.putExtra("productId", product.getProductId());
            intent.putExtra("isProduct", "1");
            context.startActivity(intent);
        }
    }

    static class SpreadProductViewHolder {
        LinearLayout rootLayout1;
        RemoteImageView image1;
        ImageView newBadge1;
        TextView title1;
        TextView point1;
        TextView soldNum1;

        LinearLayout rootLayout2;
        RemoteImageView image2;
        ImageView newBadge2;
        TextView title2;
        TextView point2;
        TextView soldNum2;
    }
}
