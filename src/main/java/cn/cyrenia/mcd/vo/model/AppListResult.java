/*
 * Result subtype carrying a list of AppVo entries, each describing one app by id, name, icon URL,
 * version, size, two flag strings and two update times. AppVo is a static nested Serializable
 * class, so it serializes on its own; AppResult reuses it for a single app.
 */
package cn.cyrenia.mcd.vo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AppListResult extends Result {

	private ArrayList<AppVo> item;

	public ArrayList<AppVo> getItem() {
		return item;
	}

	public static class AppVo implements Serializable {

		private String updateTime;
		private String id;
		private String iconUrl;
		private String name;
		private String appVersion;
		private String androidSize;
		private String isTheme;
		private String isVip;
		private String themeAppId;
		private String clientUpdateTime;

		/**
		 * updateTime, id and clientUpdateTime are the only AppVo fields with setters, so they can
		 * be rewritten after loading while the rest stay fixed.
		 */
		public String getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getIconUrl() {
			return iconUrl;
		}

		public String getName() {
			return name;
		}

		public String getAppVersion() {
			return appVersion;
		}

		public String getAndroidSize() {
			return androidSize;
		}

		public String getIsTheme() {
			return isTheme;
		}

		public String getIsVip() {
			return isVip;
		}

		public String getThemeAppId() {
			return themeAppId;
		}

		public String getClientUpdateTime() {
			return clientUpdateTime;
		}

		public void setClientUpdateTime(String clientUpdateTime) {
			this.clientUpdateTime = clientUpdateTime;
		}
	}
}
