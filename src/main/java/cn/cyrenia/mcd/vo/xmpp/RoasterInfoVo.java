/*
 * Holds one roster entry: roasterJid, roasterName, roasterHeadFace, roasterRemark, userJid, id,
 * status, roaster_isadd and appId, all as text. Each field has a setter, so callers can fill it
 * field by field, and the class is Serializable.
 */
package cn.cyrenia.mcd.vo.xmpp;

import java.io.Serializable;

public class RoasterInfoVo implements Serializable {

	private String roasterJid;
	private String roasterName;
	private String roasterHeadFace;
	private String roasterRemark;
	/**
	 * userJid is kept apart from roasterJid, so one object pairs two jids rather than describing a
	 * single one.
	 */
	private String userJid;
	private String id;
	private String status;
	/**
	 * A text flag, not a boolean, so callers compare its string value.
	 */
	private String roaster_isadd;
	private String appId;

	public String getRoasterJid() {
		return roasterJid;
	}

	public void setRoasterJid(String roasterJid) {
		this.roasterJid = roasterJid;
	}

	public String getRoasterName() {
		return roasterName;
	}

	public void setRoasterName(String roasterName) {
		this.roasterName = roasterName;
	}

	public String getRoasterHeadFace() {
		return roasterHeadFace;
	}

	public void setRoasterHeadFace(String roasterHeadFace) {
		this.roasterHeadFace = roasterHeadFace;
	}

	public String getRoasterRemark() {
		return roasterRemark;
	}

	public void setRoasterRemark(String roasterRemark) {
		this.roasterRemark = roasterRemark;
	}

	public String getUserJid() {
		return userJid;
	}

	public void setUserJid(String userJid) {
		this.userJid = userJid;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRoaster_isadd() {
		return roaster_isadd;
	}

	public void setRoaster_isadd(String roaster_isadd) {
		this.roaster_isadd = roaster_isadd;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
