/*
 * Read-only detail of one hotel: display flags, a double total score, name and notices, picture
 * and comment counts as Strings, address and location, share URLs, service contact fields, and a
 * list of HotelRoomVo rooms. Each getter returns its field directly. Nothing is computed or
 * checked.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

import java.util.ArrayList;

public class HotelDetailInfoVo {

	private String isShowComment;
	/**
	 * totalScore is a double here, while HotelCommDetailVo keeps its totalScore as a String.
	 */
	private double totalScore;
	private String name;
	private String noticeHotel;
	private String hotelPicNum;
	private String commonNum;
	private String address;
	private String addressNotice;
	private String shopType;
	private String decorationTime;
	private String picUrl;
	private String isCollect;
	private String location;
	private String shareH5Url;
	private String serviceJid;
	/**
	 * serviceJid, serviceHeadFace, serviceJIDUserName and serviceUserNickName are four separate
	 * Strings; no code here keeps them consistent.
	 */
	private String serviceHeadFace;
	private String serviceJIDUserName;
	private String serviceUserNickName;
	private String shareUrl;
	/**
	 * getBookRoomList returns the stored list, so each HotelRoomVo, with its own price and picture
	 * lists, is reachable and changeable through it.
	 */
	private ArrayList<HotelRoomVo> bookRoomList;

	public String getIsShowComment() {
		return isShowComment;
	}

	public double getTotalScore() {
		return totalScore;
	}

	public String getName() {
		return name;
	}

	public String getNoticeHotel() {
		return noticeHotel;
	}

	public String getHotelPicNum() {
		return hotelPicNum;
	}

	public String getCommonNum() {
		return commonNum;
	}

	public String getAddress() {
		return address;
	}

	public String getAddressNotice() {
		return addressNotice;
	}

	public String getShopType() {
		return shopType;
	}

	public String getDecorationTime() {
		return decorationTime;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public String getLocation() {
		return location;
	}

	public String getShareH5Url() {
		return shareH5Url;
	}

	public String getServiceJid() {
		return serviceJid;
	}

	public String getServiceHeadFace() {
		return serviceHeadFace;
	}

	public String getServiceJIDUserName() {
		return serviceJIDUserName;
	}

	public String getServiceUserNickName() {
		return serviceUserNickName;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public ArrayList<HotelRoomVo> getBookRoomList() {
		return bookRoomList;
	}
}
