/*
 * Mutable item holding id, moduleType and styleType strings; every field has a plain setter with
 * no validation, so null or empty values are stored as given.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynPodcastItemVo
{
	private String id;
	private String moduleType;
	private String styleType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getModuleType() {
		return moduleType;
	}

	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	public String getStyleType() {
		return styleType;
	}

	public void setStyleType(String styleType) {
		this.styleType = styleType;
	}
}
