/*
 * Read-only city entry with an id, a name and a letter; the boolean field isLetter is read through
 * a method with the same name.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

public class HotelCityVo {

	private String cityId;
	private String cityName;
	private String letter;
	private boolean isLetter;

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getLetter() {
		return letter;
	}

	public boolean isLetter() {
		return isLetter;
	}
}
