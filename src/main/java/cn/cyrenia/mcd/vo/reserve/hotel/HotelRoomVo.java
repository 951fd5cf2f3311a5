/*
 * Read-only room type entry. It combines its price plans as a HotelRoomPriceVo list, a picture URL
 * with a size string, a PicListVo picture list, name, area, and bed and window types. It also
 * holds retail, default and plus prices, a price tag URL, and String flags for recommended and
 * sold-out state. Getters return fields as stored, and both lists are returned by reference.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

import java.util.ArrayList;

public class HotelRoomVo {

	private ArrayList<HotelRoomPriceVo> roomPriceList;
	private String picUrl;
	private String name;
	private String roomArea;
	private String retailPrice;
	private String picUrlSize;
	/**
	 * defaultPrice, retailPrice and plusPrice are kept apart; no code here derives any of them
	 * from roomPriceList.
	 */
	private String defaultPrice;
	private String isPlus;
	private String plusPrice;
	private String priceTagUrl;
	private String bedType;
	private String windowType;
	private String isRecommend;
	private String isSoldOut;
	private String roomTypeId;
	private ArrayList<PicListVo> bookRoomPicList;

	public ArrayList<HotelRoomPriceVo> getRoomPriceList() {
		return roomPriceList;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getName() {
		return name;
	}

	public String getRoomArea() {
		return roomArea;
	}

	public String getRetailPrice() {
		return retailPrice;
	}

	public String getPicUrlSize() {
		return picUrlSize;
	}

	public String getDefaultPrice() {
		return defaultPrice;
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

	public String getBedType() {
		return bedType;
	}

	public String getWindowType() {
		return windowType;
	}

	public String getIsRecommend() {
		return isRecommend;
	}

	public String getIsSoldOut() {
		return isSoldOut;
	}

	public String getRoomTypeId() {
		return roomTypeId;
	}

	public ArrayList<PicListVo> getBookRoomPicList() {
		return bookRoomPicList;
	}
}
