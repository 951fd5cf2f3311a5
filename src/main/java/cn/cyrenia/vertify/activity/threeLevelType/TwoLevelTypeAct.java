/*
 * Activity whose only work is inflating the second-level category layout when created; it keeps no
 * state and makes no requests itself.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.cyrenia.ckj10901777.R;

/**
 * 二级分类界面
 */
public class TwoLevelTypeAct extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_type_two_widget);
    }

    public void setTopMenuViewColor() {
    }


}
