/*
 * Shows a list of BuyCollectionVo records as rows with an image, a title, a sold count and a
 * price. Each row is inflated once, and its child views are cached in a CollectionItemHolder
 * stored as the view's tag, so recycled rows skip the lookups. When a row is first built, its
 * right-hand layout gets the pixel width passed to the constructor. A click on that right-hand
 * part goes to the listener set through setOnRightItemClickListener, together with the row's
 * position. The listener is read at click time, so it can be set before or after the list is
 * shown.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.buy.BuyCollectionVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.adapter.TCollectionAdapter;

import java.util.ArrayList;

public class BuyCollectionAdapter2 extends BaseAdapter{

    private LayoutInflater inflater;
    private ArrayList<BuyCollectionVo> items;
    /**
     * Width in pixels for each row's right-hand layout. It is applied only when a row is inflated,
     * and it is never changed after construction.
     */
    private int rightWidth = 0;
    /**
     * Stays null until setOnRightItemClickListener is called; until then, clicks on the right-hand
     * layout do nothing.
     */
    private TCollectionAdapter.onRightItemClickListener rightItemClickListener = null;

    public BuyCollectionAdapter2(Context ctx, ArrayList<BuyCollectionVo> items,int rightWidth)
    {
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.rightWidth = rightWidth;
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int arg0)
    {
        return items.get(arg0);
    }

    public long getItemId(int arg0)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        CollectionItemHolder holder = null;
        if (convertView == null)
        {
            // Inflating with a null parent drops the root layout params from the XML, so the
            // params below are set by hand.
            convertView = inflater.inflate(R.layout.buy_collection_item2, null);
            holder = new CollectionItemHolder();

            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.dyn_collection_rel_root);
            holder.image = (RemoteImageView) convertView.findViewById(R.id.dyn_collection_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.dyn_collection_tv_title);
            holder.sellNumView = (TextView) convertView.findViewById(R.id.dyn_collection_tv_sellnum);
            holder.priceView = (TextView) convertView.findViewById(R.id.dyn_collection_tv_price);

            holder.rightLayout = (RelativeLayout)convertView.findViewById(R.id.item_right);

            // The LayoutParams class must match the parent view group's type, so these
            // LinearLayout params assume both the root and the right-hand layout sit directly in a
            // LinearLayout in buy_collection_item2.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.rootLayout.setLayoutParams(params);
            //将右侧布局的宽度改变为我们设置的宽度值
            LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(rightWidth, ViewGroup.LayoutParams.MATCH_PARENT);

            holder.rightLayout.setLayoutParams(rlp);

            convertView.setTag(holder);
        } else
        {
            holder = (CollectionItemHolder) convertView.getTag();
        }

        // A null item leaves a recycled row showing the previous record's data and click handler.
        BuyCollectionVo item = items.get(position);
        if (item != null)
        {
            holder.image.setImageUrl(item.getPicPath());
            // The self-run flag decides whether the title gets a leading icon; see setTitleText.
            setTitleText(holder.titleView,item.getTitle(),item.getNeedShowSelfSupportIcon());
            holder.priceView.setText(item.getPrice());
            holder.sellNumView.setText("购买:"+item.getSoldCount());

            // A new listener is set on every bind so the captured position matches the row's
            // current item rather than the item the recycled view showed before.
            holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rightItemClickListener != null)
                        rightItemClickListener.onRightItemClick(v,position);
                }
            });
        }
        return convertView;
    }

    /**
     * Only the flag "1" selects icon_self. Any other value, including null, leaves resId at -1, so
     * the plain title is set. For example, ("Tea", "1") gives the icon followed by "Tea".
     */
    private void setTitleText(TextView tv,String str,String isSelfProduct){
        int resId = -1;
        if ("1".equals(isSelfProduct)){//自营
            resId = R.drawable.icon_self;
        }
        if (resId > 0){
            tv.setText(PublicUtil.getSpanString4Icon(resId,-1,str,26,15));
        }else{
            tv.setText(str);
        }
    }
    /**
     * Uses the callback interface declared in TCollectionAdapter, so a listener written for that
     * adapter also works here.
     */
    public void setOnRightItemClickListener(TCollectionAdapter.onRightItemClickListener listener){
        this.rightItemClickListener = listener;
    }

    static class CollectionItemHolder
    {
        RelativeLayout rootLayout;
        RemoteImageView image;
        TextView titleView;
        TextView sellNumView;
        TextView priceView;

        //item的右侧布局按钮视图
        RelativeLayout rightLayout;

    }

}
