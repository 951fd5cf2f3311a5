/*
 * Mutable record of one submitted template item, made of twelve String fields: templateItemId,
 * submitText, countryCode, two option ids, lat, lng, configOptionIds, itemType, textType, picUrl
 * and id. Each field starts as null.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class InfoReleaseSubTemplateVo {

	private String templateItemId;
	private String submitText;
	private String countryCode;
	private String optionId;
	private String optionId1;
	private String lat;
	private String lng;
	private String configOptionIds;
	private String itemType;
	private String textType;
	private String picUrl;
	private String id;

	public String getTemplateItemId() {
		return templateItemId;
	}

	public void setTemplateItemId(String templateItemId) {
		this.templateItemId = templateItemId;
	}

	public String getSubmitText() {
		return submitText;
	}

	public void setSubmitText(String submitText) {
		this.submitText = submitText;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getOptionId() {
		return optionId;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public String getOptionId1() {
		return optionId1;
	}

	public void setOptionId1(String optionId1) {
		this.optionId1 = optionId1;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	/**
	 * configOptionIds, itemType and textType have setters but no getters, so once set they can be
	 * read back only by direct field access such as reflection.
	 */
	public void setConfigOptionIds(String configOptionIds) {
		this.configOptionIds = configOptionIds;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setTextType(String textType) {
		this.textType = textType;
	}

	/**
	 * picUrl has no setter, so it changes only through direct field access.
	 */
	public String getPicUrl() {
		return picUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
