/*
 * Read-only category entry pairing an image and a name with a category id, all held as Strings.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadMallCategoryVo
{
	private String classImage;
	private String className;
	private String categoryId;

	public String getClassImage() {
		return classImage;
	}

	public String getClassName() {
		return className;
	}

	public String getCategoryId() {
		return categoryId;
	}
}
