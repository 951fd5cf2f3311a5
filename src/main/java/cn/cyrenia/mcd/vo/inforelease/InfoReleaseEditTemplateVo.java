/*
 * Read-only holder of an edit template: its list of InfoReleaseEditTemplateItemVo, an id, two
 * release prices with an isPlus flag, a price tag picture and agreement settings.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.util.ArrayList;

public class InfoReleaseEditTemplateVo {

	private ArrayList<InfoReleaseEditTemplateItemVo> templateItem;
	private String id;
	/**
	 * releasePrice and plusReleasePrice are separate Strings; the class does not pick one by
	 * isPlus.
	 */
	private String releasePrice;
	private String isPlus;
	private String plusReleasePrice;
	private String priceTagUrl;
	private String isOpenAgreement;
	private String agreementUrl;

	public ArrayList<InfoReleaseEditTemplateItemVo> getTemplateItem() {
		return templateItem;
	}

	public String getId() {
		return id;
	}

	public String getReleasePrice() {
		return releasePrice;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPlusReleasePrice() {
		return plusReleasePrice;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getIsOpenAgreement() {
		return isOpenAgreement;
	}

	public String getAgreementUrl() {
		return agreementUrl;
	}
}
