/*
 * Hosts the red-pack map screen in a plain FrameLayout made in code with a fresh view id, and adds
 * the map fragment into it; the top menu colouring is left to that fragment.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 抢红包地图首页，内容为RedPackMapFragment
 */
public class RedPackMapAct extends AppBaseAct {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(content.getId(), RedPackMapFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 顶部菜单在RedPackMapFragment里按配色设置
     */
    @Override
    public void setTopMenuViewColor() {
    }
}
