/*
 * Shows a shop's customer comments, binding one CommListInfoVo per row into
 * item_liveservice_comm_list: avatar, name, time with the regular text, score, content, shop
 * reply, up to nine pictures in rows of three, and tag rows for liked and disliked dishes. The
 * showLikeFlag given at construction decides the rating line: with "1" the score views are hidden
 * and the like or dislike line may show; with any other value the like line is always hidden.
 * Views are kept in a CommViewHolder in the view tag, and each dynamic container is emptied before
 * it is refilled, so a recycled row keeps none of the previous row's children. Tapping a picture
 * opens PhotoViewPagerActivity with all of that comment's picture URLs, starting at the tapped
 * one.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayDishnameVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;

/**
 * 预约系统的商家评论
 *
 */
public class ShopCommListAdapter extends BaseAdapter {

    /**
     * This may be null. getCount then reports 0, while getItem and getView expect a non-null list.
     */
    private ArrayList<CommListInfoVo> commList = new ArrayList<CommListInfoVo>();// 评论列表
    private Context context;
    /**
     * This is reset for every row in getView, so the regular text of one comment never carries
     * over to the next.
     */
    private String regularText;
    private String showLikeFlag;//是否显示评论用户喜欢或者不喜欢（1显示）
    /**
     * Shared by every PhotoClickListener and refilled on each click, so it holds only the pictures
     * of the comment tapped last.
     */
    private ArrayList<String> picUrls = new ArrayList<String>();
    private DisplayMetrics displayMetrics;//屏幕信息
    /**
     * Working rows for one addDishTags call. It is cleared at the start of each call, and its rows
     * are attached to the parent before the call returns, so the liked-dish and disliked-dish
     * calls in the same getView do not mix.
     */
    private ArrayList<LinearLayout> dishRows = new ArrayList<LinearLayout>();//用于添加喜欢和不喜欢的菜品
    /**
     * The dp values are converted to pixels once, when the adapter is created, and reused for
     * every tag.
     */
    private int smallPadding = PublicUtil.dip2px(5); // 小padding值
    private int lineOffset = PublicUtil.dip2px(30);// 行偏移值
    private int rightMargin = PublicUtil.dip2px(20);// 文字right，距离最右边的位置

    private LayoutInflater inflater;

    public ShopCommListAdapter(Context context, ArrayList<CommListInfoVo> commList, String showLikeFlag) {
        inflater = LayoutInflater.from(context);
        this.commList = commList;
        this.context = context;
        regularText = "";
        this.showLikeFlag = showLikeFlag;
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public int getCount() {
        if (commList == null) {
            return 0;
        } else {
            return commList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return commList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommViewHolder holder = null;
        // The findViewById lookups run only when a new view is inflated; a reused view gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_liveservice_comm_list, null);
            holder = new CommViewHolder();

            holder.headImage = (RemoteImageView) convertView.findViewById(R.id.reserve_liveservice_comm_item_head); // 头像
            holder.contentText = (TextView) convertView.findViewById(R.id.reserve_liveservice_comm_item_tv_content); // 评论内容
            holder.nameText = (TextView) convertView.findViewById(R.id.reserve_liveservice_comm_item_tv_name); // 用户名称
            holder.scoreText = (TextView) convertView.findViewById(R.id.reserve_liveservice_comm_item_tv_score); // 用户评分
            holder.replyText = (TextView) convertView.findViewById(R.id.reserve_liveservice_comm_item_tv_reply); // 商家回复
            holder.timeText = (TextView) convertView.findViewById(R.id.reserve_liveservice_comm_item_tv_time); // 发表时间
            holder.dynAddRoot = (LinearLayout) convertView.findViewById(R.id.reserve_liveservice_comm_item_dyn_add_root); // 动评论图片所在父控件
            holder.goodAndBadLayout = (LinearLayout) convertView.findViewById(R.id.reserve_liveservice_comm_item_ll_goodandbad); // 喜欢和不喜欢
            holder.dynBadLayout = (LinearLayout) convertView.findViewById(R.id.reserve_liveservice_comm_item_ll_dynbad); // 不喜欢菜品内容
            holder.dynGoodLayout = (LinearLayout) convertView.findViewById(R.id.reserve_liveservice_comm_item_ll_dyngood); // 喜欢菜品内容
            holder.goodLayout = (LinearLayout) convertView.findViewById(R.id.reserve_liveservice_comm_item_ll_good); // 喜欢父控件
            holder.badLayout = (LinearLayout) convertView.findViewById(R.id.reserve_liveservice_comm_item_ll_bad);// 不喜欢父控件

            holder.scoreImage = (ImageView) convertView.findViewById(R.id.reserve_liveservice_comm_item_iv_score);// 背景图片

            holder.likeImage = (ImageView) convertView.findViewById(R.id.reserve_liveservice_comm_item_iv_like);// 图标
            holder.likeText = (TextView) convertView.findViewById(R.id.reserve_liveservice_comm_item_tv_like);// 显示提示语
            holder.likeLayout = (LinearLayout) convertView.findViewById(R.id.reserve_liveservice_comm_item_ll_like);//喜欢不喜欢布局


            convertView.setTag(holder);

            // The score image's background color is set once, on creation, because it does not
            // depend on the comment.
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.scoreImage);
        } else {
            holder = (CommViewHolder) convertView.getTag();
        }

        CommListInfoVo oneListRow = commList.get(position);
        //如果评论图片不是空，即有图片则处理。
        if (oneListRow.getPicList() != null && oneListRow.getPicList().size() > 0) {
            // Pictures form up to three horizontal rows of three 80dp images. With 5 pictures, row
            // one gets indices 0-2, row two gets 3-4, and no third row is made. Indices from 9 up
            // are not drawn.
            holder.dynAddRoot.setVisibility(View.VISIBLE);// 显示
            LinearLayout dynOneLayout = null;
            LinearLayout.LayoutParams dynOneLayoutParams = null;
            if (oneListRow.getPicList().size() > 0) {
                dynOneLayout = new LinearLayout(context);
                dynOneLayout.setOrientation(LinearLayout.HORIZONTAL);//设置总布局的对齐方向
                dynOneLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );//LinearLayout是水平的
                // Clearing here, before the first row is added, drops the picture rows that a
                // recycled view built for another comment.
                holder.dynAddRoot.removeAllViews();

                RemoteImageView goodImage = null;
                ViewGroup.LayoutParams dynCommImageParams = null;//控件的宽高
                // The loop scans the whole list, and the index filter picks this row's slice; the
                // later rows use 3-5 and 6-8 the same way.
                for (int i = 0; i < oneListRow.getPicList().size(); i++) {
                    if (i < 3) {
                        goodImage = new RemoteImageView(context);
                        dynCommImageParams = new ViewGroup.LayoutParams(
                                PublicUtil.dip2px(80),
                                PublicUtil.dip2px(80)
                        );
                        goodImage.setImageUrl(oneListRow.getPicList().get(i).getPicUrl());
                        goodImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        dynOneLayout.addView(goodImage, dynCommImageParams);
                        /**设置图片view的边距*/
                        LinearLayout.LayoutParams bl = (LinearLayout.LayoutParams) goodImage.getLayoutParams();
                        // The cast holds because LinearLayout.addView turns the plain
                        // ViewGroup.LayoutParams into LinearLayout.LayoutParams, and the margins
                        // are written onto those.
                        bl.setMargins(
                                PublicUtil.dip2px(4),
                                PublicUtil.dip2px(4),
                                PublicUtil.dip2px(4),
                                PublicUtil.dip2px(4)
                        );
                        //给每个图片添加点击
                        goodImage.setOnClickListener(new PhotoClickListener(position, i));
                    }
                }
                holder.dynAddRoot.addView(dynOneLayout, dynOneLayoutParams);
            }

            //第二行
            if (oneListRow.getPicList().size() > 3) {
                // The second row is built only when more than three pictures exist.
                dynOneLayout = new LinearLayout(context);
                dynOneLayout.setOrientation(LinearLayout.HORIZONTAL);//设置总布局的对齐方向
                dynOneLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );//LinearLayout是水平的


                RemoteImageView goodImage = null;
                ViewGroup.LayoutParams dynCommImageParams = null;//控件的宽高
                for (int i = 0; i < oneListRow.getPicList().size(); i++) {
                    if (i >= 3 && i < 6) {
                        goodImage = new RemoteImageView(context);
                        dynCommImageParams = new ViewGroup.LayoutParams(
                                PublicUtil.dip2px(80),
                                PublicUtil.dip2px(80)
                        );
                        goodImage.setImageUrl(oneListRow.getPicList().get(i).getPicUrl());
                        goodImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        dynOneLayout.addView(goodImage, dynCommImageParams);
                        /**设置图片view的边距*/
                        LinearLayout.LayoutParams bl = (LinearLayout.LayoutParams) goodImage.getLayoutParams();
                        bl.setMargins(
                                PublicUtil.dip2px(4),
                                PublicUtil.dip2px(4),
                                PublicUtil.dip2px(4),
                                PublicUtil.dip2px(4)
                        );
                        //给每个图片添加点击
                        goodImage.setOnClickListener(new PhotoClickListener(position, i));
                    }
                }
                holder.dynAddRoot.addView(dynOneLayout, dynOneLayoutParams);
            }

            //第三行
            if (oneListRow.getPicList().size() > 6) {
                // The third row is built only when more than six pictures exist.
                dynOneLayout = new LinearLayout(context);
                dynOneLayout.setOrientation(LinearLayout.HORIZONTAL);//设置总布局的对齐方向
                dynOneLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );//LinearLayout是水平的


                RemoteImageView goodImage = null;
                ViewGroup.LayoutParams dynCommImageParams = null;//控件的宽高
                for (int i = 0; i < oneListRow.getPicList().size(); i++) {
                    if (i >= 6 && i < 9) {
                        goodImage = new RemoteImageView(context);
                        dynCommImageParams = new ViewGroup.LayoutParams(
                                PublicUtil.dip2px(80),
                                PublicUtil.dip2px(80)
                        );
                        goodImage.setImageUrl(oneListRow.getPicList().get(i).getPicUrl());
                        goodImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        dynOneLayout.addView(goodImage, dynCommImageParams);
                        /**设置图片view的边距*/
                        LinearLayout.LayoutParams bl = (LinearLayout.LayoutParams) goodImage.getLayoutParams();
                        bl.setMargins(
                                PublicUtil.dip2px(4),
                                PublicUtil.dip2px(4),
                                PublicUtil.dip2px(4),
                                PublicUtil.dip2px(4)
                        );
                        //给每个图片添加点击
                        goodImage.setOnClickListener(new PhotoClickListener(position, i));
                    }
                }
                holder.dynAddRoot.addView(dynOneLayout, dynOneLayoutParams);
            }


        } else {//如果没有图片。
            // Old children are removed as well as hidden, so a later bind of this view with
            // pictures starts from an empty container.
            holder.dynAddRoot.removeAllViews();//清空图片父布局
            holder.dynAddRoot.setVisibility(View.GONE);//隐藏
        }

        //设置头像
        holder.headImage.setImageUrlRound(oneListRow.getMemberHeadUrl(), PublicUtil.dip2px(12));
        holder.nameText.setText(oneListRow.getMemberName());

        //判断评论用户是赞还是踩
        if ("0".equals(oneListRow.getIsLike())) {
            holder.likeLayout.setVisibility(View.GONE);//隐藏
        } else {
            if ("1".equals(showLikeFlag)) {//显示
                holder.likeLayout.setVisibility(View.VISIBLE);
            } else {
                holder.likeLayout.setVisibility(View.GONE);
            }
            if ("1".equals(oneListRow.getIsLike())) {//喜欢的
                holder.likeText.setText("赞了该商品");
                holder.likeImage.setImageResource(R.drawable.icon_like_yellow);//图片
            }

            if ("2".equals(oneListRow.getIsLike())) {//不喜欢
                holder.likeText.setText("踩了该商品");
                holder.likeImage.setImageResource(R.drawable.icon_bad_gray_solid);//图片
            }
        }

        // This runs after the isLike choice and overrides it: when the flag is not "1", the like
        // line is hidden whatever isLike holds.
        if ("1".equals(showLikeFlag)) {
            //设置评分。在喜欢与不喜欢都显示的时候需要隐藏。
            holder.scoreText.setVisibility(View.GONE);
            holder.scoreImage.setVisibility(View.GONE);

        } else {
            holder.likeLayout.setVisibility(View.GONE);
        }

        if (oneListRow.getRegular() != null) {
            regularText = oneListRow.getRegular().toString();
        } else {
            regularText = "";
        }

        // Time and regular text are joined by a tab; a null regular gives an empty string after
        // the tab.
        holder.timeText.setText(oneListRow.getCommTime() + "\t" + regularText);
        // 设置评分
        if (StringUtil.isNotNull(oneListRow.getTotalScore())) {
            // Multiplying the int result by 1.0f makes the concatenation print a float, so an int
            // of 4 shows as "4.0".
            holder.scoreText.setText("" + (FunctionPublic.str2int(oneListRow.getTotalScore()) * 1.0f));
        } else {
            holder.scoreText.setText("");
        }

        //设置评论内容
        if (StringUtil.isNotNull(oneListRow.getCommContent())) {
            holder.contentText.setText(oneListRow.getCommContent());
            holder.contentText.setVisibility(View.VISIBLE);
        } else {
            holder.contentText.setVisibility(View.GONE);
        }

        //设置商家回复
        if (StringUtil.isNotNull(oneListRow.getReplyContent())) {
            holder.replyText.setVisibility(View.VISIBLE);
            holder.replyText.setText("商家回复：" + oneListRow.getReplyContent());
        } else {
            holder.replyText.setVisibility(View.GONE);
        }

        // Dish tags appear only when both lists are non-null. If either list is null, the whole
        // section is hidden even if the other one has entries.
        if (oneListRow.getLikeDish() != null && oneListRow.getUnLikeDish() != null) {
            if (oneListRow.getLikeDish().size() > 0 || oneListRow.getUnLikeDish().size() > 0) {
                holder.goodAndBadLayout.setVisibility(View.VISIBLE);
                if (oneListRow.getLikeDish().size() > 0) {
                    holder.goodLayout.setVisibility(View.VISIBLE);
                    addDishTags(holder.dynGoodLayout, oneListRow.getLikeDish());
                } else {
                    holder.goodLayout.setVisibility(View.GONE);
                }

                if (oneListRow.getUnLikeDish().size() > 0) {
                    holder.badLayout.setVisibility(View.VISIBLE);
                    addDishTags(holder.dynBadLayout, oneListRow.getUnLikeDish());
                } else {
                    holder.badLayout.setVisibility(View.GONE);
                }
            } else {
                holder.goodAndBadLayout.setVisibility(View.GONE);
            }

        } else {
            holder.goodAndBadLayout.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * 根据文本列表创建文本标签
     *
     * @param addLinearLayout 要加到的父控件
     */
    private void addDishTags(LinearLayout addLinearLayout, ArrayList<TakeawayDishnameVo> textList) {

        addLinearLayout.removeAllViews();//先清空

        // A row may use the screen width minus 60dp.
        int allWidth = YYGYContants.screenWidth - PublicUtil.dip2px(60);//一行的总长度
        float currentLength = 0; // 当前长度
        int rowIndex = 0;// 当前下标

        dishRows.clear();//先清除一行
        if (textList.size() > 0) {
            for (int i = 0; i < textList.size(); i++) {
                // The width is measured with 10 as the size argument, the same size later passed
                // to setTextStyle for the tag.
                float currentBtnTextWidth = FunctionPublic.getTextWidth(context, "" + textList.get(i).getDishName(), 10);
                // Each tag adds its text width plus three smallPadding to the running length of
                // the row.
                currentLength += smallPadding * 3 + currentBtnTextWidth;

                // A new row is opened only once a row exists. The first tag always goes into the
                // first row, even if it alone is wider than allWidth.
                if (currentLength >= allWidth && dishRows.size() > 0) {//如果一行长度大于父控件，就新建一个
                    rowIndex++;

                    LinearLayout dynLayout = new LinearLayout(context);
                    dynLayout.setOrientation(LinearLayout.HORIZONTAL);
                    dishRows.add(dynLayout);

                    // The new row's running length restarts at this tag's width plus lineOffset,
                    // not the usual per-tag cost, so later rows break at slightly different
                    // points.
                    currentLength = currentBtnTextWidth + lineOffset;

                } else if (rowIndex == 0 && dishRows.size() == 0) {
                    LinearLayout dynLayout = new LinearLayout(context);
                    dynLayout.setOrientation(LinearLayout.HORIZONTAL);
                    dishRows.add(dynLayout);
                }

                TextView dishTv = new TextView(context);
                dishTv.setPadding(smallPadding, 0, smallPadding, 0);
                dishTv.setLayoutParams(new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        PublicUtil.dip2px(16)));
                dishTv.setGravity(Gravity.CENTER);
                dishTv.setBackgroundResource(R.drawable.shape_grayd9_2cornor);
                FunctionPublic.setTextStyle(dishTv, textList.get(i).getDishName(), "10", "#999999", "0");
                // rowIndex always points to the last row in dishRows, because it is bumped each
                // time a row is added after the first.
                dishRows.get(rowIndex).addView(dishTv);
                // As with the pictures, adding to a LinearLayout turned the plain params into
                // LinearLayout.LayoutParams, so the cast and the margins hold.
                LinearLayout.LayoutParams bl = (LinearLayout.LayoutParams) dishTv.getLayoutParams();
                bl.setMargins(
                        0,
                        0,
                        rightMargin,
                        smallPadding
                );
            }

            //最后加入到父布局中。
            for (int j = 0; j < dishRows.size(); j++) {
                addLinearLayout.addView(dishRows.get(j));
            }
        }
    }


    /**
     * Static, so it holds no reference to the adapter; one instance per inflated row view.
     */
    static class CommViewHolder {
        RemoteImageView headImage; // 头像

        TextView contentText;// 评论内容
        TextView nameText;// 用户名称
        TextView scoreText;// 用户评分
        TextView replyText;// 商家回复
        TextView timeText;// 发表时间

        LinearLayout dynAddRoot;// 动评论图片所在父控件

        LinearLayout goodAndBadLayout;//喜欢与不喜欢父控件
        LinearLayout dynGoodLayout;//喜欢内容父控件
        LinearLayout goodLayout;//喜欢父控件
        LinearLayout badLayout;//不喜欢父控件
        LinearLayout dynBadLayout;//不喜欢内容父控件

        ImageView scoreImage;//左边的等级

        ImageView likeImage;//喜欢
        TextView likeText;//提示语
        LinearLayout likeLayout;//喜欢不喜欢布局
    }

    /**
     * rowIndex is the adapter position of the comment, not a picture row; picIndex is the
     * picture's index in that comment's full list.
     */
    class PhotoClickListener implements View.OnClickListener {
        int rowIndex;
        int picIndex;

        public PhotoClickListener(int rowIndex, int picIndex) {
            this.rowIndex = rowIndex;
            this.picIndex = picIndex;
        }

        @Override
        public void onClick(View v) {
            // Rebuilt from the comment's full picture list on every click. It includes pictures
            // past the ninth, which the grid does not draw, so picIndex lines up with it.
            picUrls.clear();
            for (int i = 0; i < commList.get(rowIndex).getPicList().size(); i++) {
                if (commList != null && commList.get(rowIndex).getPicList().size() > 0) {
                    picUrls.add(commList.get(rowIndex).getPicList().get(i).getPicUrl());
                }
            }
            //点击查看大图
            Intent picIntent = new Intent(context, PhotoViewPagerActivity.class);//去到图片详情
            // The URL list and the start index go to the viewer under its PARAM_PICURLS and
            // PARAM_INITPOSITION keys.
            picIntent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
            picIntent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, picIndex);
            context.startActivity(picIntent);

        }
    }
}
