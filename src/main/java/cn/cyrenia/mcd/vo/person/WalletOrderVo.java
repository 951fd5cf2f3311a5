/*
 * Read-only order entry of name, remark, createTime, price and rewardPrice as Strings, plus an int
 * count that reads 0 when absent.
 */
package cn.cyrenia.mcd.vo.person;

public class WalletOrderVo {

	private String name;
	private String remark;
	private String createTime;
	private String price;
	private String rewardPrice;
	private int count;

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getPrice() {
		return price;
	}

	public String getRewardPrice() {
		return rewardPrice;
	}

	public int getCount() {
		return count;
	}
}
