/*
 * Write-only product reference: the class has setters for count, type, product id, option ids and
 * id, but no getters, so values put in are not read back through its own methods.
 */
package cn.cyrenia.mcd.vo.takeaway;

public class TakeAwayCommProductVo {

	private String count;
	private String commType;
	private String productId;
	private String standardId;
	private String standardValueId;
	private String id;

	public void setCount(String count) {
		this.count = count;
	}

	public void setCommType(String commType) {
		this.commType = commType;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setStandardId(String standardId) {
		this.standardId = standardId;
	}

	public void setStandardValueId(String standardValueId) {
		this.standardValueId = standardValueId;
	}

	public void setId(String id) {
		this.id = id;
	}
}
