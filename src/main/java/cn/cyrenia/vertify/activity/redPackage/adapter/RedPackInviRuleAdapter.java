/*
 * Feeds a list view with one row per invite rule, each showing a title above its content text.
 * getView reuses a recycled row through the holder stored in its tag, or inflates and tags a new
 * one. It then writes both texts for the position.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.redpack.RedPackInviRuleVo;

import java.util.ArrayList;

public class RedPackInviRuleAdapter extends BaseAdapter {
    /**
     * A null list gives zero rows. This adapter only reads the list and does not change it.
     */
    private ArrayList<RedPackInviRuleVo> rules;
    private Context context;
    LayoutInflater inflater;

    public RedPackInviRuleAdapter(Context context, ArrayList<RedPackInviRuleVo> rules) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.rules = rules;
    }

    @Override
    public int getCount() {
        return rules == null ? 0 : rules.size();
    }

    @Override
    public Object getItem(int position) {
        return rules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.redpack_map_invifriend_dialog_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are reset on every call, so a reused row does not keep text from the rule it
        // showed before.
        holder.tv_title.setText(rules.get(position).getTitle());
        holder.tv_conent.setText(rules.get(position).getContent());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.redpack_map_invifriend_dialog_item_tv_title)
        TextView tv_title;
        @BindView(R.id.redpack_map_invifriend_dialog_item_tv_content)
        TextView tv_conent;

        ViewHolder(View view) {
            // Fills tv_title and tv_conent using the ids on their annotations.
            ButterKnife.bind(this, view);
        }
    }

}
