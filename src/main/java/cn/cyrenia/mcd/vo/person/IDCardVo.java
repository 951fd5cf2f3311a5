/*
 * Serializable read-only record of an int count, id, idName and idCard; no serialVersionUID is
 * declared, so changing members alters the derived one.
 */
package cn.cyrenia.mcd.vo.person;

import java.io.Serializable;

public class IDCardVo implements Serializable {

	private int count;
	private String id;
	private String idName;
	private String idCard;

	public int getCount() {
		return count;
	}

	public String getId() {
		return id;
	}

	public String getIdName() {
		return idName;
	}

	public String getIdCard() {
		return idCard;
	}
}
