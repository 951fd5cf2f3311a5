/*
 * Read-only pair of a cateId and a name, null unless set reflectively.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class InfoSubCategoryVo {

	private String cateId;
	private String name;

	public String getCateId() {
		return cateId;
	}

	public String getName() {
		return name;
	}
}
