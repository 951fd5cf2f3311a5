/*
 * Callback that LoadDataProgress runs when its reload button is tapped.
 */
package cn.cyrenia.mcd.widget;

/**
 * 加载失败后点击重新加载的回调，由LoadDataProgress在重试时调用
 */
public interface IReloadDataProgress {
	public void reloadData();
}
