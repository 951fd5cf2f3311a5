/*
 * Factory interface whose createViewHolder returns a new view holder of type VH for a banner page.
 */
package cn.cyrenia.mcd.widget.mzbanner;

/**
 * 为MZBannerView的每一页创建MZViewHolder
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
	VH createViewHolder();
}
