/*
 * Lists selectable options, each with a checkbox icon drawn from the option's isSelect flag. When
 * selectType is "1", each option also shows its picture. Tapping the icon only reports the icon
 * view and the position to the InfoCheckBoxClickListenner set through setClickListenner. The
 * adapter never changes the selection itself, so the listener has to update the option or the
 * icon. The listener must also be set before the first tap, since the handler calls it without a
 * check.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.inforelease.ItemOptions;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 信息发布 单选多选选项列表的 adapter
 */
public class InfoSelectMutiAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<ItemOptions> optionList;
    private Context context;
    /**
     * Set only in the constructor. Only the value "1" shows option pictures.
     */
    private String selectType;//为1时显示选项图片
    private InfoCheckBoxClickListenner clickListener;//自定义复选/单选点击事件接口

    public void setClickListenner(InfoCheckBoxClickListenner clickListener) {
        this.clickListener = clickListener;
    }

    public InfoSelectMutiAdapter(Context context, ArrayList<ItemOptions> optionList, String selectType) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.optionList = optionList;
        this.selectType = selectType;
    }

    @Override
    public int getCount() {
        int len = 0;
        if (optionList == null) {
            len = 0;
        } else {
            len = optionList.size();
        }
        return len;
    }

    @Override
    public Object getItem(int position) {
        return optionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SelectMutiItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.info_select_muti_item, null);
            holder = new SelectMutiItemHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.info_select_muti_item_tv_name);
            holder.checkBoxIcon = (ImageView) convertView.findViewById(R.id.info_select_muti_item_iv);
            holder.headImage = (RemoteImageView) convertView.findViewById(R.id.info_select_muti_item_iv_head);
            // Visibility is set only when a row is first inflated. This is enough because
            // selectType never changes after construction, so recycled rows already match.
            if ("1".equals(selectType)) {
                holder.headImage.setVisibility(View.VISIBLE);
            } else {
                holder.headImage.setVisibility(View.GONE);
            }
            convertView.setTag(holder);
        } else {
            holder = (SelectMutiItemHolder) convertView.getTag();
        }
        holder.nameText.setText(optionList.get(position).getContent());

        // Both branches set the background, so a recycled row never keeps the previous option's
        // checked state.
        if (optionList.get(position).isSelect()) {
            holder.checkBoxIcon.setBackgroundResource(R.drawable.checkbox_checked);
        } else {
            holder.checkBoxIcon.setBackgroundResource(R.drawable.bg_checkbox);
        }
        // The picture URL is set even when the image view is GONE.
        holder.headImage.setImageUrl(optionList.get(position).getPicUrl());
        // A new handler on every bind ties the tap to the current position and to this row's icon.
        holder.checkBoxIcon.setOnClickListener(new CheckBoxClickHandler(holder.checkBoxIcon, position));
        return convertView;
    }

    static class SelectMutiItemHolder {
        TextView nameText;
        ImageView checkBoxIcon;
        RemoteImageView headImage;
    }

    /**
     * Passes the tapped row's icon along so the listener can redraw it directly.
     */
    class CheckBoxClickHandler implements View.OnClickListener {
        ImageView checkBox;
        int position;

        public CheckBoxClickHandler(ImageView checkBox, int position) {
            this.checkBox = checkBox;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            //通知外部点击了哪个
            clickListener.onCheckBoxClick(checkBox, position);
        }
    }


    /**
     * Callback for checkbox taps. It receives the icon view and the option's position in the list.
     */
    public interface InfoCheckBoxClickListenner {
        void onCheckBoxClick(ImageView checkBox, int position);
    }
}
