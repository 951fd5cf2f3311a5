/*
 * Tests open the quiz answering screen and four quiz list screens under Robolectric, queueing
 * service replies with TestCms.reply and reading back what was sent from TestCms.requests(). The
 * answering tests load the one question in SOURCE and pick an option. They then follow the confirm
 * and finish buttons either to the submit request and the result screen or to a refused submit.
 * start passes the extras the quiz index passes, tap touches a view through the activity's own
 * touch dispatch, and find picks a sent request by its method name.
 */
package cn.cyrenia.vertify.activity.questions;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.questions.QuestionsAnswerResultVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.cms.CmsStandIn;

/** The daily quiz, opened as the quiz index opens it for a type 1 entry. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsAnswerIndexActTest {

    /**
     * One type 1 question with two options in this order. Only o2 has hasRight 1, so choosing o2
     * is a right answer and o1 a wrong one.
     */
    private static final String SOURCE = "{\"retFlag\":\"1\",\"questionNum\":1,\"questionList\":[{\"id\":\"q1\","
            + "\"type\":1,\"content\":\"Two plus two?\",\"optionList\":["
            + "{\"id\":\"o1\",\"content\":\"Three\",\"hasRight\":0},"
            + "{\"id\":\"o2\",\"content\":\"Four\",\"hasRight\":1}]}]}";

    @Before
    public void setUp() throws Exception {
        // Clears queued replies and recorded requests before each test, then stores a member
        // number in the client info.
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m1");
    }

    /** The quiz lists the server fails offer a reload, without the line for a list that came back empty. */
    @Test
    public void failedListsShowTheReloadAlone() throws Exception {
        // No replies are queued here, so each list's first load fails.
        for (Class<? extends Activity> list : List.of(QuestionsAnswerRecordListAct.class, QuestionsCertificateListAct.class,
                QuestionsSpecialListAct.class, QuestionsWeekListAct.class)) {
            Activity act = Robolectric.buildActivity(list).setup().get();
            waitForText(act, "加载失败，点击重试");
            // The class's simple name is the failure message, telling which of the four lists
            // showed its empty line.
            assertEquals(list.getSimpleName(), View.GONE, act.findViewById(R.id.ll_empty).getVisibility());
        }
    }

    /** The quiz lists whose reply leaves out the item list show the line for an empty list. */
    @Test
    public void listsWithoutItemsShowTheEmptyLine() throws Exception {
        // Each reply has retFlag 1 and count 0 but no list key, so these lists see a successful
        // reply with no items.
        TestCms.reply("questionData", "getQuestionCertList", "{\"retFlag\":\"1\",\"count\":0}");
        TestCms.reply("questionData", "getQuestionSpecialSourceList", "{\"retFlag\":\"1\",\"count\":0}");
        TestCms.reply("questionData", "getQuestionWeekSourceList", "{\"retFlag\":\"1\",\"count\":0}");
        TestCms.reply("questionData", "getQuestionAnswerList", "{\"retFlag\":\"1\",\"count\":0}");
        for (Class<? extends Activity> list : List.of(QuestionsCertificateListAct.class, QuestionsSpecialListAct.class,
                QuestionsWeekListAct.class, QuestionsAnswerRecordListAct.class)) {
            Activity act = Robolectric.buildActivity(list).setup().get();
            waitFor(() -> act.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE, list.getSimpleName());
        }
    }

    /** The question set is shown; choosing an option and confirming the last question sends the answers. */
    @Test
    public void answeringSendsTheAnswersAndOpensTheResult() throws Exception {
        TestCms.reply("questionData", "getQuestionSourceInfo", SOURCE);
        TestCms.reply("questionData", "submitQuestionSourceAnswer", "{\"retFlag\":\"1\",\"rightNum\":1,\"totalNum\":1}");

        final Activity act = start();
        final View answerView = act.findViewById(R.id.question_answer);
        // The question text arrives only after the source info reply, so the test polls for it
        // before reading the options.
        waitFor(() -> "Two plus two?".equals(((TextView) answerView.findViewById(R.id.tv_content)).getText().toString()));
        ViewGroup options = answerView.findViewById(R.id.ll_options);
        // Option rows follow the reply's optionList order, so child 1 is o2, "Four".
        assertEquals(2, options.getChildCount());
        assertEquals("Four", ((TextView) options.getChildAt(1).findViewById(R.id.tv_option_content)).getText().toString());

        // A finger on the option's text chooses the option.
        tap(act, findText(act, "Four"));
        View confirm = act.findViewById(R.id.tv_confirmBtn);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        // Confirming the right answer to the only question sends the submit at once. No finish
        // press is needed, unlike the wrong-answer test below.
        confirm.performClick();
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity below still
        // returns it.
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);

        CmsStandIn.Request submit = find(TestCms.requests(), "submitQuestionSourceAnswer");
        JSONObject sent = new JSONObject(submit.params.get("json"));
        // sourceId "0" and questionType 1 are the extras start put on the Intent, carried on into
        // the submit.
        assertEquals("0", sent.getString("sourceId"));
        assertEquals(1, sent.getInt("questionType"));
        JSONObject answer = sent.getJSONArray("answerList").getJSONObject(0);
        // One joined string checks question id, chosen option and result together. answerResult is
        // 1 for the right option here and 2 for the wrong one in the next test.
        assertEquals("q1 o2 1", answer.getString("id") + " " + answer.getString("optionIds") + " " + answer.getInt("answerResult"));
        Intent result = shadowOf(act).getNextStartedActivity();
        assertEquals(QuestionsAnswerResultAct.class.getName(), result.getComponent().getClassName());
        QuestionsAnswerResultVo vo = (QuestionsAnswerResultVo) result.getSerializableExtra("answerResultVo");
        assertEquals(1, vo.getRightNum());
        // The quiz closes itself once the result screen is started.
        assertTrue(act.isFinishing());
    }

    /** A wrong last answer waits for "finish"; a refused submit then tells the user the reason and keeps the quiz open. */
    @Test
    public void refusedSubmitKeepsTheQuiz() throws Exception {
        TestCms.reply("questionData", "getQuestionSourceInfo", SOURCE);
        TestCms.reply("questionData", "submitQuestionSourceAnswer", "{\"retFlag\":\"0\",\"retMsg\":\"busy\"}");

        final Activity act = start();
        final ViewGroup options = act.findViewById(R.id.ll_options);
        waitFor(() -> options.getChildCount() == 2);
        // Child 0 is o1, "Three", the wrong option, clicked on its root row rather than touched.
        options.getChildAt(0).findViewById(R.id.ll_option_root).performClick();
        act.findViewById(R.id.tv_confirmBtn).performClick();
        View finish = act.findViewById(R.id.tv_finishBtn);
        assertEquals(View.VISIBLE, finish.getVisibility());
        // The only request so far is the question load: confirming a wrong last answer shows
        // finish and sends nothing.
        assertEquals(1, TestCms.requests().size());
        finish.performClick();
        // retFlag "0" is a refusal, and its retMsg is what the toast shows.
        waitFor(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(act).getNextStartedActivity());
        assertFalse(act.isFinishing());
        // finish stays visible, so the user can submit again.
        assertEquals(View.VISIBLE, finish.getVisibility());
        JSONObject answer = new JSONObject(find(TestCms.requests(), "submitQuestionSourceAnswer").params.get("json"))
                .getJSONArray("answerList").getJSONObject(0);
        assertEquals("o1 2", answer.getString("optionIds") + " " + answer.getInt("answerResult"));
    }

    /**
     * Opens the quiz with the extras the index passes for a type 1 entry. The sourceId comes back
     * in the submit.
     */
    private static Activity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsAnswerIndexAct.class);
        intent.putExtra("type", 1);
        intent.putExtra("sourceId", "0");
        intent.putExtra("backgroundUrl", "");
        return Robolectric.buildActivity(QuestionsAnswerIndexAct.class, intent).setup().get();
    }

    /**
     * Sends a down and an up at the view's centre through the activity, so the touch finds its
     * view by hit-testing the whole layout rather than by performClick on a chosen view. Idling
     * the main looper then runs the click the view posts on the up event.
     */
    private static void tap(Activity act, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the view's top-left corner in window coordinates plus half its width and
        // half its height.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        act.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        act.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first request, in send order, whose method matches. When none does, the message
     * lists every request.
     */
    private static CmsStandIn.Request find(List<CmsStandIn.Request> requests, String method) {
        for (CmsStandIn.Request request : requests) {
            if (method.equals(request.soapMethod)) {
                return request;
            }
        }
        throw new AssertionError("no call of " + method + " in " + requests);
    }
}
