/*
 * Describes one category entry: its own categoryId, name, title and picUrl, the secCategoryId and
 * thirdCategoryId it belongs to, and its source ids and type codes. dynamicType, subType, viewType
 * and dateType are ints that read 0 when unset, while the id and text fields read null.
 */
package cn.cyrenia.mcd.vo.threeLevelType;

public class CategoryVo {

	private String categoryId;
	private int dynamicType;
	private int subType;
	private String sourceId;
	private String subSourceId;
	private String name;
	private int viewType;
	private String title;
	private String picUrl;
	private int dateType;
	private String thirdCategoryId;
	private String secCategoryId;

	public String getCategoryId() {
		return categoryId;
	}

	public int getDynamicType() {
		return dynamicType;
	}

	public int getSubType() {
		return subType;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getSubSourceId() {
		return subSourceId;
	}

	public String getName() {
		return name;
	}

	public int getViewType() {
		return viewType;
	}

	public String getTitle() {
		return title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public int getDateType() {
		return dateType;
	}

	public String getThirdCategoryId() {
		return thirdCategoryId;
	}

	public String getSecCategoryId() {
		return secCategoryId;
	}
}
