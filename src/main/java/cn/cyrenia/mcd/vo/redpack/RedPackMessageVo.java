/*
 * Read-only message row: red pack id, nick name, content, time, type, head face, VIP flag and
 * picPah. All fields are Strings. type is a String here, unlike the int type fields in other
 * records, so matches must compare strings.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackMessageVo {

	private String redPackId;
	private String nickName;
	private String content;
	private String time;
	private String type;
	private String headFace;
	private String isRedPackVip;
	private String picPah;

	public String getRedPackId() {
		return redPackId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getContent() {
		return content;
	}

	public String getTime() {
		return time;
	}

	public String getType() {
		return type;
	}

	public String getHeadFace() {
		return headFace;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}

	public String getPicPah() {
		return picPah;
	}
}
