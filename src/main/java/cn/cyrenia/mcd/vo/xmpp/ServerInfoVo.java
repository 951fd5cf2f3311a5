/*
 * Holds service data for a chat: an int idType, productId and orderId, serverJid, the service's
 * head face and names, id, appId and userJid. Most fields have setters, so callers can fill it
 * step by step. orderId and serviceUserNickName have only getters, and id has only a setter.
 */
package cn.cyrenia.mcd.vo.xmpp;

import java.io.Serializable;

public class ServerInfoVo implements Serializable {

	/**
	 * A primitive int, so it reads 0 until setIdType is called.
	 */
	private int idType;
	private String productId;
	private String serverJid;
	private String orderId;
	private String serviceHeadFace;
	private String serviceName;
	private String serviceUserNickName;
	private String id;
	private String appId;
	/**
	 * userJid is held next to serverJid, so one object carries both ends' jids.
	 */
	private String userJid;

	public int getIdType() {
		return idType;
	}

	public void setIdType(int idType) {
		this.idType = idType;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getServerJid() {
		return serverJid;
	}

	public void setServerJid(String serverJid) {
		this.serverJid = serverJid;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getServiceHeadFace() {
		return serviceHeadFace;
	}

	public void setServiceHeadFace(String serviceHeadFace) {
		this.serviceHeadFace = serviceHeadFace;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceUserNickName() {
		return serviceUserNickName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getUserJid() {
		return userJid;
	}

	public void setUserJid(String userJid) {
		this.userJid = userJid;
	}
}
