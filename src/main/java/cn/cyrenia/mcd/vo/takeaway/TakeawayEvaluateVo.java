/*
 * Read-only evaluation summary: shop name, logo, total score, score message and share picture, all
 * strings, so the score arrives as text.
 */
package cn.cyrenia.mcd.vo.takeaway;

public class TakeawayEvaluateVo {

	private String shopName;
	private String logoUrl;
	private String totalScore;
	private String scoreMsg;
	private String sharePicUrl;

	public String getShopName() {
		return shopName;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public String getScoreMsg() {
		return scoreMsg;
	}

	public String getSharePicUrl() {
		return sharePicUrl;
	}
}
