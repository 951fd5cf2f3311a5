package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 商城、个人中心等界面的基类，公用的方法都在AppBaseAct里
 */
public abstract class BuyBaseAct extends AppBaseAct {
}
