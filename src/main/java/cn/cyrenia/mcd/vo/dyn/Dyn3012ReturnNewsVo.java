/*
 * Read-only result entry that adds a news type, an id, a title, content and a picture to the
 * fields it inherits from BaseReturnVo.
 */
package cn.cyrenia.mcd.vo.dyn;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class Dyn3012ReturnNewsVo extends BaseReturnVo
{
	private String newsType;
	private String id;
	private String title;
	private String content;
	private String searchPic;

	public String getNewsType() {
		return newsType;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getSearchPic() {
		return searchPic;
	}
}
