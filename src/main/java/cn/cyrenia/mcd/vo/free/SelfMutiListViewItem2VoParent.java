/*
 * Holds the child list that makes SelfMutiListViewItem2Vo recursive; it reads null until assigned.
 */
package cn.cyrenia.mcd.vo.free;

import java.util.ArrayList;

public class SelfMutiListViewItem2VoParent
{
	private ArrayList<SelfMutiListViewItem2Vo> childItemList;

	public ArrayList<SelfMutiListViewItem2Vo> getChildItemList() {
		return childItemList;
	}
}
