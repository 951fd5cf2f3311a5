/*
 * Binds one program group, parsed from JSON, into a row with a title, an optional subtitle, a
 * program list and a More link. The link opens PodcastProgramListAct for the group's sourceId.
 * Unlike the style-three row, it attaches no snap helper, and its spacing decoration is built from
 * the StaggeredGridLayoutManager.VERTICAL constant and one 8 dp gap. The adapter is made on the
 * first bind and reused afterwards.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramStyleTwoAdapter;

import com.google.gson.JsonElement;

public class PodcastProgramStyleTwoHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PodcastStyleHolder {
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
     * Set by each bindView; onClick reads sourceId from it.
     */
    private PodcastProgramGroupVo groupVo;
    private PodcastProgramStyleTwoAdapter adapter;

    public PodcastProgramStyleTwoHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this,itemView);

        ll_more.setOnClickListener(this);
    }

    @Override
    public void bindView(JsonElement element) {
        this.groupVo = JsonParserUtil.parseJson2Vo(element.toString(),PodcastProgramGroupVo.class);

        this.tv_title.setText(groupVo.getTitle());

        // Visibility is set in both branches because the holder is recycled and may still carry
        // the state of a previous group.
        if (StringUtil.isNull(groupVo.getSubTitle())) {
            this.tv_subTitle.setVisibility(View.GONE);
        } else {
            this.tv_subTitle.setVisibility(View.VISIBLE);
            this.tv_subTitle.setText(groupVo.getSubTitle());
        }


        // Only the first bind adds the decoration. RecyclerView keeps every decoration it is
        // given, so adding one per bind would widen the gaps each time.
        if (this.adapter == null) {
            this.adapter = new PodcastProgramStyleTwoAdapter(context,groupVo.getDataList());
            listView.addItemDecoration(new SpaceItemDecoration(StaggeredGridLayoutManager.VERTICAL, PublicUtil.dip2px(8)));
            listView.setAdapter(adapter);
        } else {
            // The new list replaces the adapter's items, and notifyDataSetChanged makes all rows
            // rebind against it.
            adapter.setItemList(groupVo.getDataList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The sourceId extra comes from the group last bound, so the list screen matches the
            // row the user tapped.
            case R.id.podcast_program_ll_more:
                Intent it = new Intent(context, PodcastProgramListAct.class);
                it.putExtra("sourceId",groupVo.getSourceId());
                context.startActivity(it);
                break;
        }
    }
}
