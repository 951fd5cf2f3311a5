/*
 * Read-only pair of a name and an id.
 */
package cn.cyrenia.mcd.vo.msgYellow;

public class MsgYellowTypeItemVo {

	private String name;
	private String id;

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}
}
