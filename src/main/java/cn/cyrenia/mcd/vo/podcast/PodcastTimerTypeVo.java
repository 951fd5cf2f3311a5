/*
 * Immutable pair of a title and an int type, set once through the constructor. The constructor
 * takes title first and type second, and there are no setters.
 */
package cn.cyrenia.mcd.vo.podcast;

public class PodcastTimerTypeVo {

	private int type;
	private String title;

	public PodcastTimerTypeVo(String title, int type) {
		this.title = title;
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}
}
