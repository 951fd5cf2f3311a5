/*
 * Binds TMainVo posts into rows of R.layout.t_main_widget_item, adding a board name and a
 * pinned-post icon to the author, time, title, content, counts and up to three thumbnails. getView
 * inflates and tints a row only when no recycled view is passed, caching its children in a
 * ViewHolder kept as the view tag, and then rebinds all fields for the current position. Taps on
 * the board name open TMain for that board. Taps on the comment parts open TTopicDetail, and taps
 * on thumbnails open the photo pager. The head image goes through ItemClickListener to a profile
 * or login screen. Like taps are not handled here: they are passed to an OnLineClickListener
 * registered with setBtnClickListener.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.tieba.ImgVo;
import cn.cyrenia.mcd.vo.tieba.TMainVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;
import cn.cyrenia.vertify.activity.tieba.TMain;
import cn.cyrenia.vertify.activity.tieba.TTopicDetail;
import cn.cyrenia.vertify.activity.xmpp.xf.XfPersonDetail;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.ArrayList;

public class TMainWidgetAdapter extends TempBaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's list reference is kept as is, not copied, so later changes to it show up in
     * getCount and getItem.
     */
    private ArrayList<TMainVo> items;

    private String tiebaFlag;

    /**
     * context inflates rows and also starts every activity the click handlers open.
     */
    public TMainWidgetAdapter(Context context, ArrayList<TMainVo> items, String tiebaFlag) {
        super();
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.context = context;
        this.tiebaFlag = tiebaFlag;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // Inflation, child lookups, sizing and tinting run only for new rows; recycled rows take
        // their holder back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.t_main_widget_item, null);
            holder = new ViewHolder();
            holder.imgContainer = (LinearLayout) view.findViewById(R.id.t_main_item_ll_img);
            holder.headImage = (RemoteImageView) view.findViewById(R.id.t_main_item_img_head);

            holder.goodContainer = (LinearLayout) view.findViewById(R.id.t_main_item_ll_good);
            holder.lineView = (TextView) view.findViewById(R.id.t_main_item_tv_line);
            holder.image1 = (RemoteImageView) view.findViewById(R.id.t_main_item_img_1);
            holder.image2 = (RemoteImageView) view.findViewById(R.id.t_main_item_img_2);
            holder.image3 = (RemoteImageView) view.findViewById(R.id.t_main_item_img_3);

            holder.tiebaNameText = (TextView) view.findViewById(R.id.t_main_item_tv_tiebaname);

            holder.clickGoodContainer = (LinearLayout) view.findViewById(R.id.t_main_item_ll_clickgood);

            // The margin here is 30dp instead of 50dp; for example, with a width of 1080 and
            // dip2px(30) giving 90, w is 990 and each thumbnail is 330 by 330 pixels.
            int w = YYGYContants.screenWidth - PublicUtil.dip2px(30);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w / 3, w / 3);
            // These margins are raw pixels and do not follow screen density.
            params.setMargins(5, 2, 5, 2);

            holder.image1.setLayoutParams(params);
            holder.image2.setLayoutParams(params);
            holder.image3.setLayoutParams(params);

            holder.nameText = (TextView) view.findViewById(R.id.t_main_item_tv_name);
            holder.timeText = (TextView) view.findViewById(R.id.t_main_item_tv_time);
            holder.titleText = (TextView) view.findViewById(R.id.t_main_item_tv_title);
            holder.contentText = (TextView) view.findViewById(R.id.t_main_item_tv_content);
            holder.goodIcon = (ImageView) view.findViewById(R.id.t_main_item_img_good);
            holder.commentIcon = (ImageView) view.findViewById(R.id.t_main_item_img_comment);
            holder.commentCountText = (TextView) view.findViewById(R.id.t_main_item_tv_comment);
            holder.goodCountText = (TextView) view.findViewById(R.id.t_main_item_tv_good);

            // The divider's existing layout params object is widened to the full screen width in
            // place, with no new params set.
            ViewGroup.LayoutParams pm = holder.lineView.getLayoutParams();
            pm.width = YYGYContants.screenWidth;

            // Theme tinting sits in the creation branch, so it runs once per inflated row and is
            // not repeated on rebinds.
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.goodIcon);
            FunctionPublic.setTextColor(holder.tiebaNameText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final TMainVo vo = items.get(position);
        // A null item skips binding entirely, leaving a recycled row with its previous content and
        // listeners.
        if (vo != null) {
            // 显示贴吧名称，点击跳转到相应帖吧首页
            holder.tiebaNameText.setText(vo.getTiebaName());
            // The listener closes over this bind's final vo, so a recycled row opens the board of
            // the post it now shows.
            holder.tiebaNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TMain.class);
                    intent.putExtra("tiebaId", vo.getTiebaId());
                    context.startActivity(intent);
                }
            });

            // The head image is drawn with rounded corners of 7dp, converted to pixels.
            holder.headImage.setImageUrlRound(vo.getHeadUrl(), PublicUtil.dip2px(7));
            holder.nameText.setText(vo.getUserName());
            holder.timeText.setText(vo.getSubTime());

            // Only "1" marks a pinned post, and its title is rebuilt with the red top icon placed
            // in front of the text.
            if ("1".equals(vo.getIsTop())) {
                Drawable d = context.getResources().getDrawable(R.drawable.icon_top_red);
                holder.titleText.setText(PublicUtil.getSpanString4Icon(d, vo.getTitle(), 36, 16));
            } else {
                holder.titleText.setText(vo.getTitle());
            }

            holder.contentText.setText(vo.getContent());
            // Concatenating with an empty string gives "null" rather than a null reference when
            // there is no content, so replace cannot throw. Unlike TMainAdapter, no trailing space
            // is added. The styled text replaces the plain text set just above.
            String txt = vo.getContent() + "";
            txt = txt.replace("\r", "\n");
            holder.contentText.setText(TBaseParam.getSpanStr(context, txt, Color.GRAY));
            holder.commentCountText.setText("" + vo.getCommentNum());
            holder.goodCountText.setText("" + vo.getGoodNum());
            // The like state is shown with setImageResource, so the tint set on the background at
            // creation stays in place behind it.
            if ("1".equals(vo.getIsGood())) {
                holder.goodIcon.setImageResource(R.drawable.tieba_like);
            } else {
                holder.goodIcon.setImageResource(R.drawable.tieba_unlike);
            }

            // Resetting all three thumbnails before the loop clears images left from the row's
            // previous post; INVISIBLE keeps the grid spacing.
            holder.image1.setVisibility(View.INVISIBLE);
            holder.image2.setVisibility(View.INVISIBLE);
            holder.image3.setVisibility(View.INVISIBLE);

            holder.image1.setDefaultImage(R.drawable.def_images_100);
            holder.image2.setDefaultImage(R.drawable.def_images_100);
            holder.image3.setDefaultImage(R.drawable.def_images_100);

            // The whole like container takes the tap, and each bind attaches a new listener so the
            // position and item match the current row.
            holder.clickGoodContainer.setOnClickListener(new ItemClickListener(vo, position));
            holder.commentIcon.setOnClickListener(new ItemClickListener(vo, position));
            holder.commentCountText.setOnClickListener(new ItemClickListener(vo, position));
            holder.headImage.setOnClickListener(new ItemClickListener(vo, position));

            // A null or empty thumbnail list collapses the image strip.
            if (vo.getMiniImgUrl() != null && vo.getMiniImgUrl().size() > 0) {
                holder.imgContainer.setVisibility(View.VISIBLE);

                // Only indexes 0, 1 and 2 map to a view; any further thumbnails are passed over by
                // the loop.
                for (int i = 0; i < vo.getMiniImgUrl().size(); i++) {
                    if (i == 0) {
                        holder.image1.setImageUrl(vo.getMiniImgUrl().get(i).getImgUrl());
                        holder.image1.setVisibility(View.VISIBLE);
                        holder.image1.setOnClickListener(new ItemClickListener(vo, position));

                    } else if (i == 1) {
                        holder.image2.setImageUrl(vo.getMiniImgUrl().get(i).getImgUrl());
                        holder.image2.setVisibility(View.VISIBLE);
                        holder.image2.setOnClickListener(new ItemClickListener(vo, position));
                    } else if (i == 2) {
                        holder.image3.setImageUrl(vo.getMiniImgUrl().get(i).getImgUrl());
                        holder.image3.setVisibility(View.VISIBLE);
                        holder.image3.setOnClickListener(new ItemClickListener(vo, position));
                    }

                }
            } else {
                holder.imgContainer.setVisibility(View.GONE);
            }
        }

        return view;
    }

    static class ViewHolder {
        LinearLayout imgContainer;
        RemoteImageView headImage;
        LinearLayout goodContainer;
        LinearLayout clickGoodContainer;
        TextView lineView;
        TextView tiebaNameText;
        TextView nameText;
        TextView timeText;
        TextView titleText;
        TextView contentText;
        RemoteImageView image1;
        RemoteImageView image2;
        RemoteImageView image3;
        ImageView goodIcon;
        ImageView commentIcon;
        TextView commentCountText;
        TextView goodCountText;

    }

    /**
     * Shared click handler for the row's children, dispatched by view id.
     */
    class ItemClickListener implements View.OnClickListener {
        private TMainVo vo;
        private int position;

        public ItemClickListener(TMainVo vo, int position) {
            this.vo = vo;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The profile opens only when the roster flag is 1, the post has a jid and a user
                // id is known. The separate empty-id check after it sends users who are not logged
                // in to the login screen.
                case R.id.t_main_item_img_head:
                    ClientPersionInfo info = new ClientPersionInfo(context);

                    if (HQCHApplication.XMPP_HAVE_ROSTER_POWER == 1 && vo.getJid() != null && info.getUserId() != null) {
                        String jid = vo.getJid();
                        // The jid's first underscore-separated part is compared with CLIENT_FLAG;
                        // a jid without an underscore is compared whole.
                        String[] jids = jid.split("_");
                        //判断是否是本应用的jid，不是本应用，即使点击也不弹出任何界面
                        if (jids[0].equals(HQCHApplication.CLIENT_FLAG)) {
                            Intent intent = new Intent(context, XfPersonDetail.class);
                            intent.putExtra("jid", jid);
                            context.startActivity(intent);
                        } else {
                            System.out.println("appid不同，不允许点击查看");
                        }
                    }
                    if (StringUtil.isNull(info.getUserId())) {
                        Intent intent = new Intent(context, YYGYContants.getLoginClass());
                        context.startActivity(intent);
                    }
                    break;
                case R.id.t_main_item_img_good:
                case R.id.t_main_item_ll_clickgood:
                    // The adapter does not change like state itself; without a registered
                    // listener, like taps do nothing.
                    if (clickListener != null) {
                        clickListener.onGoodClick(position, vo);
                    }
                    break;
                case R.id.t_main_item_img_comment:
                case R.id.t_main_item_tv_comment:
                    // The detail screen receives the topic id and the isShowShieldBlack value
                    // taken from the post.
                    Intent detail = new Intent(context, TTopicDetail.class);
                    detail.putExtra("topicid", vo.getTopicId());
                    detail.putExtra("isShowShieldBlack", vo.getIsShowShieldBlack());
                    context.startActivity(detail);
                    break;

                case R.id.t_main_item_img_1:
                case R.id.t_main_item_img_2:
                case R.id.t_main_item_img_3:
                    Intent intent = new Intent(context, PhotoViewPagerActivity.class); //放大图片的展示

                    // All full-size URLs from getImgUrlItem go to the pager, whichever thumbnail
                    // was tapped.
                    ArrayList<String> picUrls = new ArrayList<String>();
                    for (int i = 0; i < vo.getImgUrlItem().size(); i++) {
                        picUrls.add(vo.getImgUrlItem().get(i).getImgUrl());
                    }
                    intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
                    context.startActivity(intent);
                    break;

                default:
                    break;
            }
        }
    }

    //------------inner class------------
    public interface OnLineClickListener {
        /**
         * Receives the row position and item for a like tap, so the caller can update the post and
         * refresh the list.
         */
        void onGoodClick(int position, TMainVo vo);
    }


    //------------setter-----------
    private OnLineClickListener clickListener;


    /**
     * Can be replaced or cleared with null at any time, because each click reads the field when it
     * fires.
     */
    public void setBtnClickListener(OnLineClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
