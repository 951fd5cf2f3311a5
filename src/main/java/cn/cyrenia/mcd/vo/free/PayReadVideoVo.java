/*
 * Read-only paid video data: a title and share link, and the same pay, buy, plus, price and
 * collection fields as PayReadSortContentVo except totalNumber. It also holds a play count,
 * creation time, a share switch, picture and video links, and a pay tip. All sixteen fields are
 * strings with getters only.
 */
package cn.cyrenia.mcd.vo.free;

public class PayReadVideoVo
{
	private String title;
	private String shareUrl;
	private String isPay;
	private String isBuy;
	private String validTime;
	private String isPlus;
	private String plusPrice;
	private String priceTagUrl;
	private String isCollection;
	private String price;
	private String playNumber;
	private String createTime;
	/**
	 * openShare is a string flag kept separate from shareUrl, and this class does not check one
	 * against the other.
	 */
	private String openShare;
	private String picUrl;
	private String videoUrl;
	private String payTip;

	public String getTitle() {
		return title;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getIsPay() {
		return isPay;
	}

	public String getIsBuy() {
		return isBuy;
	}

	public String getValidTime() {
		return validTime;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPlusPrice() {
		return plusPrice;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getIsCollection() {
		return isCollection;
	}

	public String getPrice() {
		return price;
	}

	public String getPlayNumber() {
		return playNumber;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getOpenShare() {
		return openShare;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getPayTip() {
		return payTip;
	}
}
