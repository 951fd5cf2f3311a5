/*
 * Lists second-level channels as RecyclerView cards and reports taps by position. onBindViewHolder
 * gives the checked channel the theme color from HQCHApplication with white text, and any other
 * channel a white card with grey text. Only unchecked entries take taps, so selecting the current
 * channel again sends nothing.
 */
package cn.cyrenia.vertify.activity.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.news.NewsChannelSubVo;

import java.util.ArrayList;

/**
 * 二级频道Adapter
 */

public class NewsChannelSubListAdapter extends RecyclerView.Adapter<NewsChannelSubListAdapter.SubViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is kept as is; the checked flags read at bind time come from these
     * objects.
     */
    private ArrayList<NewsChannelSubVo> items;

    public NewsChannelSubListAdapter(Context context, ArrayList<NewsChannelSubVo> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public SubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.news_channel_sub_item, parent, false);
        return new SubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubViewHolder holder, int position) {
        NewsChannelSubVo vo = items.get(position);
        // Both colors are set on every bind, so a recycled card never keeps the checked look of an
        // earlier entry.
        holder.cardView.setCardBackgroundColor(vo.isChecked() ? FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR) : Color.WHITE);
        holder.nameView.setTextColor(vo.isChecked() ? Color.WHITE : FunctionPublic.convertColor("545454"));
        holder.nameView.setText(vo.getName());

        // No click listener is attached to the checked entry, and a recycled view has the
        // listener it had before cleared.
        if (listener != null && !vo.isChecked()) {
            holder.itemView.setOnClickListener(v -> dispatchClick(position, v));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private void dispatchClick(int position, View v) {
        // Reports the position captured when the card was last bound.
        listener.onClick(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the card and its label once per created view, so binding only sets values.
     */
    class SubViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView nameView;

        public SubViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv_root);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * item点击
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    private OnItemClickListener listener;

    /**
     * Takes effect at the next bind, since onBindViewHolder reads it there; cards already shown
     * keep their previous click state until rebound.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.listener = mOnItemClickListener;
    }

}
