/*
 * A ScrollView subclass that only forwards the three standard constructors, so it can be built
 * from code or inflated from XML with or without a default style.
 */
package cn.cyrenia.vertify.activity.errands;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 跑腿下单、订单详情页的滚动区域，页面根据滚动距离改变顶部栏的透明度
 */
public class ErrandsOrderScrollView extends ScrollView {

    public ErrandsOrderScrollView(Context context) {
        super(context);
    }

    public ErrandsOrderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrandsOrderScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
