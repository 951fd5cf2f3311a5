/*
 * Read-only name, description and picUrl; PlusDetailInfoVo holds a list of these.
 */
package cn.cyrenia.mcd.vo.person;

public class PlusPowerInfoVo {

	private String name;
	private String description;
	private String picUrl;

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getPicUrl() {
		return picUrl;
	}
}
