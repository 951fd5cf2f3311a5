/*
 * Binds a list of scene groups, read from the dataList member of a JSON element, into one snapping
 * list with no header. On the first call, bindView builds the adapter, the spacing decoration and
 * an OffsetPagerSnapHelper. On later calls it only replaces the adapter's list and redraws it.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.OffsetPagerSnapHelper;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.SpaceItemDecoration;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastSceneGroupVo;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastSceneStyleOneAdapter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PodcastSceneStyleOneHolder extends RecyclerView.ViewHolder implements PodcastStyleHolder {
    private Context context;

    @BindView(R.id.podcast_album_list_view)
    RecyclerView listView;

    private ArrayList<PodcastSceneGroupVo> groups;
    private PodcastSceneStyleOneAdapter adapter;

    public PodcastSceneStyleOneHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView(JsonElement element) {
        // The anonymous TypeToken subclass keeps the full generic type
        // ArrayList<PodcastSceneGroupVo>, which a plain class literal would lose to erasure. This
        // lets the parser build typed items.
        Type type = new TypeToken<ArrayList<PodcastSceneGroupVo>>() {
        }.getType();
        // The key argument names dataList, so the groups come from that member of the element
        // rather than from the element itself. The cast requires the parser to return an
        // ArrayList.
        groups = (ArrayList<PodcastSceneGroupVo>) JsonParserUtil.parseJson2List(element.toString(), type, "dataList");

        // Setup runs once per holder. The decoration and snap helper stay attached to listView
        // across binds, so repeating them would add a second decoration.
        if (this.adapter == null) {
            this.adapter = new PodcastSceneStyleOneAdapter(context, groups);
            listView.setAdapter(adapter);
            listView.addItemDecoration(new SpaceItemDecoration(0,PublicUtil.dip2px(16),PublicUtil.dip2px(10),PublicUtil.dip2px(50)));

            OffsetPagerSnapHelper snapHelper = new OffsetPagerSnapHelper(20,0);
            snapHelper.attachToRecyclerView(listView);
        } else {
            // Replaces the items wholesale and rebinds every row for the new groups.
            adapter.setItemList(groups);
            adapter.notifyDataSetChanged();
        }
    }

}
