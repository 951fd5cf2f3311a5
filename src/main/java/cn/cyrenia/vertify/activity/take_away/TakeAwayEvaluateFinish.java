/*
 * Shows the result screen after a takeaway review: the shop logo, the shop name, a star score and
 * a message, all taken from intent extras. It lays the values out read-only and builds a
 * WeiXinShareUtil from the WeChat app id in the client configuration. It also registers click
 * handling on the close icon and the share rows; the close icon finishes the activity.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;

import com.squareup.picasso.Picasso;

/**
 * 外卖评价完成界面
 */

public class TakeAwayEvaluateFinish extends AppBaseAct implements View.OnClickListener {
    private ImageView closeIcon;//关闭图标
    private ImageView headIcon;//商家头像
    private TextView shopNameText;
    private TextView describeText;
    private RatingBar ratingBar;
    private LinearLayout wechatLayout;
    private LinearLayout friendCircleLayout;
    private LinearLayout qqLayout;
    private LinearLayout qzoneLayout;
    private WeiXinShareUtil shareUtil;
    private int rating;
    private String shopName;
    private String logoUrl;
    private String totalScore;
    private String sharePicUrl;
    private String scoreMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeaway_evaluate_finish_layout);

        // Defaults to 3 when the extra is absent.
        rating = getIntent().getIntExtra("rating", 3);
        shopName = getIntent().getStringExtra("shopName");
        logoUrl = getIntent().getStringExtra("logoUrl");
        totalScore = getIntent().getStringExtra("totalScore");
        scoreMessage = getIntent().getStringExtra("scoreMsg");
        sharePicUrl = getIntent().getStringExtra("sharePicUrl");

        initViews();
    }

    private void initViews() {
        ratingBar = (RatingBar) findViewById(R.id.take_away_evaluate_finish_rb);
        describeText = (TextView) findViewById(R.id.take_away_evaluate_finish_tv_describe);
        closeIcon = (ImageView) findViewById(R.id.take_away_evaluate_finish_iv_close);
        wechatLayout = (LinearLayout) findViewById(R.id.take_away_evaluate_finish_ll_wechat);
        friendCircleLayout = (LinearLayout) findViewById(R.id.take_away_evaluate_finish_ll_friendcircle);
        qqLayout = (LinearLayout) findViewById(R.id.take_away_evaluate_finish_ll_qq);
        qzoneLayout = (LinearLayout) findViewById(R.id.take_away_evaluate_finish_ll_qzone);
        shopNameText = (TextView) findViewById(R.id.take_away_evaluate_finish_tv_name);
        headIcon = (ImageView) findViewById(R.id.take_away_evaluate_finish_iv_head);

        // totalScore arrives as a string and is converted with str2int before the stars are set.
        // Indicator mode makes the bar display-only, so the user cannot change the score here.
        ratingBar.setRating(FunctionPublic.str2int(totalScore));//设置星级
        ratingBar.setIsIndicator(true);//设置不可点击
        Picasso.with(this).load(logoUrl).into(headIcon);
        // Concatenating with "" hands setText a String; an absent extra shows as the text "null".
        shopNameText.setText("" + shopName);
        describeText.setText(scoreMessage);

        // Reads the WeChat app id from the static client configuration on Main, which must already
        // be loaded when this screen opens.
        String wxAppId = Main.clientBaseVo.getWeixinAppID();
        shareUtil = new WeiXinShareUtil(this, wxAppId);

        closeIcon.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        friendCircleLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        qzoneLayout.setOnClickListener(this);
        setTopMenuViewColor();

    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setImageBg(mContext, closeIcon, R.drawable.icon_close_gray, R.drawable.black_btn_close);
    }

    @Override
    public void onClick(View v) {
        // The close icon simply finishes the activity.
        switch (v.getId()) {
            case R.id.take_away_evaluate_finish_iv_close://关闭按钮
                this.finish();
                break;

        }
    }
}
