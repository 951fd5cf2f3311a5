/*
 * Comment record made of text fields, two int counters and an id; praiseCount is the only value
 * with a setter.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynCommentReturnVo
{
	private String picUrl;
	private String userName;
	private String createTime;
	private String content;
	private String strType;
	private String note;
	private String newsId;
	/**
	 * pid and newsId are plain strings; this class holds no reference to any other comment object.
	 */
	private String pid;
	/**
	 * count and praiseCount default to 0; setPraiseCount overwrites with no range check, so a
	 * negative value is kept as given.
	 */
	private int count;
	private int praiseCount;
	private String id;

	public String getPicUrl() {
		return picUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getContent() {
		return content;
	}

	public String getStrType() {
		return strType;
	}

	public String getNote() {
		return note;
	}

	public String getNewsId() {
		return newsId;
	}

	public String getPid() {
		return pid;
	}

	public int getCount() {
		return count;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public String getId() {
		return id;
	}
}
