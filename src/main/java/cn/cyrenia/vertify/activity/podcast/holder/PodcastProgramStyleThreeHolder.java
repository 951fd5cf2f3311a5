/*
 * Binds one program group, parsed from a JSON element, into a row with a title, an optional
 * subtitle, a snapping list of programs and a More link. The constructor binds the views and wires
 * the More click. bindView runs on every bind: it parses the group, fills the header, and either
 * creates the list adapter or refreshes the one it already has. The More click opens
 * PodcastProgramListAct with the sourceId of the group last bound, so bindView must have run
 * before that click.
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
import cn.cyrenia.mcd.util.OffsetPagerSnapHelper;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.SpaceItemDecoration;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramGroupVo;
import cn.cyrenia.vertify.activity.podcast.PodcastProgramListAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramStyleThreeAdapter;

import com.google.gson.JsonElement;

public class PodcastProgramStyleThreeHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PodcastStyleHolder {

    private Context context;

    @BindView(R.id.podcast_program_tv_title)
    TextView tv_title;
    @BindView(R.id.podcast_program_tv_sub_title)
    TextView tv_subTitle;
    @BindView(R.id.podcast_program_ll_more)
    LinearLayout ll_more;
    @BindView(R.id.podcast_program_list_view)
    RecyclerView listView;

    /**
     * Group from the latest bindView call; onClick reads its sourceId.
     */
    private PodcastProgramGroupVo groupVo;
    private PodcastProgramStyleThreeAdapter adapter;

    public PodcastProgramStyleThreeHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this,itemView);

        ll_more.setOnClickListener(this);
    }

    @Override
    public void bindView(JsonElement element) {
        // Parsed afresh on each bind, because a recycled holder may receive a different group.
        this.groupVo = JsonParserUtil.parseJson2Vo(element.toString(),PodcastProgramGroupVo.class);

        this.tv_title.setText(groupVo.getTitle());

        // When StringUtil.isNull reports no subtitle, GONE removes the view from layout entirely.
        // Otherwise it is made visible again, since a reused holder may have hidden it for an
        // earlier group.
        if (StringUtil.isNull(groupVo.getSubTitle())) {
            this.tv_subTitle.setVisibility(View.GONE);
        } else {
            this.tv_subTitle.setVisibility(View.VISIBLE);
            this.tv_subTitle.setText(groupVo.getSubTitle());
        }


        // Decoration and snap helper are set up only with the first adapter, because RecyclerView
        // keeps every decoration added, so adding one per bind would stack the spacing. Later
        // binds only swap the item list.
        if (this.adapter == null) {
            this.adapter = new PodcastProgramStyleThreeAdapter(context,groupVo.getDataList());
            listView.addItemDecoration(new SpaceItemDecoration(0,PublicUtil.dip2px(8),PublicUtil.dip2px(10),PublicUtil.dip2px(46)));

            OffsetPagerSnapHelper snapHelper = new OffsetPagerSnapHelper(18,0);
            snapHelper.attachToRecyclerView(listView);

            listView.setAdapter(adapter);
        } else {
            adapter.setItemList(groupVo.getDataList());
            // Rebuilds every row, since the whole list may differ from the previous group's.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podcast_program_ll_more:
                Intent it = new Intent(context, PodcastProgramListAct.class);
                it.putExtra("sourceId",groupVo.getSourceId());
                context.startActivity(it);
                break;
        }
    }
}
