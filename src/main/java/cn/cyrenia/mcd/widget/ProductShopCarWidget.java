/*
 * A floating shopping-cart widget that shows a count badge and an optional refresh button, and
 * adds products to the cart. Refreshing the count, reading a product's details and saving a
 * product to the cart are all sent as web-service calls. Each call carries a request code and
 * returns its result to the shared ResultHandler, which branches on msg.what. Adding a product
 * takes two steps: addCar first fetches the product detail (code 3), and only single-spec products
 * with stock go on to the save call (code 2), which bumps the badge and notifies the add-success
 * listener.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyProductVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.vertify.activity.IOnShopCarListener;
import cn.cyrenia.vertify.activity.buy.BuyCarNewRecom;
import cn.cyrenia.vertify.activity.buy.BuyProductStandard;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品购物车相关的widget
 */
public class ProductShopCarWidget extends FrameLayout{
    private Context context;
    private IOnShopCarListener shopCarListener;
    private OnShopCarAddSuccessListener addSuccessListener;//加入购物车添加成功监听

    /****购物车相关****/
    private final int refCode = 1;//刷新购物车
    private final String countMethodName = "getMyShoppingCartCount";//刷新购物车
    private final int saveCode = 2;//加入购物车
    private final String saveMethodName = "saveShopping_sd";//加入购物车

    /**
     * Set true when a count request is sent and reset only when the refCode reply is handled, so a
     * second refresh made while one is still pending sends no request.
     */
    private boolean requesting = false;

    private TextView countView;//购物车上的数字
    private FrameLayout carFrame;//购物车的容器
    private ResultHandler handler;
    /**
     * Only the value "1" makes the cart and refresh button visible; null or any other value hides
     * both in setupViews.
     */
    private String displayMode;//展示模式

    /**
     * Defaults to false, so the refresh button stays hidden unless a constructor passes true.
     */
    private boolean showRefButton;//是否展示刷新按钮

    /**
     * This constructor leaves displayMode null and showRefButton false, so setupViews hides both
     * the cart frame and the refresh image.
     */
    public ProductShopCarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViews(context);
    }

    public ProductShopCarWidget(Context context,boolean showRefButton) {
        super(context);
        this.context = context;
        this.showRefButton = showRefButton;
        setupViews(context);
    }

    public ProductShopCarWidget(Context context,boolean showRefButton,String mode) {
        super(context);
        this.context = context;
        this.showRefButton = showRefButton;
        this.displayMode = mode;
        setupViews(context);
    }

    /**
     * Must run before any request is made, because handler is created here and every
     * WebServicePool is given it as the reply target. The no-argument Handler binds to the Looper
     * of the thread that builds the widget. It ends by loading the count once.
     */
    private void setupViews(Context context){
        handler = new ResultHandler();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.wigdet_car, this, true);

        ImageView refImg = (ImageView) findViewById(R.id.car_img_ref);
        // Shows the loading dialog before refreshing; the dialog is hidden again by the refCode
        // reply or by loadCarCount's else branch.
        refImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HQCHApplication.getInstance().showLoadDialog();
                refCarCount();
                if(shopCarListener != null){
                    shopCarListener.onShopCarRefBtnClick();
                }
            }
        });

        carFrame = (FrameLayout) findViewById(R.id.car_fra);
        countView = (TextView) findViewById(R.id.car_count);
        countView.setVisibility(View.GONE);
        // The listener is told about the click before the login check, so it fires whether the
        // user goes to the cart page or to the login screen.
        carFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shopCarListener != null) {
                    shopCarListener.onShopCarBtnClick();
                }

                // A non-empty user id counts as logged in; otherwise the login activity named by
                // YYGYContants is opened instead of the cart.
                if(StringUtil.isNotNull(new ClientPersionInfo(context).getUserId())){
                    //定义Intent，跳转到购物车页
                    Intent intent = new Intent(context,BuyCarNewRecom.class);
                    context.startActivity(intent);
                }else{
                    HQCHApplication.getInstance().hiddenDialog();
                    Intent intent = new Intent(context, YYGYContants.getLoginClass());
                    context.startActivity(intent);
                }


            }
        });

        //动态配置展示模式：“1” 表示展示购物车，否则不显示购物车及其刷新按钮
        if("1".equals(displayMode)){//允许展示
            refImg.setVisibility(View.VISIBLE);
            carFrame.setVisibility(View.VISIBLE);
        }else{//不允许展示
            refImg.setVisibility(View.GONE);
            carFrame.setVisibility(View.GONE);
        }

        // Applied after the display-mode check, so showRefButton can only hide the refresh image,
        // never force it visible when displayMode is not "1".
        if(!showRefButton){
            refImg.setVisibility(View.GONE);
        }
        // Loads the badge as soon as the widget is built; with no logged-in user this just clears
        // the badge.
        refCarCount();

    }

    /**
     * 改变购物车展示状态
     * @param showStatus true为展示，false为隐藏
     */
    public void changeShopCarShowStatus(boolean showStatus){
        // Only toggles the cart frame; the refresh image keeps whatever visibility setupViews gave
        // it.
        if(showStatus){
            carFrame.setVisibility(View.VISIBLE);
        }else{
            carFrame.setVisibility(View.GONE);
        }
    }

    //购物车按钮的layout param
    public FrameLayout.LayoutParams getShopCarLayoutParam() {
        // Anchors the widget at the bottom-right of a FrameLayout parent with a 10dp right and
        // 60dp bottom margin, converted to pixels by PublicUtil.dip2px.
        FrameLayout.LayoutParams carParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        carParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        carParams.rightMargin = PublicUtil.dip2px(10);
        carParams.bottomMargin = PublicUtil.dip2px(60);
        return carParams;
    }

    /**
     * 加载购物车数量
     */
    private void loadCarCount(int code) {
        ClientPersionInfo clientPersionInfo = new ClientPersionInfo(context);
        // Sends a request only when a user id exists and no count request is pending.
        if(StringUtil.isNotNull(clientPersionInfo.getUserId()) && !requesting){
            requesting = true;
            Map<String, Object> requestParams = new HashMap<String, Object>();
            requestParams.put("appId", HQCHApplication.CLIENT_FLAG);
            requestParams.put("memberId", clientPersionInfo.getUserId());
            WebServicePool webServicePool = new WebServicePool(code,
                    handler, "json", PublicUtil.map2Json(requestParams),
                    "http://ws.shop.example",
                    YYGYContants.BUY_SUBURL_BUSINESS, countMethodName);
            webServicePool.doRequest(webServicePool);
        }else{
            // Runs both when no user is logged in and when a refresh is already pending; either
            // way the dialog is hidden and the badge is cleared to 0.
            HQCHApplication.getInstance().hiddenDialog();
            setShapCarCount(0);
        }
    }

    /**
     * 加入购物车
     * @param productId 加入的商品id
     */
    private void addToCart(String productId){

        // 判断是否已经登陆
        ClientPersionInfo clientPersionInfo = new ClientPersionInfo(context);

        if (StringUtil.isNotNull(clientPersionInfo.getUserId())) {

            // Always saves one unit with standardId 0 and an empty note; multi-spec products are
            // routed to BuyProductStandard in the code-3 reply instead of reaching here.
            Map<String, Object> requestParams = new HashMap<String, Object>();
            requestParams.put("appId", HQCHApplication.CLIENT_FLAG);
            requestParams.put("memberId", clientPersionInfo.getUserId());
            requestParams.put("productId", productId);
            requestParams.put("number", 1);
            requestParams.put("standardId", 0);
            requestParams.put("note", "");
            WebServicePool webServicePool = new WebServicePool(saveCode,
                    handler, "json", PublicUtil.map2Json(requestParams),
                    "http://ws.shop.example",
                    YYGYContants.BUY_SUBURL_BUSINESS, saveMethodName);
            webServicePool.doRequest(webServicePool);
        } else {
            HQCHApplication.getInstance().hiddenDialog();
            // 先要登录
            Intent intent = new Intent(context, YYGYContants.getLoginClass());
            context.startActivity(intent);
        }
    }

    /**
     * First step of addCar: requests the product detail with request code 3, which the handler
     * uses to decide between the spec page, a direct save or a stock warning.
     */
    private void fetchGroupBuyingDetail(String id){ // 获取团购商品详情
        // 判断是否已经登陆
        ClientPersionInfo clientPersionInfo = new ClientPersionInfo(context);

        if (StringUtil.isNotNull(clientPersionInfo.getUserId())) {
            Map<String, Object> requestParams = new HashMap<String, Object>();
            requestParams.put("memberId", clientPersionInfo.getUserId());
            requestParams.put("id", id);
            requestParams.put("isNeedMatch", "0");
            requestParams.put("appId", HQCHApplication.CLIENT_FLAG);
            WebServicePool webServicePool = new WebServicePool(3, handler, "json",
                    PublicUtil.map2Json(requestParams),
                    "http://ws.shop.example", YYGYContants.GROUP_BUYING,
                    "GroupBuyingPorductDetail");
            webServicePool.doRequest(webServicePool);
        } else {
            HQCHApplication.getInstance().hiddenDialog();
            // 先要登录
            Intent intent = new Intent(context, YYGYContants.getLoginClass());
            context.startActivity(intent);
        }
    }


    /**
     * 设置购物车图标上的数字
     * @param num
     */
    private void setShapCarCount(int num){
        // Zero or negative hides the badge, 1 to 99 show the number (5 shows "5"), and anything
        // above 99 shows "99+" (150 shows "99+").
        if(num <= 0){
            countView.setVisibility(View.GONE);
        }else{
            countView.setVisibility(View.VISIBLE);
            if(num > 99){
                countView.setText("99+");
            }else{
                countView.setText(""+num);
            }
        }
    }

    /**
     * 设置购物车按钮事件
     * @param listener
     */
    public void setOnShopCarListener(IOnShopCarListener listener){
        this.shopCarListener = listener;
    }

    /**
     * 加入购物车
     * @param productId 加入的商品id
     */
    public void addCar(String productId){
        // The dialog shown here is hidden by the code-3 reply, or by a later branch if the product
        // is saved.
        HQCHApplication.getInstance().showLoadDialog();
        fetchGroupBuyingDetail(productId);
    }

    /**
     * 刷新购物车数量
     */
    public void refCarCount(){
        // Uses refCode so the reply lands in the count branch of ResultHandler.
        loadCarCount(refCode);
    }

    /**
     * 设置加入购物车成功监听
     * @param listener
     */
    public void setOnShopCarAddSuccess(OnShopCarAddSuccessListener listener){
        this.addSuccessListener = listener;
    }

    /**
     * 加入购物车成功监听接口
     */
    public interface OnShopCarAddSuccessListener{
        void onShopCarAddSuccess();
    }

    /**
     * The single reply target for all three request codes; each reply's text is read from the
     * "soresult" bundle entry.
     */
    class ResultHandler extends Handler {

        private ResultHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                // refCode and saveCode are final int fields set to literals, which makes them
                // constants that can serve as case labels.
                case refCode:
                    HQCHApplication.getInstance().hiddenDialog();
                    // Clears the in-flight flag so the next refresh can send a request.
                    requesting = false;
                    try {
                        JSONObject json = new JSONObject(result);
                        String retflag = json.getString("retFlag");
                        // The badge changes only when retFlag is "1" and cartCount is non-empty;
                        // on a JSONException the stack trace is printed and the badge keeps its
                        // old value.
                        if ("1".equals(retflag)) {
                            String carCount  = json.getString("cartCount");
                            if (StringUtil.isNotNull(carCount )) {
                               setShapCarCount(Integer.parseInt(carCount));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case saveCode:
                    HQCHApplication.getInstance().hiddenDialog();
                    if (PublicUtil.checkResult(result,"加入购物车失败","加入购物车成功")){//添加成功
                        // The new count is derived from the text the badge shows, not from the
                        // server: a badge showing "3" becomes 4 after a save.
                        int shapCarCount = FunctionPublic.str2int(countView.getText().toString());
                        setShapCarCount(shapCarCount + 1);
                        if(addSuccessListener != null){
                            addSuccessListener.onShopCarAddSuccess();
                        }
                    }
                    break;
                // Reply to fetchGroupBuyingDetail, with its own error text passed to
                // PublicUtil.checkResult and no success message.
                case 3:
                    HQCHApplication.getInstance().hiddenDialog();
                    if (PublicUtil.checkResult(result, "数据获取失败", null)){
                        String[] productPic = null;
                        BuyProductVo product = JsonParserBuy.parseJson2Vo(result,BuyProductVo.class);
                        // Group-buy products only close the dialog; they are neither saved nor
                        // sent to the spec page.
                        if ("1".equals(product.getIsGroupBuy())){
                            // 团购商品不能添加到购物车
                            HQCHApplication.getInstance().hiddenDialog();
                        }else{
                            // When getIsStandard is 1 the user must first pick a spec, so the
                            // product data goes to BuyProductStandard instead of a direct save.
                            if (product.getIsStandard() == 1){ // 多规格类型
                                HQCHApplication.getInstance().hiddenDialog();
                                if (StringUtil.isNotNull(product.getProductPic())) {
                                    // Picks the first image for the spec page: "a.jpg;b.jpg"
                                    // becomes ["a.jpg","b.jpg"] and sends "a.jpg"; with no
                                    // productPic, picPath alone is used.
                                    productPic = product.getProductPic().split(";");
                                }else{
                                    productPic = new String[]{product.getPicPath()};
                                }
                                String firstPic = null;
                                // Guards an empty split result, leaving firstPic null for the
                                // "pic" extra.
                                if (productPic.length > 0){
                                    firstPic = productPic[0];
                                }
                                //定义intent，跳转到BuyProductStandard设置商品规格界面
                                Intent intent = new Intent(context, BuyProductStandard.class);
                                intent.putExtra("relation", product.getStandardRelation());
                                intent.putExtra("standard", product.getStandard());
                                intent.putExtra("pic", firstPic);
                                intent.putExtra("sum", product.getProductSum()+"");
                                intent.putExtra("pricerange", product.getPriceRange());
                                intent.putExtra("pricetagurl", product.getPriceTagUrl());
                                intent.putExtra("isplus", product.getIsPlus());
                                intent.putExtra("pluspricerange", product.getPlusPriceRange());
                                intent.putExtra("productid", product.getId());
                                context.startActivity(intent);
                            }else{ // 单规格类型将商品添加到购物车
                                // Single-spec products go on to the save call (code 2) only with
                                // stock above 0; otherwise a short out-of-stock toast is shown and
                                // nothing is saved.
                                if (product.getProductSum() > 0){ // 当商品数量大于0时，才可添加到购物车
                                    addToCart(product.getId());
                                }else{
                                    Toast.makeText(context,"库存不足",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
