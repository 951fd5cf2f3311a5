/*
 * Read-only detail of a service shop and its offering, with no logic of its own. It holds visit,
 * free, plus, standard and display flags, price ranges, and default home and shop prices with plus
 * variants. It also holds sales and rating figures, notes and notice, shop identity and type, a
 * double comment score and an int comment count. Gallery pictures, regular entries, service
 * comments and service contact fields complete it. Each getter returns its field directly, lists
 * included, so callers share the stored lists.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import java.util.ArrayList;

public class FreeShopDetailInfoVo {

	private String isVisit;
	/**
	 * name and shopName are separate fields; no code here derives one from the other.
	 */
	private String name;
	private String isFree;
	private String isPlus;
	/**
	 * plusPriceRange and priceRange are Strings, so any range format is kept exactly as supplied.
	 */
	private String plusPriceRange;
	private String priceTagUrl;
	private String priceRange;
	private String favorableRate;
	private String soldNumber;
	private String notes;
	/**
	 * commCount is an int and commScore a double, while favorableRate and soldNumber stay Strings.
	 * Only the first two can be used numerically without parsing, and both default to zero when
	 * unset.
	 */
	private int commCount;
	private ArrayList<ServiceCommentList> serviceCommentList;
	private String isShowComment;
	private String isShowSale;
	private String shopPicUrl;
	private String shopName;
	private String notice;
	private double commScore;
	private String isCollection;
	private String shopType;
	/**
	 * The same four service contact fields also appear by name in LiveServiceOrderDetailVo; here
	 * they are separate Strings with no checks.
	 */
	private String serviceJIDUserName;
	private String regularName;
	private String defaultServePicUrl;
	private String accessTitle;
	private String toShopTitle;
	private String isStandard;
	private String serviceManner;
	/**
	 * Home and shop prices each come as a plain and a plus value, four fields in all. No code here
	 * chooses between home and shop pricing or reads isPlus to pick one.
	 */
	private String defaultHomePrice;
	private String defaultHomePlusPrice;
	private String defaultShopPrice;
	private String defaultShopPlusPrice;
	private String shopId;
	private ArrayList<PicListVo> galleryPic;
	private ArrayList<RegularList> regularList;
	private String mainPara;
	private String shareUrl;
	private String serviceId;
	private String serviceHeadFace;
	private String serviceUserNickName;

	public String getIsVisit() {
		return isVisit;
	}

	public String getName() {
		return name;
	}

	public String getIsFree() {
		return isFree;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPlusPriceRange() {
		return plusPriceRange;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getPriceRange() {
		return priceRange;
	}

	public String getFavorableRate() {
		return favorableRate;
	}

	public String getSoldNumber() {
		return soldNumber;
	}

	public String getNotes() {
		return notes;
	}

	public int getCommCount() {
		return commCount;
	}

	public ArrayList<ServiceCommentList> getServiceCommentList() {
		return serviceCommentList;
	}

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getIsShowSale() {
		return isShowSale;
	}

	public String getShopPicUrl() {
		return shopPicUrl;
	}

	public String getShopName() {
		return shopName;
	}

	public String getNotice() {
		return notice;
	}

	public double getCommScore() {
		return commScore;
	}

	public String getIsCollection() {
		return isCollection;
	}

	public String getShopType() {
		return shopType;
	}

	public String getServiceJIDUserName() {
		return serviceJIDUserName;
	}

	public String getRegularName() {
		return regularName;
	}

	public String getDefaultServePicUrl() {
		return defaultServePicUrl;
	}

	public String getAccessTitle() {
		return accessTitle;
	}

	public String getToShopTitle() {
		return toShopTitle;
	}

	public String getIsStandard() {
		return isStandard;
	}

	public String getServiceManner() {
		return serviceManner;
	}

	public String getDefaultHomePrice() {
		return defaultHomePrice;
	}

	public String getDefaultHomePlusPrice() {
		return defaultHomePlusPrice;
	}

	public String getDefaultShopPrice() {
		return defaultShopPrice;
	}

	public String getDefaultShopPlusPrice() {
		return defaultShopPlusPrice;
	}

	public String getShopId() {
		return shopId;
	}

	public ArrayList<PicListVo> getGalleryPic() {
		return galleryPic;
	}

	public ArrayList<RegularList> getRegularList() {
		return regularList;
	}

	public String getMainPara() {
		return mainPara;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceHeadFace() {
		return serviceHeadFace;
	}

	public String getServiceUserNickName() {
		return serviceUserNickName;
	}
}
