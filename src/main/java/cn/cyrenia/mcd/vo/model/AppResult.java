/*
 * Result subtype wrapping a single AppListResult.AppVo, read through getApp.
 */
package cn.cyrenia.mcd.vo.model;

public class AppResult extends Result {

	private AppListResult.AppVo app;

	public AppListResult.AppVo getApp() {
		return app;
	}
}
