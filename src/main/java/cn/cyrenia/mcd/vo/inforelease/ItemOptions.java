/*
 * Serializable option entry with a cateId, content, picture URL, id, a list of linked
 * InfoLinkItemOptionVo options and a select flag that starts false. Every field except that list
 * has a setter.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemOptions implements Serializable {

	private String cateId;
	private String content;
	private String picUrl;
	private String id;
	/**
	 * Java serialization writes this list with the option, so serializing a non-empty list fails
	 * unless InfoLinkItemOptionVo is itself serializable.
	 */
	private ArrayList<InfoLinkItemOptionVo> linkageItemOptions;
	private boolean select;

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ArrayList<InfoLinkItemOptionVo> getLinkageItemOptions() {
		return linkageItemOptions;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
