/*
 * Shows a list of DynMsgListReturnVo records as rows with a name, a note, a comment count, a
 * collect count and an image. A row is inflated only when no view is offered for recycling; its
 * views are then found once and kept in a CollectionMsgHolder stored as the view's tag. Later
 * binds fetch the holder from the tag and only set the data.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class BuyCollectionMsgAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private ArrayList<DynMsgListReturnVo> items;

    public BuyCollectionMsgAdapter(Context ctx, ArrayList<DynMsgListReturnVo> items)
    {
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    public int getCount()
    {
        // The list passed in must not be null; the size call would throw a NullPointerException on
        // every count.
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
    public View getView(int position, View convertView, ViewGroup parent)
    {
        CollectionMsgHolder holder = null;
        if (convertView == null)
        {
            // Inflating with a null parent means the row keeps no layout params from the XML root,
            // and the list view supplies its own.
            convertView = inflater.inflate(R.layout.buy_collectionmsg_item, null);
            holder = new CollectionMsgHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.dyn_collectionmsg_tv_title);
            holder.noteView = (TextView) convertView.findViewById(R.id.dyn_collectionmsg_tv_note);
            holder.commentCountView = (TextView) convertView.findViewById(R.id.dyn_collectionmsg_tv_commentnum);
            holder.collectCountView = (TextView) convertView.findViewById(R.id.dyn_collectionmsg_tv_collectionnum);
            holder.image = (RemoteImageView) convertView.findViewById(R.id.dyn_collectionmsg_img);
            convertView.setTag(holder);
        } else
        {
            holder = (CollectionMsgHolder) convertView.getTag();
        }

        // A null entry skips binding, so a recycled row keeps whatever the last record put in it.
        DynMsgListReturnVo item = items.get(position);
        if (item != null)
        {
            holder.titleView.setText(item.getName());
            holder.noteView.setText(item.getNote());
            holder.commentCountView.setText(item.getCommentCount());
            holder.collectCountView.setText(item.getCollectCount());
            holder.image.setImageUrl(item.getPicPath());
        }
        return convertView;
    }

    /**
     * Caches the views found at inflation so each later bind does no findViewById lookups.
     */
    static class CollectionMsgHolder
    {
        TextView titleView;
        TextView noteView;
        TextView commentCountView;
        TextView collectCountView;
        RemoteImageView image;
    }

}
