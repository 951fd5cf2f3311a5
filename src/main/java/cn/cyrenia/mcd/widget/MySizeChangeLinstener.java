/*
 * Called by Mp4VideoView after it stores a new nonzero video width and height.
 */
package cn.cyrenia.mcd.widget;

/**
 * 视频尺寸确定或变化时的回调(Mp4VideoView)
 */
public interface MySizeChangeLinstener {
	public void doMyThings();
}
