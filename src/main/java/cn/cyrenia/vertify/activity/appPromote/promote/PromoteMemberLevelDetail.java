/*
 * Shows the signed-in user's promoter grade. On creation it sends one web-service request with
 * appId and memberId. DetailHandler receives the reply on the main thread, parses it into
 * SpreadGradeDetailVo and calls showData, which fills the grade texts, the progress bar and two
 * privilege grids. The bar's progress decides where the points label sits; setPos recomputes that
 * position after each update and whenever the window gains focus. Scrolling fades in the top menu
 * background over the first 44dp, and the scroll listener is attached only after the first layout
 * pass.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadGradeDetailVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadGradePrivilegeVo;
import cn.cyrenia.mcd.widget.DialogWithClose;
import cn.cyrenia.mcd.widget.GradationScrollView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.ScrollViewGridView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.PromoteWebView;
import cn.cyrenia.vertify.activity.appPromote.adapter.GradePrivilegeAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 会员等级详情
 *
 */
public class PromoteMemberLevelDetail extends AppBaseAct implements View.OnClickListener, GradationScrollView.ScrollViewListener
{

	private Button backButton;
	private LoadDataProgress loadProgress;
	private TextView gradeNameText,detailText,nextPointsText,validTimeText;//detailText查看详情
	private TextView nextPrivilegeText,needPointText;		//needPointText距离升级或续费还差多少积分
	private ScrollViewGridView privilegeGridView,nextPrivilegeGridView;
	private GradePrivilegeAdapter gradeAdapter,nextGradeAdapter;
	private ProgressBar progressBar;
	private TextView valuesText;//	valuesText当前积分数
	private RelativeLayout rootLayout,topMenuLayout,topMenuLayout2;
	private GradationScrollView scrollView;
	/**
	 * Scroll distance in pixels over which the top menu fades in; it stays 0 until the first
	 * global layout sets it to 44dp.
	 */
	private int scrollThreshold;
	private float pointsGap;//升级还差几积分
	private DialogWithClose dialog;
	/**
	 * 36dp in pixels; setPos uses it to pin the points label near either screen edge when the
	 * progress point is too close to that edge.
	 */
	private int edgeMargin;
	private LinearLayout nextPrivilegeLayout;
	private TextView noneText;
	
	/**
	 * The `what` code the handler checks, so only replies tagged with it are processed.
	 */
	private final int requestId = 1;
	private final String methodName="getPromoteLevelDetail";
	
	private SpreadGradeDetailVo gradeDetail;
	/**
	 * Both lists start empty so the grid click handlers and the noneText check have a list before
	 * any reply; DetailHandler then replaces them with the parsed lists.
	 */
	private ArrayList<SpreadGradePrivilegeVo> privileges,nextPrivileges;
	private PromoteMemberLevelDetail.DetailHandler dataHandler;

	public PromoteMemberLevelDetail()
	{
		edgeMargin = PublicUtil.dip2px(36);
		privileges = new ArrayList<SpreadGradePrivilegeVo>();
		nextPrivileges = new ArrayList<SpreadGradePrivilegeVo>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_grade_detail_layout);
		initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void initViews()
	{
		valuesText = (TextView) findViewById(R.id.spread_grade_detail_tv_values);
		progressBar = (ProgressBar) findViewById(R.id.spread_grade_detail_progressbar);
		gradeNameText = (TextView) findViewById(R.id.spread_grade_detail_tv_gradename);
		detailText = (TextView) findViewById(R.id.spread_grade_detail_tv_detail);
		privilegeGridView = (ScrollViewGridView) findViewById(R.id.spread_grade_detail_gridview1);
		nextPrivilegeGridView = (ScrollViewGridView) findViewById(R.id.spread_grade_detail_gridview2);
		backButton = (Button) findViewById(R.id.spread_grade_detail_btn_back);
		nextPointsText = (TextView) findViewById(R.id.spread_grade_detail_tv_nextpoints);
		validTimeText = (TextView) findViewById(R.id.spread_grade_detail_tv_validtime);
		needPointText = (TextView) findViewById(R.id.spread_grade_detail_tv_needpoint);
		topMenuLayout = (RelativeLayout) findViewById(R.id.spread_grade_detail_rel_topmenu);
		topMenuLayout2 = (RelativeLayout) findViewById(R.id.spread_grade_detail_rel_topmenu2);
		scrollView = (GradationScrollView) findViewById(R.id.spread_grade_detail_sv);
		rootLayout = (RelativeLayout) findViewById(R.id.spread_grade_detail_rootview);
		nextPrivilegeText = (TextView) findViewById(R.id.spread_grade_detail_tv_next_privilege);
		nextPrivilegeLayout = (LinearLayout) findViewById(R.id.spread_grade_detail_ll_next_privilege);
		noneText = (TextView) findViewById(R.id.spread_grade_detail_tv_none);

		backButton.setOnClickListener(this);
		detailText.setOnClickListener(this);
		
		dataHandler = new PromoteMemberLevelDetail.DetailHandler();
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

		// The listener removes itself on its first call, so the threshold and scroll listener are
		// set exactly once, after the top menu has been laid out. Scrolls before that never reach
		// onScrollChanged.
		topMenuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				topMenuLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				scrollThreshold = PublicUtil.dip2px(44);
				scrollView.setScrollViewListener(PromoteMemberLevelDetail.this);
			}
		});

		privilegeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The tapped position indexes the privileges field directly. Concatenating with ""
				// turns a null content into the text "null" instead of passing null to the dialog.
				dialog = new DialogWithClose.Builder(PromoteMemberLevelDetail.this).setTitle(R.string.alertTitle).
				setMessage(""+privileges.get(position).getPrivilegeContent()).setPositiveButton(R.string.alertYES,
						new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int whichButton)
							{
							}
						}).create();
				dialog.show();
			}
		});
		
		nextPrivilegeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				dialog = new DialogWithClose.Builder(PromoteMemberLevelDetail.this).setTitle(R.string.alertTitle).setMessage(""+nextPrivileges.get(position).getPrivilegeContent()).setPositiveButton(R.string.alertYES,
						new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int whichButton)
							{
							}
						}).create();
				dialog.show();
			}
		});

		// Sent last, after dataHandler and loadProgress exist, because the reply is delivered to
		// the handler and can update the loading widget.
		requestData(requestId);
	}

	private void requestData(int requestId){
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		// The handler expects the result as a message whose what equals requestId and whose data
		// bundle holds the reply under "soresult".
		WebServicePool requestPool = new WebServicePool(requestId, dataHandler, "json", map2Json(paramsMap), "http://ws.ckj.hqch.com", YYGYContants.APP_PROMOTE, methodName);
		requestPool.doRequest(requestPool);
	}

	private void showData(){
		gradeNameText.setText(gradeDetail.getCurrentGradeName());
		nextPointsText.setText(StringUtil.clearTailZero(gradeDetail.getNextPoint()));
		valuesText.setText(StringUtil.clearTailZero(gradeDetail.getCurrentPoint()));
		nextPrivilegeText.setText(gradeDetail.getNextGradeName()+"推广员特权");
		pointsGap = gradeDetail.getNextPoint()-gradeDetail.getCurrentPoint(); //等级差
		// The expiry is taken from the device clock, not the reply: it is the 1st of next month.
		// Calendar.MONTH is zero-based, so MONTH+2 is next month's number. In November MONTH=10
		// gives 12 in the same year. In December MONTH=11 gives 13 > 12, so the year is
		// incremented and the month shown is "1".
		validTimeText.setText("有效期至"+(Calendar.getInstance().get(Calendar.MONTH)+2<=12? Calendar.getInstance().get(Calendar.YEAR):Calendar.getInstance().get(Calendar.YEAR)+1)+"年"+ (Calendar.getInstance().get(Calendar.MONTH)+2<=12?Calendar.getInstance().get(Calendar.MONTH)+2:"1")+"月1日 0点");
		// An empty next-grade name marks the top grade, so the next-grade privilege section is
		// hidden.
		if(StringUtil.isNull(gradeDetail.getNextGradeName())){ //若已最高等级，不显示下等级会员特权
			nextPrivilegeLayout.setVisibility(View.GONE);
		}else{
			nextPrivilegeLayout.setVisibility(View.VISIBLE);
		}
		needPointText.setText(gradeDetail.getGradeText()+"");
		// Runs after nextPointsText and pointsGap are set, so at the top grade those still use the
		// original nextPoint of 0, not the value updateProgress writes back.
		updateProgress();
		// Adapters are created on the first reply only; later replies just notify the existing
		// adapters.
		if (gradeAdapter == null){
			gradeAdapter = new GradePrivilegeAdapter(PromoteMemberLevelDetail.this,privileges);
			privilegeGridView.setAdapter(gradeAdapter);
		}else{
			gradeAdapter.notifyDataSetChanged();
		}
		if (nextGradeAdapter == null){
			nextGradeAdapter = new GradePrivilegeAdapter(PromoteMemberLevelDetail.this,nextPrivileges);
			nextPrivilegeGridView.setAdapter(nextGradeAdapter);
		}else{
			nextGradeAdapter.notifyDataSetChanged();
		}
		// The "none" text depends only on the current-grade list; a null list from the reply also
		// shows it.
		if(privileges == null|| privileges.size()==0){
			noneText.setVisibility(View.VISIBLE);
		}else{
			noneText.setVisibility(View.GONE);
		}
	}
	
	private void updateProgress(){
		
		// At the top grade nextPoint is 0. Copying currentPoint into it makes the ratio 1, so the
		// bar shows 100 instead of dividing by zero.
		if(gradeDetail.getNextPoint()==0){
            gradeDetail.setNextPoint(gradeDetail.getCurrentPoint());//最高等级，没有下等级，也没有进度

        }
		progressBar.setProgress((int)(gradeDetail.getCurrentPoint()/gradeDetail.getNextPoint()*100));
		valuesText.setText(StringUtil.clearTailZero(gradeDetail.getCurrentPoint()));
		// The label's width and the bar's new progress are only valid after layout, so setPos is
		// posted to the label's queue instead of being called now.
		postSetPos();
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.spread_grade_detail_btn_back:
				finish();
				break;
			case R.id.spread_grade_detail_tv_detail:
				Intent it = new Intent(this,PromoteWebView.class);
				it.putExtra("title","等级说明");
				it.putExtra("url",gradeDetail.getGradeDetailUrl());
				startActivity(it);
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Views have real sizes once the window has focus, so the label is repositioned then as
		// well.
		if (hasFocus){
			setPos();
		}
	}

	private void postSetPos(){
		valuesText.post(new Runnable() {
			@Override
			public void run()
			{
				setPos();
			}
		});
	}
	/**
	 * -----------------------------------以下方法处理进度title位置-----------------------------------
	 */
	public void setPos(){
		// Centres the points label over the progress point across the full display width.
		// progress*width/100 is integer arithmetic before it widens to double. Example: width
		// 1080, progress 50, label 100 wide gives tempMargin 540, which falls in neither edge
		// case, so leftMargin is 490. At progress 100, 1080+50 > 1080, so the label is pinned at
		// width-edgeMargin-50. At progress 0, 0 < 50, so it is pinned at edgeMargin-50.
		int width = getWindowManager().getDefaultDisplay().getWidth();
		ViewGroup.MarginLayoutParams textLp = (ViewGroup.MarginLayoutParams)valuesText.getLayoutParams();
		int progress = progressBar.getProgress();
		int textWidth = valuesText.getWidth();
		double tempMargin = progress*width/100;
		if(tempMargin + textWidth*0.5 > width){
			textLp.leftMargin = (int)(width-edgeMargin-textWidth*0.5);
		}else if(tempMargin<textWidth*0.5){
			textLp.leftMargin = (int)(edgeMargin-textWidth*0.5);
		}else{
			textLp.leftMargin = (int)(tempMargin-textWidth*0.5);
		}
		valuesText.setLayoutParams(textLp);
	}
	
	@Override
	public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy)
	{
		// At the top the second menu is shown and the first menu's background is transparent.
		// Within the threshold, alpha is y/threshold: with a 132px threshold, y=66 gives 0.5.
		// Beyond the threshold the menu is fully opaque.
		if(y<=0) {   //设置标题的背景颜色
			topMenuLayout2.setVisibility(View.VISIBLE);
			FunctionPublic.setBackgroundColor("#00000000",topMenuLayout);
		} else if(y>0 && y<=scrollThreshold) { //滑动距离在阈值内时，标题背景透明度渐变
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
			topMenuLayout2.setVisibility(View.GONE);
			float scale = (float) y / scrollThreshold;
			topMenuLayout.setAlpha(scale);
		} else {    //超过阈值后标题背景不透明
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
			topMenuLayout.setAlpha(1);
		}
	}

	/**
	 * Created in onCreate with the default constructor, so it is bound to the main looper and
	 * handleMessage can touch views directly.
	 */
	class DetailHandler extends Handler
	{
		private DetailHandler(){

		}
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			msg.getData();
			String backString = msg.getData().getString("soresult");
			if (msg.what==requestId){
				// A no-data marker, a network-error marker or a failed result check all show the
				// error state. Its retry shows the loading state again and resends the same
				// request.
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
					// Lists are replaced before showData runs, so the grids and the "none" check
					// see the reply's data.
					gradeDetail = JsonParserUtil.parseJson2Vo(backString,SpreadGradeDetailVo.class);
					privileges = gradeDetail.getPrivilegeList();
					nextPrivileges = gradeDetail.getNextLevelPrivilegeList();
					showData();
				}
			}
		}
	}

}
