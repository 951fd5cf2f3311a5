/*
 * Menu entry with text, an icon, three nPage fields, a module type and a fun type. text, icon,
 * mouduleType and funType have setters, while the nPage fields are read-only and their getters
 * begin with a lowercase n.
 */
package cn.cyrenia.mcd.vo.free;

import java.io.Serializable;

/**
 * It declares no serialVersionUID, so the JVM derives one from the class shape, and adding or
 * removing a member changes that id.
 */
public class PersoncenterItemListVo implements Serializable
{
	private String text;
	private String icon;
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;
	private String mouduleType;
	private String funType;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}

	public String getMouduleType() {
		return mouduleType;
	}

	public void setMouduleType(String mouduleType) {
		this.mouduleType = mouduleType;
	}

	public String getFunType() {
		return funType;
	}

	public void setFunType(String funType) {
		this.funType = funType;
	}
}
