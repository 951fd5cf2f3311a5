/*
 * Read-only shop detail view with text fields plus two picture lists of PicListVo, a type taken
 * from the hotel package.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import java.util.ArrayList;

public class ShopDetaiInfoVo {

	private String sellCount;
	private String introShop;
	private String address;
	private String contactPhone;
	private String shopHour;
	private String location;
	/**
	 * Both list getters return the stored ArrayList reference, not a copy. A list that was never
	 * assigned reads as null, so callers should check before iterating.
	 */
	private ArrayList<PicListVo> picList;
	private ArrayList<PicListVo> shopPicList;
	/**
	 * A single picture URL, kept beside the two picture lists.
	 */
	private String picUrl;
	private String name;

	public String getSellCount() {
		return sellCount;
	}

	public String getIntroShop() {
		return introShop;
	}

	public String getAddress() {
		return address;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getShopHour() {
		return shopHour;
	}

	public String getLocation() {
		return location;
	}

	public ArrayList<PicListVo> getPicList() {
		return picList;
	}

	public ArrayList<PicListVo> getShopPicList() {
		return shopPicList;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getName() {
		return name;
	}
}
