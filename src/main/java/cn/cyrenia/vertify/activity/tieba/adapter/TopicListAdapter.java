/*
 * Feeds a two-column staggered list of topic cards, optionally wrapped by a header and a footer.
 * When detail is non-null, row 0 is a header listing the pinned topics, rows 1..n show
 * topics[row-1], and row n+1 is a footer driven by detail's loading flags. When detail is null,
 * every row is a card. bind and measureAllViewHeight both size pictures through getPicHeight.
 * Clicks go to one listener and are wired only on rows bound after it is set.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.tieba.ImgVo;
import cn.cyrenia.mcd.vo.tieba.TiebaDetailVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder and onViewAttachedToWindow.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_ITEM = 0;

    /**
     * Null means no header and no footer rows. It also supplies the pinned topics and the loading
     * flags.
     */
    private TiebaDetailVo detail;
    private ArrayList<TiebaTopicDetailVo> topics;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Width of one column's picture area in pixels, shared by bind and the height estimate.
     */
    private int itemWidth;

    public TopicListAdapter(Context context, TiebaDetailVo detail, ArrayList<TiebaTopicDetailVo> topics) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.detail = detail;
        this.topics = topics;
        // Two columns share the screen minus 24dp of gaps. For example, if screenWidth is 1080 and
        // dip2px(24) returns 72, itemWidth is (1080 - 72) / 2 = 504.
        this.itemWidth = (YYGYContants.screenWidth - PublicUtil.dip2px(24)) / 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.t_main2_item_header, parent, false));
            case TYPE_FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.t_main2_item_footer, parent, false));
            // Any view type other than header or footer, including TYPE_ITEM, gets a topic card.
            default:
                return new ItemViewHolder(inflater.inflate(R.layout.t_main2_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                ((HeaderViewHolder)holder).updateTopList();
                break;
            case TYPE_FOOTER:
                ((FooterViewHolder)holder).updateState();
                break;
            default:
                ((ItemViewHolder)holder).bind(detail == null ? position : position - 1);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Adds the header and footer rows only when detail exists. For example, 5 topics give 7
        // rows: header 0, cards 1..5, footer 6.
        return detail == null ? topics.size() : topics.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (detail == null) {
            return TYPE_ITEM;
        }

        if (position == 0) {
            return TYPE_HEADER;
        }

        // The row just past the last topic is the footer.
        if (position == topics.size() + 1) {
            return TYPE_FOOTER;
        }

        return TYPE_ITEM;
    }


    /**
     * 当item进入容器时对 StaggeredGridLayout 特殊处理
     * @param holder   view holder
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Despite its name, this holds the view type, not an adapter position.
        int position = holder.getItemViewType();
        if (position != TYPE_HEADER && position != TYPE_FOOTER) {
            super.onViewAttachedToWindow(holder);
            return;
        }

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null &&
                lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p =
                    (StaggeredGridLayoutManager.LayoutParams) lp;
            // Full span makes the header and footer stretch across both columns instead of taking
            // one column slot.
            p.setFullSpan(true);
        }
        super.onViewAttachedToWindow(holder);
    }


    /***
     * 测量所有子容器的高度
     * @return 所有子容器的高度
     */
    public int measureAllViewHeight() {
        // Estimates the list's content height by replaying a two-column fill. Each card goes to
        // the column that is currently shorter or equal, with ties going left. Header and footer
        // heights are not included.
        int left = 0;
        int right = 0;
        for (int i=0; i < topics.size(); ++i) {
            TiebaTopicDetailVo vo = topics.get(i);
            int height = 0;
            // item到图片的边距 8dp
            height += PublicUtil.dip2px(8);
            // 图片的高度
            height += getPicHeight(vo);
            // 图片内部内容padding
            height += PublicUtil.dip2px(16);
            int titleWidth = PublicUtil.getTextWidth(context, vo.getTitle(), 14);
            // A title wider than the padded text area is charged two lines (36dp); otherwise it is
            // charged one line (18dp).
            if (titleWidth > (itemWidth - PublicUtil.dip2px(16))) {
                height += PublicUtil.dip2px(36);
            } else {
                height += PublicUtil.dip2px(18);
            }
            // 标题到用户信息的间隔
            height += PublicUtil.dip2px(20);

            // With card heights 300, 200 and 250: the first goes left (0 <= 0, left=300), the
            // second goes right (300 > 0, right=200), and the third goes right again (300 > 200,
            // right=450).
            if (left <= right) {
                left += height;
            } else {
                right += height;
            }
        }

        // Returns the taller column; the example above gives 450.
        return left  < right ? right : left;
    }

    /**
     * Picks a picture height from the first image's shape only. It returns 0 when there are no
     * images, and bind uses that 0 to hide the picture area.
     */
    private int getPicHeight(TiebaTopicDetailVo vo) {
        if (vo.getImgUrlItem() == null || vo.getImgUrlItem().size() == 0) {
            return 0;
        }

        ImgVo imgVo = vo.getImgUrlItem().get(0);
        int diff = imgVo.getHeight() - imgVo.getWidth();
        int height;
        // Height more than 1 larger than width, such as 600x800 (diff 200), gives the tall size.
        // Width more than 1 larger gives the short size. A difference within ±1 gives a square of
        // itemWidth.
        if (diff > 1) {
            height = FunctionPublic.getConvertValue(240);
        } else if (diff < -1) {
            height = FunctionPublic.getConvertValue(100);
        } else {
            height = itemWidth;
        }
        return height;
    }

    
    /*---------------------------------内部类---------------------------*/

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_top_list)
        LinearLayout ll_topList;
        @BindView(R.id.rl_main)
        RelativeLayout rl_main;
        @BindView(R.id.ll_empty)
        LinearLayout ll_empty;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The header's main area is the status bar height plus 180dp, so its content sits
            // below the status bar.
            rl_main.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(context) + PublicUtil.dip2px(180);
        }

        void updateTopList() {
            // The empty-state view appears only when there are no topics at all, independent of
            // the pinned list.
            ll_empty.setVisibility(topics.size() > 0 ? View.GONE : View.VISIBLE);
            // Clearing first keeps repeated binds from stacking duplicate pinned rows.
            ll_topList.removeAllViews();
            if (detail.getItemTop() != null && detail.getItemTop().size() > 0) {
                for (int i=0; i < detail.getItemTop().size(); ++i) {
                    TiebaTopicDetailVo vo = detail.getItemTop().get(i);
                    View view = inflater.inflate(R.layout.t_main2_item_top, null);
                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                    tv_title.setText(vo.getTitle());
                    ll_topList.addView(view);
                    // The listener is checked at bind time, so pinned rows bound before
                    // setOnItemClickListener stay unclickable until the header is rebound.
                    if (onItemClickListener != null) {
                        final int finalIndex = i;
                        // finalIndex is the index in detail's itemTop list, not a topic or adapter
                        // position.
                        view.setOnClickListener(view1 -> notifyTopClick(finalIndex, view1));
                    }
                }
                ll_topList.setVisibility(View.VISIBLE);
            } else {
                ll_topList.setVisibility(View.GONE);
            }
        }

        private void notifyTopClick(int position, View item) {
            onItemClickListener.onItemClickTop(position);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.foot_loading)
        LinearLayout foot_loading;
        @BindView(R.id.foot_load_end)
        LinearLayout foot_loadEnd;

        FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void updateState() {
            // The loading view is shown only while loading. The end marker is shown only when the
            // list is neither loading nor able to load more. When it is idle but can load more,
            // both are hidden.
            foot_loading.setVisibility(detail.isLoading() ? View.VISIBLE : View.GONE);
            foot_loadEnd.setVisibility(detail.isLoading() || detail.isCanLoad() ? View.GONE : View.VISIBLE);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_pic)
        RelativeLayout rl_pic;
        @BindView(R.id.iv_pic_url)
        RemoteImageView iv_picUrl;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_user_face)
        RemoteImageView iv_userFace;
        @BindView(R.id.tv_user_name)
        TextView tv_userName;
        @BindView(R.id.ll_good)
        LinearLayout ll_good;
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.iv_good)
        ImageView iv_good;
        @BindView(R.id.tv_good_number)
        TextView tv_goodNumber;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ImgUtil.clipViewCornerByDp(ll_main, PublicUtil.dip2px(8));
            // Each card takes half the screen width, matching the two columns.
            itemView.getLayoutParams().width = YYGYContants.screenWidth / 2;
        }

        void bind(int index) {
            // index is already a topics index, adjusted by onBindViewHolder.
            TiebaTopicDetailVo vo = topics.get(index);
            int height = getPicHeight(vo);
            // 图片区
            if (height > 0) {
                ImgVo imgVo = vo.getImgUrlItem().get(0);
                rl_pic.setVisibility(View.VISIBLE);
                rl_pic.getLayoutParams().width = itemWidth;
                rl_pic.getLayoutParams().height = height;

                // The image is resized to exactly the slot set above and center-cropped, so every
                // image fills its slot. The placeholder shows until loading finishes.
                Picasso.with(context).load(imgVo.getImgUrl()).placeholder(R.drawable.default_store_img).resize(itemWidth, height).centerCrop().into(iv_picUrl);
            } else {
                rl_pic.setVisibility(View.GONE);
            }

            // 标题区
            tv_title.setText(vo.getTitle());

            // 用户信息区
            iv_userFace.setImageUrlRound(vo.getHeadUrl(), PublicUtil.dip2px(16));
            tv_userName.setText(vo.getUserName());
            // Only an isGood value of 1 shows the liked icon; any other value shows the plain one.
            iv_good.setBackgroundResource(1 == vo.getIsGood() ? R.drawable.icon_liked3 : R.drawable.icon_like3);
            tv_goodNumber.setText(StringUtil.formatNumberByTieba(vo.getGoodNum(), "点赞"));

            // Only topics of type 2 show the play overlay on the picture.
            iv_play.setVisibility(vo.getType() == 2 ? View.VISIBLE : View.GONE);

            // 点击事件
            if (onItemClickListener != null) {
                // The listener receives the topics index captured at bind time, not the adapter
                // position.
                itemView.setOnClickListener(view -> notifyItemClick(index, view));
                ll_good.setOnClickListener(view -> notifyGoodClick(index, view));
            }
        }

        private void notifyItemClick(int position, View item) {
            onItemClickListener.onItemClick(position);
        }

        private void notifyGoodClick(int position, View item) {
            onItemClickListener.onItemClickGood(position);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
        void onItemClickTop(int position);
        void onItemClickGood(int position);
    }

    /**
     * While this is null, no card or pinned-row clicks are wired.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
