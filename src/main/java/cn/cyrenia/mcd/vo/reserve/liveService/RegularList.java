/*
 * Read-only group of prices and ids for one option, held twice over: one set prefixed shop and one
 * prefixed home, each with an id, a price and a plus price, plus shared content and picture text.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

public class RegularList {

	private String regularContent;
	private String shopRegularId;
	/**
	 * Prices are strings, so a caller comparing shop and home prices has to parse them first.
	 */
	private String shopPrice;
	private String shopPlusPrice;
	private String homeRegularId;
	private String homePrice;
	private String homePlusPrice;
	private String regularPicUrl;

	public String getRegularContent() {
		return regularContent;
	}

	public String getShopRegularId() {
		return shopRegularId;
	}

	public String getShopPrice() {
		return shopPrice;
	}

	public String getShopPlusPrice() {
		return shopPlusPrice;
	}

	public String getHomeRegularId() {
		return homeRegularId;
	}

	public String getHomePrice() {
		return homePrice;
	}

	public String getHomePlusPrice() {
		return homePlusPrice;
	}

	public String getRegularPicUrl() {
		return regularPicUrl;
	}
}
