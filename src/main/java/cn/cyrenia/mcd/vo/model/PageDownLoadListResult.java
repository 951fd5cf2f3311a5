/*
 * Result subtype pairing an id with a list of file strings, both read-only.
 */
package cn.cyrenia.mcd.vo.model;

import java.util.ArrayList;

public class PageDownLoadListResult extends Result {

	private String id;
	private ArrayList<String> files;

	public String getId() {
		return id;
	}

	public ArrayList<String> getFiles() {
		return files;
	}
}
