/*
 * Read-only holder of thirteen Strings, including title, status, top flag, message, category,
 * price, address, picture, a user name and head picture, and three ids.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class InfoListBaseNewVo {

	private String title;
	private String status;
	private String isTop;
	private String message;
	private String categoryName;
	/**
	 * price is a String, so a caller formats or parses it itself; status and isTop above are
	 * likewise text flags with no values fixed here.
	 */
	private String price;
	private String address;
	private String picUrl;
	private String userName;
	private String userHeadUrl;
	private String infoReleaseId;
	private String categoryAppSubId;
	private String sourceId;

	public String getTitle() {
		return title;
	}

	public String getStatus() {
		return status;
	}

	public String getIsTop() {
		return isTop;
	}

	public String getMessage() {
		return message;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getPrice() {
		return price;
	}

	public String getAddress() {
		return address;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public String getInfoReleaseId() {
		return infoReleaseId;
	}

	public String getCategoryAppSubId() {
		return categoryAppSubId;
	}

	public String getSourceId() {
		return sourceId;
	}
}
