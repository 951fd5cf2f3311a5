/*
 * Read-only order line for a paid source: id, source type, price, a name, plus flag, price tag
 * link and subtitle, and four jiFen fields. Those jiFen fields match ErrandsOrderingVo's by name
 * and String type.
 */
package cn.cyrenia.mcd.vo.free;

public class PaySourceOrderItemVo
{
	private String id;
	private String sourceType;
	private String price;
	private String jiFenPrice;
	private String jiFenStatus;
	private String jiFenDes;
	private String jiFenLaterTolPrice;
	private String name;
	private String isPlus;
	private String priceTagUrl;
	private String subtitle;

	public String getId() {
		return id;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getPrice() {
		return price;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public String getJiFenStatus() {
		return jiFenStatus;
	}

	public String getJiFenDes() {
		return jiFenDes;
	}

	public String getJiFenLaterTolPrice() {
		return jiFenLaterTolPrice;
	}

	public String getName() {
		return name;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
