/*
 * Lists registration missions, each row showing the mission's type description and a button whose
 * look and behaviour follow its completion status. Status 1 shows a grey, inactive 已完成 button.
 * Status 0 shows a white-text 去完成 button on a shared background, and a tap reports the row
 * position to the listener set through setOnRegisterMissionFinishClickListener. The listener field
 * is read at tap time, so it can be set after the adapter is attached. Row views are recycled
 * through a ViewHolder in the view tag, so each branch resets the button's text, background,
 * colour and click handling.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteRegisterMissionVo;

import java.util.ArrayList;

/**
 * 团长中心，注冊任务列表适配器
 */
public class PromoteRegisterMissionListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PromoteRegisterMissionVo> missions;
    private LayoutInflater inflater;
    /**
     * Stays null until the setter is called; taps are ignored while it is null.
     */
    private OnRegisterMissionFinishClickListener finishListener;

    /**
     * Built once per adapter from the person-centre top colour, converted through
     * FunctionPublic.convertColor, and a 5 dp value converted to pixels. This single instance is
     * the background of every open-mission button.
     */
    GradientDrawable finishBackground = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
            PublicUtil.dip2px(5.0f), 1);

    public PromoteRegisterMissionListAdapter(Context context, ArrayList<PromoteRegisterMissionVo> missions) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.missions = missions;
    }

    // 必须实现的方法
    // 返回所要显示item数目
    public int getCount() {
        return missions == null ? 0 : missions.size();
    }


    // 必须实现的方法
    // 返回当前索引的item
    public Object getItem(int position) {
        return missions.get(position);
    }

    // 必须实现的方法
    // 返回item的id，固定为0
    public long getItemId(int position) {
        return 0;
    }

    // 重点：创建每个item要显示的内容
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.promote_registermission_listitem, null);// 根据自定义的Item布局加载布局
            mHolder = new ViewHolder();
            mHolder.title = (TextView) convertView.findViewById(R.id.promote_registermission_item_tv_title);
            mHolder.subtitle = (TextView) convertView.findViewById(R.id.promote_registermission_tv_subtitle);
            mHolder.finishButton = (TextView) convertView.findViewById(R.id.promote_registermission_tv_finsih);
            mHolder.dot = (TextView) convertView.findViewById(R.id.promote_registermission_tv_dot);

            // Applied at inflation; the status-0 branch applies it again on every bind.
            mHolder.finishButton.setBackground(finishBackground);

            convertView.setTag(mHolder); // 绑定ViewHolder对象
        } else {
            mHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
        }

        // Concatenating with "" turns a null description into the text "null" instead of passing
        // null to setText.
        mHolder.title.setText("" + missions.get(position).getTypeDes());
        if (missions.get(position).getCompleteStatus() == 1) { //完成
            mHolder.finishButton.setText("已完成");
            mHolder.finishButton.setBackgroundResource(R.drawable.circle_corner_distance);
            // Clearing the listener matters because a recycled button may still hold the listener
            // set for an open mission.
            mHolder.finishButton.setOnClickListener(null);
            mHolder.finishButton.setTextColor(Color.GRAY);
            mHolder.dot.setBackgroundResource(R.drawable.buy_dot);

        } else if (missions.get(position).getCompleteStatus() == 0) { //未完成
            mHolder.finishButton.setText("去完成");
            // Reapplied because a recycled button from a completed row had its background replaced
            // by the drawable resource.
            mHolder.finishButton.setBackground(finishBackground);
            mHolder.finishButton.setTextColor(Color.WHITE);
            mHolder.dot.setBackgroundResource(R.drawable.dot_grayd9);

            // A fresh listener on each bind captures this row's final position, so a recycled
            // button reports the row it now shows.
            mHolder.finishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finishListener != null)
                        finishListener.onFinishClick(position);
                }
            });
        }

        return convertView;//返回显示视图
    }

    public void setOnRegisterMissionFinishClickListener(OnRegisterMissionFinishClickListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Receives the adapter position of the tapped mission, which is the same index into the
     * missions list.
     */
    public interface OnRegisterMissionFinishClickListener {
        void onFinishClick(int position);
    }

    static class ViewHolder {
        TextView title;     //标题
        TextView subtitle; //副标题
        TextView finishButton; //立即完成按钮
        TextView dot; //完成状态圆点
    }

}
