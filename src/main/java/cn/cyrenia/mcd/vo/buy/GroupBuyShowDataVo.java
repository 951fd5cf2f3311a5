/*
 * Read-only named section holding a list of GroupBuyProductVo entries and a productCount string
 * that is kept apart from the list's size.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class GroupBuyShowDataVo
{
	private ArrayList<GroupBuyProductVo> productList;
	private String name;
	private String productCount;

	public ArrayList<GroupBuyProductVo> getProductList() {
		return productList;
	}

	public String getName() {
		return name;
	}

	public String getProductCount() {
		return productCount;
	}
}
