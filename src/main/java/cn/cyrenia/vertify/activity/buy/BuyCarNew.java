/*
 * Shows a shopping cart as an expandable list of shops and lets the user select items, see totals,
 * pick a preferential type per shop, delete items and submit the selection as an order. Every
 * server call goes through WebServicePool with a request id, and the reply comes back to
 * ResultHandler, which switches on that id on the main thread. The intent extras isImmediatelyBuy
 * and isBuyVirtual, read in initView, choose which server method names the requests use, so
 * initView has to run before the first loadShopCart. shopItems holds the data on screen,
 * requestItems holds one preferential-type entry per shop that is sent with load and save
 * requests, and selectedOrders holds what the submit button sends. The price methods overwrite
 * selectedOrders as the selection changes, and canSubmit blocks a second delete or submit until a
 * reply arrives.
 */
package cn.cyrenia.vertify.activity.buy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.ShopCarActivityVo;
import cn.cyrenia.mcd.vo.buy.ShopCarOrderVo;
import cn.cyrenia.mcd.vo.buy.ShopCarRequestVo;
import cn.cyrenia.mcd.vo.buy.ShopItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.Group;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCarNewAdapter;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCarNewSecondListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cart screen with three request modes: normal cart, single-item group buy, and virtual goods.
 * Each mode differs only in the method names it sends and in the shape of the quantity-update
 * body.
 */
@Deprecated
public class BuyCarNew extends BuyBaseAct{

    //request id
    private final int loadWhat = 1;           //获取购物车
    /**
     * Request ids are passed to WebServicePool and come back as msg.what, so they must stay
     * distinct. The save reply reloads the cart only when checkResult returns false.
     */
    private final int saveWhat = 2;           //购物车数量保存（当数量保存结果需要处理时用到）
    private final int deleteWhat = 3;         //删除商品
    /**
     * The submit reply opens BuyOrderTempNew when checkResult succeeds, passing requestItems and
     * the mode flags.
     */
    private final int submitWhat = 4;         //获取订单参数

    //request method
    private String cartMethod = "myShoppingCart_sd_activity";          //获取购物车
    /**
     * These defaults equal the normal-cart branch in initView, which reassigns cartMethod,
     * updateNumberMethod and saveOrderMethod in every mode. deleteMethod is never reassigned, so
     * all modes delete the same way.
     */
    private String updateNumberMethod = "updateBatchShoppingNumber_sd"; //修改商品数量
    private String deleteMethod = "deleteShopping";                 //删除商品
    private String saveOrderMethod = "saveShoppingOrder_sd_activity";    //保存商品到订单

    /**
     * Holds "1" when the intent asks for virtual goods. It is only considered when
     * isImmediatelyBuy is not "1".
     */
    public String isBuyVirtual;  //是否购买虚拟商品
    /**
     * Holds "1" for the single-item group-buy mode. That mode wins over isBuyVirtual, sends only
     * the first item in quantity updates, and auto-clicks select-all after each successful load.
     */
    public String isImmediatelyBuy; //团购跟提交购物车

    /**
     * Holds the last amount formatted by setTotalPrice with two decimals. The adapter's
     * setFootView callback displays it, so it reads "null" until setTotalPrice has run once.
     */
    public String totalPricess;

    private Context context = this;
    private LinearLayout calculateLayout, selectAllLayout;//底部布局
    private RelativeLayout topMenuBg; //头部背景
    private Button calculateButton, backButton;
    private TextView totalMoneyView,goAroundView; //总计
    /**
     * Cleared and refilled in place on every successful load, so the list object the adapter sees
     * keeps the same identity.
     */
    private ArrayList<ShopItemVo> shopItems = new ArrayList<ShopItemVo>(); //商铺商品数据
    /**
     * Index-aligned with shopItems: entry i carries shop i's id and chosen preferential type. It
     * is sent as "shopItem" with load and save requests and handed to the order screen.
     */
    private ArrayList<ShopCarRequestVo> requestItems = new ArrayList<ShopCarRequestVo>();//请求参数
    private ArrayList<ShopItemVo> fetchedItems;//返回结果
    /**
     * Overwritten by setTotalPrice, selShopTotalPrice and setAllProductPrice. The submit button
     * builds its id list from whatever was written last.
     */
    private ArrayList<ShopCarOrderVo> selectedOrders;
    public BuyCarNewAdapter adapter;
    private ExpandableListView cartList;
    private LoadDataProgress loadProgress;
    private LinearLayout emptyLayout;//尚无本模块数据
    private SelActPopup selActPopup;//选择类型
    /**
     * Index into requestItems for the shop whose popup is open. The popup constructor sets it and
     * the type buttons read it.
     */
    private int popupPosition;
    private Button type1Button, type2Button, type3Button;
    private TextView typeLine1View, typeLine2View;
    private ResultHandler handler;
    /**
     * Cleared when a delete is confirmed or a submit starts. It is set back to true in the save,
     * submit and delete reply branches.
     */
    private boolean canSubmit = true;
    public ImageView iv_Sel_buycar;  //是否选中全选按钮
    /**
     * Tracks the state of the select-all toggle so the next tap does the opposite action.
     */
    public boolean isSelectAll = false;
    private Dialog loadingDialog;

    private ArrayList<ShopCarOrderVo> orderItems = new ArrayList<ShopCarOrderVo>(); //当前选中商品

    /**
     * 设置标题颜色和返回按钮背景
     */
    @Override
    public void setTopMenuViewColor(){
        FunctionPublic.setTextColorFromRootView(topMenuBg);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_buycar_new);
        // This one loading dialog is shared by save, submit and delete. Each of those reply
        // branches dismisses it.
        loadingDialog = this.createLoadingDialog(R.string.loaddata);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        handler = new ResultHandler();

        // initView must come first: it binds the views that the load reply touches and picks the
        // method name that loadShopCart sends.
        initView();
        // Android also calls onResume after onCreate, which issues another load. On first launch
        // two load replies arrive, and each rebuilds shopItems.
        loadShopCart(loadWhat);
        loadProgress.show(R.string.loaddata);
        setTopMenuViewColor();
    }

    @SuppressWarnings("deprecation")
    private void initView() {

        topMenuBg = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);

        emptyLayout = (LinearLayout) findViewById(R.id.buy_ll_new_null);
        emptyLayout.setVisibility(View.GONE);
        selectAllLayout = (LinearLayout) findViewById(R.id.buy_buycar_new_ll_iv_sel);
        backButton = (Button) findViewById(R.id.buy_buycar_new_btn_back);
        calculateButton = (Button) findViewById(R.id.buy_buycar_new_btn_caculate);
        calculateLayout = (LinearLayout) findViewById(R.id.buy_buycar_new_ll_caculate);
        goAroundView = (TextView) findViewById(R.id.tv_goaround);
        totalMoneyView = (TextView) findViewById(R.id.buy_buycar_new_tv_money);
        iv_Sel_buycar = (ImageView) findViewById(R.id.buy_buycar_new_iv_sel);
        cartList = (ExpandableListView) findViewById(R.id.buy_buycar_new_expandableListView);
        cartList.setDividerHeight(0);

        ButtonColorFilter.setButtonFocusChanged(backButton);
        ButtonColorFilter.setButtonFocusChanged(calculateButton);

        selectAllLayout.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Selecting marks every shop as selected. It then collapses and re-expands each
                // open group so the child rows redraw with the new state.
                if (!isSelectAll) {
	for (int i = 0; i < shopItems.size(); i++) {
		shopItems.get(i).setSelected(true);
		adapter.isSelChild = false;
		adapter.notifyDataSetChanged();
		// 强制刷新二级列表
		for (int m = 0; m < adapter.getGroupCount(); m++) {
			if (cartList.isGroupExpanded(m)) {
				cartList.collapseGroup(m);
				cartList.expandGroup(m);
			}
		}
	}

	iv_Sel_buycar.setImageResource(R.drawable.bg_checkbox_checked);
	iv_Sel_buycar.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
	// Fills the bottom total from the server-supplied activity totals. It also puts every order
	// item into selectedOrders, so submit then sends the whole cart.
	setAllProductPrice();
	isSelectAll = true;
                } else {
	// Deselecting writes "0.00" straight into the total view instead of recomputing it.
	for (int i = 0; i < shopItems.size(); i++) {
		shopItems.get(i).setSelected(false);
		adapter.notifyDataSetChanged();
	}
	iv_Sel_buycar.setImageResource(R.drawable.bg_checkbox);
	totalMoneyView.setText("0.00");
	isSelectAll = false;
                }
            }
        });
        cartList.setGroupIndicator(null);

        backButton.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The background must be a GradientDrawable or this cast throws ClassCastException. A
        // 1-pixel stroke is drawn in the theme color.
        GradientDrawable drawable = (GradientDrawable) goAroundView.getBackground();
        drawable.setStroke(1, FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        goAroundView.setBackground(drawable);

        // The button starts hidden. When it is shown, tapping it closes this screen and sends the
        // main page group back to its home page.
        goAroundView.setVisibility(View.GONE);//隐藏按钮
        goAroundView.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        goAroundView.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                Group group = new Group(HQCHApplication.mainActivity.pageGroup);
                group.pageBackHome();
            }
        });

        calculateButton.setOnClickListener(new Button.OnClickListener() {//提交购物单

            @Override
            public void onClick(View v) {
                // Joins the selected order ids with commas and drops the trailing comma; for
                // example, ids 12 and 15 give "12,15". An empty or null selection shows a toast
                // instead.
                if (selectedOrders != null && selectedOrders.size() > 0) {
                    String ids = "";//id数组
                    for (int i = 0; i < selectedOrders.size(); i++) {
                        ids += selectedOrders.get(i).getId() + ",";
                    }

                    if ("".equals(ids)) {
                        initToast("请选择至少一件商品", Toast.LENGTH_SHORT);
                        return;
                    }

                    // canSubmit stops a double tap from sending two save-order requests before the
                    // first reply clears the dialog.
                    if (canSubmit) {
                        canSubmit = false;
                        loadingDialog.show();
                        saveOrder(ids.substring(0, ids.length() - 1), submitWhat);
                    }
                } else {
                    initToast("选择的数量不能为0", Toast.LENGTH_SHORT);
                }
            }
        });

        // Both extras may be absent (null). In that case neither equals "1" and the normal-cart
        // method names apply.
        isImmediatelyBuy = getIntent().getStringExtra("isImmediatelyBuy");
        isBuyVirtual = getIntent().getStringExtra("isBuyVirtual");

        //团购请求
        if ("1".equals(isImmediatelyBuy)) {

            // Checked before isBuyVirtual, so when both extras are "1", the single-item group-buy
            // methods are used.
            cartMethod = "myShoppingCart_sd_activity_single";
            updateNumberMethod = "updateShoppingNumber_single";
            saveOrderMethod = "saveShoppingOrder_sd_activity_single";
        } else if ("1".equals(isBuyVirtual)) {//虚拟商品请求
            cartMethod = "myShoppingCart_sd_virtual";
            updateNumberMethod = "updateShoppingNumber_virtual";
            saveOrderMethod = "saveShoppingOrder_sd_virtual";
        } else {
            cartMethod = "myShoppingCart_sd_activity";
            updateNumberMethod = "updateBatchShoppingNumber_sd";
            saveOrderMethod = "saveShoppingOrder_sd_activity";
        }


    }

    /**
     * 保存编辑的购买数量
     *
     * @param vos
     */
    public void saveNumber(ArrayList<ShopCarOrderVo> vos) {
        // Builds one JSON object per order; for example, ids 5 and 7 with numbers 2 and 1 give
        // {"id":5,"number":2},{"id":7,"number":1}. The id and number are inserted as written,
        // without quotes.
        if (vos != null && vos.size() > 0) {
            String carts = "";
            for (int i = 0; i < vos.size(); i++) {

                carts += "{\"id\":" + vos.get(i).getId() + ",\"number\":" + vos.get(i).getNumber() + "},";

            }
            if (carts.length() > 0) {
                carts = carts.substring(0, carts.length() - 1);
            } else {
                initToast("选择的数量不能为0", Toast.LENGTH_SHORT);
                return;
            }
            loadingDialog.show();
            // A dialog that cannot be cancelled keeps the user waiting until the save reply
            // dismisses it.
            loadingDialog.setCancelable(false);
            // The first order's id and number are passed along because the single-item and virtual
            // modes send only one item.
            String id = vos.get(0).getId();
            String number = vos.get(0).getNumber();
            updateNumber(carts, saveWhat, id, number);

        }
    }

    /**
     * 加载购物车商品
     *
     * @param what
     */
    private void loadShopCart(int what) {
        // map2Json serializes these parameters. requestItems tells the server which preferential
        // type each shop has chosen, and the reply is handled under loadWhat.
        Map<String, Object> parames = new HashMap<String, Object>();
        parames.put("appId", HQCHApplication.CLIENT_FLAG);
        parames.put("memberId",getInfo().getUserId());
        parames.put("shopItem", requestItems);
        WebServicePool wsPool = new WebServicePool(what, handler,
                "json", map2Json(parames), "http://api.mall.example",
                YYGYContants.BUY_SUBURL_BUSINESS, cartMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 删除商品
     *
     * @param sp_id ID
     */
    private void deleteItem(String sp_id, int what) {
        // Sends the cart entry id to deleteMethod. The deleteWhat reply branch reloads the cart
        // afterwards.
        Map<String, Object> parames = new HashMap<String, Object>();
        parames.put("appId", HQCHApplication.CLIENT_FLAG);
        parames.put("memberId", getInfo().getUserId());
        parames.put("id", sp_id);

        WebServicePool wsPool = new WebServicePool(what, handler,
                "json", map2Json(parames),
                "http://api.mall.example", YYGYContants.BUY_SUBURL_BUSINESS,
                deleteMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 修改商品数量
     *
     * @param cart 模板json
     * @param what
     */
    private void updateNumber(String cart, int what, String id, String number) {

        // Batch body for the normal cart, with the carts array built by saveNumber, e.g.
        // "carts":[{"id":5,"number":2}].
        String cartsJson = "{ \"appId\":\"" + HQCHApplication.CLIENT_FLAG
                + "\",  \"memberId\":\"" + getInfo().getUserId()
                + "\",  \"carts\":[" + cart + "] }";

        // Single-item body for group-buy and virtual modes. Here the id and number are sent as
        // JSON strings.
        String cartsNumberJson = "{ \"appId\":\"" + HQCHApplication.CLIENT_FLAG
                + "\",  \"memberId\":\"" + getInfo().getUserId()
                + "\",  \"id\":\"" + id
                + "\", \"number\":\"" + number + "\" }";
        String request = "";
        // Either mode flag set to "1" selects the single-item body. Otherwise the batch body goes
        // to updateBatchShoppingNumber_sd.
        if ("1".equals(isImmediatelyBuy) || "1".equals(isBuyVirtual)) {
            request = cartsNumberJson;
        } else {
            request = cartsJson;
        }
        WebServicePool wsPool = new WebServicePool(what, handler,
                "json", request, "http://api.mall.example",
                YYGYContants.BUY_SUBURL_BUSINESS, updateNumberMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 保存商品到订单
     *
     * @param ids
     * @param what
     */
    private void saveOrder(String ids, int what) {

        // ids is the comma-joined id list from the submit button. requestItems goes along so the
        // order keeps each shop's preferential type.
        Map<String, Object> parames = new HashMap<String, Object>();
        parames.put("appId", HQCHApplication.CLIENT_FLAG);
        parames.put("memberId", getInfo().getUserId());
        parames.put("ids", ids);
        parames.put("shopItem", requestItems);

        WebServicePool wsPool = new WebServicePool(what, handler,
                "json", map2Json(parames), "http://api.mall.example",
                YYGYContants.BUY_SUBURL_BUSINESS, saveOrderMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 删除购物车商品
     *
     * @param id
     */
    public void delCommodity(final String id, ArrayList<ShopCarOrderVo> orderVos, int position) {
        // The confirm dialog only opens when no delete or submit is pending. canSubmit is cleared
        // only after the user confirms, so cancelling leaves it set.
        if (canSubmit) {
            this.createMsgDialog("温馨提示", "确定删除该商品?", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    canSubmit = false;
                    loadingDialog.show();
                    deleteItem(id, deleteWhat);
                }
            });
        }
    }

    /**
     * 计算小计
     *
     * @param itemVos
     * @param groupPosition
     * @return
     */
    public String setTotalPrice(ArrayList<ShopCarActivityVo> itemVos, int groupPosition) {
        // The sum covers the selected orders of every group in itemVos, not only groupPosition.
        // For example, selected items at "9.90"×"2" and "5"×"1" give 24.8, formatted as "24.80".
        // The number goes through Integer.parseInt, so a non-integer number throws
        // NumberFormatException.
        ArrayList<ShopCarOrderVo> vos = itemVos.get(groupPosition).getOrderItem();
        double result = 0;
        for (int i = 0; i < itemVos.size(); i++) {
            for (int j = 0; j < itemVos.get(i).getOrderItem().size(); j++) {
                if (itemVos.get(i).getOrderItem().get(j).isSelect()) {

                    result = addMoney(result, Double.parseDouble(itemVos.get(i).getOrderItem().get(j).getPrice())
                            * Integer.parseInt(itemVos.get(i).getOrderItem().get(j).getNumber()));//单条订单的实际金额
                }
            }
        }

        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        totalPricess = String.format("%.2f", result);
        itemVos.get(groupPosition).setSubtotal(totalPricess);

        // selectedOrders becomes every order of the given group, whether selected or not.
        selectedOrders = vos;

        return totalPricess;

    }

    /**
     * 选择之后底部计算金额
     *
     * @param ItemVos
     * @return
     */
    public String selShopTotalPrice(ArrayList<ShopItemVo> ItemVos) {

        // Walks the shop → activity → order tree twice: first to collect the selected orders, then
        // to add price × number for each of them. Here the number is parsed as a double. A null
        // list yields "0.00" and an empty selection.
        ArrayList<ShopCarOrderVo> vos = new ArrayList<ShopCarOrderVo>();
        double moneyResult = 0;

        if (ItemVos != null) {
            for (int i = 0; i < ItemVos.size(); i++) {
                for (int j = 0; j < ItemVos.get(i).getActiveItem().size(); j++) {
                    for (int k = 0; k < ItemVos.get(i).getActiveItem().get(j).getOrderItem().size(); k++) {
                        if (ItemVos.get(i).getActiveItem().get(j).getOrderItem().get(k).isSelect()) {
                            vos.add(ItemVos.get(i).getActiveItem().get(j).getOrderItem().get(k));
                        }
                    }
                }
            }

            for (int i = 0; i < ItemVos.size(); i++) {
                for (int j = 0; j < ItemVos.get(i).getActiveItem().size(); j++) {
                    for (int k = 0; k < ItemVos.get(i).getActiveItem().get(j).getOrderItem().size(); k++) {

                        if (ItemVos.get(i).getActiveItem().get(j).getOrderItem().get(k).isSelect()) {
                            moneyResult = addMoney(moneyResult, Double.parseDouble(ItemVos.get(i).getActiveItem().get(j).getOrderItem().get(k).getPrice())
                                    * Double.parseDouble(ItemVos.get(i).getActiveItem().get(j).getOrderItem().get(k).getNumber()));
                        }

                    }
                }
            }
        }

        selectedOrders = vos;
        String totalPrice = String.format("%.2f", moneyResult);
        totalMoneyView.setText(totalPrice);

        return totalPrice;
    }

    /**
     * 获取全部商品总计
     */

    public String setAllProductPrice() {

        // Puts every order item into selectedOrders regardless of its selected flag, then sums
        // each activity's server-supplied total price, skipping null totals.
        ArrayList<ShopCarOrderVo> vos = new ArrayList<ShopCarOrderVo>();
        double moneyResult = 0;
        for (int i = 0; i < shopItems.size(); i++) {
            for (int j = 0; j < shopItems.get(i).getActiveItem().size(); j++) {
                vos.addAll(shopItems.get(i).getActiveItem().get(j).getOrderItem());
            }
        }
        for (int i = 0; i < shopItems.size(); i++) {

            if (shopItems.get(i) != null) {
                for (int j = 0; j < shopItems.get(i).getActiveItem().size(); j++) {
                    if (shopItems.get(i).getActiveItem().get(j).getTotalPrice() != null) {

                        moneyResult = addMoney(moneyResult, Double.parseDouble(shopItems.get(i).getActiveItem().get(j).getTotalPrice()));

                    }
                }
            }
        }

        //不点击保存直接提交订单，更新selectorder
        selectedOrders = vos;
        String totalPrice = String.format("%.2f", moneyResult);
        totalMoneyView.setText(totalPrice);
        return totalPrice;
    }

    /**
     * double加法运算
     *
     * @param a
     * @param b
     * @return
     */
    private double addMoney(double a, double b) {
        // Going through Double.toString hands BigDecimal the shortest decimal form of each value.
        // So 0.1 + 0.2 returns 0.3 rather than 0.30000000000000004, and the result is converted
        // back to double.
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.add(b2).doubleValue();
    }

    /**
     * 选择优惠类型
     *
     * @param position
     * @param actType
     */
    public void showSelActPopMenu(int position, String actType) {
        // position indexes requestItems, and actType is the comma-separated list of types to
        // offer. emptyLayout only serves as the anchor view for the popup's window.
        selActPopup = new SelActPopup(BuyCarNew.this, "", position,actType);
        selActPopup.showAtLocation(emptyLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadShopCart(loadWhat);
    }

    /**
     * 选择优惠类型弹窗
     */
    class SelActPopup extends PopupWindow {

        @SuppressWarnings("deprecation")
        public SelActPopup(Context context, String selType, int position,String types) {
            super(context);
            // Types map to buttons as 1 → type1Button, 2 → type2Button and 0 → type3Button. An
            // empty string splits into one empty element, so it falls into the length-1 case,
            // where none of the values match.
            String[] typeStr = types.split(",");

            popupPosition = position;

            LayoutInflater minflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = minflater.inflate(R.layout.dialog_sel_act, null);

            type1Button = (Button) v.findViewById(R.id.dialog_selact_type1);
            type2Button = (Button) v.findViewById(R.id.dialog_selact_type2);
            type3Button = (Button) v.findViewById(R.id.dialog_selact_type3);

            typeLine1View = (TextView) v.findViewById(R.id.dialog_selact_line1);
            typeLine2View = (TextView) v.findViewById(R.id.dialog_selact_line2);

            // With one type, only that type's button stays visible, together with the divider line
            // next to it: type1 uses line1 and type2 uses line2.
            if (typeStr.length==1){//只有一种
                if ("0".equals(typeStr[0])){
                    type1Button.setVisibility(View.GONE);
                    type2Button.setVisibility(View.GONE);
                    typeLine1View.setVisibility(View.GONE);
                    typeLine2View.setVisibility(View.GONE);
                }else  if ("1".equals(typeStr[0])){
                    type2Button.setVisibility(View.GONE);
                    type3Button.setVisibility(View.GONE);
                    typeLine2View.setVisibility(View.GONE);
                }else  if ("2".equals(typeStr[0])){
                    type1Button.setVisibility(View.GONE);
                    type3Button.setVisibility(View.GONE);
                    typeLine1View.setVisibility(View.GONE);
                }
            }

            // The first type is applied as in the single case, then the second type's button is
            // made visible again. For example, "1,0" leaves type1Button and type3Button showing.
            // Lists of three or more types hide nothing.
            if (typeStr.length==2){//两种类型
                //显示
                   if ("0".equals(typeStr[0])){
                       type1Button.setVisibility(View.GONE);
                       type2Button.setVisibility(View.GONE);
                       typeLine1View.setVisibility(View.GONE);
                       typeLine2View.setVisibility(View.GONE);
                   }else  if ("1".equals(typeStr[0])){
                       type2Button.setVisibility(View.GONE);
                       type3Button.setVisibility(View.GONE);
                       typeLine2View.setVisibility(View.GONE);
                   }else  if ("2".equals(typeStr[0])){
                       type1Button.setVisibility(View.GONE);
                       type3Button.setVisibility(View.GONE);
                       typeLine1View.setVisibility(View.GONE);
                   }

                //再显示第二种type
                if ("0".equals(typeStr[1])){
                    type3Button.setVisibility(View.VISIBLE);
                }else  if ("1".equals(typeStr[1])){
                    type1Button.setVisibility(View.VISIBLE);
                    typeLine1View.setVisibility(View.VISIBLE);
                }else  if ("2".equals(typeStr[1])){
                    type2Button.setVisibility(View.VISIBLE);
                    typeLine2View.setVisibility(View.VISIBLE);
                }
            }

            // When StringUtil.isNull reports types as null, this hides type1, type2 and both
            // lines, so only type3Button stays visible.
            if (StringUtil.isNull(types)){//隐藏
                type1Button.setVisibility(View.GONE);
                type2Button.setVisibility(View.GONE);
                typeLine1View.setVisibility(View.GONE);
                typeLine2View.setVisibility(View.GONE);
            }

            ButtonColorFilter.setButtonFocusChanged(type1Button);
            ButtonColorFilter.setButtonFocusChanged(type2Button);
            ButtonColorFilter.setButtonFocusChanged(type3Button);

            type1Button.setOnClickListener(new Button.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Writes the chosen type into this shop's request entry, then reloads the cart
                    // so the server computes the list with that type.
                    requestItems.get(popupPosition).setPreferentialType(1);
                    loadShopCart(loadWhat);

                    selActPopup.dismiss();
                }
            });

            type2Button.setOnClickListener(new Button.OnClickListener() {

                @Override
                public void onClick(View v) {
                    requestItems.get(popupPosition).setPreferentialType(2);
                    loadShopCart(loadWhat);

                    selActPopup.dismiss();
                }
            });

            type3Button.setOnClickListener(new Button.OnClickListener() {

                @Override
                public void onClick(View v) {
                    requestItems.get(popupPosition).setPreferentialType(0);
                    loadShopCart(loadWhat);

                    selActPopup.dismiss();
                }
            });

            // The popup spans the full width, wraps its height, and accepts touches, including
            // touches outside it.
            this.setBackgroundDrawable(null);
            this.setContentView(v);
            this.setWidth(LayoutParams.MATCH_PARENT);
            this.setHeight(LayoutParams.WRAP_CONTENT);
            this.setOutsideTouchable(true);
            this.setTouchable(true);
        }

    }

    /**
     * 同步线程返回处理
     *
     */
    class ResultHandler extends Handler {

        /**
         * Created in onCreate on the main thread, so handleMessage runs there and can update views
         * directly.
         */
        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            msg.getData();
            // WebServicePool puts the raw reply text under the bundle key "soresult".
            String result = msg.getData().getString("soresult");

            switch (msg.what) {
                case loadWhat:
                    // A reply that is not a JSON object only logs the stack trace, then goes on to
                    // the error and parse checks below.
                    try {

                        JSONObject jo = new JSONObject(result);
                        String flag = jo.getString("retFlag");

                        if ("-2".equals(flag)) {

                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // On the NO_DATA or WEB_ERROR markers, an error view with a retry action is
                    // shown. Retry calls loadShopCart(1), where 1 equals loadWhat.
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result)) {
                        loadProgress.showError(R.string.loadfail, true, false,
                                "255");
                        loadProgress
                                .setInterfaceRef(new IReloadDataProgress() {

                                    @Override
                                    public void reloadData() {
                                        loadProgress.show(R.string.loaddata,
                                                true, true, "255");
                                        loadShopCart(1);
                                    }
                                });
                    } else {
                        loadProgress.hidden();

                        // The TypeToken keeps the generic element type for Gson, and the list is
                        // read from the "shopItem" node. A null parse result becomes an empty list
                        // so the size checks below work.
                        Type dataType = new TypeToken<ArrayList<ShopItemVo>>() {
                        }.getType();

                        fetchedItems = (ArrayList<ShopItemVo>) JsonParserBuy.parseToListByNode(result, dataType, "shopItem");
                        if (fetchedItems == null) {
                            fetchedItems = new ArrayList<ShopItemVo>();
                        }

                        if (adapter == null) {
                            shopItems.clear();
                            shopItems.addAll(fetchedItems);

                            cartList.setAdapter(adapter);

                        } else {
                            shopItems.clear();
                            shopItems.addAll(fetchedItems);
                            adapter.notifyDataSetChanged();
                        }

                        // After every load the total shows "0.00", because the selection is not
                        // recomputed at this point.
                        totalMoneyView.setText("0.00");
                        if (fetchedItems.size() == 0) {
                            HQCHApplication.instance.initToast("购物车是空的", Toast.LENGTH_SHORT);
                            emptyLayout.setVisibility(View.VISIBLE);
                            calculateLayout.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                            calculateLayout.setVisibility(View.VISIBLE);
                        }

                        // An entry is appended on each pass where the sizes differ. Starting from
                        // an empty requestItems with 3 shops, it gains exactly 3 entries in shop
                        // order. When the sizes already match, nothing is added, so the chosen
                        // types survive a reload.
                        for (int i = 0; i < shopItems.size(); i++) {
                            if (requestItems.size() != shopItems.size()) {
                                ShopCarRequestVo request = new ShopCarRequestVo();
                                request.setPreferentialType(shopItems.get(i).getPreferentialType());
                                request.setShopId(shopItems.get(i).getShopId());
                                requestItems.add(request);
                            }

                        }
                        // Expands every group so all items are visible without the user tapping a
                        // shop.
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            cartList.expandGroup(i);
                        }

                        adapter.setInterfaces(new BuyCarNewSecondListAdapter.ShopCarInterface() {

                            @Override
                            public void selActivityType(int groupPosition) {
                            }

                            @Override
                            public void setFootView(TextView totalMoney) {
                                // Writes the last subtotal from setTotalPrice into the footer view
                                // that the adapter passes in.
                                totalMoney.setText("" + totalPricess);
                            }

                            @Override
                            public void OnDeleteListener(int type) {
                            }
                        });
                        // performClick runs the select-all listener right away, so group-buy items
                        // start out selected with the total filled in.
                        if ("1".equals(isImmediatelyBuy)) {
                            selectAllLayout.performClick();
                        }
                    }
                    break;
                case saveWhat:
                    // The save reply resets the dialog and canSubmit whatever the outcome.
                    loadingDialog.dismiss();
                    canSubmit = true;
                    if (!checkResult(result, "保存失败", "保存成功")) {
                        loadShopCart(loadWhat);
                    }
                    break;
                case submitWhat:
                    loadingDialog.dismiss();
                    canSubmit = true;

                    // Only a successful submit opens the order screen. The mode flags are
                    // forwarded only when they are "1".
                    if (checkResult(result, "提交失败,请重试")) {//成功则跳到订单
                        Intent intent = new Intent(context,BuyOrderTempNew.class);
                        intent.putExtra("vos",requestItems);
                        if ("1".equals(isImmediatelyBuy)) {
                            intent.putExtra("isImmediatelyBuy","1");
                        }
                        if ("1".equals(isBuyVirtual)) {
                            intent.putExtra("isBuyVirtual","1");
                        }
                        startActivity(intent);
                    }

                    break;
                case deleteWhat:
                    loadingDialog.dismiss();
                    canSubmit = true;
                    // The empty and footer visibility is set from the current shopItems. The
                    // reload that follows replaces the list and sets the visibility again.
                    if (checkResult(result, "删除失败,请重试", "删除成功")) {
                        adapter.notifyDataSetChanged();
                    }

                    if (shopItems.size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        calculateLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        calculateLayout.setVisibility(View.VISIBLE);
                    }
                    loadShopCart(loadWhat);
                    break;
                default:
                    break;
            }
        }
    }
}
