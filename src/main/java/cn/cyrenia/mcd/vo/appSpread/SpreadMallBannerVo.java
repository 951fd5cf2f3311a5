/*
 * Read-only banner entry with a picture URL, a type and its id, and a product name and URL. Each
 * String field reads null when absent.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadMallBannerVo
{
	private String galleryPicUrl;
	private String type;
	private String typeId;
	private String productName;
	private String productUrl;

	public String getGalleryPicUrl() {
		return galleryPicUrl;
	}

	public String getType() {
		return type;
	}

	public String getTypeId() {
		return typeId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductUrl() {
		return productUrl;
	}
}
