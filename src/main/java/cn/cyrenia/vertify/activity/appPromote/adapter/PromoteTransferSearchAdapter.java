/*
 * Shows member search results for a transfer: each row shows an avatar, the name, the phone
 * number, the invite code and a confirm button. Tapping confirm passes the row position to the
 * PromoteTransferSearchListener, which maps it back to the member list that this adapter holds by
 * reference. Row views are recycled through a ViewHolder in the view tag, and every field and the
 * click listener are rebound on each call.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.appSpread.PromoteTransferMemberVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class PromoteTransferSearchAdapter extends BaseAdapter
{
    private ArrayList<PromoteTransferMemberVo> members;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Must be set through setPromoteTransferSearchListener before any confirm button can be
     * tapped, since onClick calls it with no null check.
     */
    private PromoteTransferSearchListener searchListener;

    public PromoteTransferSearchAdapter(Context context, ArrayList<PromoteTransferMemberVo> members)
    {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // The caller's list is stored directly, so indices reported to the listener line up with
        // that same list.
        this.members = members;
    }

    public void setPromoteTransferSearchListener(PromoteTransferSearchListener searchListener)
    {
        this.searchListener = searchListener;
    }

    @Override
    public int getCount()
    {
        return members == null ? 0 : members.size();
    }

    @Override
    public Object getItem(int position)
    {
        return members.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder mHolder;

        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.promote_transfer_search_item, null);
            mHolder = new ViewHolder();

            mHolder.name = (TextView) convertView.findViewById(R.id.promote_member_item_view_name);
            mHolder.phone = (TextView) convertView.findViewById(R.id.promote_member_item_view_phone);
            mHolder.code = (TextView) convertView.findViewById(R.id.promote_member_item_view_code);
            mHolder.confirmButton = (Button) convertView.findViewById(R.id.promote_member_item_btn_confirm);
            mHolder.avatar = (RemoteImageView) convertView.findViewById(R.id.promote_member_item_image_head);

            convertView.setTag(mHolder); // 绑定ViewHolder对象
        }
        else
        {
            mHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
        }

        // Fetched once and reused for the avatar and the three texts.
        PromoteTransferMemberVo member = members.get(position);
        // The avatar URL goes to RemoteImageView's round-image call with the value 24.
        mHolder.avatar.setImageUrlRound(member.getAvatarUrl(), 24);
        mHolder.name.setText(member.getName());
        mHolder.phone.setText(member.getPhone());
        // The invite code is shown after the fixed label 邀请码:.
        mHolder.code.setText("邀请码:" + member.getInviteCode());

        // 确认转移
        mHolder.confirmButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                searchListener.toTransferring(position);
            }
        });
        return convertView;//返回显示视图
    }

    static class ViewHolder
    {
        TextView name;                //用户姓名
        TextView phone;                //手机号
        TextView code;  //邀请码
        RemoteImageView avatar;        //头像
        Button confirmButton; //确认转移按钮
    }

    public interface PromoteTransferSearchListener
    {
        /**
         * listIndex is the adapter position, which is also the index into the members list.
         */
        public void toTransferring(int listIndex);
    }
}
