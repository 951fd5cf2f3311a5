/*
 * Serializable, mutable pair of a consumer code and an isUse flag held as a String. BuyOrderVo
 * keeps a list of these.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

public class BuyComsuptionCodeVo implements Serializable
{
	private String consumerCode;
	private String isUse;

	public String getConsumerCode() {
		return consumerCode;
	}

	public void setConsumerCode(String consumerCode) {
		this.consumerCode = consumerCode;
	}

	public String getIsUse() {
		return isUse;
	}

	public void setIsUse(String isUse) {
		this.isUse = isUse;
	}
}
