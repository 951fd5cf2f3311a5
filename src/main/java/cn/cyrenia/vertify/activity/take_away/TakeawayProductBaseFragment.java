/*
 * Base class for shop product-list fragments that sell either takeaway dishes or supermarket
 * goods, as chosen by showModelType, and that talk to the takeaway web service. Each request
 * helper puts appId, memberId and shopId plus its own fields into a JSON map and hands it to a
 * WebServicePool with a method name and a what code, so each reply reaches handler tagged by that
 * code. List taps arrive through AdapterListener, which records the tapped position and the
 * add/delete/spec flags before it sends a cart or spec request. showPopupWindow builds the spec
 * chooser, and StandardClickListener keeps regularStr, regularIds and the shown prices in step
 * with the chosen chips.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.DetailStandardVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCategoryVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayStandardVo;
import cn.cyrenia.mcd.widget.DialogWithNewSysColor2;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableHelper;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableLayout;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class never assigns handler, Rootview, context or showModelType, so a subclass sets them
 * before the request helpers or the popup run; onClick from View.OnClickListener is also left to
 * subclasses, and it receives taps on the popup's empty area.
 */
public abstract class TakeawayProductBaseFragment extends ScrollAbleFragment implements View.OnClickListener,ScrollableHelper.ScrollableContainer {
    protected Context context;
    protected View Rootview;
    /**
     * These static fields are shared by every instance of this fragment, so opening another shop
     * overwrites the picture url, rest flag and details for all of them. The shop id is kept per
     * instance, from the arguments.
     */
    protected String shopIds;
    protected static String picUrls;
    protected Activity mActivity;
    protected LinearLayout ll_left;
    protected PopupWindow mPopWindow;
    protected Display display;
    /**
     * showModelType is compared with these values to pick the cart endpoints: 1 sends takeaway
     * requests, 2 sends supermarket requests.
     */
    public static int MODELTYPE_TAKEWAY=1;
    public static int MODELTYPE_SUPERMARKET=2;
    protected int showModelType;//区分外卖/超市
    protected static String isRests;//是否打样 0正常，1打样
    /**商家category数据**/
    protected ArrayList<TakeawayCategoryVo> categoryList;
    protected static TakeawayShopDetail dynShopDetail;//商家动态详情信息

    /**
     * These listeners are only stored here; this class itself never calls them.
     */
    protected onAddCartSuccessListener addCartSuccessListener;
    protected onAddCart4SupermarketSuccessListener addCart4SupermarketSuccessListener;
    //外卖的addcart回调
    public void setAddCartSuccessListener(onAddCartSuccessListener addCartSuccessListener) {
        this.addCartSuccessListener = addCartSuccessListener;
    }
    public interface onAddCartSuccessListener{
        void addCartSuccess();
    }
    //超市的加入购物车时的回调
    public void setAddCart4SupermarketSuccessListener(onAddCart4SupermarketSuccessListener addCart4SupermarketSuccessListener) {
        this.addCart4SupermarketSuccessListener = addCart4SupermarketSuccessListener;
    }
    public interface onAddCart4SupermarketSuccessListener{
        void addCart4SupermarketSuccess(String returnModel);
    }

    /**
     * Each what code tags the reply to one request on handler, and it pairs with the METHOD name
     * of the helper that sends it, e.g. ADDCART_WHAT with METHOD_ADDCART in addToCart.
     */
    protected final int GETDETAIL_WHAT=1;
    protected final int ADDCART_WHAT = 2;
    protected final int REMOVE_WHAT=4;
    protected final int GET_STANDARD_WHAT=5;
    protected final String METHOD_GET_STANDARD="tkyStandardByProductId";
    protected final String METHOD_GETDETAIL="takeawayProductList2";
    protected final String METHOD_ADDCART="takeawayAddToShoppingcart";
    protected final String METHOD_REMOVE="removeSingleProductFromShopcart";

    /**
     * Supermarket counterparts. onAddClick, onDelClick and the popup's confirm button use
     * WHAT_ADD_SHOPCAR2 and WHAT_DELETE_SHOPCAR2 when showModelType is MODELTYPE_SUPERMARKET.
     */
    protected final String METHOD_GET_SHOPTYPE="getTakeawayShopType";//获取商家类型
    protected final int WHAT_GET_SHOPTYPE=6;//获取商家类型
    protected final String METHOD_ADD_SHOPCAR2="takeawayAddToShoppingcart2";//加入购物车接口2
    protected final int WHAT_ADD_SHOPCAR2=7;//加入购物车接口2
    protected final String METHOD_DELETE_SHOPCAR2="takeAwayDeleteShopCar";//删除购物车接口2
    protected final int WHAT_DELETE_SHOPCAR2=8;//删除购物车接口2
    protected final String METHOD_GET_PRODUCTLIST_BYTYPE="getTakeawayShopProductList";//获取商品列表
    protected final int WHAT_GET_PRODUCTLIST_BYTYPE=9;//获取商品列表

    /**
     * Created on first use by getUserId, which sets it the first time any request helper runs.
     */
    protected ClientPersionInfo info;
    /**
     * Positions passed in by the list callbacks and by showPopupWindow index into this list.
     */
    protected ArrayList<TakeawayProductVo> productItemList = new ArrayList<>();
    protected ImageView iv_add;
    /**
     * Index in productItemList of the item that the latest add, delete or spec request was sent
     * for.
     */
    protected  int positionAdd;
    /**
     * Pixel sizes computed once per instance. They set chip padding and margins, and they feed the
     * row-width sum that wraps chips in showPopupWindow.
     */
    protected int margin_5=PublicUtil.dip2px(5), margin_30=PublicUtil.dip2px(30);
    protected static ScrollableLayout mScrollableLayout;
    /**
     * Every chip of the open popup across all spec groups, group by group. It is cleared when the
     * popup is rebuilt, and StandardClickListener scans it to find the chosen chips.
     */
    protected ArrayList<TextView> tv_listAll = new ArrayList<>();
    /**
     * regularStr joins the chosen spec names with "/" and regularIds joins their ids with ",",
     * both in tv_listAll order. Both are emptied when the popup opens and rebuilt on every chip
     * tap.
     */
    protected String regularStr="";
    protected String regularIds="";
    /**
     * Running sums of addPrice and plusPrice over the chosen chips. They are reset to 0 and summed
     * again on each chip tap.
     */
    private float regularPrice=0;
    private float regularPlusPrice=0;
    protected  Handler handler;
    protected  LoadDataProgress load;
    /**
     * Rows of chips for the spec group being built. The field is reused, so it is cleared at the
     * start of each group to keep one group's rows out of the next.
     */
    protected ArrayList<LinearLayout> linArray = new ArrayList<LinearLayout>();
    /**
     * These flags record which kind of tap started the pending request. onAddClick sets
     * isClickAdd, onDelClick sets isClickDel and onRegularClick sets isRegular, while getDetail
     * and getProductListByType overwrite isClickAdd with their argument.
     */
    protected boolean isClickAdd = false;
    protected boolean isClickDel = false;
    protected boolean isRegular = false;
    protected final int RESULT_LOGIN = 1;

    protected boolean isAddCarFinish=true;//添加购物车是否结束，用于连续点击添加购物车
    /**
     * Besides colouring, this value marks selection: StandardClickListener treats a chip as chosen
     * when its current text colour equals it.
     */
    protected int shapColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
    /**
     * Only defers to super. The login started in onAddClick uses the fragment's
     * startActivityForResult, so its result comes here; the popup's login goes through
     * getActivity(), so its result goes to the activity instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    /**
     * 超市的加入购物车
     * @param what
     * @param productId
     */
    private void addToShopCar2(int what,String productId,String regularIds) {
        // Every cart add or removal returns here without sending anything while isRests is "1",
        // which the field's note marks as the paused shop state.
        if ("1".equals(isRests))
            return;
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId",getUserId());
        paramMap.put("shopId",shopIds);
        // standardIds is either the comma-joined ids chosen in the popup or the string that
        // onAddClick builds from the group titles.
        paramMap.put("standardIds",regularIds);
        paramMap.put("productId",productId);
        // Sends METHOD_ADD_SHOPCAR2 to YYGYContants.TAKEAWAY_BASE; the reply comes back on handler
        // tagged with what.
        WebServicePool pool = new WebServicePool(what, handler,"json", PublicUtil.map2Json(paramMap), "http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_ADD_SHOPCAR2);
        pool.doRequest(pool);
    }
    /**
     * 超市的删除购物车
     * @param what
     * @param productId
     */
    private void deleteShopCar2(int what,String productId,String shoppingCarId) {
        if ("1".equals(isRests))
            return;
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId",getUserId());
        paramMap.put("shopId",shopIds);
        // shoppingcartId names the cart entry to drop, and productId names the product it holds.
        paramMap.put("shoppingcartId",shoppingCarId);
        paramMap.put("productId",productId);
        WebServicePool pool = new WebServicePool(what, handler,"json", PublicUtil.map2Json(paramMap), "http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_DELETE_SHOPCAR2);
        pool.doRequest(pool);
    }
    /**
     * 获取商家类型
     * @param what
     */
    protected void getShopType(int what) {
        // This request has no paused check; it carries only the member and the shop.
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId",getUserId());
        paramMap.put("shopId",shopIds);
        WebServicePool pool = new WebServicePool(what, handler,"json", PublicUtil.map2Json(paramMap), "http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_GET_SHOPTYPE);
        pool.doRequest(pool);
    }
    /**
     * 根据种类、分页获取商品列表
     * @param what 请求码
     * @param clickable 是否出于添加删除的点击中
     */
    protected void getProductListByType(int what,boolean clickable,String categoryId,int currPage,int pageSize) {
        // Stores clickable in isClickAdd before sending, so reply code can tell a refresh caused
        // by an add or delete tap from a plain load.
        isClickAdd = clickable;
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId",getUserId());
        paramMap.put("shopId",shopIds);
        paramMap.put("categoryId",categoryId);
        // currPage and pageSize go into the JSON unchanged as integers, along with categoryId.
        paramMap.put("currPage",currPage);
        paramMap.put("pageSize",pageSize);
        WebServicePool pool = new WebServicePool(what, handler,"json", PublicUtil.map2Json(paramMap), "http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_GET_PRODUCTLIST_BYTYPE);
        pool.doRequest(pool);
    }
    /**
     * 方法:请求网络数据
     */
    protected void getDetail(int what,boolean isadd) {
        // Unlike getProductListByType, this request sends no category or paging fields, only
        // member and shop; it also overwrites isClickAdd with isadd.
        isClickAdd = isadd;
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId",getUserId());
        paramMap.put("shopId",shopIds);
        WebServicePool pool = new WebServicePool(what, handler,"json", PublicUtil.map2Json(paramMap), "http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_GETDETAIL);
        pool.doRequest(pool);
    }

    private void addToCart(int what,String productId,String regularIds) {
        if ("1".equals(isRests))
            return;
        // This is the takeaway counterpart of addToShopCar2, with the same fields but sent as
        // METHOD_ADDCART.
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId",getUserId());
        paramMap.put("shopId",shopIds);
        paramMap.put("standardIds",regularIds);
        paramMap.put("productId",productId);
        WebServicePool pool = new WebServicePool(what, handler,"json", PublicUtil.map2Json(paramMap), "http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_ADDCART);
        pool.doRequest(pool);
    }

    /**
     * 商家规格
     * @param what
     */
    private void requestStandard(int what,String productId){
        // Asks for one product's spec data. Unlike the cart helpers, it is sent even while isRests
        // is "1".
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId",getUserId());
        paramMap.put("shopId",shopIds);
        paramMap.put("productId",productId);
        WebServicePool pool = new WebServicePool(what, handler,"json", PublicUtil.map2Json(paramMap), "http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_GET_STANDARD);
        pool.doRequest(pool);
    }

    private String getUserId() {
        // Built lazily from getContext() and then reused. The tap handlers treat a null user id as
        // "not logged in".
        if(info==null)
        {
            info = new ClientPersionInfo(getContext());
        }
        return  info.getUserId();
    }

    private void removeFromCart(int what,String sourceId,String shopcartId) {
        // Takeaway removal: sourceId is sent as productId, and shopcartId names the cart entry.
        if ("1".equals(isRests))
            return;
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId",getUserId());
        paramMap.put("shopId",shopIds);
        paramMap.put("shoppingcartId", shopcartId);
        paramMap.put("productId", sourceId);
        WebServicePool pool = new WebServicePool(what, handler,"json", PublicUtil.map2Json(paramMap), "http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_REMOVE);
        pool.doRequest(pool);
    }


    /**
     * 详细信息弹出框
     * @param productPosition
     */
    public void showPopupWindow(final int productPosition){
        // Builds and shows a full-screen popup for productItemList.get(productPosition). It shows
        // a header with picture, name, price and an optional plus price, then one block of chips
        // per spec group, then a confirm button. The product's getStandardList() is sized without
        // a null check, so it must be non-null here.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.takeaway_regular_pop_layout, null);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Passing true makes the popup focusable, so it takes touches and key events while it is
        // shown.
        mPopWindow = new PopupWindow(contentView, width, height, true);
        View emptyView = contentView.findViewById(R.id.takeaway_regular_pop_view_empty);
        LinearLayout dynamicLayout = (LinearLayout) contentView.findViewById(R.id.takeaway_regular_pop_ll_dynroot);

        LinearLayout ll_rootview = (LinearLayout) contentView.findViewById(R.id.takeaway_regular_pop_ll_rootview);
        ImageView iv_img = (ImageView) contentView.findViewById(R.id.takeaway_regular_pop_iv);

        TextView tv_productName = (TextView) contentView.findViewById(R.id.takeaway_regular_pop_tv_name);
        TextView tv_properPrice = (TextView) contentView.findViewById(R.id.takeaway_regular_pop_tv_regular);
        TextView tv_properName = (TextView)contentView.findViewById(R.id.takeaway_regular_pop_tv_price);
        TextView tv_selected = (TextView) contentView.findViewById(R.id.takeaway_regular_pop_tv_selected);
        LinearLayout plusLayout = (LinearLayout) contentView.findViewById(R.id.plus_ll);
        TextView plusPriceTv = (TextView) contentView.findViewById(R.id.plus_price);
        RemoteImageView plusImage = (RemoteImageView) contentView.findViewById(R.id.plus_img);

        // The confirm button's background must be a GradientDrawable for this cast to work; it is
        // tinted with the theme colour.
        GradientDrawable layoutBg = (GradientDrawable) tv_selected.getBackground();
        int color= FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        layoutBg.setColor(color);

        // tv_properName shows the price. The chosen spec names are later written into tv_selected,
        // the confirm button, by StandardClickListener rather than into tv_properPrice.
        tv_properPrice.setVisibility(View.GONE);
        tv_properName.setVisibility(View.VISIBLE);
        tv_properName.setText(YYGYContants.moneyFlag+productItemList.get(productPosition).getPrice());
        // The plus row shows only when isPlus is "1", with the product's plus price and tag image.
        if("1".equals(productItemList.get(productPosition).getIsPlus())){
            plusLayout.setVisibility(View.VISIBLE);
            plusPriceTv.setText(YYGYContants.moneyFlag+productItemList.get(productPosition).getPlusPrice());
            plusImage.setImageUrl(productItemList.get(productPosition).getPriceTagUrl());
        }else {
            plusLayout.setVisibility(View.GONE);
        }

        // Clears any earlier choice, so the confirm check starts from nothing chosen for this
        // product.
        regularStr="";
        regularIds="";

        // The tag carries productPosition to the click handler, which reads it back with an int
        // cast.
        tv_selected.setTag(productPosition);
        tv_selected.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // regularIds holds one id per chosen group, so "12,40" splits into 2 and a product
                // with 3 groups is refused. An empty regularIds still splits into one element, so
                // a product with a single group needs the extra empty test.
                int selLenght = regularIds.split(",").length;
                if((selLenght<productItemList.get((int)v.getTag()).getStandardList().size())||(productItemList.get(((int)v.getTag())).getStandardList().size()==1&&StringUtil.isNull(regularIds))){
                    Toast.makeText(getContext(), "請選擇規格", Toast.LENGTH_SHORT).show();
                    return;
                }

                // If the user is not logged in, this opens the login screen through the activity
                // and closes the popup. The choice is not kept, because reopening the popup
                // empties regularIds.
                if(info.getUserId()==null){//没登陆
                    Intent login = new Intent(getContext(), YYGYContants.getLoginClass());
                    getActivity().startActivityForResult(login, RESULT_LOGIN);
                    mPopWindow.dismiss();
                    return;
                }
                // showModelType picks the endpoint, and the chosen ids go along as standardIds.
                if(showModelType==MODELTYPE_SUPERMARKET){
                    addToShopCar2(WHAT_ADD_SHOPCAR2, productItemList.get(((int)v.getTag())).getProductId() , regularIds);
                }else {
                    addToCart(ADDCART_WHAT, productItemList.get(((int)v.getTag())).getProductId() , regularIds);
                }
                mPopWindow.dismiss();
            }
        });
        // 大的图片固定大小，样式变化
        RequestCreator rc = Picasso.with(getContext()).load(productItemList.get(productPosition).getPrePicUrl()).error(R.drawable.def_images_100).placeholder(R.drawable.def_images_100).fit().centerCrop();
        int radiusi = PublicUtil.dip2px(8);
        rc.transform(new RoundTransform(radiusi)).into(iv_img);
        tv_productName.setText(productItemList.get(productPosition).getProductName());

        // With fewer than 3 spec groups the panel wraps its content; with 3 or more it is fixed at
        // 450dp high.
        if(productItemList.get(productPosition).getStandardList().size()<3){
            ViewGroup.LayoutParams ll_rootviewLayoutParams = ll_rootview.getLayoutParams();
            ll_rootviewLayoutParams.height =ViewGroup.LayoutParams.WRAP_CONTENT;
            ll_rootview.setLayoutParams(ll_rootviewLayoutParams);
        }else {
            ViewGroup.LayoutParams ll_rootviewLayoutParams = ll_rootview.getLayoutParams();
            ll_rootviewLayoutParams.height = PublicUtil.dip2px(450);
            ll_rootview.setLayoutParams(ll_rootviewLayoutParams);
        }


        // Taps on the area outside the panel go to this fragment's onClick.
        emptyView.setOnClickListener(this);
        ///detailStandard
        dynamicLayout.removeAllViews();
        tv_listAll.clear();
        // One pass per spec group: it inflates dyn_standard_item, sets the group title and fills
        // ll_root with rows of chips.
        for(int i=0;i< productItemList.get(productPosition).getStandardList().size();i++){
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dyn_standard_item, null) ;
            TextView item_title = (TextView) view.findViewById(R.id.dyn_standard_tv_standard);
            LinearLayout ll_root = (LinearLayout) view.findViewById(R.id.dyn_standard_ll_root);
            item_title.setText(productItemList.get(productPosition).getStandardList().get(i).getStandardTitle());
            ll_root.removeAllViews();
            linArray.clear();
            ll_root.removeAllViews();
            int rowtag = 0;// 当前行数
            float rowwidth =0;// 每行显示的item总宽度
            ArrayList<TextView> tv_list = new ArrayList<TextView>();
            for (int j = 0 ; j < productItemList.get(productPosition).getStandardList().get(i).getDetailStandard().size() ;j++){
                // The chip text is measured at size 14, matching the size later set by
                // setTextStyle.
                float currentWidth = FunctionPublic.getTextWidth(getContext(), productItemList.get(productPosition).getStandardList().get(i).getDetailStandard().get(j).getStandardName(), 14);
                // Each chip adds its text width plus 30dp and two 5dp margins. For example, if
                // margin_5 is 15px and margin_30 is 90px on a 1080px screen, the limit is 990.
                // Chips 200px wide then sum to 320, 640 and 960, and the fourth reaches 1280, so
                // it starts a new row whose sum resets to 320.
                rowwidth += currentWidth+margin_30+margin_5*2;
                if(rowwidth>=(getActivity().getWindowManager().getDefaultDisplay().getWidth()-margin_30)){//所有item超过屏幕宽度则换行
                    // rowtag is read before the new row is added, so it points at that new row.
                    rowtag = linArray.size();
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setOrientation
                            (LinearLayout.HORIZONTAL);
                    linArray.add(linearLayout);
                    rowwidth = currentWidth+margin_30+margin_5*2;
                }else {
                    // The first chip that fits creates row 0 lazily. A first chip wider than the
                    // limit takes the branch above instead, which also yields row 0.
                    if(rowtag==0&&linArray.size()==0){
                        LinearLayout linearLayout = new LinearLayout(getContext());
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linArray.add(linearLayout);
                    }
                }

                TextView tv_child = new TextView(getContext());
                int hight = PublicUtil.dip2px(30);
                tv_child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,hight ));
                tv_child.setPadding(margin_5*3, 0, margin_5*3, 0);
                tv_child.setGravity(Gravity.CENTER);
                tv_child.setBackgroundResource(R.drawable.shape_standard_bg );
                FunctionPublic.setTextStyle(tv_child, productItemList.get(productPosition).getStandardList().get(i).getDetailStandard().get(j).getStandardName(), "14", "333333", "0");
                // The tag carries the DetailStandardVo, so the selection scan can read its name,
                // id and prices from the view.
                tv_child.setTag(productItemList.get(productPosition).getStandardList().get(i).getDetailStandard().get(j));
                // tv_list holds only this group's chips. StandardClickListener gets it to reset
                // that group alone, so each group keeps one chosen chip while other groups keep
                // theirs.
                tv_list.add(tv_child);
                tv_listAll.add(tv_child);
                // 设置点击事件


                if("1".equals(productItemList.get(productPosition).getStandardList().get(i).getDetailStandard().get(j).getHaveStock())){
                    FunctionPublic.setTextColor(tv_child, "333333");
                    // 获取基础价格
                    String basePrice = "0";
                    // The base price is originalPrice unless that is "0", in which case it is
                    // price. For example, originalPrice "25" with price "20" gives base 25, and
                    // the discount is then applied on top of it.
                    if("0".equals(productItemList.get(productPosition).getOriginalPrice())){
                        basePrice = productItemList.get(productPosition).getPrice();
                    }else {
                        basePrice = productItemList.get(productPosition).getOriginalPrice();
                    }
                    // 获取基础加量价
                    ArrayList<TakeawayStandardVo> standardList = productItemList.get(productPosition).getStandardList();
                    String originalPlusPrice = productItemList.get(productPosition).getOriginalPlusPrice();
                    String discount = productItemList.get(productPosition).getDiscount();
                    // The listener gets tv_list while the list is still being filled. By the time
                    // a chip is tapped, the list holds every chip of the group.
                    tv_child.setOnClickListener(new StandardClickListener(i, j, tv_selected, tv_properName, standardList, tv_list,basePrice,originalPlusPrice,discount,plusLayout,plusPriceTv,plusImage));
                }else {
                    FunctionPublic.setTextColor(tv_child, "d9d9d9");
                    tv_child.setOnClickListener(null);
                }

                // The cast follows addView because LinearLayout converts the plain
                // ViewGroup.LayoutParams into LinearLayout.LayoutParams when the chip is added.
                linArray.get(rowtag).addView(tv_child);
                ((LinearLayout.LayoutParams) tv_child.getLayoutParams())
                        .setMargins(margin_5+margin_5, margin_5+margin_5, 0, 0);
            }
            // Rows are attached to the group's container only after all of its chips are placed.
            for (int k = 0; k < linArray.size(); k++) {
                ll_root.addView(linArray.get(k));
            }
            dynamicLayout.addView(view);
        }
        // The popup is anchored to the bottom of Rootview, so Rootview must be attached to a
        // window by now.
        mPopWindow.showAtLocation(Rootview, Gravity.BOTTOM, 0, 0);
        // The content view must be focusable in touch mode for its key listener to receive the
        // back key.
        contentView.setFocusable(true);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back dismisses the popup and drops the reference. Returning true for every key
                // means the content view consumes all key events while it has focus.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mPopWindow.dismiss();
                    mPopWindow = null;
                }
                return true;
            }
        });

    }


    /**
     * Connects the list adapter's ProductItemClickListener callbacks to the requests and screens
     * above.
     */
    public class AdapterListener implements ProductItemClickListener {

        /**
         * 规格商品点击事件
         */
        @Override
        public void onRegularClick(int position) {
            // Records the item and marks the pending request as a spec fetch before asking the
            // server for that product's specs.
            positionAdd = position;
            isRegular=true;
            requestStandard(GET_STANDARD_WHAT, productItemList.get(position).getProductId());
        }
        /**
         * 商品详情时间点击事件
         */
        @Override
        public void onItemClick(String productId,String shopId) {
            // Opens the product detail screen with request code 1, passing this fragment's shop
            // id.
            Intent intent = new Intent(getContext(), TakeAwayProductDetailNew.class);
            intent.putExtra("productId", productId);
            intent.putExtra("shopId",shopIds);
            startActivityForResult(intent, 1);
        }
        @Override
        public void onDelClick(int position) {
            // The delete path clears isAddCarFinish, unless the shop is paused, without checking
            // it first. That blocks add clicks until the reply handler resets the flag.
            isAddCarFinish="1".equals(isRests);
            // Marks the pending request as a delete, so reply code does not treat it as an add or
            // a spec fetch.
            isClickAdd = false;
            isClickDel = true;
            isRegular = false;
            // If the user is not logged in, this opens the login screen without a result and sets
            // isAddCarFinish back to true, so later add taps still work.
            if (info.getUserId() == null) {
                Intent login = new Intent(context,
                        YYGYContants.getLoginClass());
                startActivity(login);
                isAddCarFinish=true;
                return;
            }
            positionAdd = position;
            // showModelType picks the endpoint, and the item's shopcartId names the entry to
            // remove.
            if(showModelType==MODELTYPE_SUPERMARKET){
                deleteShopCar2(WHAT_DELETE_SHOPCAR2,productItemList.get(position).getProductId(), productItemList.get(positionAdd).getShopcartId());
            }else {
                removeFromCart(REMOVE_WHAT, productItemList.get(position)
                        .getProductId(), productItemList.get(positionAdd)
                        .getShopcartId());
            }
        }
        @Override
        public void onAddClick(int position, ImageView iv_add) {
            // isAddCarFinish lets only one add request run at a time; it is cleared here and must
            // be set back to true before the next add can start.
            if(isAddCarFinish){//添加购物车结束
                isAddCarFinish=false;
                isClickAdd = true;
                isClickDel = false;
                isRegular = false;

                // This joins the group titles, each with a leading comma: titles "Size" and
                // "Sugar" give ",Size,Sugar", which is sent as standardIds.
                String regularId="";
                if(productItemList.get(position).getStandardList()!=null){
                    for (int k=0;k<productItemList.get(position).getStandardList().size();k++){
                        regularId+=","+productItemList.get(position).getStandardList().get(k).getStandardTitle();
                    }
                }
                // If the user is not logged in, this starts login for a result, which returns to
                // onActivityResult, and releases the add guard.
                if (info.getUserId() == null) {
                    Intent login = new Intent(context,
                            YYGYContants.getLoginClass());
                    startActivityForResult(login, RESULT_LOGIN);
                    isAddCarFinish=true;
                    return;
                }
                positionAdd = position;
                // The tapped add button is stored in the outer field, next to positionAdd, for
                // code outside this method.
                TakeawayProductBaseFragment.this.iv_add=iv_add;
                if(showModelType==MODELTYPE_SUPERMARKET){
                    addToShopCar2(WHAT_ADD_SHOPCAR2, productItemList.get(position).getProductId(), regularId);
                }else {
                    addToCart(ADDCART_WHAT, productItemList.get(position).getProductId(), regularId);
                }
            }

        }
        @Override
        public void onPopClick(final int position) {
            // Shows the item's sold time as the message and its week value as the title; both
            // button handlers are empty.
            new DialogWithNewSysColor2.Builder(getContext(), 1)
                    .setMessage(productItemList.get(position).getSoldTime())
                    .setTitle(productItemList.get(position).getWeek())
                    .setPositiveButton("確定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                }
                            }).setNegativeButton("知道了",
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {

                        }
                    }).create().show();
        }




    }

    /**
     * list点击事件监听
     */
    class StandardClickListener implements  View.OnClickListener {
        /**
         * index1 is the spec group in standardList; index2 is the chip's place within that group.
         */
        private int index1,index2;// 当前点击点
        private TextView standardText,priceText;//被赋值TextView
        private ArrayList<TakeawayStandardVo> standardList;
        private ArrayList<TextView> detailViews;
        private String basePrice;
        private String basePlusPrice;
        private String discount;
        private LinearLayout plusLayout;
        private TextView plusPriceText;
        private RemoteImageView plusImage;

        public StandardClickListener(int index1,int index2, TextView standardText, TextView priceText,
                                     ArrayList<TakeawayStandardVo> standardList, ArrayList<TextView> detailViews, String basePrice,
                                     String basePlusPrice, String discount, LinearLayout plusLayout, TextView plusPriceText, RemoteImageView plusImage) {
            this.index1 = index1;
            this.index2 = index2;
            this.standardText = standardText;
            this.priceText = priceText;
            this.standardList = standardList;
            this.detailViews=detailViews;
            this.basePrice=basePrice;
            this.basePlusPrice = basePlusPrice;
            this.discount = discount;
            this.plusLayout = plusLayout;
            this.plusPriceText = plusPriceText;
            this.plusImage = plusImage;
        }
        @Override
        public void onClick(View v) {
            // This resets only the tapped group's chips to their stock colour and base background.
            // detailViews and getDetailStandard() have the same length and order, because one chip
            // was made per entry.
            for (int i=0;i<detailViews.size();i++){
                if("1".equals(standardList.get(index1).getDetailStandard().get(i).getHaveStock())){
                    FunctionPublic.setTextColor(detailViews.get(i),"333333");
                }else{
                    FunctionPublic.setTextColor(detailViews.get(i),"d9d9d9");
                }
                detailViews.get(i).setBackgroundResource(R.drawable.shape_standard_bg );
            }
            // Names, ids and sums are rebuilt from every chosen chip in all groups, not just
            // adjusted for this one.
            regularStr="";
            regularPrice=0;
            regularIds="";
            regularPlusPrice=0;
            // The tapped chip gets the theme text colour and a white shape with a 15dp radius and
            // 1dp outline in shapColor, which marks it as chosen.
            GradientDrawable layoutBg = PublicUtil.getShapeBg(shapColor, Color.WHITE,PublicUtil.dip2px(15), PublicUtil.dip2px(1));//15dp圆角效果
            TextView currentView = ((TextView) v);
            FunctionPublic.setTextColor(currentView,HQCHApplication.PERSIONCENTER_TOP_COLOR);
            currentView.setBackground(layoutBg);

            for(int i=0;i<tv_listAll.size();i++){
                // A chip counts as chosen when its text colour equals shapColor, so this relies on
                // setTextColor and convertColor turning the same colour string into the same int.
                if(tv_listAll.get(i).getCurrentTextColor()==shapColor){
                    DetailStandardVo curVo = (DetailStandardVo) tv_listAll.get(i).getTag();
                    if(StringUtil.isNull(regularStr)) {
                        regularStr += curVo.getStandardName();
                    }else {
                        regularStr += "/" + curVo.getStandardName();
                    }
                    if(StringUtil.isNull(regularIds)) {
                        regularIds += curVo.getStandardId();
                    }else {
                        regularIds += ","+curVo.getStandardId();
                    }
                    // addPrice is parsed as a float; text that is not a number makes parseFloat
                    // throw NumberFormatException.
                    regularPrice+=Float.parseFloat(curVo.getAddPrice())+0;
                    standardText.setText(regularStr);
                    // The price is the base plus the sum of the chosen addPrices. For example,
                    // base "20" with chosen add prices "2" and "3" shows 25.0.
                    priceText.setText(YYGYContants.moneyFlag+(Float.parseFloat(basePrice)+regularPrice));
                    if(StringUtil.isNotNull(discount)){
                        // discount is in tenths: "8" becomes a factor of 0.8, so 25 becomes 20
                        // through calculateMultiplyFloat.
                        priceText.setText(YYGYContants.moneyFlag+ PublicUtil.calculateMultiplyFloat(Float.parseFloat(basePrice)+regularPrice,Float.parseFloat(discount)/10,1,0));
                    }
                    // Each chosen chip sets the plus row's visibility in turn, so its final state
                    // follows the last chosen chip in tv_listAll order.
                    if("1".equals(curVo.getIsPlus())){
                        plusLayout.setVisibility(View.VISIBLE);
                        regularPlusPrice+=Float.parseFloat(curVo.getPlusPrice())+0;
                        // The add-on price shown uses the base add-on price plus the add-on prices
                        // of the chosen chips, scaled by the same tenths discount when one is given.
                        float plusSum = Float.parseFloat(basePlusPrice)+regularPlusPrice;
                        plusPriceText.setText(YYGYContants.moneyFlag+ (StringUtil.isNotNull(discount) ? PublicUtil.calculateMultiplyFloat(plusSum,Float.parseFloat(discount)/10,1,0) : plusSum));
                        plusImage.setImageUrl(curVo.getPriceTagUrl());
                    }else {
                        plusLayout.setVisibility(View.GONE);
                    }
                }
            }
            // Both views are shown after the scan, including the spec text written into the
            // confirm button.
            standardText.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Subclasses implement this; it takes a product id and whether the change was an addition, and
     * this class never calls it.
     */
    public abstract void refreshCarNumberData(String productId, boolean isAdd);

    /**
     * Subclasses implement this; it takes a cart number as a string, and this class never calls
     * it.
     */
    public abstract void changeProductInCarNumber(String carNum);
}
