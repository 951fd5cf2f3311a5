/*
 * Read-only purchase state: an isBuyAll flag and an item count, both kept as strings.
 */
package cn.cyrenia.mcd.vo.free;

public class PayReadBuyVo
{
	private String isBuyAll;
	private String itemListCount;

	public String getIsBuyAll() {
		return isBuyAll;
	}

	public String getItemListCount() {
		return itemListCount;
	}
}
