/*
 * Builds a title row with three colored blocks on each side, all filled with the app's theme color
 * at different alphas. initView inflates the layout, colors the title text with that same theme
 * color and assigns the block backgrounds. setRecommendTitle only changes the title text.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;

/**
 * <p>Description: 标题两侧带渐变色块的推荐标题布局</p>
 */
public class LikeStyleWidget extends LinearLayout {

    private Context context;

    private ImageView iconLeft1;
    private ImageView iconLeft2;
    private ImageView iconLeft3;

    private ImageView iconRight1;
    private ImageView iconRight2;
    private ImageView iconRight3;

    private TextView titleView;//推荐标题

    public LikeStyleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public LikeStyleWidget(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);

        mInflater.inflate(R.layout.like_style, this, true);

        iconLeft1 = (ImageView)findViewById(R.id.img_icon_Left1);
        iconLeft2 = (ImageView)findViewById(R.id.img_icon_Left2);
        iconLeft3 = (ImageView)findViewById(R.id.img_icon_Left3);

        iconRight1 = (ImageView)findViewById(R.id.img_icon_right1);
        iconRight2 = (ImageView)findViewById(R.id.img_icon_right2);
        iconRight3 = (ImageView)findViewById(R.id.img_icon_right3);

        titleView = (TextView)findViewById(R.id.like_tv_title);

        // The title text and the blocks share HQCHApplication.PERSIONCENTER_TOP_COLOR, so both
        // follow the same theme value.
        FunctionPublic.setTextColor(titleView, HQCHApplication.PERSIONCENTER_TOP_COLOR);

        // Three separate drawables are needed because alpha is set on each drawable; a single
        // shared one would give every block the same alpha.
        GradientDrawable	gd_iconLeft1 =	PublicUtil.getShapeBg( FunctionPublic.convertColor(  HQCHApplication.PERSIONCENTER_TOP_COLOR),
                FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),PublicUtil.dip2px(2),1 );
        GradientDrawable gd_iconLeft2 =	PublicUtil.getShapeBg( FunctionPublic.convertColor(  HQCHApplication.PERSIONCENTER_TOP_COLOR),
                FunctionPublic.convertColor( HQCHApplication.PERSIONCENTER_TOP_COLOR),PublicUtil.dip2px(2),1 );
        GradientDrawable gd_iconLeft3 =	PublicUtil.getShapeBg( FunctionPublic.convertColor(  HQCHApplication.PERSIONCENTER_TOP_COLOR),
                FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),PublicUtil.dip2px(2),1 );

        // Each drawable is shared by one left and one right block in mirrored order: left1 with
        // right3 at alpha 50, left2 with right2 at 100, and left3 with right1 at 200, out of 255.
        gd_iconLeft1.setAlpha(50);
        iconLeft1.setBackground(gd_iconLeft1);
        iconRight3.setBackground(gd_iconLeft1);

        gd_iconLeft2.setAlpha(100);
        iconLeft2.setBackground(gd_iconLeft2);
        iconRight2.setBackground(gd_iconLeft2);

        gd_iconLeft3.setAlpha(200);
        iconLeft3.setBackground(gd_iconLeft3);
        iconRight1.setBackground(gd_iconLeft3);

    }


    /**
     * Sets only the text; the color applied in initView stays.
     */
    public void setRecommendTitle(String text){
        titleView.setText(text);
    }

}
