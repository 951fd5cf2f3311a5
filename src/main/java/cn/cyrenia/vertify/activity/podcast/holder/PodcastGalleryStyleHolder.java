/*
 * Shows a banner group as a carousel that snaps one page at a time, with a placeholder image when
 * there are no slides. bindView parses the JSON, toggles the placeholder, and then creates the
 * adapter and snap helper on the first bind or swaps the list on later binds.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.free.SelfViewBannerVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastGalleryStyleAdapter;

import com.google.gson.JsonElement;

/**
 * 幻灯片样式
 */
public class PodcastGalleryStyleHolder extends RecyclerView.ViewHolder implements PodcastStyleHolder {

    @BindView(R.id.podcast_gallery_iv_default)
    RemoteImageView iv_default;
    @BindView(R.id.podcast_gallery_list_view)
    RecyclerView listView;

    private Context context;
    private SelfViewBannerVo bannerVo;
    private PodcastGalleryStyleAdapter adapter;

    public PodcastGalleryStyleHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        // Done once here because the placeholder view is kept across binds.
        ImgUtil.clipViewCornerByDp(iv_default, PublicUtil.dip2px(8.0F));
    }

    @Override
    public void bindView(JsonElement dataElement) {
        bannerVo = JsonParserUtil.parseJson2Vo(dataElement.toString(), SelfViewBannerVo.class);

        // A null list and an empty list both count as no data. The placeholder then loads the
        // group's no-data picture URL.
        if (bannerVo.getGalleryList() == null || bannerVo.getGalleryList().size() == 0) {
            iv_default.setVisibility(View.VISIBLE);
            FunctionPublic.setImageUrl(context, iv_default, bannerVo.getNoDataPicUrl(), false, 0);
        } else {
            iv_default.setVisibility(View.GONE);
        }

        // The snap helper is attached only with the first adapter. Attaching a second helper to
        // the same RecyclerView fails, because a fling listener is already set.
        if (adapter == null) {
            adapter = new PodcastGalleryStyleAdapter(context, bannerVo.getGalleryList());
            listView.setAdapter(adapter);
            new PagerSnapHelper().attachToRecyclerView(listView);
        } else {
            adapter.setItemList(bannerVo.getGalleryList());
            adapter.notifyDataSetChanged();
        }
    }
}
