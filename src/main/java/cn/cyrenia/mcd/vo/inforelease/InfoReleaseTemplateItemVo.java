/*
 * Describes one template item by name, type, item id and a list of options; both the item and each
 * option carry a check flag that starts false. check is the only field of either class with a
 * setter, so selection can change in place while everything else stays as loaded.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.util.ArrayList;

public class InfoReleaseTemplateItemVo {

	private ArrayList<InfoReleaseTemplateOptionVo> infoReleaseTemplateOptionsList;
	private String name;
	private boolean check;
	private String type;
	private String infoReleaseTemplateItemId;

	public ArrayList<InfoReleaseTemplateOptionVo> getInfoReleaseTemplateOptionsList() {
		return infoReleaseTemplateOptionsList;
	}

	public String getName() {
		return name;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public String getType() {
		return type;
	}

	public String getInfoReleaseTemplateItemId() {
		return infoReleaseTemplateItemId;
	}

	/**
	 * Static, so an option holds no reference to an enclosing item.
	 */
	public static class InfoReleaseTemplateOptionVo {

		private String name;
		private String infoReleaseTemplateOptionId;
		private boolean check;

		public String getName() {
			return name;
		}

		public String getInfoReleaseTemplateOptionId() {
			return infoReleaseTemplateOptionId;
		}

		public boolean isCheck() {
			return check;
		}

		public void setCheck(boolean check) {
			this.check = check;
		}
	}
}
