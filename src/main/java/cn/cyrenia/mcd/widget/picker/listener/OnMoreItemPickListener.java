/*
 * Single callback giving the selected item of each level when a multi-level picker is confirmed.
 */
package cn.cyrenia.mcd.widget.picker.listener;

/**
 * 多级联动选择器确定时的回调，参数为各级选中项(LinkagePicker为Integer位置，没有第三级时为null)
 */
public interface OnMoreItemPickListener {
	void onItemPicked(Object first, Object second, Object third);
}
