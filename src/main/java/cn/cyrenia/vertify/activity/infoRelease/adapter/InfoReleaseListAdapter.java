/*
 * Binds the user's own release list, one row per item, showing picture, title, reason, dates and a
 * state icon. The item's audit status picks which action buttons appear. Button taps are passed on
 * as the row position to the MyReleaseInterface given through setReleaseInterface. That listener
 * must be set before any tap, because the handlers call it without a check. One fix button serves
 * several actions, so its label and handler are rewritten for each status on every bind.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoMyReleaseVo;
import cn.cyrenia.mcd.widget.DialogShowTxt;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 我的信息发布列表 适配器
 */
public class InfoReleaseListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<InfoMyReleaseVo> releaseList;
    private Context context;
    /**
     * Receives all button taps. It stays null until setReleaseInterface is called.
     */
    private MyReleaseInterface listener;

    public void setReleaseInterface(MyReleaseInterface listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the adapter position of the tapped row, and the receiver resolves the
     * item from that position.
     */
    public interface MyReleaseInterface {
        void onCheckClickListener(int position);

        void onFinishClickListener(int position);

        void onFixClickListener(int position);

        void onDelClickListener(int position);

        void onRenewListener(int position);

        void onRefreshListener(int position);

        void onComplainListener(int position);
    }

    /**
     * Keeps the passed list itself, so later changes to it appear after notifyDataSetChanged. A
     * null list gives an empty adapter.
     */
    public InfoReleaseListAdapter(Context context, ArrayList<InfoMyReleaseVo> releaseList) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.releaseList = releaseList;
    }

    @Override
    public int getCount() {
        int len = 0;
        if (releaseList == null) {
            len = 0;
        } else {
            len = releaseList.size();
        }
        return len;
    }

    @Override
    public Object getItem(int position) {
        return releaseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ReleaseItemHolder holder;
        // Inflation and view lookups run only for a new row. A recycled row takes its
        // ReleaseItemHolder from the tag instead.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.info_myrelease_item_layout, null);
            holder = new ReleaseItemHolder();
            holder.headImage = (RemoteImageView) convertView.findViewById(R.id.info_myrelease_item_head);
            holder.titleText = (TextView) convertView.findViewById(R.id.info_myrelease_item_title);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.info_myrelease_item_state);
            holder.reasonText = (TextView) convertView.findViewById(R.id.info_myrelease_item_reason);
            holder.dateText = (TextView) convertView.findViewById(R.id.info_myrelease_item_date);
            holder.checkButton = (TextView) convertView.findViewById(R.id.info_myrelease_item_btn_check);
            holder.finishButton = (TextView) convertView.findViewById(R.id.info_myrelease_item_btn_finish);
            holder.fixButton = (TextView) convertView.findViewById(R.id.info_myrelease_item_btn_fix);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.info_myrelease_item_iv_delete);
            holder.renewButton = (TextView) convertView.findViewById(R.id.info_myrelease_item_btn_renew);
            holder.endDateText = (TextView) convertView.findViewById(R.id.info_myrelease_item_dateend);

            convertView.setTag(holder);
        } else {
            holder = (ReleaseItemHolder) convertView.getTag();
        }
        InfoMyReleaseVo vo = releaseList.get(position);

        // setImageUrl also cancels the pending load and clears the image when there is no URL, so a
        // recycled row does not keep the previous item's picture.
        holder.headImage.setImageUrl(vo.getPicUrl());
        holder.titleText.setText(vo.getTitle() + "");
        // This visibility is only a default. Every status case from 0 to 6 in the switch below
        // sets the reason text's visibility again.
        if (StringUtil.isNotNull(vo.getReason())) {
            holder.reasonText.setVisibility(View.VISIBLE);
            holder.reasonText.setText("" + vo.getReason());
        } else {
            holder.reasonText.setVisibility(View.INVISIBLE);
        }
        // The end date gets a suffix when present. It is cleared otherwise, so a recycled row does
        // not keep the previous item's end date.
        if (StringUtil.isNotNull(vo.getPublishEndTime())) {
            holder.endDateText.setText(vo.getPublishEndTime() + " 下架");

        } else {
            holder.endDateText.setText("");
        }

        // Hidden first because only statuses 1 and 6 show the renew button, and the haveTimeFee
        // check after the switch can hide it again.
        holder.renewButton.setVisibility(View.GONE);//默认是不显示续费按钮的
        // The status selects the icon and the buttons. For example, status 2 shows the failed
        // icon, labels the fix button for editing and wires it to onFixClickListener. A status
        // outside 0 to 6 matches no case, so the icon and buttons stay as the recycled row last
        // had them.
        switch (FunctionPublic.str2int(vo.getAuditStatus())) {
            case 0://待审核
                holder.stateIcon.setImageResource(R.drawable.label_check);
                holder.checkButton.setVisibility(View.VISIBLE);
                holder.fixButton.setVisibility(View.GONE);
                holder.finishButton.setVisibility(View.GONE);
                holder.deleteIcon.setVisibility(View.GONE);
                holder.reasonText.setVisibility(View.INVISIBLE);
                break;
            case 1://审核通过
                holder.stateIcon.setImageResource(R.drawable.label_success);
                // For status 1, the fix button acts as a refresh button that calls
                // onRefreshListener.
                holder.fixButton.setText("刷新");
                holder.fixButton.setOnClickListener(new View.OnClickListener() {//刷新
                    @Override
                    public void onClick(View v) {
                        listener.onRefreshListener(position);
                    }
                });
                holder.renewButton.setVisibility(View.VISIBLE);//续费按钮才显示
                holder.checkButton.setVisibility(View.VISIBLE);
                holder.finishButton.setVisibility(View.VISIBLE);
                holder.fixButton.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.reasonText.setVisibility(View.INVISIBLE);
                break;
            case 2://审核不通过
                holder.stateIcon.setImageResource(R.drawable.label_failed);
                holder.fixButton.setText("修改");
                holder.fixButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onFixClickListener(position);
                    }
                });
                holder.checkButton.setVisibility(View.GONE);
                holder.finishButton.setVisibility(View.GONE);
                holder.fixButton.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.reasonText.setVisibility(View.VISIBLE);
                break;
            case 3://已下架
                holder.stateIcon.setImageResource(R.drawable.label_xiajia);
                // For status 3, the fix button becomes an appeal button that calls
                // onComplainListener.
                holder.fixButton.setText("申诉");
                holder.fixButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onComplainListener(position);
                    }
                });
                holder.checkButton.setVisibility(View.VISIBLE);
                holder.finishButton.setVisibility(View.GONE);
                holder.fixButton.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.GONE);
                holder.reasonText.setVisibility(View.VISIBLE);
                break;
            case 4://申诉状态
                holder.stateIcon.setImageResource(R.drawable.label_complain);
                holder.fixButton.setText("修改");
                holder.fixButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onFixClickListener(position);
                    }
                });
                holder.checkButton.setVisibility(View.VISIBLE);
                holder.finishButton.setVisibility(View.VISIBLE);
                holder.fixButton.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.reasonText.setVisibility(View.VISIBLE);
                break;
            case 5://已完成
                holder.stateIcon.setImageResource(R.drawable.label_done);
                holder.fixButton.setText("刷新");
                holder.fixButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRefreshListener(position);
                    }
                });
                holder.fixButton.setVisibility(View.GONE);
                holder.finishButton.setVisibility(View.GONE);
                holder.checkButton.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.reasonText.setVisibility(View.INVISIBLE);
                break;
            case 6://过期
                // Status 6 hides the fix button, so its label and handler are left as a recycled
                // row set them.
                holder.stateIcon.setImageResource(R.drawable.label_undergournd);
                holder.renewButton.setVisibility(View.VISIBLE);
                holder.fixButton.setVisibility(View.GONE);
                holder.finishButton.setVisibility(View.GONE);
                holder.checkButton.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.reasonText.setVisibility(View.INVISIBLE);
                break;
        }
        // This runs after the switch, so a value of "0" overrides statuses 1 and 6, which would
        // otherwise show the renew button.
        if ("0".equals(vo.getHaveTimeFee())) {
            holder.renewButton.setVisibility(View.GONE);
        }
        // The handler reads the reason from the list at click time rather than from vo. An empty
        // reason opens no dialog.
        holder.reasonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNotNull(releaseList.get(position).getReason())) {
                    DialogShowTxt.Builder dialog = new DialogShowTxt.Builder(context).setTitle("驳回原因")
                            .setMessage("" + releaseList.get(position).getReason())
                            .setPositiveButton(R.string.aboutOK, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    dialog.create().show();
                }
            }
        });
        // The check, finish, delete and renew handlers are rebound on every bind with the current
        // position, so a recycled row reports its new position.
        holder.checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckClickListener(position);
            }
        });
        holder.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFinishClickListener(position);
            }
        });
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelClickListener(position);
            }
        });
        holder.renewButton.setOnClickListener(new View.OnClickListener() {//续费
            @Override
            public void onClick(View v) {
                listener.onRenewListener(position);
            }
        });
        // A null publish time shows as the text "null".
        holder.dateText.setText(vo.getPublishTime() + "");
        return convertView;
    }

    /**
     * Views of one row, kept as the row view's tag.
     */
    static class ReleaseItemHolder {
        RemoteImageView headImage;
        TextView titleText;
        ImageView stateIcon;
        TextView reasonText;
        TextView dateText;
        TextView checkButton;
        TextView finishButton;
        TextView fixButton;
        ImageView deleteIcon;
        TextView renewButton;//续费
        TextView endDateText;
    }

}
