package cn.cyrenia.mcd.vo.base;

/**
 * Field and getter names keep their underscore form; rename a field and its getter together.
 */
public class FreePageVo
{
	private String sys_pageID;
	private String data_shoppingFloat;

	public String getSys_pageID() {
		return sys_pageID;
	}

	public String getData_shoppingFloat() {
		return data_shoppingFloat;
	}
}
