/*
 * Shows one takeaway product, lets the user add it to the shop's cart, with or without choosing
 * options, and shows that cart in a bottom bar and a popup. The intent's productId and shopId feed
 * every web request, and each request carries an integer code that comes back as the Message.what
 * seen by ResultHandler. A successful detail response is parsed into productVo, drawn by
 * bindProductDetail and followed by a cart request. Cart, add, remove and clear responses then
 * refresh the bottom bar, the cart popup once it exists, or reload both detail and cart. The
 * options popup tracks the chosen options in shared fields by tinting the chosen views with
 * selectedColor and rebuilding the ids, names and extra price from that tint.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.takeaway.DetailStandardVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayStandardVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.AddCartAnimation;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.ShopCommListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity that receives productId and shopId as intent extras and is itself the click listener
 * for most fixed views and for several views inside its two popups, dispatching on view id in
 * onClick.
 */
@Deprecated
public class TakeAwayProductDetail extends AppBaseAct implements View.OnClickListener {
    private ImageView headImage;
    private ImageView backIcon;
    private TextView content, discount, goodCount, soldCount, retailPrice, productPriceText, freeDelivery, goodCountBottom;
    private TextView goodRate;
    private LinearLayout bottomBar;

    private LinearLayout cartLayout;
    private ImageView bottomCartIcon;
    private View bottomLine;
    private TextView reduceText, bottomCount, bottomPrice, bottomSendPrice, selfTakeType, bottomCommit, bottomOriPrice;

    /**
     * Cart popup views stay null until showCartPopup inflates the popup the first time, which is
     * why the cart response handler checks cartPrice and cartReduceText for null before touching
     * them.
     */
    private View cartView, cartLine;
    private TextView cartPrice, cartSendPrice, cartOriPrice, cartSelfTake, cartCommit, cartCount, cartReduceText;
    private TextView popupFreeDelivery;
    private TextView packFee,packFeeName;
    private LinearLayout cartItemsRoot, addLayout,packFeeLayout;
    private PullDownListView listView;
    /**
     * Built lazily on the first tap of the bottom bar and reused after that, with refreshCartView
     * redrawing its contents each time it is shown again.
     */
    private PopupWindow cartPopup;
    private ScrollView scrollView;
    private LoadDataProgress loadProgress;

    private TextView chooseRegularText, regularCount, productNameText, msg, restText;
    private FrameLayout regularFrame;
    
    private LinearLayout plusLayout;
    private TextView plusPrice;
    private RemoteImageView plusImage;

    /**
     * Built once on the first tap of the choose-options text; the option views inside it come from
     * the productVo and standardList current at that moment and are not rebuilt on later opens.
     */
    private PopupWindow regularPopup;
    private RelativeLayout rootLayout;
    private LinearLayout storeLayout;
    private RemoteImageView storeImage;
    private TextView storeName, storeNum;
    private View storeLine;

    private ImageView reduceIcon, addIcon;
    private TextView productCount;
    /**
     * Created on the first bind with the comment list of that productVo; later binds only call
     * notifyDataSetChanged on it.
     */
    private ShopCommListAdapter commListAdapter;

    /**
     * productId selects the product for detail, add and reduce requests; shopId scopes the cart,
     * add, remove and clear-shop requests and is forwarded to the order screen.
     */
    private String productId, shopId;
    /**
     * Comma-joined product ids and cart line ids, rebuilt from scratch on every cart response and
     * passed as extras to TakeAwayCommitOrder on checkout.
     */
    private String productIds, shopCartIds;

    /**
     * Replaced by each successful detail response; bindProductDetail, the popups, addToCart and
     * several onClick branches dereference it directly, so they are reached only after the first
     * detail load has succeeded.
     */
    private TakeawayProductVo productVo;
    /**
     * freeDeliveryText is stored already wrapped in the display sentence built in the cart
     * handler; sendPriceText is stored from the same response.
     */
    private String freeDeliveryText, sendPriceText;
    /**
     * Label for the packing fee row in the cart popup; it replaces the layout's default text only
     * when the server sends a non-empty value.
     */
    private String packName;

    private WindowManager windowManager;

    /**
     * Single target for every web response; handleMessage switches on msg.what, which holds the
     * code passed to the request.
     */
    private ResultHandler resultHandler;

    /**
     * Shares the value 1 with refreshCode, so detail responses are handled by the refreshCode case
     * in ResultHandler.
     */
    private final int productDetailCode = 1;
    private final String productDetailMethod = "takeawayProductDetail";

    /**
     * Each code below pairs with the remote method name sent with it; the handler tells responses
     * apart only by these codes.
     */
    private final int cartCode = 2;
    private final String cartMethod = "getTakeawayShoppingcart";

    private final int removeCode = 4;
    private final String removeMethod = "removeSingleProductFromShopcart";

    private final int addCode = 5;
    private final String addMethod = "takeawayAddToShoppingcart";

    private final int deleteShopCode = 6;
    private final String deleteShopMethod = "deleteShoppingcartShop";

    /**
     * Replaced with productVo's standard list on each detail load; its size decides how many
     * option groups the popup draws and whether the popup gets a fixed height.
     */
    private ArrayList<TakeawayStandardVo> standardList = new ArrayList<TakeawayStandardVo>();
    /**
     * Element 0 is treated as this shop's cart everywhere it is read; an empty list means the cart
     * is empty.
     */
    private ArrayList<TakeawayShopcartVo> shopCartList = new ArrayList<TakeawayShopcartVo>();

    private final int refreshCode = 1;
    /**
     * Reused as the row buffer for one option group at a time: cleared at the start of each group,
     * filled with horizontal rows, then those rows are added to that group's container.
     */
    private ArrayList<LinearLayout> standardRowLayouts = new ArrayList<LinearLayout>();

    /**
     * Pixel sizes used both for the row-wrapping estimate and for option padding and margins, so
     * changing them changes where rows break.
     */
    private int itemSpacing = PublicUtil.dip2px(5);
    private int itemHeight = PublicUtil.dip2px(30);

    /**
     * Set when the cart popup is first built; the cart handler calls refreshCartView only when it
     * is true because that method writes into popup views.
     */
    private boolean cartLoaded = false;

    /**
     * Selection state shared by the options popup and StandardClickListener: names are joined with
     * "/", ids with ",", and extraPrice and extraPlusPrice sum the chosen options' surcharges. All
     * four are cleared when the popup is built and on every option click.
     */
    private String selectedStandardNames = "";
    private String selectedStandardIds = "";
    private float extraPrice = 0, extraPlusPrice=0;

    /**
     * Every option view across every group of the options popup, in build order;
     * StandardClickListener scans it to find which options are currently tinted as chosen.
     */
    private ArrayList<TextView> standardViews = new ArrayList<TextView>();

    /**
     * Also acts as the selection marker: an option counts as chosen exactly when its current text
     * color equals this value, so no other option may be drawn in this color.
     */
    private int selectedColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);

    /**
     * One drawable instance built from selectedColor and handed to whichever option view is
     * highlighted by a click.
     */
    private Drawable selectedBackground = PublicUtil.getShapeBg(selectedColor, -1, PublicUtil.dip2px(15),
            PublicUtil.dip2px(1));

    /**
     * Reads the extras before initViews, because initViews immediately sends the detail request
     * that needs productId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeaway_product_detail_layout);

        productId = this.getIntent().getStringExtra("productId");
        shopId = this.getIntent().getStringExtra("shopId");
        initViews();
    }

    /**
     * Binds the layout's views, hides the store row until the detail says to show it, registers
     * this activity as the click listener, then starts the detail load behind the progress
     * overlay.
     */
    private void initViews() {
        listView = (PullDownListView) findViewById(R.id.takeaway_productdetail_listview);
        chooseRegularText = (TextView) findViewById(R.id.takeaway_product_detail_tv_choseregular);

        rootLayout = (RelativeLayout) findViewById(R.id.takeway_product_detail_head_rel_root);

        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        plusLayout = (LinearLayout) this.findViewById(R.id.plus_ll);
		plusPrice = (TextView) this.findViewById(R.id.plus_price);
		plusImage = (RemoteImageView) this.findViewById(R.id.plus_img);
		 
		productNameText = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_name);
        backIcon = (ImageView) this
                .findViewById(R.id.takeaway_product_detail_iv_back);
        content = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_content);
        discount = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_dicount);
        goodCount = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_goodcount);
        goodCountBottom = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_goodcountbottom);
        retailPrice = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_retailprice);
        productPriceText = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_price);
        soldCount = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_solecount);
        headImage = (ImageView) this
                .findViewById(R.id.takeaway_product_detail_iv_head);
        freeDelivery = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_freedelivery);
        bottomBar = (LinearLayout) this
                .findViewById(R.id.takeway_product_detail_head_ll_bottom);
        cartLayout = (LinearLayout) this
                .findViewById(R.id.takeway_product_detail_ll_cart);
        bottomCartIcon = (ImageView) this
                .findViewById(R.id.takeway_product_detail_bottom_iv_cart);
        reduceText = (TextView) this
                .findViewById(R.id.takeway_product_detail_tv_reduce);

        bottomCount = (TextView) this
                .findViewById(R.id.takeway_product_detail_bottom_tv_count);
        bottomPrice = (TextView) this
                .findViewById(R.id.takeway_product_detail_bottom_tv_price);
        bottomSendPrice = (TextView) this
                .findViewById(R.id.takeway_product_detail_bottom_tv_sendprice);
        bottomLine = this.findViewById(R.id.takeway_product_detail_bottom_line);
        selfTakeType = (TextView) this
                .findViewById(R.id.takeway_product_detail_bottom_tv_selftype);
        bottomCommit = (TextView) this
                .findViewById(R.id.takeway_product_detail_bottom_tv_commit);
        productCount = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_count);
        reduceIcon = (ImageView) this
                .findViewById(R.id.takeaway_product_detail_iv_reduce);
        addIcon = (ImageView) this
                .findViewById(R.id.takeaway_product_detail_iv_add);
        addLayout = (LinearLayout) this
                .findViewById(R.id.takeaway_product_detail_ll_add);
        restText = (TextView) this
                .findViewById(R.id.takeway_product_detail_tv_rest);
        msg = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_msg);
        regularFrame = (FrameLayout) this
                .findViewById(R.id.takeaway_product_detail_fl_choseregular);
        regularCount = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_regularcount);
        goodRate = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_goodrate);
        scrollView = (ScrollView) this
                .findViewById(R.id.takeaway_product_detail_scrollview);
        bottomOriPrice = (TextView) this
                .findViewById(R.id.takeaway_product_detail_tv_oriprice);

        storeLayout = (LinearLayout) this
                .findViewById(R.id.buy_productdetail_ll_store);
        storeImage = (RemoteImageView) this
                .findViewById(R.id.buy_product_iv_storeimg);
        storeName = (TextView) this
                .findViewById(R.id.buy_product_tv_storename);
        storeNum = (TextView) this
                .findViewById(R.id.buy_product_tv_num);

        storeLine = this.findViewById(R.id.buy_productdetail_view_line);

        //默认隐藏门店相关布局
        storeLayout.setVisibility(View.GONE);
        storeLine.setVisibility(View.GONE);


        // Created before any request is sent so that every response has a handler to arrive at.
        resultHandler = new ResultHandler();
        chooseRegularText.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        reduceIcon.setOnClickListener(this);
        addIcon.setOnClickListener(this);
        // Bottom bar taps open the cart popup; bindProductDetail removes this listener when the
        // shop is resting.
        bottomBar.setOnClickListener(this);

        // Replaced by a listener that opens the shop page whenever bindProductDetail shows the
        // store row.
        storeLayout.setOnClickListener(this);

        FunctionPublic.setBackgroundColor(
                HQCHApplication.PERSIONCENTER_TOP_COLOR, addIcon);

        FunctionPublic.setBackgroundColor(
                HQCHApplication.PERSIONCENTER_TOP_COLOR, reduceIcon);

        // Kept for the screen width read while wrapping option chips into rows in the options
        // popup.
        this.windowManager = this.getWindowManager();

        // The overlay shown here is hidden by the runnable posted at the end of bindProductDetail,
        // or switched to the error state with a retry by the handler on failure.
        loadProductDetail(productDetailCode);
        loadProgress.show(R.string.loaddata, true,
                true, "255");
        setTopMenuViewColor();
    }

    /**
     * Sends the product detail request; location is longitude then latitude joined by a comma, so
     * longitude 10.5 and latitude 20.25 give "10.5,20.25". The code argument comes back as
     * msg.what.
     */
    private void loadProductDetail(int code) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", this.getInfo().getUserId());
        map.put("productId", productId);
        map.put("location", HQCHApplication.currentLng + ","
                + HQCHApplication.currentLat);

        WebServicePool request = new WebServicePool(code, resultHandler,
                "json", map2Json(map), "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, productDetailMethod);
        request.doRequest(request);
    }

    /**
     * Requests the current member's cart for shopId; the response fills shopCartList, the checkout
     * ids and the bottom bar.
     */
    private void loadCart(int code) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", this.getInfo().getUserId());
        map.put("location", HQCHApplication.currentLng + ","
                + HQCHApplication.currentLat);
        map.put("shopId", shopId);

        WebServicePool request = new WebServicePool(code, resultHandler,
                "json", PublicUtil.map2Json(map), "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, cartMethod);
        request.doRequest(request);
    }

    /**
     * The shopId parameter hides the field of the same name; the only caller passes the field. A
     * successful response reloads both cart and detail.
     */
    private void deleteShop(int code, String shopId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", this.getInfo().getUserId());
        map.put("shopId", shopId);

        WebServicePool request = new WebServicePool(code, resultHandler,
                "json", PublicUtil.map2Json(map), "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, deleteShopMethod);
        request.doRequest(request);
    }

    /**
     * Removes one unit of a product; shoppingcartId names the cart line, so the detail page passes
     * productVo's cart id while cart rows pass their own line id.
     */
    private void removeProduct(int code, String productId,
                               String shoppingcartId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", this.getInfo().getUserId());
        map.put("shopId", shopId);
        map.put("shoppingcartId", shoppingcartId);
        map.put("productId", productId);

        WebServicePool request = new WebServicePool(code, resultHandler,
                "json", PublicUtil.map2Json(map), "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, removeMethod);
        request.doRequest(request);
    }

    /**
     * Adds one unit. Returns without a request while the shop is resting. standardIds is a comma
     * list of chosen option ids, or empty for products added without options, and shoppingcartId
     * is empty unless the tap came from an existing cart row.
     */
    private void addToCart(int code, String productId, String standardIds,
                           String shoppingcartId) {
        if ("1".equals(productVo.getIsRest())) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", this.getInfo().getUserId());
        map.put("shopId", shopId);
        map.put("standardIds", standardIds);
        map.put("productId", productId);
        map.put("shoppingcartId", shoppingcartId);

        WebServicePool request = new WebServicePool(code, resultHandler,
                "json", PublicUtil.map2Json(map), "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, addMethod);
        request.doRequest(request);
    }

    /**
     * Draws productVo onto the page. Several blocks set the same views' visibility and later
     * blocks win, so order matters: the standard-list check overrides haveStandard, and the
     * not-for-sale-time and sold-out checks at the end override both and decide what finally
     * shows.
     */
    private void bindProductDetail() {
        //有门店信息时才显示
        if(productVo != null && "1".equals(productVo.getIsShowShop())){
            storeImage.setImageUrl(productVo.getLogoUrl());
            storeName.setText(productVo.getShopName());
            storeNum.setText(productVo.getProductCount());

            storeLayout.setVisibility(View.VISIBLE);
            storeLine.setVisibility(View.VISIBLE);

            // Replaces the activity-level listener set in initViews with one that opens the shop
            // detail page for productVo's shop id.
            storeLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TakeAwayProductDetail.this, TakeawayShopDetail.class);
                    intent.putExtra("shopId", productVo.getShopId());
                    startActivity(intent);
                }
            });
        }else{
            storeLayout.setVisibility(View.GONE);
            storeLine.setVisibility(View.GONE);

        }

        //plus会员价
		if("1".equals(productVo.getIsPlus())){
			plusLayout.setVisibility(View.VISIBLE);
			plusPrice.setText(YYGYContants.moneyFlag + productVo.getPlusPrice());	
			plusImage.setImageUrl(productVo.getPriceTagUrl());
		}else{
			plusLayout.setVisibility(View.GONE);
		}

        productNameText.setText(productVo.getProductName());
        content.setText(productVo.getMainPara());

        // A discount of "10" means no discount and hides the label; any other value is shown with
        // the 折 suffix, so "8.5" reads 8.5折.
        if ("10".equals(productVo.getDiscount())) {
            discount.setVisibility(View.GONE);
        } else {
            discount.setText(productVo.getDiscount() + "折");
        }

        // Initial choice between the choose-options text and the plus/minus controls; the
        // standard-list checks further down decide the final state.
        if ("1".equals(productVo.getHaveStandard())) {
            chooseRegularText.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);
        } else {
            chooseRegularText.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
        }

        // 休息中
        if ("1".equals(productVo.getIsRest())) {
            cartLayout.setVisibility(View.GONE);
            reduceText.setVisibility(View.GONE);
            restText.setVisibility(View.VISIBLE);
            bottomBar.setOnClickListener(null);
        }

        // The product's reduce message is shown first; a non-empty sale message from the first
        // cart entry then replaces it on both the page and, if built, the cart popup.
        if (StringUtil.isNotNull(productVo.getReduceMsg())) {
            reduceText.setText(productVo.getReduceMsg());
            reduceText.setVisibility(View.VISIBLE);
        } else {
            reduceText.setVisibility(View.GONE);
        }

        if ((shopCartList.size() > 0)
                && StringUtil.isNotNull(shopCartList.get(0).getSaleMsg())) {
            reduceText.setVisibility(View.VISIBLE);
            reduceText.setText(shopCartList.get(0).getSaleMsg());
            if (cartReduceText != null) {
                cartReduceText.setVisibility(View.VISIBLE);
                cartReduceText.setText(shopCartList.get(0).getSaleMsg());
            }
        }

        // Cart quantity above zero shows the count and the minus button; otherwise only the plus
        // button remains. The block further down repeats this and also updates the options-frame
        // badge.
        if (productVo.getShopCartCount() > 0) {
            addLayout.setVisibility(View.VISIBLE);
            productCount.setText(productVo.getShopCartCount() + "");
            productCount.setVisibility(View.VISIBLE);
            reduceIcon.setVisibility(View.VISIBLE);
        } else {
            addLayout.setVisibility(View.VISIBLE);
            productCount.setVisibility(View.GONE);
            reduceIcon.setVisibility(View.GONE);
        }

        // Self-pickup label and its divider follow selfTakeType "1".
        if ("1".equals(productVo.getSelfTakeType())) {
            selfTakeType.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            selfTakeType.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
        }

        // Delivery price "0" shows the free-delivery text; an empty price keeps the extra-fee
        // wording without an amount, and any other value is shown after the currency sign.
        if ("0".equals(productVo.getDeliveryPrice())) {
            bottomSendPrice.setText("免配送费");
        } else {
            String price = YYGYContants.moneyFlag + productVo.getDeliveryPrice();

            if (!StringUtil.isNotNull(productVo.getDeliveryPrice()))
                price = "";

            bottomSendPrice.setText("另需配送费" + price);
        }

        // An empty good rate falls back to the no-reviews text.
        if (StringUtil.isNotNull(productVo.getGoodRate())) {
            goodRate.setText("(好评率" + productVo.getGoodRate() + ")");
        } else {
            goodRate.setText("(暂无评论）");
        }

        bottomCommit.setText(YYGYContants.moneyFlag
                + productVo.getStartPrice() + "起送");

        goodCount.setText("赞" + productVo.getLikeCount());

        goodCountBottom.setText(productVo.getLikeCount());
        // An original price of "0" hides the struck-through price; otherwise it is shown with the
        // strike-through paint flag.
        if ("0".equals(productVo.getOriginalPrice())) {
            retailPrice.setVisibility(View.GONE);
        } else {
            retailPrice.setText(YYGYContants.moneyFlag
                    + productVo.getOriginalPrice());
            retailPrice.setVisibility(View.VISIBLE);
            retailPrice.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
        }
        productPriceText.setText(YYGYContants.moneyFlag
                + productVo.getProductPrice());

        soldCount.setText("月售" + productVo.getMonthSale());
        // Loads the detail picture into the header, using the default image both while loading and
        // on error, cropped to fill the view.
        Picasso.with(this).load(productVo.getDetailPicUrl())
                .error(R.drawable.def_images_100)
                .placeholder(R.drawable.def_images_100).fit().centerCrop()
                .into(headImage);


        // A null or empty standard list hides the choose-options text even when haveStandard said
        // otherwise.
        if (productVo.getStandardList() != null) {
            if (productVo.getStandardList().size() == 0) {
                chooseRegularText.setVisibility(View.GONE);

            } else {
                chooseRegularText.setVisibility(View.VISIBLE);

            }
        } else {
            chooseRegularText.setVisibility(View.GONE);
        }


        if (productVo.getShopCartCount() > 0) {
            addLayout.setVisibility(View.VISIBLE);
            productCount.setText(productVo.getShopCartCount() + "");
            regularCount.setText(productVo.getShopCartCount() + "");
            regularCount.setVisibility(View.VISIBLE);
            productCount.setVisibility(View.VISIBLE);
            reduceIcon.setVisibility(View.VISIBLE);
        } else {
            addLayout.setVisibility(View.VISIBLE);
            productCount.setVisibility(View.GONE);
            regularCount.setVisibility(View.GONE);
            reduceIcon.setVisibility(View.GONE);
        }

        // Greys out the plus button and drops its listener when the cart already holds the whole
        // stock: stock "5" with 5 in the cart disables it, while 0 in the cart keeps it active
        // even if stock is "0".
        if ((productVo.getShopCartCount() == FunctionPublic
                .str2int(productVo.getStock()))
                && (productVo.getShopCartCount() != 0)) {
            addIcon.setImageResource(R.drawable.icon_takeaway_add_gray);
            FunctionPublic.setBackgroundColor("ffffff", addIcon);
            addIcon.setOnClickListener(null);
        } else {
            addIcon.setImageResource(R.drawable.icon_add_syscolor);
            FunctionPublic.setBackgroundColor(
                    HQCHApplication.PERSIONCENTER_TOP_COLOR, addIcon);
            addIcon.setOnClickListener(this);
        }

        // A resting shop disables the plus button regardless of the stock check above.
        if ("1".equals(productVo.getIsRest())) {
            addIcon.setImageResource(R.drawable.icon_takeaway_add_gray);
            FunctionPublic.setBackgroundColor("ffffff", addIcon);
            addIcon.setOnClickListener(null);
        }
        // With at least one option group the plus/minus controls give way to the options frame;
        // with an empty list the controls and the message view are shown instead. A null list
        // leaves earlier settings untouched.
        if (productVo.getStandardList() != null) {
            if (productVo.getStandardList().size() > 0) {
                addLayout.setVisibility(View.GONE);
                chooseRegularText.setVisibility(View.VISIBLE);
                regularFrame.setVisibility(View.VISIBLE);
                msg.setVisibility(View.GONE);

            } else {
                addLayout.setVisibility(View.VISIBLE);
                chooseRegularText.setVisibility(View.GONE);
                regularFrame.setVisibility(View.GONE);
                msg.setVisibility(View.VISIBLE);
            }
        }

        // Sale state decides the final layout: isSoldTime "0" hides both entry points and shows
        // the not-for-sale-time text; otherwise isSoldOut "1" shows the sold-out text; otherwise
        // the controls return per the standard list and the message is hidden.
        if ("0".equals(productVo.getIsSoldTime())) {//非可售时间
            addLayout.setVisibility(View.GONE);
            chooseRegularText.setVisibility(View.GONE);
            msg.setVisibility(View.VISIBLE);
            msg.setText("非可售时间");
        } else {
            if ("1".equals(productVo.getIsSoldOut())) {//是否售罄 0否  1是
                addLayout.setVisibility(View.GONE);
                chooseRegularText.setVisibility(View.GONE);
                msg.setVisibility(View.VISIBLE);
                msg.setText("售罄");
            } else {
                if (productVo.getStandardList() != null) {
                    if (productVo.getStandardList().size() > 0) {
                        addLayout.setVisibility(View.GONE);
                    } else {
                        addLayout.setVisibility(View.VISIBLE);
                    }
                }
                msg.setVisibility(View.GONE);
            }
        }

        // Gives each comment fresh, empty like and unlike dish lists before the adapter reads
        // them.
        for (int i = 0; i < productVo.getCommLists().size(); i++) {
            productVo.getCommLists().get(i).setLikeDish(new ArrayList<>());
            productVo.getCommLists().get(i).setUnLikeDish(new ArrayList<>());
        }
        if (commListAdapter == null) {
            commListAdapter = new ShopCommListAdapter(this,
                    productVo.getCommLists(), "1");
            listView.setAdapter(commListAdapter);
        } else {
            commListAdapter.notifyDataSetChanged();
        }

        // The list sits inside a ScrollView, so its height is fixed to the sum of its rows to show
        // every comment without inner scrolling.
        setListViewHeightBasedOnChildren(listView);

        listView.onFootNodata(0, 0);

        // Queued on the handler so the scroll to top and hiding the overlay run after this message
        // has been handled, not in the middle of binding.
        resultHandler.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, 0);
                loadProgress.hidden();
            }
        });
    }

    /**
     * Shows the options popup. The first call inflates it, draws product image, name, price and
     * member price, and builds one titled block of wrapped option chips per group; later calls
     * just show the same popup again.
     */
    private void showRegularPopup() {
        if (regularPopup == null) {

            View popView = LayoutInflater.from(this).inflate(
                    R.layout.takeaway_regular_pop_layout, null);
            regularPopup = new PopupWindow(popView, FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, true);
            View emptyView = popView
                    .findViewById(R.id.takeaway_regular_pop_view_empty);
            LinearLayout popRoot = (LinearLayout) popView
                    .findViewById(R.id.takeaway_regular_pop_ll_dynroot);
            LinearLayout rootView = (LinearLayout) popView
                    .findViewById(R.id.takeaway_regular_pop_ll_rootview);
            ImageView productImage = (ImageView) popView
                    .findViewById(R.id.takeaway_regular_pop_iv);
            TextView productName = (TextView) popView
                    .findViewById(R.id.takeaway_regular_pop_tv_name);
            TextView selectedName = (TextView) popView
                    .findViewById(R.id.takeaway_regular_pop_tv_regular);
            TextView productPrice = (TextView) popView
                    .findViewById(R.id.takeaway_regular_pop_tv_price);
            TextView selectedRegular = (TextView) popView
                    .findViewById(R.id.takeaway_regular_pop_tv_selected);
            LinearLayout plusLayout= (LinearLayout) popView
            		.findViewById(R.id.plus_ll);
                    
            TextView plusPrice=(TextView)popView.findViewById(R.id.plus_price);
            RemoteImageView	plusImage=(RemoteImageView)popView.findViewById(R.id.plus_img);
            
            // The confirm button's background must be a GradientDrawable in the layout for this
            // cast; it is tinted with the theme color.
            GradientDrawable drawable = (GradientDrawable) selectedRegular
                    .getBackground();// 改变矩形背景色
            drawable.setColor(FunctionPublic
                    .convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

            selectedName.setVisibility(View.GONE);
            productPrice.setVisibility(View.VISIBLE);

            productPrice.setText(YYGYContants.moneyFlag
                    + productVo.getProductPrice());
            
            //plusprice
            if("1".equals(productVo.getIsPlus())){
            	plusLayout.setVisibility(View.VISIBLE);
            	plusPrice.setText(YYGYContants.moneyFlag
                        + productVo.getPlusPrice());
            	plusImage.setImageUrl(productVo.getPriceTagUrl());
            }else{
            	plusLayout.setVisibility(View.GONE);
            }

            // Selection starts empty each time the popup is built, so the confirm check below
            // begins with no options chosen.
            selectedStandardNames = "";
            extraPrice = 0;  
            extraPlusPrice=0;
            selectedStandardIds = "";

            // Confirm requires at least as many chosen ids as groups. An empty id string splits
            // into one element, so with one group and nothing chosen the count is 1 >= 1, which is
            // why a single group also needs a non-empty id string; with two groups and one choice,
            // 1 < 2 shows the choose-options toast.
            selectedRegular.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (selectedStandardIds.split(",").length >= productVo
                            .getStandardList().size()
                            && (productVo.getStandardList().size() != 1 ||
                            !StringUtil.isNull(selectedStandardIds))) {
                        // A null user id sends the user to the login screen with request code 1
                        // instead of adding; either way the popup is dismissed.
                        if (getInfo().getUserId() == null) {
                            Intent intent = new Intent(TakeAwayProductDetail.this, YYGYContants.getLoginClass());
                            startActivityForResult(intent, 1);
                            regularPopup.dismiss();
                        } else {
                            addToCart(addCode, productId, selectedStandardIds, "");
                            regularPopup.dismiss();
                        }
                    } else {
                        initToast("请选择规格");
                    }
                }
            });

            // Same picture as the header, drawn into the popup with corners rounded by an 8dp
            // radius.
            RequestCreator requestCreator = Picasso
                    .with(this).load(productVo.getDetailPicUrl())
                    .error(R.drawable.def_images_100)
                    .placeholder(R.drawable.def_images_100).fit().centerCrop();
            int radius= PublicUtil.dip2px(8);
            requestCreator.transform(new RoundTransform(radius)).into(productImage);
            productName.setText(productVo.getProductName());

            // Fewer than three option groups let the popup content wrap its height; three or more
            // fix it at 450dp.
            if (standardList.size() < 3) {
                ViewGroup.LayoutParams layoutParams = rootView
                        .getLayoutParams();
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                rootView.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = rootView
                        .getLayoutParams();
                layoutParams.height = PublicUtil.dip2px(450);
                rootView.setLayoutParams(layoutParams);
            }

            // Tapping the dimmed area outside the content reaches onClick, which dismisses this
            // popup.
            emptyView.setOnClickListener(this);
            // Both lists are emptied before rebuilding so the selection scan only sees views from
            // this build.
            standardViews.clear();
            popRoot.removeAllViews();
            // Each group inflates its own block with a title and a container that receives the
            // wrapped rows built below.
            for (int i = 0; i < standardList.size(); i++) {
                LayoutInflater layoutInflater = (LayoutInflater) this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View standardItem = layoutInflater.inflate(
                        R.layout.dyn_standard_item, null);
                TextView standardName = (TextView) standardItem
                        .findViewById(R.id.dyn_standard_tv_standard);
                LinearLayout standardRoot = (LinearLayout) standardItem
                        .findViewById(R.id.dyn_standard_ll_root);
                standardRoot.removeAllViews();

                if(StringUtil.isNotNull(standardList.get(i).getStandardTitle()))
                    standardName.setText(standardList.get(i).getStandardTitle());

                standardRowLayouts.clear();
                LinearLayout parentLayout = null;
                standardRoot.removeAllViews();
                float totalLength = 0;
                int arrlayoutIndex = 0;
                // Views of this group only; passed to every listener in the group so a click can
                // reset the group's other options.
                ArrayList<TextView> currentStandardViews = new ArrayList<TextView>();
                // Lays chips left to right, estimating each chip's width as its text width plus
                // itemHeight plus two spacings and starting a new row when the running total
                // reaches the screen width minus itemHeight.
                for (int j = 0; j < standardList.get(i).getDetailStandard()
                        .size(); j++) {

                    float standardLength = FunctionPublic.getTextWidth(mContext,
                            standardList.get(i).getDetailStandard().get(j)
                                    .getStandardName(), 14);

                    // Example at density 3: itemHeight is 90px and itemSpacing 15px, so a chip
                    // with 150px of text counts 270px. On a 1080px screen the limit is 990px:
                    // three such chips reach 810, the fourth makes 1080, so it opens a new row and
                    // the total restarts at 270.
                    totalLength += standardLength + itemHeight + itemSpacing
                            * 2;
                    // 超出屏幕宽度时换行
                    if (totalLength >= windowManager.getDefaultDisplay()
                            .getWidth() - itemHeight) {
                        arrlayoutIndex += 1;
                        parentLayout = new LinearLayout(mContext);
                        parentLayout.setOrientation(LinearLayout.HORIZONTAL);
                        standardRowLayouts.add(parentLayout);
                        totalLength = standardLength + itemHeight + itemSpacing
                                * 2;
                    }else{
                        // The first chip of a group creates the group's first row, because rows
                        // were cleared for this group and no wrap has happened yet.
                        if(arrlayoutIndex == 0 && standardRowLayouts.size()==0){
                            //初始化
                            parentLayout = new LinearLayout(mContext);
                            parentLayout.setOrientation(LinearLayout.HORIZONTAL);
                            standardRowLayouts.add(parentLayout);
                        }
                    }

                    TextView standard = new TextView(mContext);

                    int height = PublicUtil.dip2px(30);
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, height);
                    standard.setLayoutParams(linearParams);
                    standard.setPadding(itemSpacing * 3, 0, itemSpacing * 3, 0);
                    standard.setGravity(Gravity.CENTER);
                    standard.setBackgroundResource(R.drawable.shape_standard_bg);

                    FunctionPublic.setTextStyle(
                            standard,
                            standardList.get(i).getDetailStandard().get(j)
                                    .getStandardName(), "14", "333333", "0");
                    // The tag carries the option's data object, which StandardClickListener reads
                    // back to collect names, ids and surcharges.
                    standard.setTag(productVo.getStandardList().get(i)
                            .getDetailStandard().get(j));
                    currentStandardViews.add(standard);

                    standardViews.add(standard);

                    // Only options with haveStock "1" are clickable and drawn in the normal color.
                    if ("1".equals(productVo.getStandardList().get(i)
                            .getDetailStandard().get(j).getHaveStock())) {
                        FunctionPublic.setTextColor(standard, "333333");

                        // The base for standard pricing is the original price, or the current
                        // price when the original counts as zero, because the discount is applied
                        // on top of this value when an option is clicked.
                        String oldPrice="";
                        if(StringUtil.isZero(productVo
                                .getOriginalPrice())){
                            oldPrice=productVo.getProductPrice();
                        }else{
                            oldPrice=productVo
                                    .getOriginalPrice();
                        }
                        // Each listener gets its group index, this group's view list, the base
                        // price chosen above, the product's member price and discount, and the
                        // popup's member price views.
                        standard.setOnClickListener(new StandardClickListener(i,
                                j, selectedName, productPrice, productVo
                                .getStandardList(), currentStandardViews,
                                oldPrice, productVo
                                .getPlusPrice(),
                                productVo.getDiscount(), plusLayout, plusPrice, plusImage));

                    } else {
                        // Out-of-stock options stay in the group list in the light grey color but
                        // have no listener, so they cannot be chosen.
                        FunctionPublic.setTextColor(standard, "d9d9d9");
                        standard.setOnClickListener(null);
                    }

                    // Adds the chip to the row picked by the wrapping logic above.
                    standardRowLayouts.get(arrlayoutIndex).addView(standard);

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) standard
                            .getLayoutParams();

                    // Margins of two spacings on the left and top separate chips within and
                    // between rows.
                    layoutParams.setMargins(itemSpacing + itemSpacing, itemSpacing
                            + itemSpacing, 0, 0);

                }

                // Rows are attached in the order they were created, giving the group's final
                // wrapped layout.
                for (int k = 0; k < standardRowLayouts.size(); k++) {
                    standardRoot.addView(standardRowLayouts.get(k));
                }
                popRoot.addView(standardItem);
            }

            regularPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);

            // The key listener consumes every key while the popup content has focus and dismisses
            // the popup on back.
            popView.setFocusable(true);
            popView.setFocusable(true);
            popView.setFocusableInTouchMode(true);
            popView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        regularPopup.dismiss();
                    }
                    return true;
                }
            });
        } else {
            // Reopening shows the existing popup as it was left, including any options chosen
            // earlier, because the selection fields are only reset when the popup is built.
            regularPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * 购物车详情
     */
    private void showCartPopup() {
        // Shows the cart popup. The first call inflates it, looks up its views and fills them
        // through refreshCartView; later calls refresh and show the same popup.
        if (cartPopup == null) {
            // Marked before refreshCartView so later cart responses also redraw this popup.
            cartLoaded = true;
            cartView = LayoutInflater.from(this).inflate(
                    R.layout.takeawaay_shopdetail_cart_layout, null);
            cartPopup = new PopupWindow(cartView, FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, true);

            View emptyView = cartView
                    .findViewById(R.id.takeaway_shopcart_view_empty);

            // After this assignment the scrollView field refers to the cart popup's scroll view,
            // not the page's, so later uses of the field, including the scroll to top in
            // bindProductDetail, act on the popup's view.
            scrollView = (ScrollView) cartView
                    .findViewById(R.id.takeaway_shopcart_scrollview);
            cartItemsRoot = (LinearLayout) cartView
                    .findViewById(R.id.takeaway_shopcart_ll_dynroot);
            cartCommit = (TextView) cartView
                    .findViewById(R.id.takeaway_shopcart_tv_commit);

            cartPrice = (TextView) cartView
                    .findViewById(R.id.takeaway_shopdetail_tv_price);
            cartSendPrice = (TextView) cartView
                    .findViewById(R.id.takeaway_shopdetail_tv_sendprice);
            cartSelfTake = (TextView) cartView
                    .findViewById(R.id.takeaway_shopdetail_tv_isSelfTake);
            cartCount = (TextView) cartView
                    .findViewById(R.id.takeaway_shopdetail_tv_cartcount);
            cartLine = cartView.findViewById(R.id.takeaway_shopdetail_line);

            cartReduceText = (TextView) cartView
                    .findViewById(R.id.takeaway_shopcart_tv_reduce);
            packFee = (TextView) cartView
                    .findViewById(R.id.takeaway_shopdetail_pop_tv_packfee);
            packFeeLayout = (LinearLayout) cartView
                    .findViewById(R.id.takeaway_shopdetail_pop_ll_packfee);
            LinearLayout clearLayout=(LinearLayout) cartView
            		.findViewById(R.id.takeaway_shopcart_ll_clear);
            packFeeName = (TextView) cartView
                    .findViewById(R.id.takeaway_shopdetail_pop_tv_packfeename);
            popupFreeDelivery = (TextView) cartView
                    .findViewById(R.id.takeaway_shopdetail_tv_freedelivery);
            cartOriPrice = (TextView) cartView
                    .findViewById(R.id.takeaway_shopdetail_tv_oriprice);

            FunctionPublic.setBackgroundColor(
                    HQCHApplication.PERSIONCENTER_TOP_COLOR, cartCommit);

            // Must follow the lookups above, since refreshCartView writes into these popup views.
            refreshCartView();

            // The dimmed area dismisses the popup and the clear row sends the clear-shop request,
            // both through onClick.
            emptyView.setOnClickListener(this);
            clearLayout.setOnClickListener(this);
            cartView.setFocusable(true);
            cartView.setFocusable(true);
            cartView.setFocusableInTouchMode(true);
            // As with the options popup, every key is consumed and back dismisses.
            cartView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        cartPopup.dismiss();
                    }
                    return true;
                }
            });

            cartPopup.setContentView(cartView);

            // The first show uses NO_GRAVITY and later shows use BOTTOM; with a full-screen popup
            // both start at the top-left.
            cartPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
        } else {
            refreshCartView();
            cartPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * 刷新购物车详情界面
     */
    private void refreshCartView() {
        // Redraws the cart popup from shopCartList and productVo. A non-empty cart fills totals,
        // promo text, checkout state and one row per product line; an empty cart hides the count
        // and packing fee and shows the free-delivery hint and minimum-order text. It also updates
        // the page's struck total and self-pickup views.
        packFeeLayout.setVisibility(View.VISIBLE);
        // Old rows are removed first, since this runs on every cart response once the popup
        // exists.
        cartItemsRoot.removeAllViews();
        if(StringUtil.isNotNull(packName)){
            packFeeName.setText(packName);
        }
        if (shopCartList.size() > 0) {
            if ("1".equals(productVo.getSelfTakeType())) {
                cartSelfTake.setVisibility(View.VISIBLE);
                cartLine.setVisibility(View.VISIBLE);
            } else {
                cartSelfTake.setVisibility(View.GONE);
                cartLine.setVisibility(View.GONE);
            }

            if ("0".equals(productVo.getDeliveryPrice())) {
                cartSendPrice.setText("免配送费");
            } else {
                cartSendPrice.setText("另需配送费"
                        + YYGYContants.moneyFlag
                        + productVo.getDeliveryPrice());
            }

            cartOriPrice.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);

            bottomOriPrice.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);

            // Shows the struck-through original total only when it differs from the paid total:
            // total "18.5" with original "20" shows 20; both "20" hide it on the popup and the
            // bottom bar. Both strings must parse as floats.
            if (Float.parseFloat(shopCartList.get(0).getTotalPrice()) != Float
                    .parseFloat(shopCartList.get(0).getOriginTotalprice())) {
                cartOriPrice.setText(YYGYContants.moneyFlag
                        + shopCartList.get(0).getOriginTotalprice());
                cartOriPrice.setVisibility(View.VISIBLE);
                bottomOriPrice.setText(YYGYContants.moneyFlag
                        + shopCartList.get(0).getOriginTotalprice());

                bottomOriPrice.setVisibility(View.VISIBLE);
            } else {
                cartOriPrice.setVisibility(View.GONE);
                bottomOriPrice.setVisibility(View.GONE);
            }

            cartPrice.setText(YYGYContants.moneyFlag
                    + shopCartList.get(0).getTotalPrice());
            cartPrice.setVisibility(View.VISIBLE);

            // Product reduce message first, then the cart's sale message replaces it when
            // non-empty.
            if (StringUtil.isNotNull(productVo.getReduceMsg())) {
                cartReduceText.setText("" + productVo.getReduceMsg());
                cartReduceText.setVisibility(View.VISIBLE);
            } else {
                cartReduceText.setVisibility(View.GONE);
            }

            if (StringUtil.isNotNull(shopCartList.get(0).getSaleMsg())) {
                cartReduceText.setVisibility(View.VISIBLE);
                cartReduceText.setText(shopCartList.get(0).getSaleMsg());
            }

            // A toSendPrice of "0" means the minimum order is met, so checkout is enabled in the
            // theme color; any other value, such as "5", shows how much more is needed and removes
            // the listener.
            if ("0".equals(shopCartList.get(0).getToSendPrice())) {
                cartCommit.setText("去结算");
                FunctionPublic.setTextColor(cartCommit, "ffffff");
                cartCommit.setOnClickListener(this);
                FunctionPublic.setBackgroundColor(
                        HQCHApplication.PERSIONCENTER_TOP_COLOR, cartCommit);
                cartPrice.setVisibility(View.VISIBLE);
            } else {
                cartCommit.setText("差" + YYGYContants.moneyFlag
                        + shopCartList.get(0).getToSendPrice() + "起送");
                FunctionPublic.setBackgroundColor("#CC666666", cartCommit);
                FunctionPublic.setTextColor(cartCommit, "ffffff");
                cartCommit.setOnClickListener(null);
            }

            // Count badge only when totalCount parses above zero.
            if (FunctionPublic.str2int(shopCartList.get(0).getTotalCount()) > 0) {
                cartCount.setVisibility(View.VISIBLE);
                cartCount.setText(shopCartList.get(0).getTotalCount());
            } else {
                cartCount.setVisibility(View.GONE);
            }
            freeDelivery.setVisibility(View.GONE);
            popupFreeDelivery.setVisibility(View.GONE);
            packFee.setText(YYGYContants.moneyFlag
                    + shopCartList.get(0).getPackageFee());
            // One row per product line of the first cart entry, each with its own plus and minus
            // buttons.
            for (int i = 0; i < shopCartList.get(0).getProductList().size(); i++) {
                LayoutInflater layoutInflater = (LayoutInflater) this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View cartItem = layoutInflater.inflate(
                        R.layout.takeaway_shopdetail_shopcart_item, null);
                TextView cartName = (TextView) cartItem
                        .findViewById(R.id.takeaway_shopdetail_shopcart_tv_name);
                TextView cartStandard = (TextView) cartItem
                        .findViewById(R.id.takeaway_shopdetail_shopcart_tv_standard);

                TextView cartPrice = (TextView) cartItem
                        .findViewById(R.id.takeaway_shopdetail_shopcart_tv_price);
                TextView cartCount = (TextView) cartItem
                        .findViewById(R.id.takeaway_shopdetail_shopcart_tv_count);
                ImageView cartReduce = (ImageView) cartItem
                        .findViewById(R.id.takeaway_shopdetail_shopcart_iv_reduce);
                ImageView cartAdd = (ImageView) cartItem
                        .findViewById(R.id.takeaway_shopdetail_shopcart_iv_add);
                TextView oldPrice = (TextView) cartItem
                        .findViewById(R.id.takeaway_shopdetail_shopcart_tv_originalprice);

                FunctionPublic.setBackgroundColor(
                        HQCHApplication.PERSIONCENTER_TOP_COLOR, cartAdd);
                FunctionPublic.setBackgroundColor(
                        HQCHApplication.PERSIONCENTER_TOP_COLOR, cartReduce);

                // Buttons carry the row index so the shared listener shape can find its product
                // line when tapped.
                cartAdd.setTag(i);
                cartReduce.setTag(i);

                cartName.setText(""
                        + shopCartList.get(0).getProductList().get(i)
                        .getProductnName());
                cartStandard.setText(""
                        + shopCartList.get(0).getProductList().get(i)
                        .getRegular());
                cartPrice.setText(YYGYContants.moneyFlag
                        + shopCartList.get(0).getProductList().get(i)
                        .getSellPrice());
                cartCount.setText(""
                        + shopCartList.get(0).getProductList().get(i)
                        .getCount());
                cartItem.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(58)));

                // Lines with isDiscount "1" show their original price struck through next to the
                // sell price.
                if ("1".equals(shopCartList.get(0).getProductList().get(i)
                        .getIsDiscount())) {
                    oldPrice.setVisibility(View.VISIBLE);
                    oldPrice.setText(YYGYContants.moneyFlag
                            + shopCartList.get(0).getProductList().get(i)
                            .getOrigintPrice());
                } else {
                    oldPrice.setVisibility(View.GONE);
                }

                oldPrice
                        .getPaint()
                        .setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                cartItemsRoot.addView(cartItem);

                // Fewer than six lines let the list wrap; six or more fix its height at 348dp.
                // This runs inside the loop, so the line count, not the row index, decides.
                if (shopCartList.get(0).getProductList().size() < 6) {
                    ViewGroup.LayoutParams layoutParams = scrollView
                            .getLayoutParams();
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    scrollView.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = scrollView
                            .getLayoutParams();
                    layoutParams.height = PublicUtil.dip2px(348);
                    scrollView.setLayoutParams(layoutParams);
                }

                // Looks up the line in shopCartList when tapped, not when built, so the index
                // refers to whatever list the last cart response stored. Adds without option ids
                // but with the line's cart id.
                cartAdd.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        addToCart(
                                addCode,
                                shopCartList.get(0).getProductList()
                                        .get(((Integer) view.getTag()))
                                        .getProductId(), "",
                                shopCartList
                                        .get(0)
                                        .getProductList()
                                        .get(((Integer) view.getTag()))
                                        .getShoppingcartId());
                    }
                });

                // Removes one unit of the tapped line, again read from shopCartList at tap time.
                cartReduce.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        removeProduct(
                                removeCode,
                                shopCartList.get(0).getProductList()
                                        .get(((Integer) view.getTag()))
                                        .getProductId(),
                                shopCartList
                                        .get(0)
                                        .getProductList()
                                        .get(((Integer) view.getTag()))
                                        .getShoppingcartId());
                    }
                });

            }
        } else {
            // Empty cart: hides the count and packing fee, shows the free-delivery hint on both
            // page and popup, and puts the shop's minimum order text on the popup's commit button.
            cartCount.setVisibility(View.GONE);
            packFeeLayout.setVisibility(View.GONE);

            if ("1".equals(productVo.getSelfTakeType())) {
                selfTakeType.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                selfTakeType.setVisibility(View.GONE);
                bottomLine.setVisibility(View.GONE);
            }
            cartOriPrice.setVisibility(View.GONE);
            bottomOriPrice.setVisibility(View.GONE);


            popupFreeDelivery.setText(freeDeliveryText);
            popupFreeDelivery.setVisibility(View.VISIBLE);

            freeDelivery.setVisibility(View.VISIBLE);
            freeDelivery.setText(freeDeliveryText);

            if ("0".equals(productVo.getDeliveryPrice())) {
                cartSendPrice.setText("免配送费");
            } else {
                cartSendPrice.setText("另需配送费"
                        + YYGYContants.moneyFlag
                        + productVo.getDeliveryPrice());
            }
            cartCommit.setText(
                    YYGYContants.moneyFlag + productVo.getStartPrice() + "起送");
            FunctionPublic.setBackgroundColor("CC666666", cartCommit);
        }

    }

    /**
     * Dispatches clicks from fixed views and popup views by id; cart row buttons, option chips,
     * the options confirm button and the store row use their own listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takeaway_product_detail_iv_back:
                this.finish();
                break;
            case R.id.takeaway_product_detail_tv_choseregular:
                // While resting the options popup does not open.
                if ("1".equals(productVo.getIsRest())) {// 休息中禁止点击
                    return;
                }
                showRegularPopup();
                break;
            case R.id.takeaway_regular_pop_view_empty:
                regularPopup.dismiss();
                break;
            case R.id.takeaway_product_detail_iv_reduce:
                // Reduce on the detail page uses the product's own cart line id from the last
                // detail response.
                removeProduct(removeCode, productId, productVo.getShopCartId());
                break;
            case R.id.takeaway_product_detail_iv_add:
                // A null user id opens the login screen with request code 1 instead of adding.
                if (this.getInfo().getUserId() == null) {
                    Intent intent = new Intent(TakeAwayProductDetail.this, YYGYContants.getLoginClass());
                    startActivityForResult(intent, 1);
                } else {
                    // Plays the fly-to-cart animation from the plus icon to the bottom cart icon,
                    // then sends the add without option ids or line id.
                    AddCartAnimation.AddToCart((ImageView) v, bottomCartIcon,
                            this, rootLayout, 1);
                    addToCart(addCode, productId, "", "");
                }
                break;
            case R.id.takeway_product_detail_head_ll_bottom:
                showCartPopup();
                break;
            case R.id.takeaway_shopcart_view_empty:
                cartPopup.dismiss();
                break;
            case R.id.takeaway_shopcart_ll_clear:
                deleteShop(deleteShopCode, shopId);
                break;
            // Popup and bottom bar checkout buttons share one branch; both need a logged-in user
            // and pass the ids gathered from the last cart response.
            case R.id.takeaway_shopcart_tv_commit:
            case R.id.takeway_product_detail_bottom_tv_commit:
                if (this.getInfo().getUserId() == null) {
                    Intent intent = new Intent(TakeAwayProductDetail.this, YYGYContants.getLoginClass());
                    startActivityForResult(intent, 1);
                    return;
                }
                Intent intent = new Intent(this, TakeAwayCommitOrder.class);
                intent.putExtra("productIds", productIds);
                intent.putExtra("shopId", shopId);
                intent.putExtra("shopCartId", shopCartIds);
                startActivity(intent);
                break;

            default:
                break;

        }
    }

    /**
     * 动态设置listview高度信息
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取listview的适配器
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows measuring 100px each with a 2px divider give 300 + 2 × 2 = 304px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
    }

    /**
     * Click listener for one option chip, bound to its group index, its group's views and the
     * prices needed to recompute the displayed price and member price.
     */
    class StandardClickListener implements View.OnClickListener {

        private int position;
        private int itemIndex;
        private TextView selectedNameView, priceView;
        private ArrayList<TakeawayStandardVo> standardList;
        private ArrayList<TextView> standardViews;
        private String originalPrice,originalPlusPrice, discount;
        private LinearLayout plusLayout;
        private TextView plusPrice;
        private RemoteImageView plusImage;

        public StandardClickListener(int position, int itemIndex,
                                     TextView selectedNameView, TextView priceView,
                                     ArrayList<TakeawayStandardVo> standardList,
                                     ArrayList<TextView> standardViews,
                                     String originalPrice,String originalPlusPrice,
                                     String discount, LinearLayout plusLayout,
                                     TextView plusPrice, RemoteImageView plusImage) {
            this.position = position;
            this.itemIndex = itemIndex;
            this.selectedNameView = selectedNameView;
            this.priceView = priceView;
            this.standardList = standardList;
            this.standardViews = standardViews;
            this.originalPrice = originalPrice;
            this.originalPlusPrice=originalPlusPrice;
            this.discount = discount;
            this.plusLayout=plusLayout;
            this.plusPrice=plusPrice;
            this.plusImage=plusImage;
        }

        @Override
        public void onClick(View v) {
            // Resets every option in the clicked group to its normal or out-of-stock color and
            // plain background; index i pairs each view with the same position in the group's
            // option list, which holds because views were added in that order.
            for (int i = 0; i < standardViews.size(); i++) {
                if ("1".equals(standardList.get(position)
                        .getDetailStandard().get(i).getHaveStock())) {
                    FunctionPublic.setTextColor(standardViews.get(i), "333333");
                } else {
                    FunctionPublic.setTextColor(standardViews.get(i), "d9d9d9");
                }

                standardViews.get(i).setBackgroundResource(
                        R.drawable.shape_standard_bg);
            }

            // The shared selection is rebuilt from scratch below, so its earlier contents do not
            // matter.
            selectedStandardNames = "";
            extraPrice = 0;
            extraPlusPrice = 0;
            selectedStandardIds = "";
            TextView currentView = (TextView) v;

            // Tinting the clicked view with the theme color is what marks it chosen for the scan
            // below and for later clicks in other groups.
            FunctionPublic.setTextColor(currentView,
                    HQCHApplication.PERSIONCENTER_TOP_COLOR);
            currentView.setBackground(selectedBackground);

            // Scans every group's views, not just this one, and treats each view whose text color
            // equals selectedColor as chosen, so one choice per group contributes.
            ArrayList<TextView> allStandardViews = TakeAwayProductDetail.this.standardViews;
            for (int i = 0; i < allStandardViews.size(); i++) {
                if (allStandardViews.get(i).getCurrentTextColor() == selectedColor) {

                    //是否是plus会员商品
                    DetailStandardVo detailStandardVo=(DetailStandardVo)allStandardViews.get(i).getTag();
                    if (StringUtil.isNull(selectedStandardNames)) {
                        selectedStandardNames += ((DetailStandardVo) allStandardViews
                                .get(i).getTag()).getStandardName();
                    } else {
                        selectedStandardNames += "/"
                                + ((DetailStandardVo) allStandardViews
                                .get(i).getTag()).getStandardName();
                    }

                    if (StringUtil.isNull(selectedStandardIds)) {
                        selectedStandardIds += ((DetailStandardVo) allStandardViews
                                .get(i).getTag()).getStandardId();
                    } else {
                        selectedStandardIds += ","
                                + ((DetailStandardVo) allStandardViews
                                .get(i).getTag()).getStandardId();
                    }
                    // Sums the chosen options' surcharges; each addPrice must parse as a float.
                    extraPrice += (Float
                            .parseFloat(((DetailStandardVo) allStandardViews
                                    .get(i).getTag()).getAddPrice())) + 0;

                    selectedNameView.setText(selectedStandardNames);

                    priceView.setText(YYGYContants.moneyFlag
                            + (Float.parseFloat(originalPrice) + extraPrice));
                    // Shown price is (base + surcharges) times discount / 10 via
                    // calculateMultiplyFloat: base 20, one surcharge 3 and discount "8" pass 23
                    // and 0.8. It is rewritten for each chosen option, so the last write reflects
                    // the full sum.
                    priceView.setText(YYGYContants.moneyFlag
                            + PublicUtil.calculateMultiplyFloat(
                            (Float.parseFloat(originalPrice) + extraPrice),
                            Float.parseFloat(discount) / 10, 1, 0));
                   
                    // Member price uses the same rule with the product's member price plus the
                    // surcharges of options marked isPlus; the last chosen option in scan order
                    // decides whether the member row ends up shown.
                    if("1".equals(detailStandardVo.getIsPlus())){
                    plusLayout.setVisibility(View.VISIBLE); 
                    extraPlusPrice += (Float.parseFloat(((DetailStandardVo) allStandardViews
                                    .get(i).getTag()).getPlusPrice())) + 0;
                    	plusPrice.setText(YYGYContants.moneyFlag
                                + PublicUtil.calculateMultiplyFloat(
                                (Float.parseFloat(originalPlusPrice) + extraPlusPrice),
                                Float.parseFloat(discount) / 10, 1, 0));
                    plusImage.setImageUrl(detailStandardVo.getPriceTagUrl());
                    }else{
                        plusLayout.setVisibility(View.GONE);
                    }
                }
            }
            selectedNameView.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs on the thread that created it, which is the UI thread in initViews, and handles each
     * web response by the code stored in msg.what; the response text is read from the data key
     * soresult.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                // Handles detail responses, since productDetailCode has the same value. NO_DATA,
                // WEB_ERROR or a failed checkResult all count as failure.
                case refreshCode:
                    if (!WebServiceRequest.NO_DATA.equals(result)
                            && !WebServiceRequest.WEB_ERROR.equals(result)
                            && YYGYContants.checkResult(result)) {
                        productVo = JsonParserUtil.parseJson2Vo(result,
                                TakeawayProductVo.class);
                        // The options popup reads this field, not productVo, for group count and
                        // popup height.
                        standardList = productVo.getStandardList();
                        bindProductDetail();
                        // The cart request is chained after every successful detail load, so add,
                        // remove and clear, which load both, end up requesting the cart twice.
                        loadCart(cartCode);
                    } else {
                        // Failure switches the overlay to its error state, and its reload callback
                        // shows the loading state again and resends the detail request.
                        loadProgress.showError(R.string.loadfail,
                                true, false, "255");
                        loadProgress
                                .setInterfaceRef(new IReloadDataProgress() {

                                    @Override
                                    public void reloadData() {
                                        loadProgress
                                                .show(R.string.loaddata,
                                                        true, true, "255");
                                        loadProductDetail(productDetailCode);
                                    }
                                });
                    }
                    break;
                // Cart response: stores pack name, free-delivery threshold and send price,
                // rebuilds shopCartList and the checkout ids, then updates the bottom bar for a
                // full or empty cart. A failed checkResult leaves everything as it was.
                case cartCode:
                    if (YYGYContants.checkResult(result)) {
                        packName = JsonParserBuy.parseNodeResult(result,
                                "showPackName");
                        freeDeliveryText = JsonParserBuy.parseNodeResult(result,
                                "freeDeliveryPrice");
                        sendPriceText = JsonParserBuy.parseNodeResult(result,
                                "sendPrice");
                        // Wraps the threshold in the display sentence, so "30" becomes
                        // 实付满30元，免配送费.
                        freeDeliveryText = "实付满" + freeDeliveryText + "元，免配送费";
                        shopCartList = (ArrayList<TakeawayShopcartVo>) JsonParserDyn.parseItem2Vo(result,
                                new TypeToken<ArrayList<TakeawayShopcartVo>>() {
                                }.getType(), "shoppingcartList");
                        // The popup is refreshed only after it has been built, since
                        // refreshCartView writes into its views.
                        if (cartLoaded) {
                            refreshCartView();
                        }

                        productIds = "";
                        shopCartIds = "";
                        if (shopCartList.size() > 0) {
                        	if(packFeeLayout!=null)
							{
								packFeeLayout.setVisibility(View.VISIBLE);
							}

                            // Joins ids in list order: lines with products p1, p2 and line ids c1,
                            // c2 give productIds "p1,p2" and shopCartIds "c1,c2". The empty-cart
                            // branch leaves both empty.
                            for (int i = 0; i < shopCartList.get(0)
                                    .getProductList().size(); i++) {
                                if (i == 0) {
                                    productIds = shopCartList.get(0)
                                            .getProductList().get(i)
                                            .getProductId();
                                    shopCartIds = shopCartList.get(0)
                                            .getProductList().get(i)
                                            .getShoppingcartId();
                                } else {
                                    productIds += ","
                                            + shopCartList.get(0)
                                            .getProductList()
                                            .get(i).getProductId();
                                    shopCartIds += ","
                                            + shopCartList.get(0)
                                            .getProductList()
                                            .get(i).getShoppingcartId();
                                }
                            }

                            bottomOriPrice.getPaint().setFlags(
                                    Paint.STRIKE_THRU_TEXT_FLAG);
                            // Same struck-total rule as in refreshCartView, applied to the bottom
                            // bar.
                            if (Float.parseFloat(shopCartList.get(0)
                                    .getTotalPrice()) != Float
                                    .parseFloat(shopCartList.get(0)
                                            .getOriginTotalprice())) {
                                bottomOriPrice
                                        .setText(YYGYContants.moneyFlag
                                                + shopCartList
                                                .get(0)
                                                .getOriginTotalprice());

                                bottomOriPrice.setVisibility(View.VISIBLE);
                            } else {
                                bottomOriPrice.setVisibility(View.GONE);
                            }
                            freeDelivery.setVisibility(View.GONE);
                            bottomPrice.setText(YYGYContants.moneyFlag
                                    + shopCartList.get(0).getTotalPrice());
                            bottomPrice.setVisibility(View.VISIBLE);

                            // A "0" amount still needed to reach the minimum order enables
                            // checkout. Any other value shows the shortfall and removes the
                            // checkout listener.
                            if ("0".equals(shopCartList.get(0).getToSendPrice())) {
                                bottomCommit.setText("去结算");
                                FunctionPublic.setTextColor(bottomCommit,
                                        "ffffff");
                                bottomCommit
                                        .setOnClickListener(TakeAwayProductDetail.this);
                                FunctionPublic
                                        .setBackgroundColor(
                                                HQCHApplication.PERSIONCENTER_TOP_COLOR,
                                                bottomCommit);
                                bottomPrice.setVisibility(View.VISIBLE);
                            } else {
                                bottomCommit.setText("差"
                                        + YYGYContants.moneyFlag
                                        + shopCartList.get(0).getToSendPrice()
                                        + "起送");
                                FunctionPublic
                                        .setBackgroundColor("CC666666",
                                                bottomCommit);
                                FunctionPublic.setTextColor(bottomCommit,
                                        "ffffff");
                                bottomCommit.setOnClickListener(null);
                            }
                            // A non-empty sale message replaces the promo text on the page and, if
                            // built, in the popup.
                            if (StringUtil.isNotNull(shopCartList.get(0)
                                    .getSaleMsg())) {
                                reduceText
                                        .setText(shopCartList.get(0).getSaleMsg());
                                if (cartReduceText != null) {
                                    cartReduceText.setText(shopCartList.get(0)
                                            .getSaleMsg());
                                }

                            }

                            // Bottom count badge appears only when totalCount parses above zero.
                            if (FunctionPublic.str2int(shopCartList.get(0)
                                    .getTotalCount()) > 0) {
                                bottomCount.setVisibility(View.VISIBLE);
                                bottomCount.setText(shopCartList.get(0)
                                        .getTotalCount());
                            } else {
                                bottomCount.setVisibility(View.GONE);
                            }

                        } else {

                            // Empty cart: shows the minimum order on the commit button and the
                            // free-delivery hint, hides prices and count, removes checkout and
                            // restores the product's reduce message.
                            if (bottomCommit != null && productVo != null) {
                                bottomCommit
                                        .setText(YYGYContants.moneyFlag
                                                + productVo.getStartPrice()
                                                + "起送");
                                FunctionPublic.setBackgroundColor(
                                        "CC666666", bottomCommit);
                            }
                            bottomOriPrice.setVisibility(View.GONE);

                            bottomPrice.setVisibility(View.GONE);

                            freeDelivery.setVisibility(View.VISIBLE);
                            freeDelivery.setText(freeDeliveryText);

                            bottomCommit.setOnClickListener(null);
                            if (cartPrice != null) {
                                cartPrice.setVisibility(View.GONE);
                            }

                            bottomCount.setVisibility(View.GONE);

                            if (productVo != null) {
                                reduceText.setText(productVo.getReduceMsg());
                                if (cartReduceText != null) {
                                    cartReduceText.setText(productVo
                                            .getReduceMsg());
                                }
                            }
                        }
                    }

                    break;
                // A successful remove reloads detail and cart so counts, stock limits and totals
                // match the server; failure shows a short failure toast.
                case removeCode:
                    if (YYGYContants.checkResult(result)) {
                        loadProductDetail(productDetailCode);
                        loadCart(cartCode);
                    } else {
                        Toast toast = Toast.makeText(TakeAwayProductDetail.this,
                                "操作失败", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    break;
                // Same handling as remove: reload both on success, toast on failure.
                case addCode:
                    if (YYGYContants.checkResult(result)) {
                        loadProductDetail(productDetailCode);
                        loadCart(cartCode);
                    } else {
                        Toast toast = Toast.makeText(TakeAwayProductDetail.this,
                                "操作失败", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    break;
                // Clearing the shop reloads the cart first, then the detail.
                case deleteShopCode:
                    if (YYGYContants.checkResult(result)) {
                        loadCart(cartCode);
                        loadProductDetail(productDetailCode);
                    } else {
                        Toast toast = Toast.makeText(TakeAwayProductDetail.this,
                                "操作失败", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    break;
            }
        }
    }


    /**
     * Empty override of the base hook that initViews calls after starting the detail load.
     */
    @Override
    public void setTopMenuViewColor() {

    }
}
