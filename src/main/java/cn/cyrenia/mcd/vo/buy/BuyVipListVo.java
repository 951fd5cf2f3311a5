/*
 * Read-only list entry holding a group id, a shop name and icon, and a vip card name, all Strings
 * filled reflectively.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyVipListVo
{
	private String groupId;
	private String shopName;
	private String vipCardName;
	private String shopIcon;

	public String getGroupId() {
		return groupId;
	}

	public String getShopName() {
		return shopName;
	}

	public String getVipCardName() {
		return vipCardName;
	}

	public String getShopIcon() {
		return shopIcon;
	}
}
