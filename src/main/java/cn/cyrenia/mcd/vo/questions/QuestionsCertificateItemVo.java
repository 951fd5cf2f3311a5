/*
 * Read-only certificate entry with an id, a picture and a name, and a haveDelivery flag held as a
 * String. It also has shipping details: express number, contact name, address, phone and logistic
 * link. All fields are Strings and are null until filled.
 */
package cn.cyrenia.mcd.vo.questions;

public class QuestionsCertificateItemVo {

	private String id;
	private String certPicUrl;
	private String certName;
	private String haveDelivery;
	private String expressNo;
	private String contactUserName;
	private String address;
	private String contactPhone;
	private String logisticUrl;

	public String getId() {
		return id;
	}

	public String getCertPicUrl() {
		return certPicUrl;
	}

	public String getCertName() {
		return certName;
	}

	public String getHaveDelivery() {
		return haveDelivery;
	}

	public String getExpressNo() {
		return expressNo;
	}

	public String getContactUserName() {
		return contactUserName;
	}

	public String getAddress() {
		return address;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getLogisticUrl() {
		return logisticUrl;
	}
}
