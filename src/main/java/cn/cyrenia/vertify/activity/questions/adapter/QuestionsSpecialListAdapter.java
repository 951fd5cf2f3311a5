/*
 * Supplies rows for a list of special question items. getView inflates a row or reuses one and
 * keeps its bound holder in the view tag. A new row's buttons are styled once with the app's top
 * colour. Every row then has its text filled and its views shown or hidden by whether the item has
 * an answer id. Clicks on start answer and on parse info pass the row position to the single
 * listener set through setOnItemClickListener.
 */
package cn.cyrenia.vertify.activity.questions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.questions.QuestionsSpecialItemVo;

import java.util.List;

/**
 * 问答模块列表适配器
 */
public class QuestionsSpecialListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so the caller's later changes show up after the adapter is
     * refreshed.
     */
    private List<QuestionsSpecialItemVo> items;

    /**
     * Read only in getView, so rows drawn before a listener is set get no click handlers until
     * they are drawn again.
     */
    private OnItemClickListener listener;

    /**
     * Both callbacks receive the adapter position of the clicked row, not the view.
     */
    public interface OnItemClickListener {
        public void onStartAnswer(int position);
        public void showParseInfo(int position);
    }

    public QuestionsSpecialListAdapter(Context context, List<QuestionsSpecialItemVo> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Colour and corner styling happen only on inflation, because recycled views keep what was
        // applied to them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.questions_special_item, null);
            holder = new ViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.tv_startAnswer);
            ImgUtil.clipViewCornerByDp(holder.tv_startAnswer, PublicUtil.dip2px(16.0F));
            FunctionPublic.setTextColor(holder.tv_score, HQCHApplication.PERSIONCENTER_TOP_COLOR);
            // Prefixing "33" turns a six-digit hex colour into eight digits, a translucent form of
            // the same colour when read as ARGB.
            FunctionPublic.setBackgroundColor("33" + HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.tv_score);
            ImgUtil.clipViewCornerByDp(holder.tv_score, PublicUtil.dip2px(16.0F));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This part runs for both new and recycled rows, so each branch sets the visibility of
        // every view it touches to clear state left over from the row's earlier item.
        QuestionsSpecialItemVo vo = items.get(position);
        holder.tv_title.setText(vo.getTitle());
        holder.tv_time.setText(vo.getCreateTime());
        // An answer id that counts as zero means unanswered, and only the start button shows.
        // Otherwise the row shows points and score, plus the parse info link when the flag is "1".
        if (StringUtil.isZero(vo.getAnswerId())) {
            holder.tv_point.setVisibility(View.GONE);
            holder.ll_parseInfo.setVisibility(View.GONE);
            holder.tv_score.setVisibility(View.GONE);
            holder.tv_startAnswer.setVisibility(View.VISIBLE);
        } else {
            holder.tv_startAnswer.setVisibility(View.GONE);
            holder.tv_point.setVisibility(View.VISIBLE);
            holder.tv_point.setText("+" + vo.getPoint() + "积分");
            holder.ll_parseInfo.setVisibility("1".equals(vo.getIsShowAnswerInfo()) ? View.VISIBLE : View.GONE);
            holder.tv_score.setVisibility(View.VISIBLE);
            // With isAllRight 1 the label reads "已满分". Any other value shows the score, for
            // example 80 gives "80分".
            holder.tv_score.setText(vo.getIsAllRight()==1 ? "已满分" : vo.getScore() + "分");
        }

        // Handlers are set again on each bind so that a recycled row captures its current position
        // rather than the old one.
        if (listener != null) {
            //开始作答
            holder.tv_startAnswer.setOnClickListener((v) -> dispatchStartAnswer(position, v));

            //查看解析
            holder.ll_parseInfo.setOnClickListener((v) -> dispatchShowParseInfo(position, v));
        }

        return convertView;
    }

    /**
     * Passes the row position, not the clicked view, to the listener.
     */
    private void dispatchStartAnswer(int position, View view) {
        listener.onStartAnswer(position);
    }

    private void dispatchShowParseInfo(int position, View view) {
        listener.showParseInfo(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fields are package-visible so the binding class can assign and clear them.
     */
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_point)
        TextView tv_point;
        @BindView(R.id.ll_parse_info)
        LinearLayout ll_parseInfo;
        @BindView(R.id.tv_start_answer)
        TextView tv_startAnswer;
        @BindView(R.id.tv_score)
        TextView tv_score;

    }
}
