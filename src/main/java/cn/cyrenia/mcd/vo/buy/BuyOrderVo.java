/*
 * Order data with ids and statuses, group-buy fields, price and payment fields, and virtual-goods
 * use fields. It also nests lists of BuyProductVo items, BuyComsuptionCodeVo codes and child
 * BuyOrderVo entries. Setters exist only for id, status, number, showEdit, the pay type and
 * oldNumber; every other field is read-only here.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable without a declared serialVersionUID, so Java derives one from the class shape.
 * Adding or removing a member changes that id, and streams written earlier stop reading. The list
 * fields hold BuyProductVo, BuyComsuptionCodeVo and BuyOrderVo, each declared Serializable.
 */
public class BuyOrderVo implements Serializable
{
	private String isVirtual;
	private String id;
	/**
	 * refundStatus, count, onlinePayType, type and onlinePaySuccessType are ints that read 0 when
	 * absent. status and most flags are Strings that read null.
	 */
	private int refundStatus;
	private String status;
	private String groupId;
	private String groupProductId;
	private String managerOrderId;
	private String logId;
	private String logisticUrl;
	/**
	 * count is an int while totalNumber, useCount and number are Strings, so comparing them needs
	 * parsing.
	 */
	private int count;
	/**
	 * Flags such as isShowJiFen, haveWalletPay, haveSaobei, isGroup and isComm are text, so they
	 * are compared as strings rather than tested as booleans.
	 */
	private String isShowJiFen;
	private String totalPrice;
	private int onlinePayType;
	private String haveWalletPay;
	private String haveSaobei;
	private String walletPrice;
	private ArrayList<BuyProductVo> orderItem;
	private String standardValue;
	private String orderNumber;
	private String totalNumber;
	private String isGroup;
	private String groupStatus;
	private int type;
	private String isComm;
	private String virtualStatus;
	private String useCount;
	private ArrayList<BuyComsuptionCodeVo> consumptionCode;
	private String number;
	/**
	 * false until setShowEdit(true) runs.
	 */
	private boolean showEdit;
	private String price;
	private String title;
	private String picPath;
	private int payType;// 付款方式，支付页所选的也存在这里
	private String needShowSelfSupportIcon;
	private String isPlus;
	private String priceTagUrl;
	private String groupNum;
	private String shopAddress;
	private String shopPhone;
	private String validDate;
	private String useTime;
	private String virtualTimeSlot;
	private String useRule;
	private String clinchTime;
	private String originalPrice;
	private String usevalidDate;
	private String jiFenPrice;
	private int onlinePaySuccessType;
	/**
	 * item nests further BuyOrderVo objects, so one order can hold child orders of the same type.
	 * Walking it is a recursion that ends at entries whose item is null or empty.
	 */
	private ArrayList<BuyOrderVo> item;
	private String shopLocation;
	private String virtualProductId;
	private String oldNumber;

	public String getIsVirtual() {
		return isVirtual;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getRefundStatus() {
		return refundStatus;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Replaces the status text only. refundStatus and groupStatus are separate fields and keep
	 * their values.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupProductId() {
		return groupProductId;
	}

	public String getManagerOrderId() {
		return managerOrderId;
	}

	public String getLogId() {
		return logId;
	}

	public String getLogisticUrl() {
		return logisticUrl;
	}

	public int getCount() {
		return count;
	}

	public String getIsShowJiFen() {
		return isShowJiFen;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public int getOnlinePayType() {
		return onlinePayType;
	}

	public String getHaveWalletPay() {
		return haveWalletPay;
	}

	public String getHaveSaobei() {
		return haveSaobei;
	}

	public String getWalletPrice() {
		return walletPrice;
	}

	public ArrayList<BuyProductVo> getOrderItem() {
		return orderItem;
	}

	public String getStandardValue() {
		return standardValue;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getTotalNumber() {
		return totalNumber;
	}

	public String getIsGroup() {
		return isGroup;
	}

	public String getGroupStatus() {
		return groupStatus;
	}

	public int getType() {
		return type;
	}

	public String getIsComm() {
		return isComm;
	}

	public String getVirtualStatus() {
		return virtualStatus;
	}

	public String getUseCount() {
		return useCount;
	}

	public ArrayList<BuyComsuptionCodeVo> getConsumptionCode() {
		return consumptionCode;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public boolean isShowEdit() {
		return showEdit;
	}

	public void setShowEdit(boolean showEdit) {
		this.showEdit = showEdit;
	}

	public String getPrice() {
		return price;
	}

	public String getTitle() {
		return title;
	}

	public String getPicPath() {
		return picPath;
	}

	/**
	 * Alias for payType: getCurrentSelectType and getPayType read the same field, so after
	 * setCurrentSelectType(3) both return 3.
	 */
	public int getCurrentSelectType() {
		return payType;
	}

	/**
	 * Overwrites payType itself. There is no separate current-selection field, so the earlier pay
	 * type is lost.
	 */
	public void setCurrentSelectType(int currentSelectType) {
		this.payType = currentSelectType;
	}

	public int getPayType() {
		return payType;
	}

	public String getNeedShowSelfSupportIcon() {
		return needShowSelfSupportIcon;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getGroupNum() {
		return groupNum;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public String getShopPhone() {
		return shopPhone;
	}

	public String getValidDate() {
		return validDate;
	}

	public String getUseTime() {
		return useTime;
	}

	public String getVirtualTimeSlot() {
		return virtualTimeSlot;
	}

	public String getUseRule() {
		return useRule;
	}

	public String getClinchTime() {
		return clinchTime;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public String getUsevalidDate() {
		return usevalidDate;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public int getOnlinePaySuccessType() {
		return onlinePaySuccessType;
	}

	public ArrayList<BuyOrderVo> getItem() {
		return item;
	}

	public String getShopLocation() {
		return shopLocation;
	}

	public String getVirtualProductId() {
		return virtualProductId;
	}

	/**
	 * Stores oldNumber. The class has no getter for it, so it is not read back through this API.
	 */
	public void setOldNumber(String oldNumber) {
		this.oldNumber = oldNumber;
	}
}
