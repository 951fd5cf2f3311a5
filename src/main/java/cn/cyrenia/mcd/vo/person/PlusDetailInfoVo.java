/*
 * Read-only detail record holding plusName, logo and card picture URLs, userName, plusStatus,
 * plusExpireTime, point, savePrice, advertisingDes, protocolUrl, the haveAliPay and haveWXPay
 * strings, a vipeQuitiesList of PlusPowerInfoVo and a serviceList of PlusCardTypeVo. The list
 * getters return the stored lists themselves, so a caller's edits change this object's lists.
 */
package cn.cyrenia.mcd.vo.person;

import java.util.ArrayList;

public class PlusDetailInfoVo {

	private String plusName;
	private String logoUrl;
	private String cardPicUrl;
	private String userName;
	private String plusStatus;
	private String plusExpireTime;
	private String point;
	private String savePrice;
	private String advertisingDes;
	private ArrayList<PlusPowerInfoVo> vipeQuitiesList;
	private String haveAliPay;
	private String haveWXPay;
	private ArrayList<PlusCardTypeVo> serviceList;
	private String protocolUrl;

	public String getPlusName() {
		return plusName;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getCardPicUrl() {
		return cardPicUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getPlusStatus() {
		return plusStatus;
	}

	public String getPlusExpireTime() {
		return plusExpireTime;
	}

	public String getPoint() {
		return point;
	}

	public String getSavePrice() {
		return savePrice;
	}

	public String getAdvertisingDes() {
		return advertisingDes;
	}

	public ArrayList<PlusPowerInfoVo> getVipeQuitiesList() {
		return vipeQuitiesList;
	}

	public String getHaveAliPay() {
		return haveAliPay;
	}

	public String getHaveWXPay() {
		return haveWXPay;
	}

	public ArrayList<PlusCardTypeVo> getServiceList() {
		return serviceList;
	}

	public String getProtocolUrl() {
		return protocolUrl;
	}
}
