/*
 * Lists goods types as selectable tags, each row a single text view holding the type's name. A
 * checked type gets one text colour and frame, and an unchecked type gets the other. The adapter
 * only reads the checked flag and never sets it, so the checked state comes from whoever fills the
 * list.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.errands.ErrandsGoodsTypeVo;

import java.util.List;

public class ErrandsGoodsListAdapter extends BaseAdapter {

    private Context context;

    private List<ErrandsGoodsTypeVo> goodsTypes;//物品类型列表

    public ErrandsGoodsListAdapter(Context context, List<ErrandsGoodsTypeVo> goodsTypes) {
        super();
        this.context = context;
        this.goodsTypes = goodsTypes;
    }

    @Override
    public int getCount() {
        return goodsTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GoodsItemHolder holder;
        View view = convertView;

        if(convertView==null){
            holder = new GoodsItemHolder();
            // The inflater is fetched for each new row by its service name rather than kept in a
            // field. A recycled row skips this step and reuses the holder stored in its tag.
            view = ((LayoutInflater) context.getSystemService("layout_inflater"))
                    .inflate(R.layout.errands_goods_select_item, null);
            holder.nameView = (TextView) view.findViewById(R.id.errands_goods_select_item_tv_name);
            view.setTag(holder);
        }else {
            holder = (GoodsItemHolder) view.getTag();
        }

        ErrandsGoodsTypeVo vo = goodsTypes.get(position);
        holder.nameView.setText(vo.getName());
        // Both branches set the colour and the background, so a recycled row never keeps the look
        // of the other state.
        if (vo.isChecked()){
            FunctionPublic.setTextColor(holder.nameView, "#fc5832");
            holder.nameView.setBackgroundResource(R.drawable.shape_fc5832_4cornor_frame);
        }else {
            FunctionPublic.setTextColor(holder.nameView, "#666666");
            holder.nameView.setBackgroundResource(R.drawable.shape_gray_frame_small);
        }

        return view;
    }

    class GoodsItemHolder{
        TextView nameView;
    }
}
