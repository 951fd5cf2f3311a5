/*
 * Read-only history entry of userName, create, note and ordersStatus, all Strings that stay null
 * when absent.
 */
package cn.cyrenia.mcd.vo.model;

public class OperatorHistoryVo {

	private String userName;
	private String create;
	private String note;
	private String ordersStatus;

	public String getUserName() {
		return userName;
	}

	public String getCreate() {
		return create;
	}

	public String getNote() {
		return note;
	}

	public String getOrdersStatus() {
		return ordersStatus;
	}
}
