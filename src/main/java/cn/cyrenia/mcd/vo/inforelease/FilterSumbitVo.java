/*
 * Write-only holder of three Strings, a template item id, a type and an option id: each has a
 * setter and none has a getter here.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class FilterSumbitVo {

	private String infoReleaseTemplateItemId;
	private String type;
	private String infoReleaseTemplateOptionId;

	public void setInfoReleaseTemplateItemId(String infoReleaseTemplateItemId) {
		this.infoReleaseTemplateItemId = infoReleaseTemplateItemId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setInfoReleaseTemplateOptionId(String infoReleaseTemplateOptionId) {
		this.infoReleaseTemplateOptionId = infoReleaseTemplateOptionId;
	}
}
