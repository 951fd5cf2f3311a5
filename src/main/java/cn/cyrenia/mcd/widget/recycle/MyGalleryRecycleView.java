/*
 * A RecyclerView that only carries a stop flag for other code to set and read; nothing in this
 * class acts on the flag.
 */
package cn.cyrenia.mcd.widget.recycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 分类列表的RecyclerView，记录是否停止(停止后其中的轮播图不再自动翻页)
 */
public class MyGalleryRecycleView extends RecyclerView {
	private boolean stop;// 是否已停止

	public MyGalleryRecycleView(Context context) {
		super(context);
	}

	public MyGalleryRecycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isStop() {
		return stop;
	}

	public void setStop(boolean stop) {
		this.stop = stop;
	}
}
