/*
 * Question set with its list and two ints, questionNum and limitTime. Nothing here checks that
 * questionNum matches the list size.
 */
package cn.cyrenia.mcd.vo.questions;

import java.util.ArrayList;

public class QuestionsSourceInfoVo {

	private ArrayList<QuestionsItemVo> questionList;
	private int questionNum;
	private int limitTime;

	public ArrayList<QuestionsItemVo> getQuestionList() {
		return questionList;
	}

	public int getQuestionNum() {
		return questionNum;
	}

	public int getLimitTime() {
		return limitTime;
	}
}
