/*
 * Read-only invoice entry with an id, type, lookUp and tax number. Its count is an int, so it
 * reads as 0 rather than null when unassigned.
 */
package cn.cyrenia.mcd.vo.takeaway;

public class TakeawayBillVo {

	private int count;
	private String invoiceId;
	private String invoiceType;
	private String lookUp;
	private String taxNumber;

	public int getCount() {
		return count;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public String getLookUp() {
		return lookUp;
	}

	public String getTaxNumber() {
		return taxNumber;
	}
}
