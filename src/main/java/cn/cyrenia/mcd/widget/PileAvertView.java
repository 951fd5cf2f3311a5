/*
 * Shows a fixed number of round avatars stacked inside a PileView. setAvertImages fills the pile
 * with the last visibleCount image URLs from the list and pads the remaining slots with a
 * placeholder icon, so the pile ends up holding visibleCount items.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.widget.photoview.CircleTransform;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 叠加显示的头像控件
 */
public class PileAvertView extends LinearLayout {
    public static final int VISIBLE_COUNT = 3;//默认显示的个数
    private Context context = null;
    @BindView(R.id.pile_view)
    PileView pileView;

    public PileAvertView(Context context) {
        this(context, null);
        // The two-argument constructor has already run initView, so this assignment repeats the
        // one made there.
        this.context = context;
    }

    public PileAvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root returns this, so ButterKnife.bind fills pileView on this
        // view; the layout must contain R.id.pile_view.
        View view = inflater.inflate(R.layout.layout_group_pile_avert, this);
        ButterKnife.bind(view);
    }

    /**
     * 设置头像，默认设置
     *
     * @param avertImages
     */
    public void setAvertImages(List<String> avertImages) {
        setAvertImages(avertImages, VISIBLE_COUNT);
    }

    public void setAvertImages(List<String> avertImages, int visibleCount) {
        if (avertImages.size() > visibleCount) {
            // Keeps the newest entries at the tail: 5 URLs with visibleCount 3 keep indices 2, 3
            // and 4. subList returns a view on the caller's list, not a copy.
            avertImages = avertImages.subList(avertImages.size() - visibleCount, avertImages.size());
        }
        // Clearing first makes repeated calls replace the pile rather than add to it.
        pileView.removeAllViews();
        View view;
        ImageView imageView;
        for (int i = 0; i < avertImages.size(); i++) {
            view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_group_round_avert, pileView, false);
            imageView = (ImageView) view.findViewById(R.id.circle_iamge);
            FunctionPublic.setImageUrl(context, imageView, avertImages.get(i), true, 0);
            pileView.addView(view);
        }
        // Padding: 1 URL with visibleCount 3 adds 2 placeholder avatars.
        if (visibleCount > avertImages.size()) {//自己补充上空白人物图标
            for (int i = 0; i < visibleCount - avertImages.size(); i++) {
                view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_group_round_avert, pileView, false);
                imageView = (ImageView) view.findViewById(R.id.circle_iamge);
                Picasso.with(context).load(R.drawable.icon_nobody).transform(new CircleTransform()).into(imageView);
                pileView.addView(view);
            }
        }

    }

}
