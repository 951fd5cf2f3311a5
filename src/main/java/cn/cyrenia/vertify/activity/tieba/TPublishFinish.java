/*
 * Shows a confirmation screen after either a post submission or a report, choosing its title and
 * message text from the "intentType" intent extra. ButterKnife fills four view fields, while the
 * top menu layout is looked up by hand in initViews. Both the top-left button and the return text
 * close the screen.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 发帖成功提示页面
 */
public class TPublishFinish extends AppBaseAct implements View.OnClickListener {
    //"提交成功"或者“举报反馈”
    @BindView(R.id.t_topmenu_tv_title)
    TextView tTopmenuTvTitle;
    //左上角返回按钮
    @BindView(R.id.t_topmenu_btn_left)
    Button tTopmenuBtnLeft;
    //顶部菜单区域
    RelativeLayout topMenuView;
    //提交成功——文案
    @BindView(R.id.t_publish_tv_msg)
    TextView tPublishTvMsg;
    //返回按钮
    @BindView(R.id.t_publish_tv_return)
    TextView tPublishTvReturn;

    /**
     * 页面来源   1：从提交帖子页面进来的   其他：从举报反馈进来的
     */
    private String intentType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_publishfinish_layout);
        // Binding must come after setContentView and before initViews, because initViews uses the
        // bound fields, which would still be null otherwise.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        topMenuView = (RelativeLayout) findViewById(R.id.topmenu);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);

        // Only the exact string "1" selects the submission text; a missing extra gives null and
        // falls to the report branch.
        intentType = getIntent().getStringExtra("intentType");

        if ("1".equals(intentType)) {
            tTopmenuTvTitle.setText("提交成功");
            tPublishTvMsg.setText("     您好，您的帖子已经成功提交审核。我们会尽快为您处理。您可留意个人中心里的相关审核信息。");
        } else {
            tTopmenuTvTitle.setText("举报反馈");
            tPublishTvMsg.setText("     您好，我们已经接到您的举报。我们会根据有关社区规则认真审核。应用环境因您的举手之劳得到进一步净化，欢迎并感谢您继续举报此类违规内容。");
        }
        tPublishTvReturn.setOnClickListener(this);
        tTopmenuBtnLeft.setOnClickListener(this);

        // Must run after topMenuView is assigned above, since setTopMenuViewColor reads it.
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuView);
        FunctionPublic.setButtonBg(mContext, tTopmenuBtnLeft, R.drawable.t_back_new, R.drawable.black_back);
    }

    @Override
    public void onClick(View v) {
        // Both clickable views just finish the activity; any other id does nothing.
        int i = v.getId();
        if (i == R.id.t_topmenu_btn_left) {
            finish();
        } else if (i == R.id.t_publish_tv_return) {
            finish();
        }
    }
}
