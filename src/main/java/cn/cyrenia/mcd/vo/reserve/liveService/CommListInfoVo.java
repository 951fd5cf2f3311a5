/*
 * Serializable comment entry in a shop's comment list. It holds pictures, member head URL and
 * name, a like flag, regular, time, a String total score, content and reply. It also holds liked
 * and unliked TakeawayDishnameVo lists and an int count. Only the two dish lists have setters; the
 * other fields are read-only.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayDishnameVo;
import java.io.Serializable;
import java.util.ArrayList;

public class CommListInfoVo implements Serializable {

	private ArrayList<PicListVo> picList;
	private String memberHeadUrl;
	private String memberName;
	private String isLike;
	private String regular;
	private String commTime;
	private String totalScore;
	private String commContent;
	private String replyContent;
	/**
	 * setLikeDish and setUnLikeDish store the given list reference as is. Later changes to the
	 * caller's list show up here, and passing null clears the field.
	 */
	private ArrayList<TakeawayDishnameVo> likeDish;
	private ArrayList<TakeawayDishnameVo> unLikeDish;
	/**
	 * count is an int that defaults to 0, while the counts in GetServiceShopCommList are Strings.
	 */
	private int count;

	public ArrayList<PicListVo> getPicList() {
		return picList;
	}

	public String getMemberHeadUrl() {
		return memberHeadUrl;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getIsLike() {
		return isLike;
	}

	public String getRegular() {
		return regular;
	}

	public String getCommTime() {
		return commTime;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public String getCommContent() {
		return commContent;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public ArrayList<TakeawayDishnameVo> getLikeDish() {
		return likeDish;
	}

	public void setLikeDish(ArrayList<TakeawayDishnameVo> likeDish) {
		this.likeDish = likeDish;
	}

	public ArrayList<TakeawayDishnameVo> getUnLikeDish() {
		return unLikeDish;
	}

	public void setUnLikeDish(ArrayList<TakeawayDishnameVo> unLikeDish) {
		this.unLikeDish = unLikeDish;
	}

	public int getCount() {
		return count;
	}
}
