/*
 * Holds two BigDecimal amounts and a days string. The BigDecimal getters return null when unset,
 * so arithmetic on them needs a null check.
 */
package cn.cyrenia.mcd.vo.podcast;

import java.math.BigDecimal;

public class PodcastPayFeeVo {

	private BigDecimal albumPeas;
	private BigDecimal singlePeas;
	private String days;

	public BigDecimal getAlbumPeas() {
		return albumPeas;
	}

	public BigDecimal getSinglePeas() {
		return singlePeas;
	}

	public String getDays() {
		return days;
	}
}
