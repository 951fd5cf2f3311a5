/*
 * Binds one scene group into a row with a title, an optional subtitle, a scene list and a themed
 * More button that opens PodcastSceneListAct. The constructor styles the button from
 * HQCHApplication.PERSIONCENTER_TOP_COLOR, so each holder takes that color when it is created, not
 * when it is bound. bindView parses the group, creates the adapter on first use and refreshes it
 * on later binds.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.SpaceItemDecoration;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastSceneGroupVo;
import cn.cyrenia.vertify.activity.podcast.PodcastSceneListAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastSceneStyleTwoAdapter;

import com.google.gson.JsonElement;

public class PodcastSceneStyleTwoHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PodcastStyleHolder {
    private Context context;

    @BindView(R.id.podcast_album_tv_title)
    TextView tv_title;
    @BindView(R.id.podcast_album_tv_sub_title)
    TextView tv_subTitle;
    @BindView(R.id.podcast_album_btn_more)
    Button btn_more;
    @BindView(R.id.podcast_album_list_view)
    RecyclerView listView;

    private PodcastSceneGroupVo groupVo;
    private PodcastSceneStyleTwoAdapter adapter;

    public PodcastSceneStyleTwoHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        // The background comes from PublicUtil.getShapeBg with the converted theme color, white
        // and two dp sizes (18 and 1). The label below gets the same theme color, so the button's
        // shape and text share one color source.
        btn_more.setBackground(PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), Color.parseColor("#FFFFFF"), PublicUtil.dip2px(18), PublicUtil.dip2px(1)));
        FunctionPublic.setTextColor(btn_more, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        btn_more.setOnClickListener(this);
    }

    @Override
    public void bindView(JsonElement element) {
        this.groupVo = JsonParserUtil.parseJson2Vo(element.toString(), PodcastSceneGroupVo.class);

        this.tv_title.setText(groupVo.getTitle());

        // Both branches set visibility, because a recycled holder may carry the previous group's
        // hidden or shown state.
        if (StringUtil.isNull(groupVo.getSubTitle())) {
            this.tv_subTitle.setVisibility(View.GONE);
        } else {
            this.tv_subTitle.setVisibility(View.VISIBLE);
            this.tv_subTitle.setText(groupVo.getSubTitle());
        }

        // This list gets a three-argument spacing decoration and no snap helper. As in the other
        // holders, it is added only on the first bind so that gaps do not stack.
        if (this.adapter == null) {
            this.adapter = new PodcastSceneStyleTwoAdapter(context, groupVo.getDataList());
            listView.addItemDecoration(new SpaceItemDecoration(0, PublicUtil.dip2px(8), PublicUtil.dip2px(10)));
            listView.setAdapter(adapter);
        } else {
            adapter.setItemList(groupVo.getDataList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The button opens the full scene list with no extras, so this path does not read groupVo.
        switch (v.getId()) {
            case R.id.podcast_album_btn_more:
                Intent it = new Intent(context, PodcastSceneListAct.class);
                context.startActivity(it);
                break;
        }
    }
}
