/*
 * Read-only record for one grouped item: an id, a picture link with int width and height, a type,
 * title, introduction, and strings for distance and view count.
 */
package cn.cyrenia.mcd.vo.dyn;

public class STogetherReturnVo
{
	private String groupId;
	private String picUrl;
	/**
	 * Width and height are plain ints with no checks, and a new instance reports 0 for both.
	 */
	private int picWidth;
	private int picHeight;
	private String type;
	private String title;
	private String introduce;
	private String distance;
	private String viewCount;

	public String getGroupId() {
		return groupId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public int getPicWidth() {
		return picWidth;
	}

	public int getPicHeight() {
		return picHeight;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getIntroduce() {
		return introduce;
	}

	public String getDistance() {
		return distance;
	}

	public String getViewCount() {
		return viewCount;
	}
}
