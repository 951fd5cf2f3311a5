/*
 * Read-only holder of five Strings and a float score; unset, score reads 0.0f, which a caller
 * cannot tell apart from a real zero score.
 */
package cn.cyrenia.mcd.vo.free;

public class SoftReturnVo
{
	private String iconUrl;
	private String feature;
	private String name;
	private String summary;
	private float score;
	private String downUrl;

	public String getIconUrl() {
		return iconUrl;
	}

	public String getFeature() {
		return feature;
	}

	public String getName() {
		return name;
	}

	public String getSummary() {
		return summary;
	}

	public float getScore() {
		return score;
	}

	public String getDownUrl() {
		return downUrl;
	}
}
