/*
 * Shows an album group as a titled list with a "more" row that opens the full album list screen
 * for the group. bindView parses the JSON, toggles the subtitle, and gives the whole data list to
 * an adapter created once per holder. Later binds only swap the list. onClick uses the group
 * stored by the most recent bind to build the launch intent.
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
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumGroupVo;
import cn.cyrenia.vertify.activity.podcast.PodcastAlbumListAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastAlbumStyleThreeAdapter;

import com.google.gson.JsonElement;

/**
 * 专辑分组样式3
 */
public class PodcastAlbumStyleThreeHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PodcastStyleHolder {

    //标题
    @BindView(R.id.podcast_album_tv_title)
    TextView tv_title;
    @BindView(R.id.podcast_album_tv_sub_title)
    TextView tv_subTitle;
    @BindView(R.id.podcast_album_ll_more)
    LinearLayout ll_more;

    //内容
    @BindView(R.id.podcast_album_list_view)
    RecyclerView listView;

    private Context context;
    private PodcastAlbumGroupVo albumGroup;
    private PodcastAlbumStyleThreeAdapter adapter;

    public PodcastAlbumStyleThreeHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        ll_more.setOnClickListener(this);
    }

    @Override
    public void bindView(JsonElement dataElement) {
        albumGroup = JsonParserUtil.parseJson2Vo(dataElement.toString(), PodcastAlbumGroupVo.class);

        tv_title.setText(albumGroup.getTitle());
        // An empty or missing subtitle hides the view with GONE. Because the holder is reused, the
        // else branch must set it back to VISIBLE.
        if (StringUtil.isNull(albumGroup.getSubTitle())) {
            tv_subTitle.setVisibility(View.GONE);
        } else {
            tv_subTitle.setVisibility(View.VISIBLE);
            tv_subTitle.setText(albumGroup.getSubTitle());
        }

        // The decoration is added only together with the first adapter. RecyclerView keeps every
        // decoration it is given, so adding one on each bind would stack the spacing every time
        // the holder is rebound.
        if (adapter == null) {
            adapter = new PodcastAlbumStyleThreeAdapter(context, albumGroup.getDataList());
            listView.addItemDecoration(new SpaceItemDecoration(0, PublicUtil.dip2px(8.0F), PublicUtil.dip2px(10.0F)));
            listView.setAdapter(adapter);
        } else {
            adapter.setItemList(albumGroup.getDataList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podcast_album_ll_more:
                Intent intent = new Intent(context, PodcastAlbumListAct.class);
                // The extra is keyed "sceneId" but carries the group's sourceId. The program
                // holder sends the same kind of value under "sourceId".
                intent.putExtra("sceneId", albumGroup.getSourceId());
                context.startActivity(intent);
                break;
        }
    }
}
