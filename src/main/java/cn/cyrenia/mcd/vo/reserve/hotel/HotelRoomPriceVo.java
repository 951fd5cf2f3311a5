/*
 * Read-only price plan for one room: plus price, price name, price, pay type, breakfast and
 * cancellation types, a template id and a share URL, all Strings.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

public class HotelRoomPriceVo {

	private String plusPrice;
	private String priceName;
	private String price;
	private String payType;
	private String breakfastType;
	private String cancelType;
	/**
	 * reserveHotelRoomTypePriceTemplateId is the only id field in this bean.
	 */
	private String reserveHotelRoomTypePriceTemplateId;
	private String shareUrl;

	public String getPlusPrice() {
		return plusPrice;
	}

	public String getPriceName() {
		return priceName;
	}

	public String getPrice() {
		return price;
	}

	public String getPayType() {
		return payType;
	}

	public String getBreakfastType() {
		return breakfastType;
	}

	public String getCancelType() {
		return cancelType;
	}

	public String getReserveHotelRoomTypePriceTemplateId() {
		return reserveHotelRoomTypePriceTemplateId;
	}

	public String getShareUrl() {
		return shareUrl;
	}
}
