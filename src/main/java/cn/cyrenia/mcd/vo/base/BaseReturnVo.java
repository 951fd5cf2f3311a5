/*
 * Base class that gives list result types such as BuyCollectionVo an inherited total count.
 */
package cn.cyrenia.mcd.vo.base;

import java.io.Serializable;

/**
 * 列表返回数据的基类，count为服务器端的总条数
 */
public class BaseReturnVo implements Serializable
{
	private int count;

	public int getCount() {
		return count;
	}
}
