/*
 * Immutable name, icon URL and id of one grid entry, read by GridViewAdapter when binding a cell.
 */
package cn.cyrenia.mcd.widget.slideGridView;

/**
 * 分页宫格中的一个分类：名称、图标地址、分类id
 */
public class Model {
	private String name;
	private String iconUrl;
	private String id;

	public Model(String name, String iconUrl, String id) {
		this.name = name;
		this.iconUrl = iconUrl;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getId() {
		return id;
	}
}
