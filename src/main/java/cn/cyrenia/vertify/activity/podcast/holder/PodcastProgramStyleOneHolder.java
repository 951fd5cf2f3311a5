/*
 * Shows a program group as a titled, spaced list with a "more" row that opens the program list
 * screen. bindView parses the JSON into the group, toggles the subtitle, and creates the adapter
 * and decoration once per holder, only swapping the list on later binds. onClick reads the group
 * from the latest bind to fill the intent.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.SpaceItemDecoration;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramGroupVo;
import cn.cyrenia.vertify.activity.podcast.PodcastProgramListAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramStyleOneAdapter;

import com.google.gson.JsonElement;

/**
 * 节目分组样式1
 */
public class PodcastProgramStyleOneHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PodcastStyleHolder {

    //标题
    @BindView(R.id.podcast_program_tv_title)
    TextView tv_title;
    @BindView(R.id.podcast_program_tv_sub_title)
    TextView tv_subTitle;
    @BindView(R.id.podcast_program_ll_more)
    LinearLayout ll_more;

    //内容
    @BindView(R.id.podcast_program_list_view)
    RecyclerView listView;

    private Context context;
    private PodcastProgramGroupVo programGroup;
    private PodcastProgramStyleOneAdapter adapter;

    public PodcastProgramStyleOneHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        ll_more.setOnClickListener(this);
    }

    @Override
    public void bindView(JsonElement dataElement) {
        programGroup = JsonParserUtil.parseJson2Vo(dataElement.toString(), PodcastProgramGroupVo.class);

        tv_title.setText(programGroup.getTitle());
        // Hidden with GONE when the subtitle is empty or missing. The else branch restores it,
        // because the recycled holder may have hidden it for another row.
        if (StringUtil.isNull(programGroup.getSubTitle())) {
            tv_subTitle.setVisibility(View.GONE);
        } else {
            tv_subTitle.setVisibility(View.VISIBLE);
            tv_subTitle.setText(programGroup.getSubTitle());
        }

        // The spacing decoration is added only alongside the first adapter. A rebind that added it
        // again would stack the gaps.
        if (adapter == null) {
            adapter = new PodcastProgramStyleOneAdapter(context, programGroup.getDataList());
            listView.addItemDecoration(new SpaceItemDecoration(1, PublicUtil.dip2px(16.0F)));
            listView.setAdapter(adapter);
        } else {
            adapter.setItemList(programGroup.getDataList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podcast_program_ll_more:
                Intent intent = new Intent(context, PodcastProgramListAct.class);
                // Unlike the album holders, which use "sceneId", this one sends the sourceId under
                // "sourceId".
                intent.putExtra("sourceId", programGroup.getSourceId());
                context.startActivity(intent);
                break;
        }
    }
}
