/*
 * Shows a shop's detail page from a DynShopDetailVo: a strip of pictures, the introduction,
 * address, notice and opening hours. It also wires three actions: dialing the shop, opening a
 * navigation dialog and fetching qualification pictures. newInstance stores the context, the VO,
 * groupId and useCurrentContext in static fields shared by all instances, so it must run before
 * onCreateView, and the latest call wins. Tapping a shop picture opens PhotoViewPagerActivity on
 * picUrls at that picture's index. Tapping qualifications shows a loading dialog and sends a
 * request keyed by groupId; QualPicHandler closes the dialog, collects the returned URLs and
 * starts BusinessActivity with them.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.DynShopDetailVo;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.widget.GradationScrollView;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableHelper;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.reserve.liveService.BusinessActivity;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopDetailFragment extends ScrollAbleFragment implements ScrollableHelper.ScrollableContainer{


    private TextView noticeText, introText, qualificationText, openHourText, locationText;
    private ImageView noticeIcon, qualificationIcon, openHourIcon, locationIcon, phoneIcon;
    private View rootView,divider;
    private GradationScrollView scrollView;
    private LinearLayout phoneLayout,locationLayout,qualificationLayout,openHourLayout, horizontalLayout;
    private static DynShopDetailVo shopDetail; //fragment传来的对当前店铺详细信息vo
    /**
     * Used for the picture views, the toast, the intents and, when useCurrentContext is true, the
     * navigation dialog; it is not the inflater's context.
     */
    private static Context context;
    private Dialog loadingDialog; //加载框
    private static String groupId;
    //动态view
    private LinearLayout picContainer;
    private final int requestType = 1; // webservice 请求类型，加载原始数据
    private final String methodName = "getProductShopQualificationPicList";
    /**
     * Filled in the same order as the picture views are added, so a view's position in the strip
     * is its index here.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    private QualPicHandler picHandler;
    /**
     * Refilled on each qualification reply and passed whole to BusinessActivity under the key
     * "business".
     */
    private ArrayList<String> businessPicUrls = new ArrayList<>();

    /**
     * When true, the navigation dialog is built on the stored context; when false, it is built on
     * HQCHApplication.mainActivity.
     */
    private static boolean useCurrentContext;

    public static ShopDetailFragment newInstance(Context context, DynShopDetailVo shopDetail, String groupId, boolean useCurrentContext) {
        ShopDetailFragment.context = context;
        ShopDetailFragment.shopDetail = shopDetail;
        ShopDetailFragment.groupId = groupId;
        ShopDetailFragment shopDetailFragment = new ShopDetailFragment();
        ShopDetailFragment.useCurrentContext = useCurrentContext;
        return shopDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.shop_detail_fragment_layout,null);
        initViews();
        return rootView;
    }

    private void initViews() {

        // Always built on HQCHApplication.mainActivity. It is shown on a qualification tap and
        // dismissed in QualPicHandler.
        loadingDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity, R.string.loaddata);
        scrollView = rootView.findViewById(R.id.shop_detail_fragment_scrollview);
        introText = rootView.findViewById(R.id.shop_detail_fragment_tv_introduce);
        locationText = rootView.findViewById(R.id.shop_detail_fragment_tv_location);
        noticeText = rootView.findViewById(R.id.shop_detail_fragment_tv_notice);
        openHourText = rootView.findViewById(R.id.shop_detail_fragment_tv_openhour);
        qualificationText = rootView.findViewById(R.id.shop_detail_fragment_tv_zizhi);
        qualificationIcon = rootView.findViewById(R.id.shop_detail_fragment_iv_zizhi);
        locationIcon = rootView.findViewById(R.id.shop_detail_fragment_iv_location);
        noticeIcon = rootView.findViewById(R.id.shop_detail_fragment_iv_notice);
        openHourIcon = rootView.findViewById(R.id.shop_detail_fragment_iv_openhour);
        phoneIcon = rootView.findViewById(R.id.shop_detail_fragment_iv_phone);
        picContainer = rootView.findViewById(R.id.shop_detail_fragment_ll_dynroot);
        phoneLayout = rootView.findViewById(R.id.shop_detail_fragment_ll_phone);
        locationLayout = rootView.findViewById(R.id.shop_detail_fragment_ll_location);
        qualificationLayout = rootView.findViewById(R.id.shop_detail_fragment_ll_zizhi);
        openHourLayout = rootView.findViewById(R.id.shop_detail_fragment_ll_rootopenhour);
        divider = rootView.findViewById(R.id.shop_detail_fragment_line);
        horizontalLayout = rootView.findViewById(R.id.shop_detail_fragment_ll_horizentalscrollview);
	    picHandler = new QualPicHandler();//店铺资质图片加载handler

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, phoneIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, qualificationIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, locationIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, noticeIcon);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, openHourIcon);

        // Cleared first so that recreating the view does not append the URLs a second time, which
        // would shift indices against the picture views.
        picUrls.clear();//先清空数据
        if (shopDetail != null) { //接口中传来的对象

            if (shopDetail.getShopPicList() != null) {

                for (int i = 0; i < shopDetail.getShopPicList().size(); i++) {//所有的图片url
                    if (shopDetail.getShopPicList() != null && shopDetail.getShopPicList().size() > 0) {
                        picUrls.add(shopDetail.getShopPicList().get(i).getPicUrl());
                    }
                }
                //图片容器中先移除所有view
                picContainer.removeAllViews();

                final LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // 为每张店铺图片添加图片控件
                for (int i = 0; i < shopDetail.getShopPicList().size(); i++) {//根据返回的图片数目来设置view的个数。


                    RemoteImageView newPic = new RemoteImageView(context);
                    // Each picture is an 80dp square.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(PublicUtil.dip2px(80),
                            PublicUtil.dip2px(80));
                    newPic.setImageUrl(shopDetail.getShopPicList().get(i).getPicUrl());
                    newPic.offsetLeftAndRight(10);
                    newPic.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    // addView converts the plain ViewGroup params into LinearLayout.LayoutParams
                    // for this container, which is why the cast below works. The 4dp margins can
                    // only be set after this call.
                    picContainer.addView(newPic, params);
                    ((LinearLayout.LayoutParams)newPic.getLayoutParams())
                            .setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));

                    // The listener keeps i, the same index this picture's URL received in picUrls
                    // above.
                    newPic.setOnClickListener(new PicClickListener(i));
                }
                // The strip is hidden only when the list exists but is empty; a null list leaves
                // it visible with no pictures.
                if(shopDetail.getShopPicList().size()==0)//无图的时候就不用显示了
                    horizontalLayout.setVisibility(View.GONE);
            }

            introText.setText("" + shopDetail.getShopIntroduce());
            locationText.setText("" + shopDetail.getShopAddress());
            // An empty notice is replaced by the placeholder text for "no notice yet".
            if(StringUtil.isNotNull(shopDetail.getShopNotice()))
                noticeText.setText("" +shopDetail.getShopNotice());
            else
                noticeText.setText("暂无公告");
            // Without opening hours, the whole row and its divider are hidden; with them, the
            // divider is shown.
            if(StringUtil.isNotNull(shopDetail.getOpenHour())){
                openHourText.setText("" + shopDetail.getOpenHour());
                divider.setVisibility(View.VISIBLE);
            }else {
                openHourLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            //点击拨打店铺电话
            phoneLayout.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call
                    // itself.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + shopDetail.getTelnumber()));
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(phoneIntent);
                }
            });
        }

        // Registered outside the null check. Any exception thrown in the handler, such as from a
        // null shopDetail or a coordinate string without a comma, is caught, and the tap then does
        // nothing.
        locationLayout.setOnClickListener(new View.OnClickListener(){ //点击定位地址，弹出导航对话框

            @Override
            public void onClick(View v) {
                try {
                    if (StringUtil.isNotNull(shopDetail.getShopLocation()) && YYGYContants.BAIDU_LOCATION != null) {

                        //起点为当前位置，终点为店铺位置
                        Location start = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]), Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
                        Location end = new Location(Double.parseDouble(shopDetail.getShopLocation().split(",")[1]), Double.parseDouble(shopDetail.getShopLocation().split(",")[0]), shopDetail.getShopName() + "");
                        // Only the context changes between the two branches; the start and end
                        // points are the same.
                        NativeDialog ndialog = useCurrentContext ? new NativeDialog(context, start, end) : new NativeDialog(HQCHApplication.mainActivity, start, end);
                        ndialog.show();
                    } else {
                        // Shown when the shop has no location or the current position is not yet
                        // known.
                        Toast.makeText(context, "该服务商不支持定位", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {


                }
            }
        });

        qualificationLayout.setOnClickListener(new View.OnClickListener() {//资质点击

            @Override
            public void onClick(View v) {
                // The dialog is shown before the request starts and closes only when
                // QualPicHandler receives a message.
                loadingDialog.show();
                loadQualificationPics(getId());
            }
        });

        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
            }
        });
    }

    //加载资质图片
    private void loadQualificationPics(int requestPage){
        Map<String, Object> newMap = new HashMap<String, Object>();
        newMap.put("appId", HQCHApplication.CLIENT_FLAG);
        // The request carries only the app flag and groupId; methodName selects the qualification
        // picture list.
        newMap.put("groupId", groupId);
        WebServicePool webServicePool = new WebServicePool(requestType, picHandler, "json",
                PublicUtil.map2Json(newMap), "http://api.service.example", YYGYContants.DYN_SUBURL_PRODUCT,
                methodName);
        webServicePool.doRequest(webServicePool);
    }

    @Override
    public View getScrollableView() {
        return scrollView;
    }

    class PicClickListener implements View.OnClickListener{

        int position;

        public PicClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {//跳转到看大图页面
            Intent intent = new Intent(context, PhotoViewPagerActivity.class);
            // The viewer receives the whole URL list plus the tapped index, so it can page through
            // every shop picture starting at that one.
            intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
            intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
            startActivity(intent);
        }
    }

    class QualPicHandler extends Handler{

        private QualPicHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            // Dismissed for every message, before the type check, so the dialog closes even when
            // the reply cannot be used.
            loadingDialog.dismiss();
            if(msg.what==requestType){//加载资质图片成功
               Type type = new TypeToken<ArrayList<PicListVo>>() {}.getType();
               // Parses the "picList" array from the "soresult" string. A null result opens
               // nothing, while an empty list still opens BusinessActivity with no URLs.
               ArrayList<PicListVo> picList = JsonParserDyn.parseItem2Vo(result, type, "picList");
               // Cleared so a second tap does not add the earlier reply's URLs again.
               businessPicUrls.clear();
               if (picList != null) {
                   loadingDialog.dismiss();
                   for (int i = 0; i < picList.size(); i++) {//所有的图片url

                       businessPicUrls.add(picList.get(i).getPicUrl());

                   }
                   Intent intent = new Intent(context, BusinessActivity.class);
                   intent.putStringArrayListExtra("business", businessPicUrls);
                   startActivity(intent);
               }
            }
        }
    }
}
