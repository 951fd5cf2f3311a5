/*
 * Immutable price line whose title, subtitle and BigDecimal price are set once by the constructor
 * and never changed.
 */
package cn.cyrenia.mcd.vo.errands;

import java.math.BigDecimal;

public class ErrandsOrderPriceVo
{
	private String title;
	private String subTitle;
	private BigDecimal price;

	/**
	 * Arguments are stored as given with no null check, so a null price comes back as null.
	 */
	public ErrandsOrderPriceVo(String title, String subTitle, BigDecimal price) {
		this.title = title;
		this.subTitle = subTitle;
		this.price = price;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public BigDecimal getPrice() {
		return price;
	}
}
