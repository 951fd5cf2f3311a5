/*
 * Result of an answer session. It holds the counts of right and total answers as ints, the use
 * time, point and score as Strings, two int flags, and a certificate name and picture. The class
 * is Serializable. Only type and sourceId have setters, so a caller can tag a result while the
 * other fields stay as loaded.
 */
package cn.cyrenia.mcd.vo.questions;

import java.io.Serializable;

public class QuestionsAnswerResultVo implements Serializable {

	private int type;
	private String sourceId;
	private String answerId;
	/**
	 * Both ints default to 0. Any ratio built from them must handle a totalNum of 0; for example,
	 * 8 and 10 give 0.8.
	 */
	private int rightNum;
	private int totalNum;
	private String useTime;
	private String point;
	private int havePoint;
	private int haveCert;
	private String certName;
	private String certPicUrl;
	private String score;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getAnswerId() {
		return answerId;
	}

	public int getRightNum() {
		return rightNum;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public String getUseTime() {
		return useTime;
	}

	public String getPoint() {
		return point;
	}

	public int getHavePoint() {
		return havePoint;
	}

	public int getHaveCert() {
		return haveCert;
	}

	public String getCertName() {
		return certName;
	}

	public String getCertPicUrl() {
		return certPicUrl;
	}

	public String getScore() {
		return score;
	}
}
