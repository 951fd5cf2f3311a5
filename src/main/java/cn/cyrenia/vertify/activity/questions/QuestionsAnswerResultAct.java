/*
 * Shows the outcome of a finished question session from a background URL and a serialized result
 * passed in the launching intent. onCreate inflates the layout, binds the views and then calls
 * initViews. initViews styles the header and buttons, wires the click handlers and branches on the
 * result type. Types 1 and 2 fill the practice panel, type 3 fills the certificate or score panel,
 * and any other type closes the screen. The again and parse buttons start the index or detail
 * screen with values taken from the same result and background, then finish this one.
 */
package cn.cyrenia.vertify.activity.questions;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.questions.QuestionsAnswerResultVo;
import cn.cyrenia.mcd.widget.NoSpaceTextView;
import cn.cyrenia.mcd.widget.RemoteImageView;

public class QuestionsAnswerResultAct extends QuestionsBackgroundBaseAct {
    @BindView(R.id.iv_background)
    RemoteImageView iv_background;
    @BindView(R.id.ll_top)
    ConstraintLayout ll_top;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_score)
    NoSpaceTextView tv_score;
    @BindView(R.id.tv_score_spec)
    TextView tv_scoreSpec;
    @BindView(R.id.tv_certificate_name)
    TextView tv_certificateName;
    @BindView(R.id.iv_certificate_pic)
    RemoteImageView iv_certificatePic;
    @BindView(R.id.cl_result_bottom1)
    ConstraintLayout cl_resultBottom1;
    @BindView(R.id.tv_correct_rate)
    TextView tv_correctRate;
    @BindView(R.id.tv_wrong_number)
    TextView tv_wrongNumber;
    @BindView(R.id.tv_time_cost1)
    TextView tv_timeCost1;
    @BindView(R.id.tv_point1)
    TextView tv_point1;
    @BindView(R.id.tv_point_tips1)
    TextView tv_pointTips1;
    @BindView(R.id.tv_cancelBtn)
    TextView tv_cancelBtn;
    @BindView(R.id.tv_againBtn)
    TextView tv_againBtn;
    @BindView(R.id.ll_result_bottom2)
    LinearLayout ll_resultBottom2;
    @BindView(R.id.tv_time_cost2)
    TextView tv_timeCost2;
    @BindView(R.id.tv_point2)
    TextView tv_point2;
    @BindView(R.id.tv_point_tips2)
    TextView tv_pointTips2;
    @BindView(R.id.tv_parseBtn)
    TextView tv_parseBtn;

    /**
     * Read once in onCreate and handed on unchanged to the next screens, so they show the same
     * background; null when the extra is absent.
     */
    private String backgroundUrl;
    
    /**
     * Set only in onCreate; initViews and every handler read it, so the launching intent must
     * carry "answerResultVo".
     */
    private QuestionsAnswerResultVo resultVo;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions_answer_result);
        // Binding has to follow setContentView so the ids resolve, and initViews relies on the
        // bound fields.
        ButterKnife.bind(this);
        
        backgroundUrl = getIntent().getStringExtra("backgroundUrl");
        resultVo = (QuestionsAnswerResultVo) getIntent().getSerializableExtra("answerResultVo");
        initViews();
    }
    
    private void initViews() {
        setTopMenuViewColor();
        iv_back.setOnClickListener(this::onBackClick);
        tv_cancelBtn.setOnClickListener(this::onCancelClick);
        tv_againBtn.setOnClickListener(this::onAgainClick);
        tv_parseBtn.setOnClickListener(this::onParseClick);
        // Listeners are already attached before this switch. For an unknown type, finish() closes
        // the screen without filling either panel.
        switch(resultVo.getType()) {
            case 1:
            case 2:
                showPracticeResult();
                break;
            case 3:
                showCertificateResult();
                break;
            default:
                finish();
                break;
        }
    }
    
    private void onBackClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }
    
    /**
     * Opens the index screen with the same type, source id and background, then finishes so Back
     * does not return to this result.
     */
    private void onAgainClick(View view) {
        Intent toIndex = new Intent(mContext, QuestionsAnswerIndexAct.class);
        toIndex.putExtra("type", resultVo.getType());
        toIndex.putExtra("sourceId", resultVo.getSourceId());
        toIndex.putExtra("backgroundUrl", backgroundUrl);
        startActivity(toIndex);
        finish();
    }
    
    /**
     * Opens the detail screen for this answer id and closes the result screen.
     */
    private void onParseClick(View view) {
        Intent toInfo = new Intent(mContext, QuestionsAnswerInfoAct.class);
        toInfo.putExtra("answerId", resultVo.getAnswerId());
        toInfo.putExtra("backgroundUrl", backgroundUrl);
        startActivity(toInfo);
        finish();
    }
    
    @Override
    public void setTopMenuViewColor() {
        // The header height is 44dp converted to pixels plus statusBarHeight, so the top bar sits
        // below the status bar.
        setActivityBackground(iv_background, backgroundUrl);
        // title
        ll_top.getLayoutParams().height = PublicUtil.dip2px(44.0F) + statusBarHeight;
        // again
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_againBtn);
        ImgUtil.clipViewCornerByDp(tv_againBtn, PublicUtil.dip2px(28.0F));
        // parse
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_parseBtn);
        ImgUtil.clipViewCornerByDp(tv_parseBtn, PublicUtil.dip2px(28.0F));
    }

    /**
     * Practice layout: the numeric score and first bottom panel are shown, while the score label,
     * certificate views and second panel are hidden.
     */
    private void showPracticeResult() {
        tv_score.setVisibility(View.VISIBLE);
        tv_scoreSpec.setVisibility(View.GONE);
        tv_certificateName.setVisibility(View.GONE);
        iv_certificatePic.setVisibility(View.GONE);
        
        cl_resultBottom1.setVisibility(View.VISIBLE);
        ll_resultBottom2.setVisibility(View.GONE);
        
        tv_title.setText("本次答对题目数");
        tv_score.setText(String.valueOf(resultVo.getRightNum()));
        // Integer division truncates: 7 right of 9 gives 700 / 9 = 77, shown as "77%". The bold
        // span starts at 4, the length of the "正确率：" prefix, so only the number and "%" are bold.
        SpannableString spannableString = new SpannableString("正确率：" + (resultVo.getRightNum() * 100 / resultVo.getTotalNum()) + "%");
        spannableString.setSpan(new TypefaceSpan(Typeface.DEFAULT_BOLD), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_correctRate.setText(spannableString);

        // Wrong count is total minus right, e.g. 10 - 7 = 3. Offset 4 again skips the
        // four-character label.
        spannableString = new SpannableString("错题数：" + (resultVo.getTotalNum() - resultVo.getRightNum()));
        spannableString.setSpan(new TypefaceSpan(Typeface.DEFAULT_BOLD), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_wrongNumber.setText(spannableString);

        spannableString = new SpannableString("用时：" + resultVo.getUseTime());
        // Offset 3 matches the three-character "用时：" label.
        spannableString.setSpan(new TypefaceSpan(Typeface.DEFAULT_BOLD), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_timeCost1.setText(spannableString);

        spannableString = new SpannableString("积分：+" + resultVo.getPoint());
        // Offset 3 covers "积分：" only, so the "+" sign is bold together with the points.
        spannableString.setSpan(new TypefaceSpan(Typeface.DEFAULT_BOLD), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_point1.setText(spannableString);

        // A havePoint value of 2 shows the limit-reached text, and every other value shows the
        // points-received text.
        tv_pointTips1.setText(resultVo.getHavePoint() == 2 ? "积分领取已达上限" : "已领取积分");
    }

    /**
     * Certificate layout: the second bottom panel is shown. haveCert equal to 1 shows the
     * certificate name and picture, and any other value shows the numeric score with its label.
     */
    private void showCertificateResult() {
        cl_resultBottom1.setVisibility(View.GONE);
        ll_resultBottom2.setVisibility(View.VISIBLE);
        
        // 是否获得证书
        if (resultVo.getHaveCert() == 1) {
            tv_title.setText("恭喜您获得证书");
            tv_score.setVisibility(View.GONE);
            tv_scoreSpec.setVisibility(View.GONE);
            tv_certificateName.setVisibility(View.VISIBLE);
            tv_certificateName.setText(resultVo.getCertName());
            iv_certificatePic.setImageUrl(resultVo.getCertPicUrl());
            iv_certificatePic.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("本次作答分数");
            tv_score.setVisibility(View.VISIBLE);
            tv_score.setText(String.valueOf(resultVo.getScore()));
            tv_scoreSpec.setVisibility(View.VISIBLE);
            tv_certificateName.setVisibility(View.GONE);
            iv_certificatePic.setVisibility(View.GONE);
        }
        tv_timeCost2.setText(resultVo.getUseTime());
        tv_point2.setText("+" + resultVo.getPoint());
        tv_pointTips2.setText(resultVo.getHavePoint() == 2 ? "积分领取已达上限" : "已领取积分");
    }
}
