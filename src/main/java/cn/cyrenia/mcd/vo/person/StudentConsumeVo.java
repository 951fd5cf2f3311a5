/*
 * Read-only consumption entry of amount, consumeTime, balance and equipment, all Strings, so
 * amount and balance must be parsed before arithmetic.
 */
package cn.cyrenia.mcd.vo.person;

public class StudentConsumeVo {

	private String amount;
	private String consumeTime;
	private String balance;
	private String equipment;

	public String getAmount() {
		return amount;
	}

	public String getConsumeTime() {
		return consumeTime;
	}

	public String getBalance() {
		return balance;
	}

	public String getEquipment() {
		return equipment;
	}
}
