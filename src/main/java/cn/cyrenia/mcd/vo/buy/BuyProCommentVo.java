package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class BuyProCommentVo
{
	private int score;
	private ArrayList<String> picList;
	private String picPath;
	private String productName;
	private String isReply;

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
}
