/*
 * Shows one album group as a titled card whose list holds six albums at a time, and moves to the
 * next six when the refresh row is tapped. bindView parses the JSON into the group, fills the
 * header and shows the first page. onClick calls refreshList(true), which asks getNextPage for the
 * next window and wraps around to the head of the list. The adapter is created once per holder;
 * after that it only receives new lists.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumGroupVo;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastAlbumStyleOneAdapter;

import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * 专辑分组样式1
 */
public class PodcastAlbumStyleOneHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PodcastStyleHolder {

    //标题
    @BindView(R.id.podcast_album_ll_title)
    LinearLayout ll_title;
    @BindView(R.id.podcast_album_tv_title)
    TextView tv_title;
    @BindView(R.id.podcast_album_tv_sub_title)
    TextView tv_subTitle;

    //内容
    @BindView(R.id.podcast_album_ll_refresh)
    LinearLayout ll_refresh;
    @BindView(R.id.podcast_album_iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.podcast_album_tv_refresh)
    TextView tv_refresh;
    @BindView(R.id.podcast_album_list_view)
    RecyclerView listView;

    private Context context;
    private PodcastAlbumGroupVo albumGroup;
    /**
     * Created on the first refreshList and kept. getNextPage reads its last item to find where the
     * visible window ended, so it must hold the page that was last shown.
     */
    private PodcastAlbumStyleOneAdapter adapter;

    public PodcastAlbumStyleOneHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        ll_refresh.setOnClickListener(this);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_refresh);
        FunctionPublic.setTextColor(tv_refresh, HQCHApplication.PERSIONCENTER_TOP_COLOR);
    }

    @Override
    public void bindView(JsonElement dataElement) {
        // Replaces the group on every bind because the holder is recycled. The only paging
        // position is the adapter's current last item.
        albumGroup = JsonParserUtil.parseJson2Vo(dataElement.toString(), PodcastAlbumGroupVo.class);

        tv_title.setText(albumGroup.getTitle());
        if (StringUtil.isNull(albumGroup.getSubTitle())) {
            tv_subTitle.setVisibility(View.GONE);
        } else {
            tv_subTitle.setVisibility(View.VISIBLE);
            tv_subTitle.setText(albumGroup.getSubTitle());
        }
        // refreshList and getNextPage call size() on this list, so a missing list is replaced with
        // an empty one here.
        if (albumGroup.getDataList() == null) {
            albumGroup.setDataList(new ArrayList<>());
        }
        refreshList(false);
    }

    private void refreshList(boolean paging) {
        ArrayList<PodcastAlbumVo> tempList;
        // On a fresh bind with more than six albums, the first six are taken directly. getNextPage
        // would instead continue from the adapter's items left over from an earlier bind.
        if (paging || albumGroup.getDataList().size() <= 6) {
            tempList = getNextPage();
        } else {
            tempList = new ArrayList<>();
            tempList.addAll(albumGroup.getDataList().subList(0, 6));
        }

        if (adapter == null) {
            adapter = new PodcastAlbumStyleOneAdapter(context, tempList);
            listView.setAdapter(adapter);
        } else {
            adapter.setItemList(tempList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Lists of six or fewer come back whole, as the group's own list object, so refreshing shows
     * the same albums again.
     */
    private ArrayList<PodcastAlbumVo> getNextPage() {
        if (albumGroup.getDataList().size() <= 6) {
            return albumGroup.getDataList();
        } else {
            int lastPosition = 0;
            int size = albumGroup.getDataList().size();
            if (adapter != null) {
                PodcastAlbumVo lastAlbumVo = adapter.getLastItem();
                // Keeps the last matching index, so with duplicate ids the later one wins. If
                // nothing matches, the window starts at 1 after the increment.
                for (int i = 0; i < size; i++) {
                    if (lastAlbumVo.getAlbumId().equals(albumGroup.getDataList().get(i).getAlbumId())) {
                        lastPosition = i;
                    }
                }
                lastPosition++;
            }

            // With ten albums and 0–5 shown, the last item matches index 5. The start is 6, the
            // end of 12 is clamped to 10, and 6–9 give four albums.
            int endPosition = lastPosition + 6;
            //数量没有组成一个满页，在头部截取不满的数量
            if (endPosition >= size) {
                endPosition = size;
            }

            ArrayList<PodcastAlbumVo> tempList = new ArrayList<>();
            tempList.addAll(albumGroup.getDataList().subList(lastPosition, endPosition));

            // With more than six albums, the head slice always ends before lastPosition, so a page
            // never repeats an album. If index 9 of ten was last, the tail slice is empty and the
            // page is 0–5.
            if (tempList.size() < 6) {
                //剩余的数量凑到一页
                int endLessPosition = 6 - tempList.size();
                tempList.addAll(albumGroup.getDataList().subList(0, endLessPosition));
            }
            return tempList;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podcast_album_ll_refresh:
                refreshList(true);
                break;
        }
    }
}
