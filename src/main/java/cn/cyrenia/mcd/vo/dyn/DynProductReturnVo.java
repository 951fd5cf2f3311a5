/*
 * Read-only product row made of price strings, group and virtual flags, picture data, counts and
 * an int activity type. It has no setters, so every value comes from outside the class.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynProductReturnVo
{
	private String productSum;
	private String title;
	private String picUrl;
	private String goodRate;
	private String soldCount;
	/**
	 * price, oriPrice, retailPrice, plusPrice and resultMinPrice are strings, so comparing them as
	 * text orders by character, not by value: "10" sorts before "9".
	 */
	private String price;
	/**
	 * isGroup and groupNum are independent strings; the class does not require groupNum to be
	 * present when isGroup is set.
	 */
	private String isGroup;
	private String groupNum;
	private String resultMinPrice;
	private String needShowSelfSupportIcon;
	private String tag;
	private String isVirtual;
	private String appointmentTime;
	private String useTime;
	/**
	 * activityType is an int, so an absent value reads as 0, the same as count, picWidth and
	 * picHeight.
	 */
	private int activityType;
	private String id;
	private String isPlus;
	private String plusPrice;
	private String priceTagUrl;
	private String picPath;
	private String oriPrice;
	private String commentCount;
	private String type;
	/**
	 * count is an int while soldCount and commentCount are strings, so they need different
	 * handling.
	 */
	private int count;
	private String retailPrice;
	/**
	 * With picWidth and picHeight both 0 when absent, a width-to-height division by zero has to be
	 * guarded.
	 */
	private int picWidth;
	private int picHeight;
	private String isRebate;
	private String activityContent;
	/**
	 * galleryPic is a single string, not a list, and is null when unset.
	 */
	private String galleryPic;

	public String getProductSum() {
		return productSum;
	}

	public String getTitle() {
		return title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getGoodRate() {
		return goodRate;
	}

	public String getSoldCount() {
		return soldCount;
	}

	public String getPrice() {
		return price;
	}

	public String getIsGroup() {
		return isGroup;
	}

	public String getGroupNum() {
		return groupNum;
	}

	public String getResultMinPrice() {
		return resultMinPrice;
	}

	public String getNeedShowSelfSupportIcon() {
		return needShowSelfSupportIcon;
	}

	public String getTag() {
		return tag;
	}

	public String getIsVirtual() {
		return isVirtual;
	}

	public String getAppointmentTime() {
		return appointmentTime;
	}

	public String getUseTime() {
		return useTime;
	}

	public int getActivityType() {
		return activityType;
	}

	public String getId() {
		return id;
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

	public String getPicPath() {
		return picPath;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public String getType() {
		return type;
	}

	public int getCount() {
		return count;
	}

	public String getRetailPrice() {
		return retailPrice;
	}

	public int getPicWidth() {
		return picWidth;
	}

	public int getPicHeight() {
		return picHeight;
	}

	public String getIsRebate() {
		return isRebate;
	}

	public String getActivityContent() {
		return activityContent;
	}

	public String getGalleryPic() {
		return galleryPic;
	}
}
