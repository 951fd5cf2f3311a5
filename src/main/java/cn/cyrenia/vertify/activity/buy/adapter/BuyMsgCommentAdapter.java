/*
 * Shows comments as rows with an avatar, a masked user name, a time, the content and an optional
 * role badge. A row is inflated only when nothing can be recycled; its views are found once and
 * cached in a MsgCommentHolder tag. Each bind resets the avatar default and the badge visibility,
 * so recycled rows do not carry over the previous comment's state.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class BuyMsgCommentAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private ArrayList<DynCommentReturnVo> items;
	private Context context;
    /**
     * 评论列表
     */
    public BuyMsgCommentAdapter(Context ctx, ArrayList<DynCommentReturnVo> items)
    {
        inflater 	= (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items 	= items;
        this.context = ctx;
    }

    public int getCount()
    {
        // The list must not be null; size would throw a NullPointerException.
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
        MsgCommentHolder holder = null;
        if (convertView == null)
        {
            // A null parent means the XML root's layout params are not kept, and the list supplies
            // its own.
            convertView = inflater.inflate(R.layout.buy_msgcommentitem, null);
            holder = new MsgCommentHolder();
            holder.image = (RemoteImageView) convertView.findViewById(R.id.buy_msgcomment_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.buy_msgcomment_tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.buy_msgcomment_tv_time);
            holder.contentView = (TextView) convertView.findViewById(R.id.buy_msgcomment_tv_content);
            holder.authorView = (TextView) convertView.findViewById(R.id.buy_msgcomment_tv_author);
            convertView.setTag(holder);
        } else
        {
            holder = (MsgCommentHolder) convertView.getTag();
        }

        DynCommentReturnVo item = items.get(position);
        // A null entry leaves the recycled row showing the previous comment unchanged.
        if (item != null)
        {
        	// The placeholder avatar is set on every bind, before the URL is assigned.
        	holder.image.setDefaultImage(R.drawable.default_head);
            holder.image.setImageUrl(item.getPicUrl());
            // The user name is passed through PublicUtil.getShieldString before it is shown,
            // rather than shown as received.
            holder.titleView.setText(PublicUtil.getShieldString(item.getUserName()));
            holder.timeView.setText(item.getCreateTime());
            holder.contentView.setText(item.getContent());
            // "1" shows the super-admin badge and "2" shows the admin badge. Every branch sets
            // visibility, so a recycled row never keeps a badge from an earlier comment.
            if("1".equals(item.getStrType())){
            	holder.authorView.setVisibility(View.VISIBLE);
            	holder.authorView.setBackgroundResource(R.drawable.ico_superadmin);     	
            }else if("2".equals(item.getStrType())){
            	holder.authorView.setVisibility(View.VISIBLE);
            	holder.authorView.setBackgroundResource(R.drawable.ico_admin);
            }else{
            	holder.authorView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Caches the five views found at inflation for reuse on recycled rows.
     */
    static class MsgCommentHolder
    {
    	RemoteImageView image;
        TextView titleView;
        TextView timeView;
        TextView contentView;
        TextView authorView;
    }

}
