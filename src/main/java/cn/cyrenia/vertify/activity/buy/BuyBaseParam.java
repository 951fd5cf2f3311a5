package cn.cyrenia.vertify.activity.buy;

/**
 * 商城界面之间跳转用的请求码和操作类型
 */
public class BuyBaseParam {

	/**
	 * 选择收货地址，BuyAddressList选中后以结果码1返回"address"
	 */
	public static final int REQUEST_CODE_GET_ADDRESS = 101;

	/**
	 * 选择优惠券
	 */
	public static final int REQUEST_CODE_GET_COUPONID = 102;

	/**
	 * 填写留言
	 */
	public static final int REQUEST_CODE_GET_REMARK = 103;

	/**
	 * BuySelectRemark的操作类型（"operatetype"）：填写订单留言
	 */
	public static final int OPERATE_GET_REMARK = 1;

	/**
	 * BuySelectRemark的操作类型：选择取消订单的原因
	 */
	public static final int OPERATE_GET_REASON = 2;
}
