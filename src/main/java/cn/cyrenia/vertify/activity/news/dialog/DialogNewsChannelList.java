/*
 * A bottom-anchored dialog that shows a grid of news channels, closes itself when one is tapped
 * and reports the tapped position to an optional listener. The constructor only stores the context
 * and channel list. The grid and its adapter are built in onCreate, after the layout is inflated
 * and the views bound. show refreshes the adapter each time the dialog appears, and the close icon
 * dismisses it without calling the listener.
 */
package cn.cyrenia.vertify.activity.news.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.news.NewsChannelVo;
import cn.cyrenia.vertify.activity.news.adapter.NewsChannelListAdapter;

import java.util.ArrayList;

/**
 * 新闻频道选择
 */
public class DialogNewsChannelList extends Dialog {

    private Context context;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.gv_channel_list)
    GridView gv_channelList;

    private NewsChannelListAdapter adapter;
    private ArrayList<NewsChannelVo> channels;

    private OnItemClickListener itemClickListener;

    /**
     * The channel list is held by reference and used only when onCreate builds the adapter, so it
     * must be set before the first show.
     */
    public DialogNewsChannelList(@NonNull Context context, int themeResId, ArrayList<NewsChannelVo> channels) {
        super(context, themeResId);
        this.context = context;
        this.channels = channels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.news_channel_list_dialog);
        // Binding must follow setContentView, because the two annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dividing before multiplying truncates first, so a screen height of 1921 gives 384 * 4 =
        // 1536 rather than 1536.8.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置dialog高度为屏幕的五分之四
        params.height = (YYGYContants.screenHeight / 5) * 4;
        getWindow().setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        // This runs after binding, because setupViews uses the bound close icon and grid.
        setupViews();
    }

    private void setupViews() {

        iv_close.setOnClickListener(this::onCloseClick);
        adapter = new NewsChannelListAdapter(context, channels);
        gv_channelList.setAdapter(adapter);
        gv_channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes before the callback runs, so with no listener a tap only
                // dismisses it.
                cancel();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    private void onCloseClick(View v) {
        cancel();
    }

    @Override
    public void show() {
        super.show();
        // The adapter is null until onCreate has run, which the first super.show call triggers;
        // later showings re-read the data.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The position passed on is the tapped cell's index in the grid, which matches the index in
     * the channel list given to the adapter.
     */
    public interface OnItemClickListener {

        void onItemClick(int pos);

    }
}
