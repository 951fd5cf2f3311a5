/*
 * Carries the settings a client fetches at start-up as one flat bean: app identity, start-page
 * look, feature switches, promotion and spread links, share text, and keys for login, map, push
 * and sharing services. Each field is private and has only a plain getter and setter pair with no
 * checks, conversion or defaults, so a getter returns exactly what its setter last received. Most
 * switches are Strings holding numeric codes, but the codes differ by field (some use 0/1, others
 * 1/2), so each must be read against its own comment. Four fields are ints and read 0 until set,
 * and the rest read null. The class extends BaseVo, and toString reports only the seven spread
 * fields.
 */
package cn.cyrenia.mcd.vo.base;

/**
 * 客户端基础数据,客户端开机调用
 * 
 */
public class ClientBaseVo extends BaseVo
{

	/**
	 * None of the fields from here to product has a default, so a value that was never set reads
	 * as null.
	 */
	private String id;
	private String name;
	private String icon;
	/**
	 * bgColor goes with code 1 and bgPic with code 2; nothing here clears one when the other is
	 * set, so both can hold values at once.
	 */
	private String bgType; // 1颜色2背景图
	private String bgColor;
	private String bgPic;
	private String fullScreenFlag;
	private String version;
	private String startPageWatermark;
	private String disclaimerDeclare;
	private String isWall;
	private String isShowMore;//非商圈版是否显示更多功能tab
	private String isShowAD;
	private String isVip;
	private String shareUrl;
	private String shareContent;
	private String nPageId;
	private String product;
	
	private String qzoneAppID;
	private String weixinAppID;
	/**
	 * The underscore carries into the accessor names, such as getStyle_hisNavColor, so the bean
	 * property keeps it too.
	 */
	private String style_hisNavColor;// 路径中间也就是动态演示字体颜色
	private String style_userCenterNavBgColor;// 个人中心
	/**
	 * Nothing in this class applies the default of 2; the field reads null until
	 * setRefuseOpenOutLink is called, so any code that needs the default must supply it.
	 */
	private String refuseOpenOutLink;//拒绝外部网页打开,1为是，2为否，默认为2

	public String getRefuseOpenOutLink() {
		return refuseOpenOutLink;
	}

	public void setRefuseOpenOutLink(String refuseOpenOutLink) {
		this.refuseOpenOutLink = refuseOpenOutLink;
	}

	/**
	 * Stored as a String, so "0" and "1" are compared as text; an unset value reads null, which
	 * matches neither code.
	 */
	private String openEnterApply;//是否开启商家入驻，0为不开启，1为开启

    public String getOpenEnterApply() {
        return openEnterApply;
    }

    public void setOpenEnterApply(String openEnterApply) {
        this.openEnterApply = openEnterApply;
    }

    private String playBarStyle; //音乐播放样式，1为原样式，2为新样式

    public String getPlayBarStyle() {
        return playBarStyle;
    }

    public void setPlayBarStyle(String playBarStyle) {
        this.playBarStyle = playBarStyle;
    }

    /**
     * 开启悬浮播放条，1是关闭，2是开启，默认为1
     */
    private String openFloatBar;

    /**
     * Here 1 means off and 2 means on, unlike 0/1 switches such as openEnterApply, so a value of
     * "1" must not be read as enabled.
     */
    public String getOpenFloatBar() {
        return openFloatBar;
    }

    public void setOpenFloatBar(String openFloatBar) {
        this.openFloatBar = openFloatBar;
    }

    /**
	 * 优惠券，优惠买单，商贸超市第一行字符串,如"团购券|卡券|机票"
	 */
	private String haveProduct;
	
	private String haveInfo;// 是否支持咨询系统
	
	/**
	 * 音频详情简介：1为播放历史，2为投币功能，默认为1
	 */
	private String audioDetailIntro;

	public String getAudioDetailIntro() {
		return audioDetailIntro;
	}

	public void setAudioDetailIntro(String audioDetailIntro) {
		this.audioDetailIntro = audioDetailIntro;
	}


	/**
	 * JSON
	 */
	private String levelData;

	/**
	 * As an int it reads 0 until set, which by the listed codes means normal login rather than
	 * forced or trial; the setter accepts any int without a range check.
	 */
	private int loginFlag; // 0：普通 1：强制登录 2：试用

	/**
	 * An int like loginFlag, so an unset value reads 0, while citySwitchPageId below is a String
	 * and reads null.
	 */
	private int onStartCitySwitch;
	private String citySwitchPageId;

	/**
	 * haveXmppServicePower and msg_haveFriends are ints, unlike the String msg_ flags, so they
	 * read 0 when unset while msg_haveTieba and the others read null.
	 */
	private int haveXmppServicePower;
	private int msg_haveFriends;
	
	private String msg_haveTieba;//通知：新消息提醒
	private String havePromote;
	
	private String haveTieba;
	// 是否需要登录才能使用贴吧：false：有权限，true：没权限
	
	
	private String promoteCashUrl;//推广员提现url
	
	/**
	 * 推广员名
	 */
	private String promoteName;
	/**
	 * 我是推广员
	 */
	private String promoterName;
	
	/**
	 * 关于推广开关的相关属性
	 */
	private String promoteModule;
	/**
	 * Shares the comment on promoteModule; both are plain Strings, and no codes for them are
	 * defined here.
	 */
	private String promoteBtn;
	
	
	/**
	 * 极光Rest API 的appkey
	 */
	private String jiguangAppKey;
	/**
	 * 开关：我的推广，礼包推广，邀请好友，佣金明细
	 */
	private String mySpread;
	/**
	 * spreadGift, spreadWant and spreadCommission share the switch comment on mySpread; together
	 * with mySpread and the three URL fields below, they are the only values toString prints.
	 */
	private String spreadGift;
	private String spreadWant;
	private String spreadCommission;
	/**
	 * 我的推广地址
	 */
	private String mySpreadUrl;
	/**
	 * 礼包推广地址
	 */
	private String spreadGiftUrl;
	/**
	 * 佣金明细地址
	 */
	private String spreadCashUrl;
	/**
	*是否展示开关里转发朋友圈
	 */
	private String spreadShare;
	/**
	 * 是否开启短信模块
	 */
	private String isSms;
	/**
	 *	 是否开启商圈
	 */
	private String isLocationProSearch ;
	/**
	 * 是否开启澳门，1为开启，0为不开启
	 */
	private String isMacao;
	/**
	 * 是否开启繁体
	 */
	private String isTraditional;

	/**
	 * 新增微信登陆：微信登陆类型 开关0为关，1为开
	 */
	private String thirdLogin;

	/**
	 * 客户端是否支持自动登录：1:支持，0:就不支持
	 */
	private String autoLogin;
	private String androidProtocol;

	/**
	 * 小程序原始id
	 */
	private String miniAppId;
	/**
	 * 是否有分销，1有分销
	 */
	private String haveSpread;

	/**
	 * 是否要跳转小程序
	 */
	private String jumpMiniApp;
	/**
	 * 货币符
	 */
	private String currencySymbol;
	//消息通知
	private String msg_haveNews;
	private String msg_haveService;
	/**
	 * 在线客服老的jar包，1为开启，其他不开启
	 */
	private String msg_havePodcast;
	/**
	 * 权限控制-非会员登录提示
	 */
	private PowerTipVo powertip;
	/**
	 * 商家
	 */
	private String haveStore;
	/**
	 * Held by reference: the setter stores the given object and the getter returns that same
	 * object, so changes made through either reference show in both.
	 */
	private LoginStyleVo loginStyle;
	/**
	 * 百度移动地图 ios,android AK
	 */
	private String baiduiosAK;
	/**
	 * Kept as a separate field from baiduiosAK; nothing here chooses between the two keys.
	 */
	private String baiduandroidAK;

	/**
	 * 新浪微博Key
	 */
	private String sinaAppKey;
	
	private String txKey;
	private String txLicense;
	/**
	 * 新贴吧样式的权限开关
	 */
	private String advanceTiebaStyle;

	/**
	 * 微信公众号授权
	 */
	private String weixinAppSecret;

	public String getFullScreenFlag() {
		return fullScreenFlag;
	}

	public void setFullScreenFlag(String fullScreenFlag) {
		this.fullScreenFlag = fullScreenFlag;
	}

	public String getPromoteCashUrl() {
		return promoteCashUrl;
	}

	public void setPromoteCashUrl(String promoteCashUrl) {
		this.promoteCashUrl = promoteCashUrl;
	}

	public String getHavePromote() {
		return havePromote;
	}

	public void setHavePromote(String havePromote) {
		this.havePromote = havePromote;
	}

	public String getPromoteName() {
		return promoteName;
	}

	public void setPromoteName(String promoteName) {
		this.promoteName = promoteName;
	}

	public String getPromoterName() {
		return promoterName;
	}

	public void setPromoterName(String promoterName) {
		this.promoterName = promoterName;
	}

	public String getPromoteModule() {
		return promoteModule;
	}

	public void setPromoteModule(String promoteModule) {
		this.promoteModule = promoteModule;
	}

	public String getPromoteBtn() {
		return promoteBtn;
	}

	public void setPromoteBtn(String promoteBtn) {
		this.promoteBtn = promoteBtn;
	}

	public String getJiguangAppKey() {
		return jiguangAppKey;
	}

	public void setJiguangAppKey(String jiguangAppKey) {
		this.jiguangAppKey = jiguangAppKey;
	}

	public String getSpreadShare() {
		return spreadShare;
	}

	public void setSpreadShare(String spreadShare) {
		this.spreadShare = spreadShare;
	}

	public String getAndroidProtocol() {
		return androidProtocol;
	}

	public void setAndroidProtocol(String androidProtocol) {
		this.androidProtocol = androidProtocol;
	}

	public String getMySpread() {
		return mySpread;
	}

	public void setMySpread(String mySpread) {
		this.mySpread = mySpread;
	}

	public String getSpreadGift() {
		return spreadGift;
	}

	public void setSpreadGift(String spreadGift) {
		this.spreadGift = spreadGift;
	}

	public String getSpreadWant() {
		return spreadWant;
	}

	public void setSpreadWant(String spreadWant) {
		this.spreadWant = spreadWant;
	}

	public String getSpreadCommission() {
		return spreadCommission;
	}

	public void setSpreadCommission(String spreadCommission) {
		this.spreadCommission = spreadCommission;
	}

	public String getMySpreadUrl() {
		return mySpreadUrl;
	}

	public void setMySpreadUrl(String mySpreadUrl) {
		this.mySpreadUrl = mySpreadUrl;
	}

	public String getSpreadGiftUrl() {
		return spreadGiftUrl;
	}

	public void setSpreadGiftUrl(String spreadGiftUrl) {
		this.spreadGiftUrl = spreadGiftUrl;
	}

	public String getSpreadCashUrl() {
		return spreadCashUrl;
	}

	public void setSpreadCashUrl(String spreadCashUrl) {
		this.spreadCashUrl = spreadCashUrl;
	}

	public String getIsSms() {
		return isSms;
	}

	public void setIsSms(String isSms) {
		this.isSms = isSms;
	}

	public String getIsLocationProSearch() {
		return isLocationProSearch;
	}

	public void setIsLocationProSearch(String isLocationProSearch) {
		this.isLocationProSearch = isLocationProSearch;
	}

	public String getIsMacao() {
		return isMacao;
	}

	public void setIsMacao(String isMacao) {
		this.isMacao = isMacao;
	}

	public String getIsTraditional() {
		return isTraditional;
	}

	public void setIsTraditional(String isTraditional) {
		this.isTraditional = isTraditional;
	}

	/**
	 * Returns the stored secret unchanged; toString leaves this field out.
	 */
	public String getWeixinAppSecret() {
		return weixinAppSecret;
	}

	public void setWeixinAppSecret(String weixinAppSecret) {
		this.weixinAppSecret = weixinAppSecret;
	}

	/**
	 * Codes are 1 and 0 here; any other string, or null when unset, matches neither.
	 */
	public String getAutoLogin() {
		return autoLogin;
	}

	public void setAutoLogin(String autoLogin) {
		this.autoLogin = autoLogin;
	}

	public String getThirdLogin() {
		return thirdLogin;
	}

	public void setThirdLogin(String thirdLogin) {
		this.thirdLogin = thirdLogin;
	}

	public String getMiniAppId() {
		return miniAppId;
	}

	public void setMiniAppId(String miniAppId) {
		this.miniAppId = miniAppId;
	}

	public String getHaveSpread() {
		return haveSpread;
	}

	public void setHaveSpread(String haveSpread) {
		this.haveSpread = haveSpread;
	}

	public String getJumpMiniApp() {
		return jumpMiniApp;
	}

	public void setJumpMiniApp(String jumpMiniApp) {
		this.jumpMiniApp = jumpMiniApp;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public String getMsg_haveNews() {
		return msg_haveNews;
	}

	public void setMsg_haveNews(String msg_haveNews) {
		this.msg_haveNews = msg_haveNews;
	}

	public String getMsg_haveService() {
		return msg_haveService;
	}

	public void setMsg_haveService(String msg_haveService) {
		this.msg_haveService = msg_haveService;
	}

	public String getMsg_haveTieba() {
		return msg_haveTieba;
	}

	public String getMsg_havePodcast() {
		return msg_havePodcast;
	}

	public void setMsg_havePodcast(String msg_havePodcast) {
		this.msg_havePodcast = msg_havePodcast;
	}

	public void setMsg_haveTieba(String msg_haveTieba) {
		this.msg_haveTieba = msg_haveTieba;
	}

	public int getMsg_haveFriends() {
		return msg_haveFriends;
	}

	public void setMsg_haveFriends(int msg_haveFriends) {
		this.msg_haveFriends = msg_haveFriends;
	}

	public int getHaveXmppServicePower() {
		return haveXmppServicePower;
	}

	public void setHaveXmppServicePower(int haveXmppServicePower) {
		this.haveXmppServicePower = haveXmppServicePower;
	}

	public int getOnStartCitySwitch() {
		return onStartCitySwitch;
	}

	public void setOnStartCitySwitch(int onStartCitySwitch) {
		this.onStartCitySwitch = onStartCitySwitch;
	}

	public String getCitySwitchPageId() {
		return citySwitchPageId;
	}

	public void setCitySwitchPageId(String citySwitchPageId) {
		this.citySwitchPageId = citySwitchPageId;
	}

	public int getLoginFlag() {
		return loginFlag;
	}

	public void setLoginFlag(int loginFlag) {
		this.loginFlag = loginFlag;
	}

	/**
	 * Returns the JSON text exactly as stored; nothing here parses or validates it, so malformed
	 * JSON only shows up where the text is read.
	 */
	public String getLevelData() {
		return levelData;
	}

	public void setLevelData(String levelData) {
		this.levelData = levelData;
	}

	public PowerTipVo getPowertip() {
		return powertip;
	}

	/**
	 * Stores the reference given, null included; getPowertip returns that same object.
	 */
	public void setPowertip(PowerTipVo powertip) {
		this.powertip = powertip;
	}

	public LoginStyleVo getLoginStyle() {
		return loginStyle;
	}

	public void setLoginStyle(LoginStyleVo loginStyle) {
		this.loginStyle = loginStyle;
	}

	public String getHaveStore() {
		return haveStore;
	}

	public void setHaveStore(String haveStore) {
		this.haveStore = haveStore;
	}


	public String getBaiduiosAK() {
		return baiduiosAK;
	}

	public void setBaiduiosAK(String baiduiosAK) {
		this.baiduiosAK = baiduiosAK;
	}

	public String getBaiduandroidAK() {
		return baiduandroidAK;
	}

	public void setBaiduandroidAK(String baiduandroidAK) {
		this.baiduandroidAK = baiduandroidAK;
	}

	public String getSinaAppKey() {
		return sinaAppKey;
	}

	public void setSinaAppKey(String sinaAppKey) {
		this.sinaAppKey = sinaAppKey;
	}

	public String getHaveTieba() {
		return haveTieba;
	}

	public void setHaveTieba(String haveTieba) {
		this.haveTieba = haveTieba;
	}

	public String getStyle_userCenterNavBgColor() {
		return style_userCenterNavBgColor;
	}

	public void setStyle_userCenterNavBgColor(String style_userCenterNavBgColor) {
		this.style_userCenterNavBgColor = style_userCenterNavBgColor;
	}

	/**
	 * Returns the pipe-joined labels as one String. With the example value, splitting on "|"
	 * yields three labels (团购券, 卡券, 机票), but no splitting or trimming happens here.
	 */
	public String getHaveProduct() {
		return haveProduct;
	}

	public void setHaveProduct(String haveProduct) {
		this.haveProduct = haveProduct;
	}

	public String getHaveInfo() {
		return haveInfo;
	}

	public void setHaveInfo(String haveInfo) {
		this.haveInfo = haveInfo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getBgType() {
		return bgType;
	}

	public void setBgType(String bgType) {
		this.bgType = bgType;
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public String getBgPic() {
		return bgPic;
	}

	public void setBgPic(String bgPic) {
		this.bgPic = bgPic;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getStartPageWatermark() {
		return startPageWatermark;
	}

	public void setStartPageWatermark(String startPageWatermark) {
		this.startPageWatermark = startPageWatermark;
	}

	public String getDisclaimerDeclare() {
		return disclaimerDeclare;
	}

	public void setDisclaimerDeclare(String disclaimerDeclare) {
		this.disclaimerDeclare = disclaimerDeclare;
	}

	public String getIsWall() {
		return isWall;
	}

	public void setIsWall(String isWall) {
		this.isWall = isWall;
	}

	public String getIsShowMore() {
		return isShowMore;
	}

	public void setIsShowMore(String isShowMore) {
		this.isShowMore = isShowMore;
	}

	public String getIsShowAD() {
		return isShowAD;
	}

	public void setIsShowAD(String isShowAD) {
		this.isShowAD = isShowAD;
	}

	public String getIsVip() {
		return isVip;
	}

	public void setIsVip(String isVip) {
		this.isVip = isVip;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	/**
	 * The accessors are named getnPageId and setnPageId with a lowercase n; bean tools derive the
	 * property name from them, so renaming them changes that name.
	 */
	public String getnPageId() {
		return nPageId;
	}

	public void setnPageId(String nPageId) {
		this.nPageId = nPageId;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getQzoneAppID() {
		return qzoneAppID;
	}

	public void setQzoneAppID(String qzoneAppID) {
		this.qzoneAppID = qzoneAppID;
	}

	public String getWeixinAppID() {
		return weixinAppID;
	}

	public void setWeixinAppID(String weixinAppID) {
		this.weixinAppID = weixinAppID;
	}

	public String getStyle_hisNavColor() {
		return style_hisNavColor;
	}

	public void setStyle_hisNavColor(String style_hisNavColor) {
		this.style_hisNavColor = style_hisNavColor;
	}

	public String getTxLicense()
	{
		return txLicense;
	}

	public void setTxLicense(String txLicense)
	{
		this.txLicense = txLicense;
	}

	public String getTxKey()
	{
		return txKey;
	}

	public void setTxKey(String txKey)
	{
		this.txKey = txKey;
	}

	public String getAdvanceTiebaStyle() {
		return advanceTiebaStyle;
	}

	public void setAdvanceTiebaStyle(String advanceTiebaStyle) {
		this.advanceTiebaStyle = advanceTiebaStyle;
	}

    /**
     * Builds the text from the seven spread fields only, each wrapped in single quotes. A null
     * field prints as the word null inside the quotes: with mySpread unset, the output starts
     * ClientBaseVo{mySpread='null'. Every other field, keys and secrets included, is left out.
     */
    @Override
    public String toString() {
        return "ClientBaseVo{" +
                "mySpread='" + mySpread + '\'' +
                ", spreadGift='" + spreadGift + '\'' +
                ", spreadWant='" + spreadWant + '\'' +
                ", spreadCommission='" + spreadCommission + '\'' +
                ", mySpreadUrl='" + mySpreadUrl + '\'' +
                ", spreadGiftUrl='" + spreadGiftUrl + '\'' +
                ", spreadCashUrl='" + spreadCashUrl + '\'' +
                '}';
    }
}
