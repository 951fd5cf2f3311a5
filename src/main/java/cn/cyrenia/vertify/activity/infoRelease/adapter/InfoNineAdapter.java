/*
 * Shows a list of info items two per row. getCount turns the item list into rows, and getView maps
 * row p to items 2p and 2p+1, binding them into a left cell and a right cell of one row. A
 * NineItemHolder stored as each row view's tag lets recycled rows skip the view lookups. Every
 * bind gives each cell a new ItemClickListener for its current item. Tapping a cell opens the
 * detail screen for that item's id through the hosting activity.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;

import java.util.ArrayList;

/**
 * 九宫格列表样式的 adapter
 */
public class InfoNineAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<InfoListBaseVo> infoList;
    private Activity activity;
    /**
     * Items per row. getView binds only cells 0 and 1, and getCount's rounding fits a value of 2,
     * so the row layout holds exactly two cells.
     */
    private int columnCount = 2;//每行显示的个数

    public InfoNineAdapter(Activity activity, ArrayList<InfoListBaseVo> infoList) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.infoList = infoList;
    }

    @Override
    public int getCount() {
        int len = 0;
        if (infoList == null) {
            len = 0;
        } else {
            // Rounds up to whole rows. With 5 items, (5 + 1) / 2 = 3 rows, and the last row holds
            // one item. With 4 items, 5 / 2 = 2 full rows. A null list gives 0 rows.
            len = (infoList.size() + 1) / columnCount;
        }
        return len;
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NineItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.infonine_item, null);
            holder = new NineItemHolder();
            holder.itemRoot = (RelativeLayout) convertView.findViewById(R.id.info_nine_root1);
            holder.itemHead = (RemoteImageView) convertView.findViewById(R.id.info_nine_head);
            holder.itemTitle = (TextView) convertView.findViewById(R.id.info_nine_tv_title);
            holder.itemPrice = (TextView) convertView.findViewById(R.id.info_nine_tv_price);
            holder.itemLocation = (TextView) convertView.findViewById(R.id.info_nine_tv_location);
            holder.itemCover = (LinearLayout) convertView.findViewById(R.id.info_nine_cover);

            holder.itemRoot2 = (RelativeLayout) convertView.findViewById(R.id.info_nine_root2);
            holder.itemHead2 = (RemoteImageView) convertView.findViewById(R.id.info_nine_head2);
            holder.itemTitle2 = (TextView) convertView.findViewById(R.id.info_nine_tv_title2);
            holder.itemPrice2 = (TextView) convertView.findViewById(R.id.info_nine_tv_price2);
            holder.itemLocation2 = (TextView) convertView.findViewById(R.id.info_nine_tv_location2);
            holder.itemCover2 = (LinearLayout) convertView.findViewById(R.id.info_nine_cover2);

            // The holder is kept as the tag so later calls that get this view back reuse the
            // looked-up views.
            convertView.setTag(holder);
        } else {
            holder = (NineItemHolder) convertView.getTag();
        }
        int end = columnCount;

        // Row p is full when items still follow it. With 5 items, row 1 gives 4 < 5, so end = 2.
        // Row 2 gives 6 < 5, which fails, so end = 5 - 4 = 1.
        if ((position + 1) * columnCount < infoList.size()) {//本行之后还有数据时,本行显示满
            end = columnCount;
        } else {//最后一行,只显示剩余的个数
            end = infoList.size() - columnCount * position;
        }
        // With one item left, the right cell is set INVISIBLE, which keeps its space in the
        // layout. Setting VISIBLE in the other case restores a recycled view that was last used as
        // a short final row.
        if (end == 1) {
            holder.itemRoot2.setVisibility(View.INVISIBLE);
        } else {
            holder.itemRoot2.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < columnCount; i++) {
            if (i < end) {
                // The item index is row times columns plus cell. For example, row 2, cell 1 reads
                // item 5.
                InfoListBaseVo vo = infoList.get(columnCount * position + i);

                // A null item is skipped, so that cell keeps whatever a recycled view last showed
                // in it.
                if (i == 0 && vo != null) {
                    holder.itemHead.setImageUrl(vo.getPicUrl());
                    // String concatenation shows a null title as the text "null". The same holds
                    // for the location below.
                    holder.itemTitle.setText(vo.getTitle() + "");
                    // The price is only written when present; otherwise the text is cleared so a
                    // recycled row does not keep the previous item's price.
                    if (StringUtil.isNotNull(vo.getPrice())) {
                        holder.itemPrice.setText(YYGYContants.moneyFlag + vo.getPrice());
                    } else {
                        holder.itemPrice.setText("");
                    }
                    holder.itemLocation.setText(vo.getLocation() + "");
                    // A new listener on every bind ties the click to the item shown now, not to
                    // the one a recycled row held before.
                    holder.itemRoot.setOnClickListener(new ItemClickListener(vo));
                    // Status "2" shows the cover layer over the cell. Any other status hides it
                    // with GONE, which also removes a cover left by a recycled row.
                    if ("2".equals(vo.getStatus())) {
                        holder.itemCover.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemCover.setVisibility(View.GONE);
                    }

                } else if (i == 1 && vo != null) {
                    holder.itemHead2.setImageUrl(vo.getPicUrl());
                    holder.itemTitle2.setText(vo.getTitle() + "");
                    if (StringUtil.isNotNull(vo.getPrice())) {
                        holder.itemPrice2.setText(YYGYContants.moneyFlag + vo.getPrice());
                    } else {
                        holder.itemPrice2.setText("");
                    }
                    holder.itemLocation2.setText(vo.getLocation() + "");
                    holder.itemRoot2.setOnClickListener(new ItemClickListener(vo));
                    if ("2".equals(vo.getStatus())) {
                        holder.itemCover2.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemCover2.setVisibility(View.GONE);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Click handler for one cell. It holds the item it was created for, so the id it sends is
     * fixed at bind time.
     */
    class ItemClickListener implements View.OnClickListener {
        private InfoListBaseVo infoVo;

        public ItemClickListener(InfoListBaseVo infoVo) {
            this.infoVo = infoVo;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, InfoReleaseDetail.class);
            intent.putExtra("infoReleaseId", infoVo.getInfoReleaseId());
            // Starts the detail screen for a result with request code 1, so the hosting activity's
            // onActivityResult receives its return.
            activity.startActivityForResult(intent, 1);
        }

    }

    /**
     * Views of one row. Plain names belong to the left cell and names ending in 2 to the right
     * cell.
     */
    static class NineItemHolder {
        RelativeLayout itemRoot;
        RemoteImageView itemHead;
        TextView itemTitle;
        TextView itemPrice;
        TextView itemLocation;
        LinearLayout itemCover;

        RelativeLayout itemRoot2;
        RemoteImageView itemHead2;
        TextView itemTitle2;
        TextView itemPrice2;
        TextView itemLocation2;
        LinearLayout itemCover2;
    }

}
