/*
 * One question: its type, content, score, source, author, parse text, a list of
 * QuestionsOptionItemVo and the right-answer fields. answerResult, fillContent, rightContent and
 * rightOptionIds have setters, so the user's answer and the correct one can be recorded on the
 * same object. The remaining fields stay as loaded.
 */
package cn.cyrenia.mcd.vo.questions;

import java.util.ArrayList;

public class QuestionsItemVo {

	private String answerTips;
	private int answerResult;
	private String fillContent;
	private int type;
	private String content;
	private int score;
	private String answerSource;
	private String author;
	private String answerParse;
	/**
	 * getOptionList returns the stored list itself. Edits made through it, such as setIsChecked on
	 * an option, change this question's options.
	 */
	private ArrayList<QuestionsOptionItemVo> optionList;
	private String id;
	private String rightContent;
	/**
	 * rightOptionIds is held as one String, not as a list of ids.
	 */
	private String rightOptionIds;

	public String getAnswerTips() {
		return answerTips;
	}

	public int getAnswerResult() {
		return answerResult;
	}

	public void setAnswerResult(int answerResult) {
		this.answerResult = answerResult;
	}

	public String getFillContent() {
		return fillContent;
	}

	public void setFillContent(String fillContent) {
		this.fillContent = fillContent;
	}

	public int getType() {
		return type;
	}

	public String getContent() {
		return content;
	}

	public int getScore() {
		return score;
	}

	public String getAnswerSource() {
		return answerSource;
	}

	public String getAuthor() {
		return author;
	}

	public String getAnswerParse() {
		return answerParse;
	}

	public ArrayList<QuestionsOptionItemVo> getOptionList() {
		return optionList;
	}

	public String getId() {
		return id;
	}

	public String getRightContent() {
		return rightContent;
	}

	public void setRightContent(String rightContent) {
		this.rightContent = rightContent;
	}

	public String getRightOptionIds() {
		return rightOptionIds;
	}

	public void setRightOptionIds(String rightOptionIds) {
		this.rightOptionIds = rightOptionIds;
	}
}
