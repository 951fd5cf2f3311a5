/*
 * Binds hotel reviews to list rows showing the reviewer's avatar, name, time with room type,
 * score, text, an optional hotel reply, and up to nine thumbnails in rows of three. Each thumbnail
 * gets a PicClickListener that records the review position and picture index. On click, the
 * listener gathers all picture URLs of that review into picUrls and opens PhotoViewPagerActivity
 * at the tapped picture. Rows are recycled through CommItemHolder, so the picture area is rebuilt
 * on every bind.
 */
package cn.cyrenia.vertify.activity.reserve.hotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelCommDetailVo;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;

/**
 * 评论列表adapter
 *
 */
public class HotelCommListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<HotelCommDetailVo> comments;
    /**
     * Shared by every click: it is cleared and refilled from the tapped review before being put in
     * the intent.
     */
    private ArrayList<String> picUrls = new ArrayList<String>();


    public HotelCommListAdapter(Context context, ArrayList<HotelCommDetailVo> comments) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommItemHolder holder;

        // A new row inflates its layout and caches its views in the tag; a recycled row takes them
        // back from the tag.
        if (convertView == null) {
            holder = new CommItemHolder();
            convertView = inflater.inflate(R.layout.hotel_comm_list_item, null);
            holder.headImage = (RemoteImageView) convertView.findViewById(R.id.reserve_hotel_comm_item_head);
            holder.contentText = (TextView) convertView.findViewById(R.id.reserve_hotel_comm_item_tv_content);
            holder.nameText = (TextView) convertView.findViewById(R.id.reserve_hotel_comm_item_tv_name);
            holder.scoreText = (TextView) convertView.findViewById(R.id.reserve_hotel_comm_item_tv_score);
            holder.replyText = (TextView) convertView.findViewById(R.id.reserve_hotel_comm_item_tv_reply);
            holder.timeText = (TextView) convertView.findViewById(R.id.reserve_hotel_comm_item_tv_time);
            holder.picContainer = (LinearLayout) convertView.findViewById(R.id.reserve_hotel_comm_item_dyn_add_root);
            convertView.setTag(holder);
        } else {
            holder = (CommItemHolder) convertView.getTag();
        }

        HotelCommDetailVo finalVo = comments.get(position);
        //动态图片
        holder.picContainer.removeAllViews();
        // Pictures 0 to 2 go in the first row. For example, 7 pictures give rows of 3, 3 and 1,
        // and pictures past index 8 are not shown.
        if (finalVo.getPicList().size() > 0) {
            LinearLayout imgRoot = new LinearLayout(context);
            imgRoot.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lpRoot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int j = 0; j < finalVo.getPicList().size(); j++) {
                if (j < 3) {
                    RemoteImageView remoteImage = new RemoteImageView(context);
                    // Images are 80dp square. LinearLayout converts these plain params to
                    // LinearLayout.LayoutParams when the view is added, which is why the cast
                    // below succeeds and the 4dp margins can be set after adding.
                    ViewGroup.LayoutParams lp4img2 = new ViewGroup.LayoutParams(PublicUtil.dip2px(80), PublicUtil.dip2px(80));
                    remoteImage.setImageUrl(finalVo.getPicList().get(j).getPicUrl());
                    remoteImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    imgRoot.addView(remoteImage, lp4img2);
                    LinearLayout.LayoutParams lpTemp = (LinearLayout.LayoutParams) remoteImage.getLayoutParams();
                    lpTemp.setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
                    // The listener keeps the review position and picture index j, which becomes
                    // the viewer's starting page.
                    remoteImage.setOnClickListener(new PicClickListener(position, j));
                }
            }
            holder.picContainer.addView(imgRoot, lpRoot);
        }
        // The second row holds indexes 3 to 5; the loop walks the whole list, but only those
        // indexes pass the check.
        if (finalVo.getPicList().size() > 3) {
            LinearLayout imgRoot = new LinearLayout(context);
            imgRoot.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lpRoot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int k = 0; k < finalVo.getPicList().size(); k++) {
                if (k >= 3 && k < 6) {
                    RemoteImageView remoteImage = new RemoteImageView(context);
                    ViewGroup.LayoutParams lp4img2 = new ViewGroup.LayoutParams(PublicUtil.dip2px(80), PublicUtil.dip2px(80));
                    remoteImage.setImageUrl(finalVo.getPicList().get(k).getPicUrl());
                    remoteImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    imgRoot.addView(remoteImage, lp4img2);
                    LinearLayout.LayoutParams lpTemp = (LinearLayout.LayoutParams) remoteImage.getLayoutParams();
                    lpTemp.setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
                    remoteImage.setOnClickListener(new PicClickListener(position, k));
                }
            }
            holder.picContainer.addView(imgRoot, lpRoot);
        }
        // The third row holds indexes 6 to 8.
        if (finalVo.getPicList().size() > 6) {
            LinearLayout imgRoot = new LinearLayout(context);
            imgRoot.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lpRoot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            for (int k = 0; k < finalVo.getPicList().size(); k++) {
                if (k >= 6 && k < 9) {
                    RemoteImageView remoteImage = new RemoteImageView(context);
                    ViewGroup.LayoutParams lp4img2 = new ViewGroup.LayoutParams(PublicUtil.dip2px(80), PublicUtil.dip2px(80));
                    remoteImage.setImageUrl(finalVo.getPicList().get(k).getPicUrl());
                    remoteImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    imgRoot.addView(remoteImage, lp4img2);
                    LinearLayout.LayoutParams lpTemp = (LinearLayout.LayoutParams) remoteImage.getLayoutParams();
                    lpTemp.setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
                    remoteImage.setOnClickListener(new PicClickListener(position, k));
                }
            }
            holder.picContainer.addView(imgRoot, lpRoot);
        }

        // The avatar is loaded through the rounded variant, passing 12dp converted to pixels.
        holder.headImage.setImageUrlRound(finalVo.getMemberHeadUrl(), PublicUtil.dip2px(12));
        holder.nameText.setText(finalVo.getMemberName());
        // Time and room type share one line, separated by a tab.
        holder.timeText.setText(finalVo.getCommTime() + "\t" + finalVo.getRoomTypeName());
        holder.scoreText.setText(finalVo.getTotalScore());
        holder.contentText.setText(finalVo.getContent());
        // The reply is shown with a "酒店回复：" prefix only when one exists. Otherwise it is hidden,
        // so a recycled row does not keep an old reply.
        if (StringUtil.isNotNull(finalVo.getReplyContent())) {
            holder.replyText.setVisibility(View.VISIBLE);
            holder.replyText.setText("酒店回复：" + finalVo.getReplyContent());
        } else {
            holder.replyText.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches a row's views in its convertView tag.
     */
    static class CommItemHolder {
        RemoteImageView headImage;
        TextView nameText, scoreText, replyText, contentText, timeText;
        LinearLayout picContainer;

        private CommItemHolder() {
        }
    }

    /**
     * Holds indexes rather than URLs, so the URLs are read from comments at click time.
     */
    class PicClickListener implements View.OnClickListener {
        int commIndex;
        int picIndex;

        public PicClickListener(int commIndex, int picIndex) {
            this.commIndex = commIndex;
            this.picIndex = picIndex;
        }

        // 打开评论图片浏览
        @Override
        public void onClick(View view) {

            // Gathers every picture of the review, including any beyond the nine shown, so the
            // viewer can page through all of them.
            picUrls.clear();
            for (int i = 0; i < comments.get(commIndex).getPicList().size(); i++) {
                if (comments != null && comments.get(commIndex).getPicList().size() > 0) {
                    picUrls.add(comments.get(commIndex).getPicList().get(i).getPicUrl());
                }
            }
            Intent intent = new Intent(context, PhotoViewPagerActivity.class);
            intent.putExtra(
                    PhotoViewPagerActivity.PARAM_PICURLS,
                    picUrls);
            intent.putExtra(
                    PhotoViewPagerActivity.PARAM_INITPOSITION,
                    picIndex);
            // The viewer is started from the context passed to the adapter.
            context.startActivity(intent);
        }

    }

}
