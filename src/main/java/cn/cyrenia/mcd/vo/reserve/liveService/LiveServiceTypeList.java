/*
 * Serializable pair of a service type id and its name, read and written through plain getters and
 * setters that check nothing, so null or empty values pass straight through.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import java.io.Serializable;

public class LiveServiceTypeList implements Serializable {

	private String serviceTypeId;
	private String serviceTypeName;

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}
}
