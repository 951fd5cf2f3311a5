/*
 * Bottom-sheet dialog that offers six auto-stop options for podcast playback. The options are
 * built in the constructor in the same order as their type values 0 to 5, so a tapped position
 * maps straight to a type. Choosing one stores the type, an end time in seconds and the current
 * program's id in static fields of HQCHApplication. It then redraws the list and tells the
 * OnChangeListener.
 */
package cn.cyrenia.vertify.activity.podcast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.podcast.PodcastTimerTypeVo;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastPlayerTimerAdapter;

import java.util.ArrayList;

/**
 * 定时关闭弹窗
 *
 */
public class PodcastPlayerTimerDialog extends Dialog {

    @BindView(R.id.podcast_player_timer_list_view)
    ListView listView;
    @BindView(R.id.podcast_player_timer_btn_close)
    Button btn_close;

    private Context context;
    private ArrayList<PodcastTimerTypeVo> timerTypes;
    private PodcastPlayerTimerAdapter adapter;

    private OnChangeListener changeListener;    // 定时状态修改监听

    public PodcastPlayerTimerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Built here, before onCreate, so setupList can hand the list to the adapter; each
        // option's type equals its position.
        timerTypes = new ArrayList<>(6);
        timerTypes.add(new PodcastTimerTypeVo("不开启", 0));
        timerTypes.add(new PodcastTimerTypeVo("播完当前", 1));
        timerTypes.add(new PodcastTimerTypeVo("播完2集", 2));
        timerTypes.add(new PodcastTimerTypeVo("10分钟", 3));
        timerTypes.add(new PodcastTimerTypeVo("20分钟", 4));
        timerTypes.add(new PodcastTimerTypeVo("30分钟", 5));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_player_timer_dialog);
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        setupList();
    }

    private void setupList() {
        adapter = new PodcastPlayerTimerAdapter(context, timerTypes);
        adapter.notifyDataSetChanged();
        // The row's type, read from timerTypes at the clicked position, is passed on rather than
        // the position itself.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 选择不同的定时类型
                selectTimerType(timerTypes.get(position).getType());
            }
        });
        listView.setAdapter(adapter);

        btn_close.setOnClickListener(view -> onCloseClick(view));
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void selectTimerType(int type) {
        // Picking the type that is already active is ignored, so its end time is not restarted.
        if(HQCHApplication.timerCloseType == type) return;
        // 选择播完2集时，下一集时长不大于0则不处理
        if(type == 2) {
            if(HQCHApplication.musicHistoryVo.getProgramVo().getNextDuration() <= 0) {
                return;
            }
        }
        long duration = 0;  // 定时时长，单位：秒
        // Only the three minute-based options get a duration: type 3 gives (3-2)*10*60-1 = 599 s,
        // type 4 gives 1199 s and type 5 gives 1799 s. Types 0, 1 and 2 keep 0, so their end time
        // is simply now.
        if(type == 3 || type == 4 || type == 5) {
            duration = (type - 2) * 10 * 60 - 1;
        }

        // Seconds since the epoch, the same unit as duration, so timerEndTimestamp is a count of
        // seconds too.
        long currSec = System.currentTimeMillis()/1000;
        HQCHApplication.timerCloseType = type;
        HQCHApplication.timerEndTimestamp = currSec + duration;
        HQCHApplication.timerCloseProgramId = (HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());

        refreshDuration();

        // 通知定时状态改变
        if(changeListener != null) {
            changeListener.onChange();
        }
    }

    /**
     * Public so outside code can redraw the option rows. The null check covers calls made before
     * onCreate has created the adapter.
     */
    public void refreshDuration () {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.changeListener = listener;
    }

    public interface OnChangeListener {
        void onChange();
    }

}
