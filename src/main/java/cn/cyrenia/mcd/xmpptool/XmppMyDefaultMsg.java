package cn.cyrenia.mcd.xmpptool;

import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.PacketExtension;

/**
 * 聊天消息的自定义扩展：&lt;rootMsg xmlns="cyrenia:msg"&gt;，XChatService按msgType、msgTime读取
 */
public class XmppMyDefaultMsg extends DefaultExtensionElement implements PacketExtension {

	private static final String ELEMENT_NAME = "rootMsg";
	private static final String NAMESPACE = "cyrenia:msg";

	/**
	 * Private so every instance comes from the factories with the fixed element name and
	 * namespace.
	 */
	private XmppMyDefaultMsg() {
		super(ELEMENT_NAME, NAMESPACE);
	}

	/**
	 * 文本消息扩展
	 *
	 * @param msgType   消息类型 1文本 2图片
	 * @param msgTime   发送时间(毫秒)
	 * @param appId     应用id
	 * @param idType    1产品 2订单 3聊天
	 * @param productId 产品id
	 * @param orderId   订单id
	 */
	public static XmppMyDefaultMsg getMyDefaultMsg(String msgType, String msgTime, String appId, int idType,
			String productId, String orderId) {
		XmppMyDefaultMsg msg = new XmppMyDefaultMsg();
		// Each value becomes a child element of rootMsg holding the text.
		msg.setValue("msgType", msgType);
		msg.setValue("msgTime", msgTime);
		msg.setValue("appId", appId);
		// Numbers are sent as decimal strings.
		msg.setValue("idType", Integer.toString(idType));
		// Null values are left out; the element then has no such child.
		if (productId != null) {
			msg.setValue("productId", productId);
		}
		if (orderId != null) {
			msg.setValue("orderId", orderId);
		}
		return msg;
	}

	/**
	 * 图片消息扩展，多带图片的宽高
	 */
	public static XmppMyDefaultMsg getMyDefaultPicMsg(String msgType, String msgTime, String appId, int picWidth,
			int picHeight, int idType, String productId, String orderId) {
		// Carries all the text-message fields plus the picture size.
		XmppMyDefaultMsg msg = getMyDefaultMsg(msgType, msgTime, appId, idType, productId, orderId);
		msg.setValue("picWidth", Integer.toString(picWidth));
		msg.setValue("picHeight", Integer.toString(picHeight));
		return msg;
	}
}
