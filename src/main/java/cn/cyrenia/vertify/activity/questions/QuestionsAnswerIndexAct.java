/*
 * Runs a timed or untimed quiz screen. It loads a question set from a web service, then pages
 * through the questions one at a time with buttons or horizontal swipes, and finally submits every
 * answer in one request. Network replies and timer ticks all arrive as messages on MessageHandler,
 * which drives the flow: load the set, call startAnswering, tick the countdown, then open the
 * result screen. When type is 3 a background thread counts elapsed seconds against the set's time
 * limit; finishAnswering stops it and fixes endTime. currentIndex and maxReachedIndex together
 * decide which question is shown and how far forward the user may go.
 */
package cn.cyrenia.vertify.activity.questions;

import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.SoftKeyBoardListener;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.questions.QuestionsAnswerResultVo;
import cn.cyrenia.mcd.vo.questions.QuestionsItemVo;
import cn.cyrenia.mcd.vo.questions.QuestionsOptionItemVo;
import cn.cyrenia.mcd.vo.questions.QuestionsSourceInfoVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.questions.dialog.QuestionsAnswerHintDialog;
import cn.cyrenia.vertify.activity.questions.view.QuestionsAnswerView;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 答题首页
 */
public class QuestionsAnswerIndexAct extends QuestionsBackgroundBaseAct {

    @BindView(R.id.iv_background)
    RemoteImageView iv_background; // 背景图
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_top_background)
    ImageView iv_topBackground; // 标题栏背景
    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData; // 加载
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView; // 主滚动视图
    @BindView(R.id.ll_top)
    ConstraintLayout ll_top; // 顶部容器

    @BindView(R.id.question_answer)
    QuestionsAnswerView questionsAnswerView; // 题目回答页
    @BindView(R.id.ll_special_block)
    LinearLayout ll_specialBlock; // 倒计时提示框
    @BindView(R.id.tv_hours)
    TextView tv_hours; // 剩余时间：时
    @BindView(R.id.tv_time_suffix)
    TextView tv_timeSuffix; // 剩余时间：小时后缀
    @BindView(R.id.tv_minutes)
    TextView tv_minutes; // 剩余时间：分
    @BindView(R.id.tv_seconds)
    TextView tv_seconds; // 剩余时间：秒
    @BindView(R.id.tv_prevBtn)
    TextView tv_prevBtn; // 按钮：上一题
    @BindView(R.id.tv_confirmBtn)
    TextView tv_confirmBtn; // 按钮：确定
    @BindView(R.id.tv_nextBtn)
    TextView tv_nextBtn; // 按钮：下一题
    @BindView(R.id.tv_finishBtn)
    TextView tv_finishBtn; // 按钮：完成答题

    /**
     * Created in initViews on the main thread, so every message it handles (web replies and timer
     * ticks) runs on the UI thread.
     */
    private MessageHandler handler;
    /**
     * Comes from the launching intent. The value 3 switches on the countdown, the taller
     * title-fade distance and the relaxed rules for moving to the next question.
     */
    private int type; // 题目类型
    /**
     * Written by the timer thread and read by the handler on the main thread to compute the
     * remaining time.
     */
    private int elapsedSeconds; // 答题耗时/秒
    private int timeLimitSeconds; // 答题限时/秒
    private String sourceId; // 题库ID
    private String backgroundUrl; // 背景图
    private QuestionsSourceInfoVo sourceInfo; // 题库详情

    /**
     * Shared with the timer thread: the loop in runTimer keeps going while this is true.
     * finishAnswering and onDestroy set it to false.
     */
    private boolean running; // 计时标识：true：进行中、false：已停止
    private Thread updateUsetimeTh; // 计时

    private Date startTime; // 答题开始时间
    private Date endTime; // 答题结束时间

    private GestureDetector gestureDetector; // 手势监听器

    private int currentIndex = 0; // 当前题目下标
    /**
     * Forward navigation stops at this index. confirmAnswer raises it to currentIndex + 1, so the
     * user can only go one question past the last confirmed one.
     */
    private int maxReachedIndex = 0; // 下一题可到达的最大下标（确定作答后更新）

    private QuestionsAnswerHintDialog hintDialog; // 答案提示Dialog

    /**
     * The intent extras are read before initViews because the first request and the background
     * setup use type, sourceId and backgroundUrl.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions_answer_index);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        sourceId = getIntent().getStringExtra("sourceId");
        backgroundUrl = getIntent().getStringExtra("backgroundUrl");
        initViews();
    }

    private void initViews() {
        setTopMenuViewColor();
        handler = new MessageHandler();
        // Made non-cancelable so the user cannot dismiss it while the answer submission is still
        // waiting for its reply.
        loadDialog = createLoadingDialog(R.string.loaddata);
        loadDialog.setCancelable(false);

        bindListeners();
        requestSourceInfo(); // 请求题库详情
    }

    /**
     * Every action button starts hidden; updateButtons later decides which of them to show for the
     * current question.
     */
    private void bindListeners() {

        // 倒计时提示框
        ll_specialBlock.setVisibility(View.GONE);

        // 返回
        iv_back.setOnClickListener(this::onBackClick);

        // 按钮：确定
        tv_confirmBtn.setVisibility(View.GONE);
        // The confirm, next and finish buttons share the app's top colour and a 16dp corner clip.
        // Only the previous button uses the colour for its text instead of its background.
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_confirmBtn);
        ImgUtil.clipViewCornerByDp(tv_confirmBtn, PublicUtil.dip2px(16));
        tv_confirmBtn.setOnClickListener(this::onConfirmClick);

        // 按钮：下一题
        tv_nextBtn.setVisibility(View.GONE);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_nextBtn);
        ImgUtil.clipViewCornerByDp(tv_nextBtn, PublicUtil.dip2px(16));
        tv_nextBtn.setOnClickListener(this::onNextClick);

        // 按钮：完成答题
        tv_finishBtn.setVisibility(View.GONE);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_finishBtn);
        ImgUtil.clipViewCornerByDp(tv_finishBtn, PublicUtil.dip2px(16));
        tv_finishBtn.setOnClickListener(this::onFinishClick);

        // 按钮：上一题
        tv_prevBtn.setVisibility(View.GONE);
        FunctionPublic.setTextColor(tv_prevBtn, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        tv_prevBtn.setOnClickListener(this::onPrevClick);

        // 标题栏背景
        iv_topBackground.setAlpha(0.0f);
        // Fades the title-bar background in as the content scrolls, so the bar is transparent at
        // the top of the page.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollY = Math.abs(scrollY);
                int maxScroll = PublicUtil.dip2px(type == 3 ? 48.0f : 16.0f); // 最大滚动距离
                // The alpha grows linearly up to maxScroll and is then capped at 1. For example,
                // if dip2px turns 48 into 144 px, a scrollY of 72 gives 72 / 144 = 0.5.
                float alpha = scrollY < maxScroll ? scrollY / (1.0f * maxScroll) : 1.0f; // 透明度（0 - 1）
                iv_topBackground.setAlpha(alpha);
            }
        });

        // 手势监听器
        GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
            // A horizontal move of more than 200 px between the down and up events counts as a
            // page swipe. Right-to-left goes forward and left-to-right goes back; moves of 200 px
            // or less do nothing.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velcoityX, float velocityY) {
                if (e1 != null && e2 != null) {
                    float x1 = e1.getX();
                    float x2 = e2.getX();
                    if (x1 - x2 > 200) {
                        if (Math.abs(velcoityX) > 0) {
                            showNextQuestion(); // 向左滑动，下一题
                        }
                    } else if (x2 - x1 > 200) {
                        if (Math.abs(velcoityX) > 0) {
                            showPrevQuestion(); // 向右滑动，上一题
                        }
                    }
                }
                // Returning false leaves the fling unconsumed, so the scroll view still handles
                // the gesture normally.
                return false;
            }
        };
        gestureDetector = new GestureDetector(this, onGestureListener);
        mScrollView.setLongClickable(true);
        // Every touch on the scroll view is fed to the gesture detector first. Its result is
        // returned, so the scroll view keeps its own scrolling unless the detector consumes the
        // event.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        // 软键盘监听器
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // Tells the answer view when the soft keyboard appears or hides. The null checks guard
            // against calls that arrive when the view is absent.
            @Override
            public void keyBoardShow(int height) {
                if (questionsAnswerView != null) {
                    questionsAnswerView.setKeyBoardStatus(true);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (questionsAnswerView != null) {
                    questionsAnswerView.setKeyBoardStatus(false);
                }
            }
        });

        // 选项变化
        questionsAnswerView.setOnChangeListener(new QuestionsAnswerView.OnChangeListener() {
            // Reads the tip of the question at currentIndex, so it depends on sourceInfo already
            // being loaded. The dialog is created on first use and reused after that.
            @Override
            public void onShowTips() { // 显示提示框
                if (hintDialog == null) {
                    hintDialog = new QuestionsAnswerHintDialog(QuestionsAnswerIndexAct.this, R.style.bottomDialog);
                }
                String content = sourceInfo.getQuestionList().get(currentIndex).getAnswerTips();
                hintDialog.show(content);
            }

            // Choosing an option or typing text can make the confirm button appear, so the buttons
            // are recomputed on every change.
            @Override
            public void onOptionChange() { // 选项变化：选择答案之后，需要设置相关按钮的显示
                updateButtons();
            }
            @Override
            public void onTextChange() {
                updateButtons();
            }
        });

    }

    private void onBackClick(View v) {
        confirmExit(); // 弹出确认对话框，确认之后退出。
    }

    private void onConfirmClick(View v) {
        confirmAnswer(); // 确定
    }

    private void onNextClick(View v) {
        showNextQuestion(); // 下一题
    }

    private void onFinishClick(View v) {
        submitAnswers(); // 完成答题，提交答题结果
    }

    private void onPrevClick(View v) {
        showPrevQuestion(); // 上一题
    }

    /**
     * Called from initViews after onCreate has read backgroundUrl; without it the background
     * request would get no URL.
     */
    @Override
    public void setTopMenuViewColor() {
        setActivityBackground(iv_background, backgroundUrl);
        // The top bar is sized to 44dp plus the status bar height so its content sits below the
        // status bar.
        ll_top.getLayoutParams().height = PublicUtil.dip2px(44) + statusBarHeight;
    }

    /**
     * 第1步：请求题库详情
     */
    private void requestSourceInfo() {
        // Shows the full-page loading state; the MSG_LOAD_QUESTION_SOURCE branch of the handler
        // hides it or switches it to an error with a retry.
        loadData.show();
        Map<String, Object> pam_map = new HashMap<>();
        pam_map.put("appId", HQCHApplication.CLIENT_FLAG);
        pam_map.put("memberId", getInfo().getUserId());
        pam_map.put("questionType", type);
        pam_map.put("sourceId", sourceId);
        // The reply comes back to handler as MSG_LOAD_QUESTION_SOURCE, and the load continues
        // there.
        WebServicePool webServicePool = new WebServicePool(MessageHandler.MSG_LOAD_QUESTION_SOURCE, handler, "json", map2Json(pam_map), "http://ws.ckj.hqch.com", YYGYContants.QUESTIONS_WS, "getQuestionSourceInfo");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 第2步：开始答题
     */
    private void startAnswering() {
        // startTime is taken here, after the set has loaded. It becomes answerTime in the
        // submission and the base for useTime.
        startTime = new Date();
        running = true;
        if (type == 3) {
            startTimer(); // 开始倒计时
            ll_specialBlock.setVisibility(View.VISIBLE); // 显示倒计时布局
        }
        // Passes the question count to the answer view before the first question is loaded into
        // it.
        questionsAnswerView.setQuestionNum(sourceInfo.getQuestionNum());
        // Both indices reset so that a fresh start begins at the first question with no forward
        // navigation allowed.
        currentIndex = 0;
        maxReachedIndex = 0;
        loadCurrentQuestion(); // 加载当前题目
    }

    /**
     * elapsedSeconds is reset before the null check, so a repeated call restarts the count but
     * never starts a second thread.
     */
    private void startTimer() {
        elapsedSeconds = 0; // 已用时
        // The limit is stored in minutes and converted to seconds here; a limit of 5 becomes 300.
        timeLimitSeconds = sourceInfo.getLimitTime() * 60; // 答题总时长 分钟 改成秒
        if (updateUsetimeTh != null) {
            return;
        }
        updateUsetimeTh = new Thread(this::runTimer);
        updateUsetimeTh.start();
    }

    /**
     * Runs on the background thread. Each pass asks the handler to redraw the countdown, then
     * sleeps about a second and adds one to elapsedSeconds. The first tick therefore shows the
     * full limit.
     */
    private void runTimer() {
        while (running) {
            try {
                if (type == 3) {
                    handler.sendEmptyMessage(MessageHandler.MSG_UPDATE_USETIME);
                }
                Thread.sleep(1000);
                // Skipped when the sleep is interrupted, so an interrupt costs that second in the
                // count.
                elapsedSeconds += 1;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ignored on the first question. Going back is not limited by maxReachedIndex or by whether
     * the current question was answered.
     */
    private void showPrevQuestion() {
        if (currentIndex <= 0) {
            return;
        }

        // 向右边按退出
        Animation animation = AnimationUtils.loadAnimation(QuestionsAnswerIndexAct.this, R.anim.push_right_out);
        questionsAnswerView.startAnimation(animation);
        // The index moves at once, but the new question is loaded only after the 200 ms exit
        // animation has had time to play.
        currentIndex -= 1; // 更新为上一题下标
        handler.postDelayed(this::enterPrevQuestion, 200);
    }


    /**
     * 上一题
     */
    private void enterPrevQuestion() {
        loadCurrentQuestion();
        // 向左边进入
        Animation animation = AnimationUtils.loadAnimation(QuestionsAnswerIndexAct.this, R.anim.push_left_in);
        questionsAnswerView.startAnimation(animation);
    }

    /**
     * Forward navigation has three guards: the set must be loaded and the current question must
     * not be the last; the index must stay below maxReachedIndex; and, except when type is 3, the
     * current question must already have an answer result.
     */
    private void showNextQuestion() {
        if (sourceInfo == null || currentIndex >= sourceInfo.getQuestionNum() - 1) { // 未加载或已经是最后一题
            return;
        }
        if (currentIndex >= maxReachedIndex) { // 下一题，不能跨越当前最大题目下标。
            return;
        }
        // In type 3 an unanswered question can still be left, because confirmAnswer does not grade
        // answers in that mode.
        if (type != 3 && sourceInfo.getQuestionList().get(currentIndex).getAnswerResult() <= 0) {
            return; // 必须作答当前题目，才能进入下一题。
        }

        // 向左边按退出
        Animation animation = AnimationUtils.loadAnimation(QuestionsAnswerIndexAct.this, R.anim.push_left_out);
        questionsAnswerView.startAnimation(animation);
        currentIndex += 1; // 更新为下一题下标
        // After the 200 ms delay the new index is loaded and the question enters from the right,
        // mirroring showPrevQuestion.
        handler.postDelayed(this::enterNextQuestion, 200);
    }

    /**
     * 下一题
     */
    private void enterNextQuestion() {
        loadCurrentQuestion();
        // 向右边进入
        Animation animation = AnimationUtils.loadAnimation(QuestionsAnswerIndexAct.this, R.anim.push_right_in);
        questionsAnswerView.startAnimation(animation);
    }

    /**
     * 加载当前题目详情
     */
    private void loadCurrentQuestion() {
        // Called only after sourceInfo has loaded and currentIndex is inside the list, as
        // startAnswering and the navigation guards ensure.
        QuestionsItemVo questionItem = sourceInfo.getQuestionList().get(currentIndex);
        questionsAnswerView.setQuestionData(currentIndex, questionItem);
        updateButtons();
    }

    /**
     * 确定答案，不同题型判断答案是否正确
     */
    private void confirmAnswer() {
        // Confirming unlocks exactly one step forward. For example, confirming question 2 (index
        // 1) sets the limit to 2, so the user can move on to index 2.
        maxReachedIndex = currentIndex + 1;
        if (type == 3) {
            // In type 3 confirming never grades anything: the last question ends the quiz and
            // submits, and any other question moves on automatically after 200 ms.
            if (currentIndex == sourceInfo.getQuestionList().size() - 1) { // 最后一题
                finishAnswering(true);
            } else {
                handler.postDelayed(this::showNextQuestion, 200); // 进入下一题
            }
            return;
        }

        // For the other types the answer view grades the current question; a result of 1 counts as
        // correct.
        int checkResult = questionsAnswerView.checkQuestionAnswerResult();
        if (currentIndex == sourceInfo.getQuestionList().size() - 1) { // 最后一题
            // On the last question, only a correct answer submits at once. A wrong one still ends
            // the quiz, and the finish button that updateButtons then shows lets the user submit.
            finishAnswering(checkResult == 1);
        } else {
            if (checkResult == 1) { // 作答正确
                updateButtons();
            } else { // 答错
                updateButtons();
            }
        }
    }

    /**
     * 更新按钮显示
     */
    private void updateButtons() {
        // All buttons are reset first and then only the ones that apply are shown again. The
        // previous button depends only on the index.
        tv_prevBtn.setVisibility(currentIndex <= 0 ? View.GONE : View.VISIBLE); // 上一题
        tv_confirmBtn.setVisibility(View.GONE); // 确定
        tv_nextBtn.setVisibility(View.GONE); // 下一题
        tv_finishBtn.setVisibility(View.GONE); // 完成答题
        // Once endTime is set the quiz has ended, and the finish button is the only action left
        // apart from going back.
        if (endTime != null) { // 答题结束，只显示完成答题按钮。
            tv_finishBtn.setVisibility(View.VISIBLE); // 完成答题
            return;
        }
        QuestionsItemVo questionItem = sourceInfo.getQuestionList().get(currentIndex);
        // A question that already has a result offers next, or finish if it is the last question,
        // instead of confirm.
        if (questionItem.getAnswerResult() > 0) { // 已经答题
            if (currentIndex == sourceInfo.getQuestionList().size() - 1) { // 最后一题
                tv_finishBtn.setVisibility(View.VISIBLE); // 完成答题
            } else {
                tv_nextBtn.setVisibility(View.VISIBLE); // 下一题
            }
            return;
        } else { // 未答题
            switch (questionItem.getType()) {
                // case 1, 2为选择题（单选、多选）
                case 1: // 单选
                case 2: // 多选
                    List<QuestionsOptionItemVo> optinList = questionItem.getOptionList();
                    int checkedCount = 0;
                    for (QuestionsOptionItemVo item : optinList) {
                        if (item.getIsChecked() == 1) {
                            checkedCount += 1;
                        }
                    }
                    // Types 1 and 2 are choice questions: confirm appears once at least one option
                    // is checked. For example, checking two of four options gives a count of 2 and
                    // shows it.
                    tv_confirmBtn.setVisibility(checkedCount > 0 ? View.VISIBLE : View.GONE); // 只有选择项题目，选择了至少一个选项之后，才显示确定按钮。
                    break;
                case 3:
                    // Type 3 is a fill-in question; confirm appears only while the typed content
                    // is non-empty according to StringUtil.isNotNull.
                    tv_confirmBtn.setVisibility(StringUtil.isNotNull(questionItem.getFillContent()) ? View.VISIBLE : View.GONE); // 只有填空题题目，填写了文字之后，才能显示确定按钮。
                    break;
                default:
                    tv_confirmBtn.setVisibility(View.GONE);
                    break;
            }
        }


    }


    /**
     * 答题结束
     *
     * @param submit 是否提交答题结果
     */
    private void finishAnswering(boolean submit) {
        // Only the first call stops the timer and records endTime. Later calls keep the original
        // end time, so useTime is not extended.
        if (endTime == null) {
            running = false; // 停止计时
            endTime = new Date(); // 记录结束时间（第一次：用户手动停止/答题时间结束）
        }

        // Runs after endTime is set so the buttons switch to the finish-only state.
        updateButtons(); // 更新按钮显示

        if (submit) {
            submitAnswers(); // 提交答题信息
        }
    }

    /**
     * 第3步：提交答题结果
     */
    private void submitAnswers() {
        // Every result is recomputed here from the current inputs rather than taken from the
        // stored answer results. Each question becomes one map with id, the answer and
        // answerResult, where 1 means correct and 2 means wrong.
        loadDialog.show();
        List<Map<String, Object>> answerList = new ArrayList<>(sourceInfo.getQuestionList().size());
        for (QuestionsItemVo questionItem : sourceInfo.getQuestionList()) {
            int answerResult = questionItem.getAnswerResult();
            Map<String, Object> answerItem = new HashMap<>();
            answerItem.put("id", questionItem.getId());
            if (questionItem.getType() == 3) { // 填空题
                String fillContent = questionItem.getFillContent();
                if (fillContent == null) {
                    fillContent = "";
                }
                // A null fill becomes empty and is then right-padded with spaces to the length of
                // the right content before the exact comparison. For example, with right content
                // "abc", a fill of "ab" becomes "ab " and is marked 2.
                fillContent = StringUtil.rightPad(fillContent, questionItem.getRightContent().length(), " ");
                answerItem.put("fillContent", fillContent);
                answerResult = fillContent.equals(questionItem.getRightContent()) ? 1 : 2;
            } else { // 选择题
                List<String> optionIds = new ArrayList<>();
                for (QuestionsOptionItemVo optionItem : questionItem.getOptionList()) {
                    if (optionItem.getIsChecked() == 1) {
                        optionIds.add(optionItem.getId());
                    }
                }
                // Checked option ids are joined in option-list order. Ids 12 and 15 give "12,15",
                // which must match getRightOptionIds exactly, including the order.
                String optionIdsCombined = StringUtil.join(optionIds, ",");
                answerItem.put("optionIds", optionIdsCombined);
                answerResult = optionIdsCombined.equals(questionItem.getRightOptionIds()) ? 1 : 2;
            }
            answerItem.put("answerResult", answerResult);
            answerList.add(answerItem);
        }

        Map<String, Object> pam_map = new HashMap<>();
        pam_map.put("appId", HQCHApplication.CLIENT_FLAG);
        pam_map.put("memberId", getInfo().getUserId());
        pam_map.put("questionType", type);
        pam_map.put("sourceId", sourceId);
        pam_map.put("answerTime", DateUtil.date2Str(startTime));
        // Whole seconds between start and end: a 95 400 ms session gives 95. This relies on
        // finishAnswering having set endTime before submission.
        pam_map.put("useTime", (endTime.getTime() - startTime.getTime()) / 1000);
        pam_map.put("answerList", answerList);
        WebServicePool webServicePool = new WebServicePool(MessageHandler.MSG_SUBMIT_ANSWER, handler, "json", map2Json(pam_map), "http://ws.ckj.hqch.com", YYGYContants.QUESTIONS_WS, "submitQuestionSourceAnswer");
        webServicePool.doRequest(webServicePool);
    }


    /**
     * Uses msg.what to tell the two web replies apart from the countdown tick. The web replies
     * carry their text in the "soresult" bundle entry.
     */
    class MessageHandler extends Handler {
        static final int MSG_LOAD_QUESTION_SOURCE = 1;
        static final int MSG_SUBMIT_ANSWER = 2;
        static final int MSG_UPDATE_USETIME = 3; // 更新时间

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Timer messages carry no data, so soResult is simply null for them.
            String soResult = msg.getData().getString("soresult");
            switch (msg.what) {
                case MSG_LOAD_QUESTION_SOURCE:
                    // A failed load shows the error state, and the retry action repeats the same
                    // request.
                    if (!PublicUtil.checkResult(soResult, "")) {
                        loadData.showError();
                        loadData.setInterfaceRef(() -> {
                            requestSourceInfo(); // 加载题库集合
                        });
                        break;
                    }
                    sourceInfo = JsonParserUtil.parseJson2Vo(soResult, QuestionsSourceInfoVo.class);
                    // A set that parses to null or reports zero questions is also treated as a
                    // load error. This keeps later index lookups from running on an empty set.
                    if (sourceInfo == null || sourceInfo.getQuestionNum() <= 0) {// 数据异常
                        loadData.showError();
                        loadData.setInterfaceRef(() -> {
                            requestSourceInfo(); // 加载题库集合
                        });
                        break;
                    }
                    loadData.hidden();
                    // The countdown and the first question start only after a valid set has been
                    // stored in sourceInfo.
                    startAnswering(); // 开始答题
                    break;
                case MSG_SUBMIT_ANSWER:
                    // The submit dialog is hidden before the result check so that it is closed on
                    // failure as well.
                    loadDialog.hide();
                    if (!PublicUtil.checkResult(soResult, "答题失败，请稍后重试")) {
                        break;
                    }
                    QuestionsAnswerResultVo answerResultVo = JsonParserUtil.parseJson2Vo(soResult, QuestionsAnswerResultVo.class);
                    if (answerResultVo == null) {
                        PublicUtil.initToast("答题失败", Toast.LENGTH_SHORT);
                        finish();
                    } else {
                        // The result screen gets the quiz type and set id along with the parsed
                        // result and background. This screen then reports RESULT_OK to its caller
                        // and closes.
                        answerResultVo.setType(type);
                        answerResultVo.setSourceId(sourceId);
                        Intent intent = new Intent(mContext, QuestionsAnswerResultAct.class);
                        intent.putExtra("backgroundUrl", backgroundUrl);
                        intent.putExtra("answerResultVo", answerResultVo);
                        startActivity(intent);
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
                case MSG_UPDATE_USETIME:
                    // Remaining time is the limit minus the seconds the timer thread has counted
                    // so far.
                    int leftSeconds = timeLimitSeconds - elapsedSeconds;
                    if (leftSeconds <= 0) { // 答题结束
                        tv_hours.setVisibility(View.GONE); // 小时
                        tv_timeSuffix.setVisibility(View.GONE); // 小时后缀
                        tv_minutes.setText("00"); // 分钟
                        tv_seconds.setText("00"); // 秒
                        // When time runs out, the visible question is graded and everything is
                        // submitted, even if the user has not confirmed it.
                        questionsAnswerView.checkQuestionAnswerResult(); // 答题结束，检查答案正确性
                        finishAnswering(true); // 答题结束
                        break;
                    }

                    // For example, 3725 seconds left splits into 1 hour, (3725 - 3600) / 60 = 2
                    // minutes and 3725 % 60 = 5 seconds, shown as 01, 02, 05. The hour fields are
                    // hidden when hours is 0.
                    int hours = leftSeconds / 3600;
                    int minutes = (leftSeconds - hours * 3600) / 60;
                    int seconds = leftSeconds % 60;
                    tv_hours.setVisibility(hours > 0 ? View.VISIBLE : View.GONE); // 小时
                    tv_timeSuffix.setVisibility(hours > 0 ? View.VISIBLE : View.GONE); // 小时后缀
                    tv_hours.setText((hours < 10 ? "0" : "") + hours); // 小时
                    tv_minutes.setText((minutes < 10 ? "0" : "") + minutes); // 分钟
                    tv_seconds.setText((seconds < 10 ? "0" : "") + seconds); // 秒
                    break;
            }
        }
    }

    /**
     * On each new press, the keyboard is closed if the focused view is a text field and the touch
     * falls outside it. The event is always passed on afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                PublicUtil.closeKeyBoard(this);//收起键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Returns false unless the focused view is an EditText or has the et_content id, so
        // touches never close the keyboard for other views.
        if (v == null || (!(v instanceof EditText) && v.getId() != R.id.et_content)) {
            return false;
        }
        int[] l = {0, 0};
        v.getLocationInWindow(l);
        int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
        // The bounds use strict comparisons, so a touch exactly on the field's edge counts as
        // outside and closes the keyboard.
        if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom) {
            // 点击EditText的事件，忽略它。
            return false;
        } else {
            return true;
        }
    }

    /**
     * 按返回键，提示是否退出页面
     */

    private void confirmExit() {
        // Until the set has loaded there is nothing to lose, so the screen closes without asking.
        if (sourceInfo == null) { // 题库数据未加载成功，不需要提示是否退出，直接返回。
            finish();
            return;
        }
        new DialogTwoBtn.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("确定要退出答题？\n退出后作答历史将不会保存")
                .setNegativeButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * The system back key goes through the same confirmation as the back icon.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onDestroy() {
        if (hintDialog != null) { // 回答退出，此时如果还在展示回答提示；则关闭Dialog
            hintDialog.dismiss();
            hintDialog = null;
        }
        // Clearing the flag lets the timer loop end after its current sleep; the thread reference
        // is then dropped.
        running = false;
        if (updateUsetimeTh != null) {
            updateUsetimeTh = null;
        }
        super.onDestroy();
    }
}
