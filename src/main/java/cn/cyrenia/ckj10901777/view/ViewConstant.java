/*
 * Shared constants for the view layer: status strings, the startup configuration file name,
 * startup mode codes, dialog codes and a page group key.
 */
package cn.cyrenia.ckj10901777.view;

public class ViewConstant {
	public static String NO_DATA = "000";
	public static String WEB_ERROR = "404";
	
	
	public static final String ERROR = "-1";
	
	
	public static final String STARTUP_FILE = "clientBase.json";
	public static final int STARTUP_APPLICATION = 1;//应用模式
	public static final int STARTUP_TEMPLETE = 2;//指定宣传页
	
	/**
	 * Each dialog code is a distinct integer, so callers can switch on them.
	 */
	public static final int DIALOG_EXIT = 1;
	public static final int DIALOG_LEGAL = 2;
	public static final int DIALOG_SD_ERROR = 3;
	
	public static final String CONTENT_ACTIVITY_PAGEGROUP = "PageGroup";
	
	
}
