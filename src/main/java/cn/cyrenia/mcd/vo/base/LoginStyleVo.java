/*
 * Login screen styling: a logo picture, a background type, picture, color and alpha, and a UI type
 * number.
 */
package cn.cyrenia.mcd.vo.base;

public class LoginStyleVo
{
	private String loginLogoPic;
	private String loginBgType;
	private String loginBgPic;
	private String loginBgColor;
	/**
	 * The alpha is kept as text, so it must be parsed before it can be used as a number.
	 */
	private String loginBgAlpha;
	private int loginUIType;

	public String getLoginLogoPic() {
		return loginLogoPic;
	}

	public String getLoginBgType() {
		return loginBgType;
	}

	public String getLoginBgPic() {
		return loginBgPic;
	}

	public String getLoginBgColor() {
		return loginBgColor;
	}

	public String getLoginBgAlpha() {
		return loginBgAlpha;
	}

	public int getLoginUIType() {
		return loginUIType;
	}
}
