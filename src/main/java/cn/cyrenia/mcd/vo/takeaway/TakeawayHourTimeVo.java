/*
 * One time slot inside a delivery day, with its own fee text and a select flag. The flag starts as
 * false and is the only field that can be set.
 */
package cn.cyrenia.mcd.vo.takeaway;

public class TakeawayHourTimeVo {

	private String detailTime;
	private String deliveryFee;
	private boolean select;

	public String getDetailTime() {
		return detailTime;
	}

	public String getDeliveryFee() {
		return deliveryFee;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
