/*
 * Holds one Dyn3013Vo entry made of id, city, area, page-type and text strings plus a boolean
 * letter flag; letter and textContent are the only members with setters, so they are the only
 * values code can change after the object is filled.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn3013Vo
{
	private String homePageId;
	private String nPageType;
	private String nPageModuleType;
	private String cityId;
	private String areaId;
	private String cityName;
	private String areaName;
	private String id;
	/**
	 * A primitive boolean, so it reads false until setLetter is called or a value is filled in
	 * from outside the class.
	 */
	private boolean letter;
	/**
	 * setTextContent overwrites this with no check, so a null or empty argument is stored as
	 * given.
	 */
	private String textContent;

	public String getHomePageId() {
		return homePageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}

	public String getCityId() {
		return cityId;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getId() {
		return id;
	}

	public boolean isLetter() {
		return letter;
	}

	public void setLetter(boolean letter) {
		this.letter = letter;
	}

	public String getTextContent() {
		return textContent;
	}

	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}
}
