/*
 * Read-only wrapper for one orderId string, with no setter or constructor.
 */
package cn.cyrenia.mcd.vo.free;

public class OrderIdVo
{
	private String orderId;

	public String getOrderId() {
		return orderId;
	}
}
