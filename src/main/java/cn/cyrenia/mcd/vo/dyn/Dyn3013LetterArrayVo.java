/*
 * Groups a list of Dyn3013Vo entries under one letter string; both fields are read-only and start
 * as null.
 */
package cn.cyrenia.mcd.vo.dyn;

import java.util.ArrayList;

public class Dyn3013LetterArrayVo
{
	private ArrayList<Dyn3013Vo> areaArray;
	private String letter;

	public ArrayList<Dyn3013Vo> getAreaArray() {
		return areaArray;
	}

	public String getLetter() {
		return letter;
	}
}
