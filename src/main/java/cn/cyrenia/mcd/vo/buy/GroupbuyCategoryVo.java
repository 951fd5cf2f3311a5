/*
 * Read-only category entry holding an id and a name.
 */
package cn.cyrenia.mcd.vo.buy;

public class GroupbuyCategoryVo
{
	private String categoryId;
	private String name;

	public String getCategoryId() {
		return categoryId;
	}

	public String getName() {
		return name;
	}
}
