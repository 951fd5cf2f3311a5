/*
 * Collects the ids that name a comment target, plus an int type, and flattens them into a map
 * through toExtraParamsMap. The class is Serializable, and every field is a String or an int.
 */
package cn.cyrenia.mcd.vo.podcast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PodcastCommentExtraParamsVo implements Serializable {

	private int type;
	private String programId;
	private String topicId;
	private String albumId;
	/**
	 * commentId can be set but has no getter. toExtraParamsMap is the only place that reads it.
	 */
	private String commentId;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getProgramId() {
		return programId;
	}

	public void setProgramId(String programId) {
		this.programId = programId;
	}

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getAlbumId() {
		return albumId;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	/**
	 * Builds a new HashMap on each call. type is always present as a boxed Integer, or 0 if never
	 * set; each id is added only when it is non-null, and empty strings still count. Example:
	 * type=2, albumId="a1" and the rest null gives {type=2, albumId=a1}. A HashMap gives no key
	 * order.
	 */
	public Map<String, Object> toExtraParamsMap() {
		Map<String, Object> map = new HashMap<>();
		map.put("type", type);
		if (albumId != null) {
			map.put("albumId", albumId);
		}
		if (programId != null) {
			map.put("programId", programId);
		}
		if (topicId != null) {
			map.put("topicId", topicId);
		}
		if (commentId != null) {
			map.put("commentId", commentId);
		}
		return map;
	}
}
