/*
 * Shows the questions of one answer sheet one at a time, with swipe and button navigation between
 * them. onCreate reads the sheet id and background URL from the intent, binds the views and calls
 * initView, which sets the header, creates the reply handler, wires the listeners and sends the
 * web-service request. AnswerInfoHandler parses the reply into sourceInfo and shows the first
 * question. After that, a horizontal fling or the next button changes questionIndex, plays an exit
 * animation, and 200 ms later redraws and plays an entry animation. sourceInfo stays null until a
 * good reply arrives, and questionIndex always indexes into its question list.
 */
package cn.cyrenia.vertify.activity.questions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.questions.QuestionsItemVo;
import cn.cyrenia.mcd.vo.questions.QuestionsSourceInfoVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.questions.dialog.QuestionsAnswerHintDialog;
import cn.cyrenia.vertify.activity.questions.view.QuestionsAnswerView;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 答题界面
 */
public class QuestionsAnswerInfoAct extends QuestionsBackgroundBaseAct{

    @BindView(R.id.iv_background)
    RemoteImageView iv_background;
    /**
     * Read from the intent before initView, because setTopMenuViewColor passes it to
     * setActivityBackground.
     */
    private String backgroundUrl;
    @BindView(R.id.ll_top)
    ConstraintLayout ll_top;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_top_background)
    ImageView iv_topBackground;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_confirmBtn)
    TextView tv_confirmBtn;
    @BindView(R.id.tv_nextBtn)
    TextView tv_nextBtn;
    @BindView(R.id.tv_finishBtn)
    TextView tv_finishBtn;

    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;
    @BindView(R.id.ll_special_block)
    LinearLayout ll_specialBlock;

    @BindView(R.id.question_answer)
    QuestionsAnswerView questionsAnswerView;

    /**
     * Receives the web-service reply and also runs the delayed question swaps, so both happen on
     * the thread that created it in initView.
     */
    private AnswerInfoHandler infoHandler;
    private String answerId; //答卷id
    /**
     * Null until a reply parses with at least one question; refreshQuestion, updateButtons and the
     * tips callback all read it.
     */
    private QuestionsSourceInfoVo sourceInfo;

    private GestureDetector gestureDetector;

    private QuestionsAnswerHintDialog hintDialog; //答案提示弹窗


    /**
     * Position of the shown question, kept between 0 and getQuestionNum() - 1 by the guards in the
     * show methods.
     */
    private int questionIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions_answer_index);
        // Binding must follow setContentView so the views it looks up already exist.
        ButterKnife.bind(this);
        answerId = getIntent().getStringExtra("answerId");
        backgroundUrl = getIntent().getStringExtra("backgroundUrl");
        initView();
    }

    private void initView(){
        setTopMenuViewColor();

        // Created before requestAnswerInfo, which hands this handler to the web-service call.
        infoHandler =  new AnswerInfoHandler();

        setListeners();

        requestAnswerInfo();
    }

    private void setListeners(){
        ll_specialBlock.setVisibility(View.GONE);

        iv_back.setOnClickListener(this::onBackClick);

        //下一页
        tv_nextBtn.setVisibility(View.GONE);
        // The next button takes the shared header colour and 16dp rounded corners.
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_nextBtn);
        ImgUtil.clipViewCornerByDp(tv_nextBtn, PublicUtil.dip2px(16));
        tv_nextBtn.setOnClickListener(this::onNextClick);

        // The header background starts fully transparent and fades in as the content scrolls.
        iv_topBackground.setAlpha(0f);

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The alpha rises linearly over the first 16dp of scroll and then stays at 1; if
                // 16dp converts to 48 px, a scrollY of 24 gives 24 / 48 = 0.5, and 60 gives 1.
                int scrollDistance = Math.abs(scrollY);
                int fullDistance = PublicUtil.dip2px(16);
                float rate;
                if(scrollDistance < fullDistance){
                    rate = scrollDistance/(fullDistance * 1f);
                }else{
                    rate = 1f;
                }

                iv_topBackground.setAlpha(rate);
            }
        });

        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){
            // 参数解释：
            // e1：第1个ACTION_DOWN MotionEvent
            // e2：最后一个ACTION_MOVE MotionEvent
            // velocityX：X轴上的移动速度，像素/秒
            // velocityY：Y轴上的移动速度，像素/秒
            // 触发条件 ：
            // X轴的坐标位移大于minMove，且移动速度大于velocity_min个像素/秒
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                   float velocityY) {
                if (e1 == null || e2 == null)  {
                    return false;
                }

                // With a minimum speed of 0, any fling that has horizontal speed passes, so only
                // the 200 px horizontal distance decides.
                float velocity_min = 0.0f;

                float minMove = 200;
                float beginX = e1.getX();
                float endX = e2.getX();
                // offsetX is positive when the finger moved left; for example, a start at 500 and
                // an end at 250 give 250 > 200, which shows the next question.
                float offsetX = beginX - endX;
                float offsetX2 = endX - beginX;

                if (offsetX > minMove && Math.abs(velocityX) > velocity_min) {
                    // 向左滑动了
                    showNextQuestion();
                } else if (offsetX2 > minMove && Math.abs(velocityX) > velocity_min) {
                    // 向右滑动了
                    showPreviousQuestion();
                }
                // Returning false leaves the fling unconsumed, so the scroll view keeps its own
                // handling of the gesture.
                return false;
            }
        };
        gestureDetector = new GestureDetector(this, gestureListener);
        mScrollView.setLongClickable(true);
        mScrollView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the scroll view goes through the detector first, and its result
                // decides whether the event counts as consumed.
                return gestureDetector.onTouchEvent(event);
            }
        });

        questionsAnswerView.setOnChangeListener(new QuestionsAnswerView.OnChangeListener() {
            @Override
            public void onShowTips() {
                // The dialog is built on first use and reused for later tips, then dismissed in
                // onDestroy.
                if(hintDialog == null){
                    hintDialog = new QuestionsAnswerHintDialog(QuestionsAnswerInfoAct.this, R.style.bottomDialog);
                }

                // Reads the tip of the question now on screen, so it relies on sourceInfo being
                // loaded.
                QuestionsItemVo itemVo = sourceInfo.getQuestionList().get(questionIndex);
                String tip = itemVo.getAnswerTips();
                hintDialog.show(tip);
            }

            @Override
            public void onOptionChange() {

            }

            @Override
            public void onTextChange() {

            }
        });
    }

    private void onBackClick(View view){
        finish();
    }

    private void onNextClick(View view){
        showNextQuestion();
    }

    @Override
    public void setTopMenuViewColor(){
        setActivityBackground(iv_background, backgroundUrl);
        // The header height is 44dp plus the status bar height from the base activity, so the bar
        // content sits below the status bar.
        ll_top.getLayoutParams().height = PublicUtil.dip2px(44) + statusBarHeight;
    }

    /**
     * 答卷信息
     */
    private void requestAnswerInfo(){
        // The progress view stays up until the handler either hides it or switches it to the error
        // state.
        loadData.show();

        Map<String, Object> param = new HashMap<>();
        param.put("appId", HQCHApplication.CLIENT_FLAG);
        param.put("memberId", getInfo().getUserId());
        param.put("answerId", answerId);

        // The handler acts only on messages whose what is 1, the same value passed here as the
        // first argument; the reply text arrives under the "soresult" key.
        WebServicePool webServicePool = new WebServicePool(1, infoHandler, "json", map2Json(param), "http://ws.questions.example", YYGYContants.QUESTIONS_WS, "getQuestionAnswerInfo");
        webServicePool.doRequest(webServicePool);
    }


    class AnswerInfoHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            if(msg.what == 1){
                // On a failed result check, the error view gets a retry hook that sends the same
                // request again.
                if(!PublicUtil.checkResult(result,"")){
                    loadData.showError();
                    //重新加载
                    loadData.setInterfaceRef(() -> requestAnswerInfo());
                }else {
                    sourceInfo = JsonParserUtil.parseJson2Vo(result, QuestionsSourceInfoVo.class);
                    // A reply that parses but has no questions is treated like a failure, since
                    // showing question 0 would index an empty list.
                    if(sourceInfo != null && sourceInfo.getQuestionNum() > 0){
                        loadData.hidden();
                        showFirstQuestion();
                    }else{
                        loadData.showError();
                        //重新加载
                        loadData.setInterfaceRef(() -> requestAnswerInfo());
                        return;
                    }
                }
            }
        }
    }


    private void showFirstQuestion(){
        // The total goes to the view before the first question is drawn, and the index is reset so
        // a reload starts again from question 0.
        questionsAnswerView.setQuestionNum(sourceInfo.getQuestionNum());
        questionIndex = 0;
        refreshQuestion();
    }

    private void showPreviousQuestion(){
        // Already at the first question, so a right swipe does nothing.
        if(questionIndex <= 0){
            return;
        }
        //右滑动画
        Animation rightOut = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
        questionsAnswerView.startAnimation(rightOut);

        //延时后换成上一题
        questionIndex--;
        infoHandler.postDelayed(() -> animatePreviousIn(), 200);
    }

    private void animatePreviousIn(){
        refreshQuestion();
        //入场动画
        Animation leftIn = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        questionsAnswerView.startAnimation(leftIn);
    }

    private void showNextQuestion(){
        // Stops at the last question, and also before any data has arrived; with 5 questions,
        // index 4 returns here.
        if(sourceInfo == null || questionIndex >= sourceInfo.getQuestionNum() -1){
            return;
        }

        QuestionsItemVo itemVo = sourceInfo.getQuestionList().get(questionIndex);
        // Moving forward needs an answerResult above 0 on the current question; going back has no
        // such check.
        if(itemVo.getAnswerResult() <= 0){
            //未做答
            return;
        }

        //左滑动画
        Animation leftOut = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
        questionsAnswerView.startAnimation(leftOut);

        //延时后换成下一题
        questionIndex++;
        infoHandler.postDelayed(() -> animateNextIn(), 200);
    }

    private void animateNextIn(){
        refreshQuestion();
        //入场动画
        Animation rightIn = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        questionsAnswerView.startAnimation(rightIn);
    }

    private void refreshQuestion(){
        // Assumes sourceInfo is loaded and questionIndex is inside its question list.
        QuestionsItemVo itemVo = sourceInfo.getQuestionList().get(questionIndex);

        questionsAnswerView.setQuestionData(questionIndex, itemVo);
        updateButtons();
    }


    private void updateButtons(){
        // Confirm and finish are always hidden here; only the next button's visibility depends on
        // the position.
        tv_confirmBtn.setVisibility(View.GONE);
        tv_nextBtn.setVisibility(View.GONE);

        tv_finishBtn.setVisibility(View.GONE);

        // The last question is judged by the list size here, while showNextQuestion bounds the
        // index by getQuestionNum().
        if(questionIndex == sourceInfo.getQuestionList().size() - 1){
            tv_nextBtn.setVisibility(View.GONE); //最后一题
        }else{
            tv_nextBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left showing over a finished
        // activity.
        if(hintDialog != null){
            hintDialog.dismiss();
            hintDialog = null;
        }

        super.onDestroy();
    }
}
