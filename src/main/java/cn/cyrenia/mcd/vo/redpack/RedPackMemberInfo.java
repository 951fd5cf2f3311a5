/*
 * Read-only membership purchase data: a list of RedPackPayType, a list of RedPackMemberType
 * entries and an agreement link. Both list getters return the stored lists.
 */
package cn.cyrenia.mcd.vo.redpack;

import java.util.ArrayList;

public class RedPackMemberInfo {

	private ArrayList<RedPackPayType> payTypeList;
	private ArrayList<RedPackMemberType> payInfoList;
	private String agreementUrl;

	public ArrayList<RedPackPayType> getPayTypeList() {
		return payTypeList;
	}

	public ArrayList<RedPackMemberType> getPayInfoList() {
		return payInfoList;
	}

	public String getAgreementUrl() {
		return agreementUrl;
	}
}
