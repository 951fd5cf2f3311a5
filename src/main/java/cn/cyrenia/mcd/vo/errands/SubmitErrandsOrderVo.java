/*
 * Mutable set of choices collected before an errand order is submitted: a jiFen flag, goods
 * weight, goods type index, coupon id and price, a BigDecimal tip, pick date and times, reach
 * time, a receipt code flag and a remark. Unlike the read-only views in this package, all twelve
 * fields have both a getter and a setter, so callers can fill it step by step in any order.
 */
package cn.cyrenia.mcd.vo.errands;

import java.math.BigDecimal;

public class SubmitErrandsOrderVo
{
	private int isShowJiFen;
	private int goodsWeight;
	private String couponId;
	/**
	 * tipPrice is a BigDecimal and starts as null, while couponPrice is a String, so the two money
	 * fields need different handling.
	 */
	private BigDecimal tipPrice;
	private String pickTime;
	/**
	 * This int index has no bounds check and defaults to 0 on a new instance, which is
	 * indistinguishable from a deliberate first choice.
	 */
	private int goodsTypeIndex;
	private int haveReceiptCode;
	/**
	 * pickDate, pickTime and pickDateTime are separate strings. Setting one does not update the
	 * others, so callers must keep them consistent.
	 */
	private String pickDateTime;
	private String remark;
	private String pickDate;
	private String couponPrice;
	private String reachTime;

	public int getIsShowJiFen() {
		return isShowJiFen;
	}

	public void setIsShowJiFen(int isShowJiFen) {
		this.isShowJiFen = isShowJiFen;
	}

	public int getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(int goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public BigDecimal getTipPrice() {
		return tipPrice;
	}

	public void setTipPrice(BigDecimal tipPrice) {
		this.tipPrice = tipPrice;
	}

	public String getPickTime() {
		return pickTime;
	}

	public void setPickTime(String pickTime) {
		this.pickTime = pickTime;
	}

	public int getGoodsTypeIndex() {
		return goodsTypeIndex;
	}

	public void setGoodsTypeIndex(int goodsTypeIndex) {
		this.goodsTypeIndex = goodsTypeIndex;
	}

	public int getHaveReceiptCode() {
		return haveReceiptCode;
	}

	public void setHaveReceiptCode(int haveReceiptCode) {
		this.haveReceiptCode = haveReceiptCode;
	}

	public String getPickDateTime() {
		return pickDateTime;
	}

	public void setPickDateTime(String pickDateTime) {
		this.pickDateTime = pickDateTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPickDate() {
		return pickDate;
	}

	public void setPickDate(String pickDate) {
		this.pickDate = pickDate;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}

	public String getReachTime() {
		return reachTime;
	}

	public void setReachTime(String reachTime) {
		this.reachTime = reachTime;
	}
}
