/*
 * Area entry with a name, an id and a boolean next that is false when absent.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyBaseAreaVo
{
	private String name;
	private boolean next;
	private String id;

	public String getName() {
		return name;
	}

	public boolean isNext() {
		return next;
	}

	public String getId() {
		return id;
	}
}
