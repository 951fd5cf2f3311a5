/*
 * Mutable triple of id, name and type, each a String with its own getter and setter.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyCarsVo
{
	private String id;
	private String name;
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
