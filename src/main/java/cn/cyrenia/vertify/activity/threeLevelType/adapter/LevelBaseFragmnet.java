package cn.cyrenia.vertify.activity.threeLevelType.adapter;

import android.support.v4.app.Fragment;

/**
 * 分类页（二级、三级分类）和高级搜索各tab页fragment的基类，由各ViewPager adapter按位置创建
 */
public abstract class LevelBaseFragmnet extends Fragment {
}
