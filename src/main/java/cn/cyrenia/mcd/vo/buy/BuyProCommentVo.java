/*
 * One product comment with an int score, a picture list, the product picture, name and id, a reply
 * flag, the commenter's head URL and name, a submit time, the content and the reply content.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class BuyProCommentVo
{
	/**
	 * score reads 0 when absent.
	 */
	private int score;
	/**
	 * Null until it is filled. Its elements are plain Strings.
	 */
	private ArrayList<String> picList;
	private String picPath;
	private String productName;
	private String isReply;
	private String productId;
	private String headUrl;
	private String userName;
	private String subTime;
	private String content;
	private String replyContent;

	public int getScore() {
		return score;
	}

	public ArrayList<String> getPicList() {
		return picList;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getProductName() {
		return productName;
	}

	public String getIsReply() {
		return isReply;
	}

	public String getProductId() {
		return productId;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getSubTime() {
		return subTime;
	}

	public String getContent() {
		return content;
	}

	public String getReplyContent() {
		return replyContent;
	}
}
