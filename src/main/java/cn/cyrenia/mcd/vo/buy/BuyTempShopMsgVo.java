/*
 * Per-shop message holding a remark and an int pay type; the pay type can be set but not read
 * here.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyTempShopMsgVo
{
	private String remark;
	private int payType;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}
}
