/*
 * Maps a numeric widget type from a page description to a concrete ISelfView. The single static
 * method getInstance switches on that type and, in most branches, parses the supplied JsonElement
 * through JsonParserUtil into a value object. Some branches also parse a typed item list from the
 * same element. It then hands the parsed data to the matching view's constructor and returns that
 * view. Views for the numbered self types mostly take the caller's ScrollView, while the Dyn and S
 * types read scroll and topHeight from the FreeAct instead. No state is kept between calls, and a
 * type with no case returns null.
 */
package cn.cyrenia.vertify.activity;

import android.content.Context;
import android.widget.ScrollView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.Dyn5001ItemVo;
import cn.cyrenia.mcd.vo.dyn.Dyn5001Vo;
import cn.cyrenia.mcd.vo.dyn.Dyn5006Vo;
import cn.cyrenia.mcd.vo.dyn.Dyn5007Vo;
import cn.cyrenia.mcd.vo.dyn.Dyn5008Vo;
import cn.cyrenia.mcd.vo.dyn.Dyn5060Vo;
import cn.cyrenia.mcd.vo.dyn.Dyn5075Vo;
import cn.cyrenia.mcd.vo.dyn.DynLevelVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.vo.dyn.DynNews5083Vo;
import cn.cyrenia.mcd.vo.dyn.DynPodcast5077Vo;
import cn.cyrenia.mcd.vo.dyn.DynPodcastItemVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.vo.dyn.DynRss5003Vo;
import cn.cyrenia.mcd.vo.dyn.STogetherItemVo;
import cn.cyrenia.mcd.vo.free.Self360Item2Vo;
import cn.cyrenia.mcd.vo.free.Self360ItemVo;
import cn.cyrenia.mcd.vo.free.Self720ItemVo;
import cn.cyrenia.mcd.vo.free.SelfAnimaItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfAnimaItemVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGridItemVo;
import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfListViewItemVo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItemVo;
import cn.cyrenia.mcd.vo.free.SelfWebItemVo;
import cn.cyrenia.vertify.activity.buy.GroupBuyShowView;
import cn.cyrenia.vertify.activity.free.dyn.DynConnectHbView;
import cn.cyrenia.vertify.activity.free.dyn.DynErrands5076;
import cn.cyrenia.vertify.activity.free.dyn.DynGatherPorductList5051;
import cn.cyrenia.vertify.activity.free.dyn.DynGatherProductCard5054;
import cn.cyrenia.vertify.activity.free.dyn.DynGatherProductGalleryText5052;
import cn.cyrenia.vertify.activity.free.dyn.DynGatherProductNine5053;
import cn.cyrenia.vertify.activity.free.dyn.DynInfoReleaseList;
import cn.cyrenia.vertify.activity.free.dyn.DynMapUrl5008;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgCard5011;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgGalleryText5010;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgList5002;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit5001;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgWater5012New;
import cn.cyrenia.vertify.activity.free.dyn.DynNewsChannel5083;
import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5006;
import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5060;
import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5060New;
import cn.cyrenia.vertify.activity.free.dyn.DynPodcast5077;
import cn.cyrenia.vertify.activity.free.dyn.DynPodcastItemAct;
import cn.cyrenia.vertify.activity.free.dyn.DynPodcastRecommend5078;
import cn.cyrenia.vertify.activity.free.dyn.DynPorductList5004;
import cn.cyrenia.vertify.activity.free.dyn.DynProductCard5014;
import cn.cyrenia.vertify.activity.free.dyn.DynProductGalleryText5013;
import cn.cyrenia.vertify.activity.free.dyn.DynProductNine5005;
import cn.cyrenia.vertify.activity.free.dyn.DynRedPackMap;
import cn.cyrenia.vertify.activity.free.dyn.DynRss5003;
import cn.cyrenia.vertify.activity.free.dyn.DynSearch5007;
import cn.cyrenia.vertify.activity.free.dyn.DynShopDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynTakeawayShopList;
import cn.cyrenia.vertify.activity.free.dyn.DynTiebaSource5082;
import cn.cyrenia.vertify.activity.free.dyn.DynTiebaTopicList;
import cn.cyrenia.vertify.activity.free.dyn.DynYellowPage5075;
import cn.cyrenia.vertify.activity.free.dyn.SMsgBase;
import cn.cyrenia.vertify.activity.free.dyn.SProductBase;
import cn.cyrenia.vertify.activity.free.dyn.SProductShopTogetherBase;
import cn.cyrenia.vertify.activity.free.dyn.thirdWidget.DynAutoMatActivityList;
import cn.cyrenia.vertify.activity.free.self.Self360View;
import cn.cyrenia.vertify.activity.free.self.Self720View;
import cn.cyrenia.vertify.activity.free.self.SelfAnimaView;
import cn.cyrenia.vertify.activity.free.self.SelfButtonView;
import cn.cyrenia.vertify.activity.free.self.SelfCityChangeView;
import cn.cyrenia.vertify.activity.free.self.SelfContainerView;
import cn.cyrenia.vertify.activity.free.self.SelfImageView;
import cn.cyrenia.vertify.activity.free.self.SelfMp3View;
import cn.cyrenia.vertify.activity.free.self.SelfMp4View;
import cn.cyrenia.vertify.activity.free.self.SelfMultLineTextView;
import cn.cyrenia.vertify.activity.free.self.SelfRichTextView;
import cn.cyrenia.vertify.activity.free.self.SelfRichTextViewFree;
import cn.cyrenia.vertify.activity.free.self.SelfSignLineTextView;
import cn.cyrenia.vertify.activity.free.self.SelfViewBanner;
import cn.cyrenia.vertify.activity.free.self.SelfVideoView;
import cn.cyrenia.vertify.activity.free.self.SelfViewFlipper;
import cn.cyrenia.vertify.activity.free.self.SelfWebView;
import cn.cyrenia.vertify.activity.free.self.SelfXmppServiceView;
import cn.cyrenia.vertify.activity.free.typegallery.SelfGalleryView;
import cn.cyrenia.vertify.activity.free.typegallery.SelfGalleryView4011;
import cn.cyrenia.vertify.activity.free.typegallery.SelfGalleryView4012;
import cn.cyrenia.vertify.activity.free.typegallery.SelfGalleryView4013;
import cn.cyrenia.vertify.activity.free.typelist.SelfListView4001;
import cn.cyrenia.vertify.activity.free.typelist.SelfListView4002;
import cn.cyrenia.vertify.activity.free.typelist.SelfListView4003;
import cn.cyrenia.vertify.activity.free.typelist.SelfMutiListView;
import cn.cyrenia.vertify.activity.free.typenine.SelfGridView;
import cn.cyrenia.vertify.activity.free.typenine.SelfGridView4006;
import cn.cyrenia.vertify.activity.free.typenine.SelfGridView4007;
import cn.cyrenia.vertify.activity.free.typenine.SelfGridView4008;
import cn.cyrenia.vertify.activity.threeLevelType.AllLevelTypeWidget;
import cn.cyrenia.vertify.activity.threeLevelType.ThreeLevelDetailWidget;
import cn.cyrenia.vertify.activity.threeLevelType.ThreeLevelTypeWidget;
import cn.cyrenia.vertify.activity.threeLevelType.TwoLevelTypeWidget;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Stateless factory. Every call builds and returns a fresh view and keeps no reference to it.
 */
public class FreeViewFactory {
	/**
	 * The private constructor blocks instantiation, so the class is used only through its static
	 * getInstance.
	 */
	private FreeViewFactory() {
	}

	/**
	 * 返回view的实例
	 */
	public static ISelfView getInstance(int aType, FreeAct aActivity, Context context, ScrollView aScrollView, JsonElement json, FreePageVo iClickItemVo,String iCrmNumber,int sortType,int sortWay) {
		// Starts as null and stays null when aType matches no case, so callers must handle a null
		// result for an unknown type. Every case ends in break, so the textual order of the cases
		// does not matter and adding a new case cannot fall through into a neighbour.
		ISelfView rInstance = null;
		// The type is printed to stdout only when the application DEBUG flag is on, so release
		// builds skip the string concatenation.
		if(HQCHApplication.DEBUG){
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>FreeViewFactory \u4e0b\u4e00\u9875\u7c7b\u578b:"+aType);
		}
		// Each case body is wrapped in braces so the same local names, such as tmpItemVo and
		// listItemType, can be declared again in every branch without clashing.
		switch (aType) {

			// Types 14 and 22 both parse a SelfDefineItemVo and pass the caller's ScrollView. They
			// differ only in the view class chosen.
			case 14: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);

				rInstance = new SelfRichTextView(context, tmpItemVo, aScrollView);
				break;
			}
			case 22: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);

				rInstance = new SelfRichTextViewFree(context, tmpItemVo, aScrollView);
				break;
			}

			// Types 1 and 2 also receive iClickItemVo, the page VO passed in by the caller,
			// alongside the parsed item. Types 3, 5 and 6 get only the item.
			case 1: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);

				rInstance = new SelfButtonView(context, tmpItemVo, iClickItemVo);
				break;
			}
			case 2: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);

				rInstance = new SelfImageView(context, tmpItemVo, iClickItemVo);
				break;
			}
			case 3: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);

				rInstance = new SelfSignLineTextView(context, tmpItemVo);
				break;
			}
			// Unlike single-line text (type 3), the multi-line view also receives the ScrollView.
			case 4: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);

				rInstance = new SelfMultLineTextView(context, tmpItemVo, aScrollView);
				break;
			}
			// Types 5 and 6 parse the same SelfDefineItemVo shape as the text views. The view
			// class alone decides how that data is shown.
			case 5: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);

				rInstance = new SelfMp4View(context, tmpItemVo);
				break;
			}
			case 6: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);

				rInstance = new SelfMp3View(context, tmpItemVo);
				break;
			}

			//自定义list
			case 7:
			case 4001:
			case 4002:
			case 4003:{
				// Gson needs a TypeToken subclass to keep the ArrayList element type at runtime,
				// because generic type arguments are erased. The header VO and the item list are
				// both parsed from the same json element.
				Type listItemType = new TypeToken<ArrayList<SelfListViewItem2Vo>>() {}.getType();

				SelfListViewItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfListViewItemVo.class);
				ArrayList<SelfListViewItem2Vo> tmpItem2VoArray = JsonParserUtil.parseJsonElement2List(json,listItemType);
				// Type 7 has no branch of its own and drops into the final else together with
				// 4001. For example, aType 7 builds a SelfListView4001, exactly as aType 4001
				// does.
				if(aType ==4003){
					rInstance = new SelfListView4003(context, iClickItemVo, tmpItemVo, tmpItem2VoArray, aScrollView);
				}else if(aType ==4002){
					rInstance = new SelfListView4002(context, iClickItemVo, tmpItemVo, tmpItem2VoArray, aScrollView);
				}else{
					rInstance = new SelfListView4001(context, iClickItemVo, tmpItemVo, tmpItem2VoArray, aScrollView);
				}
				break;
			}
			// Type 8 follows the same header-plus-list pattern as the lists above, but uses the
			// multi-list VO classes and a single view class.
			case 8:{

				Type listItemType = new TypeToken<ArrayList<SelfMutiListViewItem2Vo>>() {}.getType();

				SelfMutiListViewItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfMutiListViewItemVo.class);
				ArrayList<SelfMutiListViewItem2Vo> tmpItem2VoArray = JsonParserUtil.parseJsonElement2List(json,listItemType);

				rInstance = new SelfMutiListView(context, iClickItemVo, tmpItemVo, tmpItem2VoArray, aScrollView);
				break;
			}
			// Type 9 builds the plain grid view from the same grid VO and item list that types
			// 4006 to 4008 use.
			case 9:{
				SelfGridItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfGridItemVo.class);
				Type listItemType = new TypeToken<ArrayList<SelfGridItem2Vo>>() {}.getType();
				ArrayList<SelfGridItem2Vo> tmpItem2VoArray = JsonParserUtil.parseJsonElement2List(json,listItemType);
				rInstance = new SelfGridView(context, iClickItemVo, tmpItemVo,tmpItem2VoArray,aScrollView);
				break;
			}
			case 4006:
			case 4007:
			case 4008:{
				SelfGridItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfGridItemVo.class);
				Type listItemType = new TypeToken<ArrayList<SelfGridItem2Vo>>() {}.getType();
				ArrayList<SelfGridItem2Vo> tmpItem2VoArray = JsonParserUtil.parseJsonElement2List(json,listItemType);
				// The three comparisons cover exactly the three case labels that reach this block,
				// so rInstance is always set here.
				if(aType ==4006){
					rInstance = new SelfGridView4006(context, iClickItemVo, tmpItemVo,tmpItem2VoArray,aScrollView);
				}else if(aType ==4007){
					rInstance = new SelfGridView4007(context, iClickItemVo, tmpItemVo,tmpItem2VoArray,aScrollView);
				}else if(aType ==4008){
					rInstance = new SelfGridView4008(context, iClickItemVo, tmpItemVo,tmpItem2VoArray,aScrollView);
				}
				break;
			}
			//自定义焦点图
			case 4011:
			case 4012:
			case 4013:{
				// Types 4011 to 4013 share the gallery header VO and item list with type 10 and
				// differ only in the view class. These gallery views take no ScrollView.
				SelfGalleryItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfGalleryItemVo.class);
				Type listItemType = new TypeToken<ArrayList<SelfGalleryItem2Vo>>() {}.getType();
				ArrayList<SelfGalleryItem2Vo> array = JsonParserUtil.parseJsonElement2List(json,listItemType);
				// As with the grid block, each of the three labels reaching this code has its own
				// comparison, so one gallery view is always built.
				if(aType ==4011){
					rInstance = new SelfGalleryView4011(context, iClickItemVo, tmpItemVo, array);
				}else if(aType ==4012){
					rInstance = new SelfGalleryView4012(context, iClickItemVo, tmpItemVo, array);
				}else if(aType ==4013){
					rInstance = new SelfGalleryView4013(context, iClickItemVo, tmpItemVo, array);
				}
				break;
			}
			case 10:{
				SelfGalleryItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfGalleryItemVo.class);
				Type listItemType = new TypeToken<ArrayList<SelfGalleryItem2Vo>>() {}.getType();
				ArrayList<SelfGalleryItem2Vo> array = JsonParserUtil.parseJsonElement2List(json,listItemType);
				rInstance = new SelfGalleryView(context, iClickItemVo, tmpItemVo, array);
				break;
			}
			// Type 11 is the animation view. Like the galleries, it gets a header VO plus an item
			// list and no ScrollView.
			case 11:{
				SelfAnimaItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfAnimaItemVo.class);
				Type listItemType = new TypeToken<ArrayList<SelfAnimaItem2Vo>>() {}.getType();
				ArrayList<SelfAnimaItem2Vo> array = JsonParserUtil.parseJsonElement2List(json,listItemType);
				rInstance = new SelfAnimaView(context, iClickItemVo, tmpItemVo, array);
				break;
			}
			// Type 15 is the only case that parses a SelfWebItemVo. It passes the ScrollView on to
			// the web view.
			case 15:{
				SelfWebItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfWebItemVo.class);

				rInstance = new SelfWebView(context, tmpItemVo, aScrollView);
				break;
			}
			case 16:{
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);
				rInstance = new SelfVideoView(context, tmpItemVo);
				break;
			}
			// Type 12 parses a header VO and a list of Self360Item2Vo and passes both. Type 13
			// below parses only its header VO.
			case 12:{
				Self360ItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,Self360ItemVo.class);
				Type listItemType = new TypeToken<ArrayList<Self360Item2Vo>>() {}.getType();
				ArrayList<Self360Item2Vo> array = JsonParserUtil.parseJsonElement2List(json,listItemType);
				rInstance = new Self360View(context, tmpItemVo, array, aScrollView);
				break;
			}
			case 13:{
				Self720ItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,Self720ItemVo.class);
				rInstance = new Self720View(context, tmpItemVo, aScrollView);
				break;
			}
			// Types 19, 18 and 17 all parse a SelfDefineItemVo and also pass iClickItemVo to their
			// views.
			case 19:{
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);
				rInstance = new SelfContainerView(context, tmpItemVo, iClickItemVo);
				break;
			}
			case 18:{
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);
				rInstance = new SelfXmppServiceView(context, tmpItemVo, iClickItemVo);
				break;
			}
			case 17:{
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,SelfDefineItemVo.class);
				rInstance = new SelfCityChangeView(context, tmpItemVo, iClickItemVo);
				break;
			}
			// From here on, most Dyn and S types take the scroll view from aActivity.scroll rather
			// than the aScrollView argument. This means aActivity must be supplied for these
			// types.
			case 5001:{

				Dyn5001Vo tmpVo = JsonParserUtil.JsonElement2Obj(json,Dyn5001Vo.class);
				Type listItemType = new TypeToken<ArrayList<Dyn5001ItemVo>>() {}.getType();
				ArrayList<Dyn5001ItemVo> datas = JsonParserUtil.parseJsonElement2List(json,listItemType);
				// DynMsgSubmit5001 is the only Dyn view here that receives both a parsed item list
				// and the activity as its final argument.
				rInstance = new DynMsgSubmit5001(context, iClickItemVo,tmpVo, datas, aActivity.scroll, aActivity);
				break;
			}
			// Types 5002, 5010, 5011 and 5012 all parse DynMsgListVo and pass the same arguments,
			// so the layout is chosen only by the view class.
			case 5002: {

				DynMsgListVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,DynMsgListVo.class);
				rInstance = new DynMsgList5002(context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			case 5003: {
				DynRss5003Vo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynRss5003Vo.class);
				rInstance = new DynRss5003(context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			// Product types 5004, 5005, 5013 and 5014 parse DynProductVo and pass the activity as
			// the first constructor argument, ahead of the context.
			case 5004: {
				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				rInstance = new DynPorductList5004(aActivity, context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			case 5005: {
				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				rInstance = new DynProductNine5005(aActivity, context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			// The person-center view gets the activity as its last argument but no iClickItemVo,
			// unlike the message and product views.
			case 5006: {
				Dyn5006Vo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, Dyn5006Vo.class);
				rInstance = new DynPersonCenter5006(context, tmpItemVo, aActivity.scroll, aActivity);
				break;
			}
			// The search view receives only the context and its parsed VO, with no scroll view.
			case 5007: {
				Dyn5007Vo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, Dyn5007Vo.class);
				rInstance = new DynSearch5007(context, tmpItemVo);
				break;
			}
			// The map view takes the activity's scroll view but no click VO.
			case 5008: {
				Dyn5008Vo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, Dyn5008Vo.class);
				rInstance = new DynMapUrl5008(context, tmpItemVo, aActivity.scroll);
				break;
			}
			case 5010: {
				DynMsgListVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynMsgListVo.class);
				rInstance = new DynMsgGalleryText5010(context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			case 5011: {
				DynMsgListVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynMsgListVo.class);
				rInstance = new DynMsgCard5011(context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			case 5012: {
				DynMsgListVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynMsgListVo.class);
				rInstance = new DynMsgWater5012New(context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			case 5013: {
				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				rInstance = new DynProductGalleryText5013(aActivity, context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			case 5014: {
				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				rInstance = new DynProductCard5014(aActivity, context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			// Types 5021, 5022 and 5023 build an SMsgBase with identical arguments. The type
			// number is not passed in, so any difference between them can come only from the
			// parsed json. These are the only cases that use iCrmNumber.
			case 5021:{

				DynMsgListVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,DynMsgListVo.class);
				rInstance = new SMsgBase(context, iClickItemVo, tmpItemVo, aActivity.scroll,iCrmNumber);
				break;
			}
			case 5022: {

				DynMsgListVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,DynMsgListVo.class);
				rInstance = new SMsgBase(context, iClickItemVo, tmpItemVo, aActivity.scroll,iCrmNumber);
				break;
			}
			case 5023:{

				DynMsgListVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,DynMsgListVo.class);
				rInstance = new SMsgBase(context, iClickItemVo, tmpItemVo, aActivity.scroll,iCrmNumber);
				break;
			}
			// Types 5031, 5032 and 5033 likewise build identical SProductBase instances. They also
			// pass aActivity.topHeight, which no other case reads.
			case 5031: {

				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				rInstance = new SProductBase(context, iClickItemVo, tmpItemVo, aActivity.scroll, aActivity.topHeight, aActivity);
				break;
			}
			case 5032: {

				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				rInstance = new SProductBase(context, iClickItemVo, tmpItemVo, aActivity.scroll, aActivity.topHeight, aActivity);
				break;
			}
			case 5033:{

				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json,DynProductVo.class);
				rInstance = new SProductBase(context, iClickItemVo, tmpItemVo, aActivity.scroll, aActivity.topHeight, aActivity);
				break;
			}
			// Types 5034 and 5035 parse a SelfDefineItemVo and pass only the context and that VO.
			case 5034: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				rInstance = new SelfViewBanner(context, tmpItemVo);
				break;
			}
			case 5035: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				rInstance = new SelfViewFlipper(context, tmpItemVo);
				break;
			}
			// The three labels share one branch, and the type number is not forwarded, so 5041,
			// 5042 and 5043 yield the same view class from their json.
			case 5041:
			case 5042:
			case 5043:{
				STogetherItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, STogetherItemVo.class);
				rInstance = new SProductShopTogetherBase(context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			// Gathered product types 5051 to 5054 parse DynProductVo. Only 5051 and 5054 also
			// receive iClickItemVo.
			case 5051: {
				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				rInstance = new DynGatherPorductList5051(aActivity, context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			case 5052: {
				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				rInstance = new DynGatherProductGalleryText5052(aActivity, context, tmpItemVo, aActivity.scroll);
				break;
			}
			case 5053: {
				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				// 5053 is the only gathered product view built with an extra boolean argument,
				// given here as true.
				rInstance = new DynGatherProductNine5053(aActivity, context, tmpItemVo, aActivity.scroll, true);
				break;
			}
			case 5054: {
				DynProductVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynProductVo.class);
				rInstance = new DynGatherProductCard5054(aActivity, context, iClickItemVo, tmpItemVo, aActivity.scroll);
				break;
			}
			// 5057 ignores the json argument completely and builds its view from the context and
			// activity.
			case 5057: {
				rInstance = new DynConnectHbView(context, aActivity, "");
				break;
			}
			case 5058: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				rInstance = new GroupBuyShowView(context,tmpItemVo);
				break;
			}
			// Only the group id is taken from the parsed VO. The shop detail view is given that
			// id, the activity's scroll view and two false flags.
			case 5036: {

				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				rInstance = new DynShopDetail(aActivity, context, tmpItemVo.getGroupId(), aActivity.scroll,false,false);
				break;
			}
			// The layout type arrives as a string and is converted with FunctionPublic.str2int
			// before being compared.
			case 5060: {
				Dyn5060Vo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, Dyn5060Vo.class);
				// A layout type above 2 selects the newer person-center view, which also gets
				// iClickItemVo. For example, "3" builds DynPersonCenter5060New, while "2" or "1"
				// builds DynPersonCenter5060.
				if(FunctionPublic.str2int(tmpItemVo.getLayoutType()) > 2){
					rInstance = new DynPersonCenter5060New(context, tmpItemVo, aActivity.scroll, aActivity,iClickItemVo);
				}else{
					rInstance = new DynPersonCenter5060(context, tmpItemVo, aActivity.scroll, aActivity);
				}

				break;
			}
			case 5061: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				rInstance = new DynTakeawayShopList(aActivity, context, iClickItemVo,tmpItemVo);
				break;
			}
			// Types 5062 to 5065 all parse DynLevelVo. 5063, 5064 and 5065 pass aActivity twice,
			// as their first two constructor arguments, while 5062 passes it once.
			case 5062: {
				DynLevelVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynLevelVo.class);
				rInstance = new AllLevelTypeWidget(aActivity, context, iClickItemVo,tmpItemVo,aActivity.scroll);
				break;
			}
			case 5063: {
				DynLevelVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynLevelVo.class);
				rInstance = new TwoLevelTypeWidget(aActivity, aActivity, context, iClickItemVo,tmpItemVo,aActivity.scroll);
				break;
			}
			case 5064: {
				DynLevelVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynLevelVo.class);
				rInstance = new ThreeLevelTypeWidget(aActivity, aActivity, context, iClickItemVo,tmpItemVo,aActivity.scroll);
				break;
			}
			case 5065: {
				DynLevelVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynLevelVo.class);
				rInstance = new ThreeLevelDetailWidget(aActivity, aActivity, context, iClickItemVo,tmpItemVo,aActivity.scroll);
				break;
			}
			case 5067: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				// This is the only case that forwards the sortType and sortWay arguments. From the
				// VO it takes only the recommend source id.
				rInstance = new DynInfoReleaseList(aActivity,context,iClickItemVo,tmpItemVo.getRecommendSourceId(),sortType,sortWay);
				break;
			}
			// Types 5070 and 5073 pass the activity, context, click VO and the whole parsed
			// SelfDefineItemVo.
			case 5070: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				rInstance = new DynTiebaTopicList(aActivity,context,iClickItemVo,tmpItemVo);
				break;
			}
			case 5073: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				rInstance = new DynAutoMatActivityList(aActivity,context,iClickItemVo,tmpItemVo);
				break;
			}
			case 5074: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				// The red-pack map view is constructed from the context alone.
				rInstance = new DynRedPackMap(context);
				break;
			}
			// The yellow-page view takes the activity's scroll view ahead of its parsed Dyn5075Vo.
			case 5075: {

				Dyn5075Vo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, Dyn5075Vo.class);
				rInstance = new DynYellowPage5075(aActivity,context, aActivity.scroll,tmpItemVo);
				break;
			}
			// Types 5076 and 5078 build their views from the context and activity only, without
			// reading json.
			case 5076: {

				rInstance = new DynErrands5076(context, aActivity);
				break;
			}
			// The podcast view receives its parsed DynPodcast5077Vo after the context and
			// activity.
			case 5077: {
				DynPodcast5077Vo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynPodcast5077Vo.class);
				rInstance = new DynPodcast5077(context,aActivity,tmpItemVo);
				break;
			}
			case 5078: {

				rInstance = new DynPodcastRecommend5078(context,aActivity);
				break;
			}
			case 5079: {

				DynPodcastItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynPodcastItemVo.class);
				// The module and style types are set after parsing, so they override whatever the
				// json carried. They are set before construction so the view sees them from the
				// start.
				tmpItemVo.setModuleType("2");
				tmpItemVo.setStyleType("1");
				rInstance = new DynPodcastItemAct(context,aActivity,tmpItemVo);
				break;
			}
			case 5080: {

				// 5080 repeats 5079 except for module type "3" instead of "2", with both forcing
				// style type "1" onto the same DynPodcastItemAct class.
				DynPodcastItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynPodcastItemVo.class);
				tmpItemVo.setModuleType("3");
				tmpItemVo.setStyleType("1");
				rInstance = new DynPodcastItemAct(context,aActivity,tmpItemVo);
				break;
			}
			// Both the 5082 view and the 5083/5084 view are built from their parsed VO without a
			// scroll view.
			case 5082: {
				SelfDefineItemVo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, SelfDefineItemVo.class);
				rInstance = new DynTiebaSource5082(context,tmpItemVo);
				break;
			}
			case 5083:
			case 5084: {
				DynNews5083Vo tmpItemVo = JsonParserUtil.JsonElement2Obj(json, DynNews5083Vo.class);
				// Both 5083 and 5084 reach this line and build the same DynNewsChannel5083. It
				// gets the activity and click VO but no separate context argument.
				rInstance = new DynNewsChannel5083(aActivity, iClickItemVo,tmpItemVo);
				break;
			}

		}
		// Returns the view built by the matching case, or null when no case matched aType.
		return rInstance;
	}
}
