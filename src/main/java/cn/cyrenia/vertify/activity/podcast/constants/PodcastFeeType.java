/*
 * Holds the fee type codes of podcast items and maps a code to the visibility of the pay and VIP
 * tag images.
 */
package cn.cyrenia.vertify.activity.podcast.constants;

import android.view.View;
import android.widget.ImageView;

/**
 * 播客节目、专辑的收费类型
 */
public class PodcastFeeType {

    /**
     * 免费
     */
    public static final int FREE = 1;

    /**
     * 会员（plus）免费收听
     */
    public static final int PLUS = 2;

    /**
     * 付费，3、4都要付款收听
     */
    public static final int PAY = 3;
    /**
     * Treated exactly like PAY when tags are shown.
     */
    public static final int PAY_OTHER = 4;

    /**
     * 按收费类型显示付费或会员标签
     */
    public static void setShowFeeTag(int feeType, ImageView payTag, ImageView vipTag) {
        // At most one tag is visible. For example, 3 or 4 shows the pay tag, 2 shows the VIP tag,
        // and 1 or any unknown code hides both.
        payTag.setVisibility(feeType == PAY || feeType == PAY_OTHER ? View.VISIBLE : View.GONE);
        vipTag.setVisibility(feeType == PLUS ? View.VISIBLE : View.GONE);
    }
}
