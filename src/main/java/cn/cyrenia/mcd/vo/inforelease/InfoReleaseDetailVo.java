/*
 * Read-only holder of a detail view: title, phone, prices, friend and collection flags, poster
 * identity, a list of PicListVo pictures and three lists of the nested UrlRuleVo.
 */
package cn.cyrenia.mcd.vo.inforelease;

import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import java.util.ArrayList;

public class InfoReleaseDetailVo {

	private String title;
	private String phone;
	/**
	 * isPayCheckPhone is an int while the other flags here, such as isFriend and isCollection, are
	 * Strings, so each must be tested in its own way.
	 */
	private int isPayCheckPhone;
	private String plusName;
	private String plusPrice;
	private String oriPrice;
	private String isNoNeedAddFriend;
	private String isFriend;
	private String picUrl;
	private String jid;
	private String nickname;
	private String url;
	private String isShowShieldBlack;
	private String isCollection;
	private ArrayList<PicListVo> picList;
	/**
	 * The three UrlRuleVo lists share one element type and read null until assigned; each getter
	 * returns the stored list itself, not a copy.
	 */
	private ArrayList<UrlRuleVo> taobaoUrlList;
	private ArrayList<UrlRuleVo> pddUrlList;
	private ArrayList<UrlRuleVo> jdUrlList;

	public String getTitle() {
		return title;
	}

	public String getPhone() {
		return phone;
	}

	public int getIsPayCheckPhone() {
		return isPayCheckPhone;
	}

	public String getPlusName() {
		return plusName;
	}

	public String getPlusPrice() {
		return plusPrice;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public String getIsNoNeedAddFriend() {
		return isNoNeedAddFriend;
	}

	public String getIsFriend() {
		return isFriend;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getJid() {
		return jid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getUrl() {
		return url;
	}

	public String getIsShowShieldBlack() {
		return isShowShieldBlack;
	}

	public String getIsCollection() {
		return isCollection;
	}

	public ArrayList<PicListVo> getPicList() {
		return picList;
	}

	public ArrayList<UrlRuleVo> getTaobaoUrlList() {
		return taobaoUrlList;
	}

	public ArrayList<UrlRuleVo> getPddUrlList() {
		return pddUrlList;
	}

	public ArrayList<UrlRuleVo> getJdUrlList() {
		return jdUrlList;
	}

	/**
	 * Static nested pair of a path and an idType String, so it can exist without an
	 * InfoReleaseDetailVo instance; both are read-only.
	 */
	public static class UrlRuleVo {

		private String path;
		private String idType;

		public String getPath() {
			return path;
		}

		public String getIdType() {
			return idType;
		}
	}
}
