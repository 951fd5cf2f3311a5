/*
 * Shows one topic group as a header plus at most two fixed topic cards, parsed from a JSON element
 * on each bind. Cards start invisible and are revealed in order only while the group's dataList
 * has an item for them, so a recycled holder shows no card from an earlier group. Tapping a card
 * opens PodcastTopicDetailAct with that topic's topicId. The More link opens PodcastTopicListAct
 * with the group's sourceId.
 */
package cn.cyrenia.vertify.activity.podcast.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastTopicGroupVo;
import cn.cyrenia.mcd.vo.podcast.PodcastTopicVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.podcast.PodcastTopicDetailAct;
import cn.cyrenia.vertify.activity.podcast.PodcastTopicListAct;

import com.google.gson.JsonElement;

public class PodcastTopicStyleHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PodcastStyleHolder {

    private Context context;

    @BindView(R.id.podcast_topic_tv_title)
    TextView tv_title;
    @BindView(R.id.podcast_topic_tv_sub_title)
    TextView tv_subTitle;
    @BindView(R.id.podcast_topic_ll_more)
    LinearLayout ll_more;
    @BindView(R.id.podcast_topic_rl_first)
    RelativeLayout rl_first;
    @BindView(R.id.podcast_topic_iv_first_pic)
    RemoteImageView iv_firstPic;
    @BindView(R.id.podcast_topic_tv_first_title)
    TextView tv_firstTitle;
    @BindView(R.id.podcast_topic_tv_first_number)
    TextView tv_firstNumber;
    @BindView(R.id.podcast_topic_rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.podcast_topic_iv_two_pic)
    RemoteImageView iv_twoPic;
    @BindView(R.id.podcast_topic_tv_two_title)
    TextView tv_twoTitle;
    @BindView(R.id.podcast_topic_tv_two_number)
    TextView tv_twoNumber;

    /**
     * Latest bound group; after bindView returns, only onClick reads it.
     */
    private PodcastTopicGroupVo groupVo;

    public PodcastTopicStyleHolder(Context context, View itemView) {
        super(itemView);

        this.context = context;
        ButterKnife.bind(this, itemView);

        ll_more.setOnClickListener(this);
        // Corners are clipped once here because they depend only on the views, not on the data: 8
        // for the two cards and 4 for their pictures, each passed through PublicUtil.dip2px.
        ImgUtil.clipViewCornerByDp(rl_first, PublicUtil.dip2px(8));
        ImgUtil.clipViewCornerByDp(rl_two,PublicUtil.dip2px(8));
        ImgUtil.clipViewCornerByDp(iv_firstPic,PublicUtil.dip2px(4));
        ImgUtil.clipViewCornerByDp(iv_twoPic,PublicUtil.dip2px(4));
    }

    @Override
    public void bindView(JsonElement element) {
        this.groupVo = JsonParserUtil.parseJson2Vo(element.toString(), PodcastTopicGroupVo.class);

        this.tv_title.setText(groupVo.getTitle());

        // Both branches set visibility, because a reused holder may still show or hide the
        // subtitle from its last group.
        if (StringUtil.isNull(groupVo.getSubTitle())) {
            this.tv_subTitle.setVisibility(View.GONE);
        } else {
            this.tv_subTitle.setVisibility(View.VISIBLE);
            this.tv_subTitle.setText(groupVo.getSubTitle());
        }

        // Both cards are hidden first, using INVISIBLE rather than GONE so they keep their layout
        // space. Each card is shown only when a matching entry exists; for example, a list of one
        // item shows the first card and leaves the second hidden.
        this.rl_first.setVisibility(View.INVISIBLE);
        this.rl_two.setVisibility(View.INVISIBLE);
        // A null or empty list returns here with both cards hidden and the header already filled.
        if(groupVo.getDataList()==null || groupVo.getDataList().size() == 0){
            return;
        }

        {
            // The first card always shows item 0 of the list.
            PodcastTopicVo vo = groupVo.getDataList().get(0);
            rl_first.setVisibility(View.VISIBLE);
            // The picture is loaded through FunctionPublic.setImageUrl with false and 0. The
            // participant count goes through StringUtil.formatNumberByMusic and gets a fixed
            // participant suffix.
            FunctionPublic.setImageUrl(context, iv_firstPic, vo.getPicUrl(), false, 0);
            this.tv_firstTitle.setText(vo.getTitle());
            this.tv_firstNumber.setText(StringUtil.formatNumberByMusic(vo.getJoinNumber())+"人参与");

            // The lambda captures this item, and the listener is replaced on every bind, so a tap
            // opens the topic the card currently shows.
            rl_first.setOnClickListener(view -> openFirstTopic(vo,view));
        }


        // With exactly one topic, the second card stays invisible. Items past the second are never
        // shown by this holder.
        if(groupVo.getDataList().size() == 1){
            return;
        }

        {
            PodcastTopicVo vo1 = groupVo.getDataList().get(1);
            rl_two.setVisibility(View.VISIBLE);
            FunctionPublic.setImageUrl(context, iv_twoPic, vo1.getPicUrl(), false, 0);
            this.tv_twoTitle.setText(vo1.getTitle());
            this.tv_twoNumber.setText(StringUtil.formatNumberByMusic(vo1.getJoinNumber())+"人参与");

            // The lambda captures item 1 of the current list, replacing whatever listener an
            // earlier bind left on the card.
            rl_two.setOnClickListener(view -> openSecondTopic(vo1,view));
        }
    }

    /**
     * Starts the topic detail screen with the topic's topicId as its only extra.
     */
    private void openFirstTopic(PodcastTopicVo vo, View view) {
        Intent it = new Intent(context, PodcastTopicDetailAct.class);
        it.putExtra("topicId",vo.getTopicId());
        context.startActivity(it);
    }

    /**
     * Does the same for the second card: the detail screen receives only topicId.
     */
    private void openSecondTopic(PodcastTopicVo vo, View view) {
        Intent it = new Intent(context, PodcastTopicDetailAct.class);
        it.putExtra("topicId",vo.getTopicId());
        context.startActivity(it);
    }

    @Override
    public void onClick(View v) {
        // Only the More link registers this listener, because the cards use lambdas, so no other
        // id from the shown code reaches this switch.
        switch (v.getId()) {
            case R.id.podcast_topic_ll_more:
                Intent it = new Intent(context, PodcastTopicListAct.class);
                // Reads sourceId from the group last bound, so bindView must have run before a
                // click.
                it.putExtra("sourceId",groupVo.getSourceId());
                context.startActivity(it);
                break;
        }
    }
}
