/*
 * Shop card that extends BaseReturnVo and adds a shop id, picture, title, distance and view count
 * strings, plus a list of DynProductReturnVo products.
 */
package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import java.util.ArrayList;

public class DynShopVo extends BaseReturnVo
{
	private String shopId;
	private String picUrl;
	private String title;
	private String distance;
	private String viewCount;
	/**
	 * getProductList returns this stored list, not a copy.
	 */
	private ArrayList<DynProductReturnVo> productList;

	public String getShopId() {
		return shopId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getDistance() {
		return distance;
	}

	public String getViewCount() {
		return viewCount;
	}

	public ArrayList<DynProductReturnVo> getProductList() {
		return productList;
	}
}
