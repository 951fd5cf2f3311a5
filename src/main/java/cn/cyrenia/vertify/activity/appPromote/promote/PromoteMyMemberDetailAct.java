/*
 * Lists the earnings orders of one member, passed in the "data" intent extra, for a chosen year
 * and month, loading 20 rows per page. onCreate binds views, fills the header from the member and
 * requests page 1. OrderHandler reads "count" and the "earningsList" array from each reply and
 * passes them to showOrders, which replaces the rows on page 1 and appends them otherwise.
 * Reaching the list footer requests the next page, and picking a month in the pop-up resets to
 * page 1 and requests again.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteOrderVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadMemberVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.timedialog.TimePopWindow2;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteMyMemberOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推广员会员详情
 */
public class PromoteMyMemberDetailAct extends AppBaseAct implements View.OnClickListener{

    @BindView(R.id.topmenu_tv_title)
    TextView topmenu_tv_title;
    @BindView(R.id.topmenu_rel_root)
    RelativeLayout topmenu_rel_bg;
    @BindView(R.id.topmenu_btn_back)
    Button topmenu_btn_back;
    @BindView(R.id.promote_mymember_listView)
    PullDownListViewAutoLoad listView;
    @BindView(R.id.promote_mymemberdetail_ll_head)
    LinearLayout ll_headbg;

    @BindView(R.id.promote_mymemberdetail_img_head)
	RemoteImageView img_head;
    @BindView(R.id.promote_mymemberdetail_tv_name)
    TextView tv_name;
    @BindView(R.id.promote_bindinvite_tv_money)
    TextView tv_money;
    @BindView(R.id.promote_mymemberdetail_tv_arrow)
    TextView tv_arrow;
    @BindView(R.id.promote_mymemberdetail_tv_time)
	TextView tv_time;

	private PromoteMyMemberOrderListAdapter orderAdapter;

	private final int requestId = 1;
	private final String methodName="promoteVipEarnings";
	private PromoteMyMemberDetailAct.OrderHandler dataHandler;
	LoadDataProgress loadProgress;
    private SpreadMemberVo member;
	private ArrayList<PromoteOrderVo> orders = new ArrayList<PromoteOrderVo>();
    private TimePopWindow2 timePopWindow;
	/**
	 * Next page to request. showOrders advances it only after a non-empty page, so a failed or
	 * empty load requests the same page again.
	 */
	private int currentPage = 1;
	/**
	 * Year and month strings joined and sent as dateStr; the picker replaces it with year+month
	 * exactly as returned.
	 */
	private String yearMonth = PublicUtil.getYear() + PublicUtil.getMonthStr();
	/**
	 * Total row count from the reply's "count"; if parsing that key fails, the previous value is
	 * kept.
	 */
	private int totalCount;

    @Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_member_mymemberdetail);
        ButterKnife.bind(this);
        // The header is filled only when this extra is present, yet requestData always reads its
        // member id.
        member = (SpreadMemberVo) getIntent().getSerializableExtra("data");
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		loadDialog = createLoadingDialog(R.string.loaddata);
		dataHandler = new PromoteMyMemberDetailAct.OrderHandler();
		setTopMenuViewColor();
		// The loading state is shown before the request so the handler's hidden() or showError has
		// something to replace.
		loadProgress.show(R.string.loaddata);
		requestData(requestId);
	}
	
	@Override
	public void setTopMenuViewColor() {
		//背景颜色
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, ll_headbg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topmenu_rel_bg);
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
        FunctionPublic.setButtonBg(mContext, topmenu_btn_back, R.drawable.t_back_new, R.drawable.black_back);

        topmenu_btn_back.setOnClickListener(this);
		tv_time.setOnClickListener(this);
        tv_time.setText(PublicUtil.getYear()+"年"+PublicUtil.getMonthStr()+"月");

		listView.setonRefreshListener(new PullDownListViewAutoLoad.OnRefreshListener() {
			public void onRefresh() {

			}
		},true); //不需要下拉
		listView.setonFootRefreshListener(new PullDownListViewAutoLoad.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				// Requests currentPage, which already points past the last page loaded.
				requestData(requestId);
			}
		});
        if(member!=null) {
            img_head.setImageUrlRound(member.getAvatarUrl(), PublicUtil.dip2px(35));
            tv_name.setText(member.getName());
            // A missing devote-points value is shown as 0 after the money sign.
            if(StringUtil.isNotNull(member.getDevotePoints())) {
                tv_money.setText(YYGYContants.moneyFlag + member.getDevotePoints());
            }else{
                tv_money.setText(YYGYContants.moneyFlag + "0");
            }
        }
	}
	
	private void requestData(int requestId){
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
        // memberId is the signed-in promoter; selMemberId is the member whose orders are listed.
        paramsMap.put("selMemberId", member.getMemberId());
		paramsMap.put("currPage", currentPage);
		paramsMap.put("pageSize", 20);
		paramsMap.put("dateStr",yearMonth );
		WebServicePool requestPool = new WebServicePool(requestId, dataHandler, "json", PublicUtil.map2Json(paramsMap), "http://ws.ckj.hqch.com", YYGYContants.APP_PROMOTE, methodName);
		requestPool.doRequest(requestPool);
	}

	/**
	 * -----------------------------------以下方法展示界面------------------------------------
	 */
	private void showOrders(ArrayList<PromoteOrderVo> data){
		// Page 1 means a new month or the first load, so old rows are cleared before the new ones
		// are added.
		if (currentPage == 1){
			orders.clear();
		}

		if (data != null && data.size()>0){
			orders.addAll(data);
			currentPage++;
		}
		
		if (orderAdapter == null){
			orderAdapter = new PromoteMyMemberOrderListAdapter(mContext,orders);
			listView.setAdapter(orderAdapter);
		}else{
			orderAdapter.notifyDataSetChanged();
		}
        
        // Tells the footer the total count and the number loaded so it can decide whether more
        // pages exist; with no rows both values are 0.
        if (orders != null && orders.size()>0){
			listView.onFootNodata(totalCount,orders.size());
		}else{
			listView.onFootNodata(0,0);
		}
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.topmenu_btn_back: //返回
                finish();
                break;
            case R.id.promote_mymemberdetail_tv_time:
                showTimePicker();
                break;
        }
    }

    private void showTimePicker(){
        // The pop-up is built once, starting at today's date, and reused. A pick updates the label
        // and yearMonth, resets to page 1 and reloads.
        if(timePopWindow == null){
            timePopWindow = new TimePopWindow2(mContext,false);
            timePopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);// 设置弹出窗体的宽和高
            timePopWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            timePopWindow.setBackgroundDrawable(new ColorDrawable(0));// 设置弹出窗体的背景
            timePopWindow.setDate(PublicUtil.getYear(),PublicUtil.getMonth(),PublicUtil.getDay());
            timePopWindow.setFocusable(false);// 设置弹出窗体不获取焦点
            timePopWindow.setOutsideTouchable(true);//点击外部消失
            timePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style); //设置动画
            timePopWindow.setBirthdayListener(new TimePopWindow2.OnBirthListener() {
                @Override
                public void onClick(String year, String month, String day) {
                    tv_time.setText(year+"年"+month+"月");
                    yearMonth = year+month;
                    currentPage = 1;
                    requestData(requestId);
                }
                @Override
                public void onCancelClick() {
                    timePopWindow.dismiss();
                }
            });
            timePopWindow.setEmptyClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	timePopWindow.dismiss();
                }
            });
        }
        PublicUtil.showAsDropDownNew(timePopWindow,topmenu_rel_bg,0,0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and releases the reused pop-up so it is not left showing after the activity is
        // destroyed.
        if(timePopWindow !=null){
            timePopWindow.dismiss();
            timePopWindow =null;
        }
    }

	class OrderHandler extends Handler{
		private OrderHandler(){
			
		}
		@Override
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			msg.getData();
			String backString = msg.getData().getString("soresult");
			if (msg.what==requestId){
				// Both refresh indicators are completed before the result is checked, so the
				// footer stops loading on failure as well.
				listView.onFootRefreshComplete();
				listView.onHeadRefreshComplete();
				if (WebServiceRequest.NO_DATA.equals(backString) || WebServiceRequest.WEB_ERROR.equals(backString) || !YYGYContants.checkResult(backString)){
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress(){
						@Override
						public void reloadData()
						{
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestData(requestId);
						}
					});
				}else{
					loadProgress.hidden();

					// A missing or malformed "count" is only logged; the order list is still
					// parsed and shown.
					try {
						JSONObject jsonObject = new JSONObject(backString);
						totalCount = jsonObject.getInt("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}

					Type t = new TypeToken<ArrayList<PromoteOrderVo>>() {}.getType();
					// Reads the array under "earningsList" from the same reply into PromoteOrderVo
					// rows using the generic list type above.
					ArrayList<PromoteOrderVo> result = JsonParserDyn.parseItem2Vo(backString,t,"earningsList");
					showOrders(result);
				}
			}
		}
	}
}
