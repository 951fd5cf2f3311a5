/*
 * Read-only content row for paid reading: picture, name, creation time, label, isPay and isBuy
 * flags, source type and id, all strings. isPay and isBuy are separate fields, and nothing here
 * links them.
 */
package cn.cyrenia.mcd.vo.free;

public class PayReadContentVo
{
	private String picUrl;
	private String name;
	private String createTime;
	private String label;
	private String isPay;
	private String isBuy;
	private String sourceType;
	private String id;

	public String getPicUrl() {
		return picUrl;
	}

	public String getName() {
		return name;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getLabel() {
		return label;
	}

	public String getIsPay() {
		return isPay;
	}

	public String getIsBuy() {
		return isBuy;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getId() {
		return id;
	}
}
