/*
 * Read-only pair of a countryCode and a zhName.
 */
package cn.cyrenia.mcd.vo.person;

public class AreaTypeVo {

	private String countryCode;
	private String zhName;

	public String getCountryCode() {
		return countryCode;
	}

	public String getZhName() {
		return zhName;
	}
}
