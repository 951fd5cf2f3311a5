/*
 * Serializable, fully mutable form for an order's extra data. It holds a user name and identity
 * number, plus invoice fields for the look-up, tax number, company address and phone, bank name
 * and account, and detail.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

/**
 * Every field has a getter and setter pair and starts null, so a fresh instance is an empty form.
 */
public class BuyOrderExtraInfoVo implements Serializable
{
	private String userName;
	/**
	 * identityNumber and bankAccount are stored as plain Strings, and the setters apply no checks,
	 * so any format rule lies with the callers.
	 */
	private String identityNumber;
	private String invoiceLookUp;
	private String invoiceTaxNumber;
	private String companyAddress;
	private String companyPhone;
	private String bankName;
	private String bankAccount;
	/**
	 * invoiceDetail is free text that follows the same get and set pattern as the other invoice
	 * fields.
	 */
	private String invoiceDetail;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIdentityNumber() {
		return identityNumber;
	}

	public void setIdentityNumber(String identityNumber) {
		this.identityNumber = identityNumber;
	}

	public String getInvoiceLookUp() {
		return invoiceLookUp;
	}

	public void setInvoiceLookUp(String invoiceLookUp) {
		this.invoiceLookUp = invoiceLookUp;
	}

	public String getInvoiceTaxNumber() {
		return invoiceTaxNumber;
	}

	public void setInvoiceTaxNumber(String invoiceTaxNumber) {
		this.invoiceTaxNumber = invoiceTaxNumber;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getCompanyPhone() {
		return companyPhone;
	}

	public void setCompanyPhone(String companyPhone) {
		this.companyPhone = companyPhone;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getInvoiceDetail() {
		return invoiceDetail;
	}

	public void setInvoiceDetail(String invoiceDetail) {
		this.invoiceDetail = invoiceDetail;
	}
}
