/*
 * Shows the signed-in member's promotion grade: current and next points, a progress bar, the
 * privileges they hold and those of the next grade. onCreate finds the views, wires the listeners
 * and sends one web-service request. ResultHandler gets the reply, parses it into detailVo,
 * replaces both privilege lists and calls bindData to fill the screen. updateProgress then sets
 * the bar, and setPos slides the current-points label to sit over the bar's fill point. A scroll
 * listener, attached after the first layout pass, fades the top bar in as the page scrolls.
 */
package cn.cyrenia.vertify.activity.appSpread;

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
import cn.cyrenia.vertify.activity.appSpread.adapter.GradePrivilegeAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的等级显示推广等级权益类
 * 
 */
public class SpreadGradeDetail extends AppBaseAct implements View.OnClickListener,
								 				  GradationScrollView.ScrollViewListener{

	// 顶部导航栏
	private RelativeLayout topMenuView,topMenuBarCompact,rootView;

	private TextView gradeNameText;// 等级名称文字
	private TextView gradeDetailLink;// 等级详情连接
	private TextView currentPointsText;// 当前积分
	private TextView nextPointsText;// 下一等级积分
	private TextView validTimeText;// 有效时间文字
	private TextView nextPrivilegeTitleText;//下一等级特权文字
	private TextView needPointsText;
	private TextView noPrivilegeText;
	private ProgressBar progressBar;
	private ScrollViewGridView privilegeGridView;// 当前拥有特权
	private ScrollViewGridView nextPrivilegeGridView;// 下一等级特权
	private GradePrivilegeAdapter privilegeAdapter;
	private GradePrivilegeAdapter nextPrivilegeAdapter;
	private Button backButton;
	private LinearLayout nextPrivilegeLayout;
	private LoadDataProgress loadDataProgress;
	private GradationScrollView scrollView;

	/**
	 * Passed to WebServicePool as the request type and compared with msg.what in ResultHandler, so
	 * the reply is matched to this request.
	 */
	private final int gradeRequestType = 1;//等级详情的请求值
	private final String methodName = "getSpreadLevelDetail";// webservice调用方法名
	private ResultHandler resultHandler;// 结果集句柄
	private SpreadGradeDetailVo detailVo;
	private float pointsToNextLevel;
	private DialogWithClose dialog;

	/**
	 * Used by setPos as the fixed inset when the points label is clamped at either end of the
	 * screen.
	 */
	private int marginOffset = PublicUtil.dip2px(36);// 36dp 对应的px
	/**
	 * Stays 0 until the first layout pass, which sets it to 44dp in px and only then attaches the
	 * scroll listener, so onScrollChanged never divides by a zero threshold.
	 */
	private int scrollThreshold;//滚动超过此变量，标题颜色不透明，小于此值时，标题渐变

	/**
	 * Both lists are replaced wholesale by each successful reply; the item-click dialogs index
	 * into them by grid position.
	 */
	private ArrayList<SpreadGradePrivilegeVo> privilegeList = new ArrayList<SpreadGradePrivilegeVo>();
	private ArrayList<SpreadGradePrivilegeVo> nextLevelPrivilegeList = new ArrayList<SpreadGradePrivilegeVo>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spread_grade_detail_layout);
		initViews();
		setTopMenuViewColor();
	}


	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuView);
		FunctionPublic.setButtonBg(mContext,backButton, R.drawable.t_back_new,R.drawable.black_back);
	}
	/**
	 * 初始化views
	 */
	private void initViews() {
		currentPointsText = (TextView) findViewById(R.id.spread_grade_detail_tv_values);
		progressBar = (ProgressBar) findViewById(R.id.spread_grade_detail_progressbar);
		gradeNameText = (TextView) findViewById(R.id.spread_grade_detail_tv_gradename);
		gradeDetailLink = (TextView) findViewById(R.id.spread_grade_detail_tv_detail);
		privilegeGridView = (ScrollViewGridView) findViewById(R.id.spread_grade_detail_gridview1);
		nextPrivilegeGridView = (ScrollViewGridView) findViewById(R.id.spread_grade_detail_gridview2);
		backButton = (Button) findViewById(R.id.spread_grade_detail_btn_back);
		nextPointsText = (TextView) findViewById(R.id.spread_grade_detail_tv_nextpoints);
		validTimeText = (TextView) findViewById(R.id.spread_grade_detail_tv_validtime);
		needPointsText = (TextView) findViewById(R.id.spread_grade_detail_tv_needpoint);
		topMenuView = (RelativeLayout)findViewById(R.id.spread_grade_detail_rel_topmenu);
		topMenuBarCompact = (RelativeLayout)findViewById(R.id.spread_grade_detail_rel_topmenu2);
		scrollView = (GradationScrollView)findViewById(R.id.spread_grade_detail_sv);
		rootView = (RelativeLayout)findViewById(R.id.spread_grade_detail_rootview);
		nextPrivilegeTitleText = (TextView)findViewById(R.id.spread_grade_detail_tv_next_privilege);
		nextPrivilegeLayout = (LinearLayout)findViewById(R.id.spread_grade_detail_ll_next_privilege);
		noPrivilegeText = (TextView)findViewById(R.id.spread_grade_detail_tv_none);
		
		backButton.setOnClickListener(this);
		gradeDetailLink.setOnClickListener(this);

		resultHandler = new ResultHandler();
		loadDataProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);

		// The listener removes itself on its first call, so the threshold and scroll listener are
		// set up once, after the top menu has been laid out.
		topMenuView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				topMenuView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				scrollThreshold = PublicUtil.dip2px(44);
				scrollView.setScrollViewListener(SpreadGradeDetail.this);
			}
		});

		privilegeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				 // Shows the tapped privilege's content in a dialog; the string concatenation
				 // turns a null content into the text "null" rather than failing, and the positive
				 // button's handler is empty.
				 dialog = new DialogWithClose.Builder(SpreadGradeDetail.this)
				 .setTitle(R.string.alertTitle)
				 .setMessage(""+privilegeList.get(position).getPrivilegeContent())
				 .setPositiveButton(
				 R.string.alertYES,
				 new android.content.DialogInterface.OnClickListener() {
				
				@Override
				 public void onClick(DialogInterface dialog, int which) {
					
				 }
				 }).create();
				 dialog.show();
			}
		});
		
		nextPrivilegeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				 dialog = new DialogWithClose.Builder(SpreadGradeDetail.this)
				 .setTitle(R.string.alertTitle)
				 .setMessage(""+nextLevelPrivilegeList.get(position).getPrivilegeContent())
				 .setPositiveButton(
				 R.string.alertYES,
				 new android.content.DialogInterface.OnClickListener() {
				
				@Override
				 public void onClick(DialogInterface dialog, int which) {
					
				 }
				 }).create();
				 dialog.show();
			}
		});
		// Sent last so that resultHandler and loadDataProgress already exist when the reply
		// arrives.
		requestData(gradeRequestType);
	}


	/**
	 * 数据请求
	 * 
	 * @param type
	 *            请求类型
	 */
	private void requestData(int type) {
		// The request body carries only the client flag and the member's user id, turned into JSON
		// by map2Json before it is handed to the pool.
		Map<String, Object> AllRequestData = new HashMap<String, Object>();
		AllRequestData.put("appId", HQCHApplication.CLIENT_FLAG);
		AllRequestData.put("memberId", getInfo().getUserId());
		String url = YYGYContants.APP_SPREAD_BASE;
		WebServicePool webServicePool = new WebServicePool(type, resultHandler,
				"json", map2Json(AllRequestData), "http://ws.service.example", url,
				methodName);
		webServicePool.doRequest(webServicePool);
	}

	private void bindData() {

		gradeNameText.setText(detailVo.getCurrentGradeName());
		nextPointsText.setText(StringUtil.clearTailZero(detailVo.getNextPoint()));
		currentPointsText.setText(StringUtil.clearTailZero(detailVo.getCurrentPoint()));
		nextPrivilegeTitleText.setText(detailVo.getNextGradeName()+"推广员特权");
		pointsToNextLevel = detailVo.getNextPoint()-detailVo.getCurrentPoint();
		
		// Builds the first day of next month. Calendar.MONTH is zero-based, so MONTH+2 is next
		// month's 1-based number: in November (10) it gives 12 of this year; in December (11) it
		// gives 13, which exceeds 12, so the year is incremented and the month shown is 1.
		validTimeText.setText("有效期至"+(Calendar.getInstance().get( Calendar.MONTH )+2<=12?Calendar.getInstance().get(Calendar.YEAR):Calendar.getInstance().get(Calendar.YEAR)+1)+"年"+(Calendar.getInstance().get( Calendar.MONTH )+2<=12?Calendar.getInstance().get( Calendar.MONTH )+2:"1")+"月1日 0点");
		// The next-grade section is hidden when StringUtil.isNull reports no next grade name, as
		// for a member at the top grade.
		if(StringUtil.isNull(detailVo.getNextGradeName()))
			nextPrivilegeLayout.setVisibility(View.GONE);
		else
			nextPrivilegeLayout.setVisibility(View.VISIBLE);
		// Concatenating with an empty string shows "null" when the grade text is missing instead
		// of throwing.
		needPointsText.setText(""+detailVo.getGradeText());
		// nextPointsText was already set from the original next points, so for a top-grade member
		// it still shows the server's value even though updateProgress may overwrite nextPoint
		// afterwards.
		updateProgress();
		// 显示特权
		if (privilegeAdapter == null) {
			privilegeAdapter = new GradePrivilegeAdapter(SpreadGradeDetail.this,privilegeList);
			privilegeGridView.setAdapter(privilegeAdapter);
		} else {
			privilegeAdapter.notifyDataSetChanged();
		}

		if (nextPrivilegeAdapter == null) {
			nextPrivilegeAdapter = new GradePrivilegeAdapter(SpreadGradeDetail.this,nextLevelPrivilegeList);
			nextPrivilegeGridView.setAdapter(nextPrivilegeAdapter);
		} else {
			nextPrivilegeAdapter.notifyDataSetChanged();
		}
		// Shows the "none" text when the member currently holds no privileges.
		if(privilegeList ==null || privilegeList.size()==0)
			noPrivilegeText.setVisibility(View.VISIBLE);
		else
			noPrivilegeText.setVisibility(View.GONE);
	}
	
	/**
	 * 顶部进度条更新
     */
	private void updateProgress() {
		// Example: a top-grade member with 500 current points and 0 next points gets nextPoint
		// 500, so the bar reads 500 / 500 * 100 = 100.
		if(detailVo.getNextPoint() == 0)
			detailVo.setNextPoint(detailVo.getCurrentPoint());
		// The next-level points drive the fill ratio. When they are zero they are replaced by the
		// current points, so a top-level member shows a full bar (100) and the division has a
		// nonzero divisor unless the current points are also zero.
		progressBar.setProgress((int)(detailVo.getCurrentPoint() / detailVo.getNextPoint() * 100));
		currentPointsText.setText(StringUtil.clearTailZero(detailVo.getCurrentPoint()));
		// Posted to the label's queue so setPos runs after layout, when the label's width reflects
		// its new text.
		postSetPos();
	}

	/**
	 * Built with the no-argument Handler constructor during onCreate, so messages are handled on
	 * the main thread's looper and can touch views directly.
	 */
	class ResultHandler extends Handler {

		private ResultHandler() {

		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String resultString = "";
			Bundle data = msg.getData();
			// The pool returns the raw reply string under the "soresult" key of the message
			// bundle.
			resultString = data.getString("soresult");

			if (msg.what == gradeRequestType) {// 等级详情结果集
				// Accepts the reply only if it is neither the no-data nor the web-error marker and
				// YYGYContants.checkResult passes; detailVo is set only on this path.
				if (!WebServiceRequest.NO_DATA.equals(resultString) && !WebServiceRequest.WEB_ERROR.equals(resultString) && YYGYContants.checkResult(resultString)) {
					loadDataProgress.hidden();
					detailVo = JsonParserUtil.parseJson2Vo(resultString,SpreadGradeDetailVo.class);
					privilegeList = detailVo.getPrivilegeList();
					nextLevelPrivilegeList = detailVo.getNextLevelPrivilegeList();
					bindData();
				} else {
					// On failure the loading widget shows an error with a retry hook that re-shows
					// the loading state and repeats the same request.
					loadDataProgress.showError(R.string.loadfail, true, false, "255");
					loadDataProgress
							.setInterfaceRef(new IReloadDataProgress() {

								@Override
								public void reloadData() {
									loadDataProgress.show(
											R.string.loaddata, true, true,
											"255");
									// 重新请求网络
									requestData(gradeRequestType);
								}
							});
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.spread_grade_detail_btn_back:
			finish();
			break;
		case R.id.spread_grade_detail_tv_detail:
			Intent toWebView = new Intent(SpreadGradeDetail.this,SpreadWebView.class);
			toWebView.putExtra("title", "等级说明");
			// Reads detailVo, which is filled only after a successful reply.
			toWebView.putExtra("url", detailVo.getGradeDetailUrl());
			startActivity(toWebView);
			break;
		default:
			break;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Repositions the points label each time the window regains focus, since widths are known
		// by then.
		if (hasFocus) {
			setPos();
		}
	}

	private void postSetPos() {
		currentPointsText.post(new Runnable() {

			@Override
			public void run() {
				setPos();
			}
		});
	}

	/**
	 * Centres the current-points label over the bar's fill point and clamps it near the edges;
	 * integer division is used for the fill position. Example with a 1080px screen and a 200px
	 * label: progress 50 gives 540, which fits, so leftMargin is 440; progress 100 overflows the
	 * right edge, so leftMargin is 1080 - marginOffset - 100; progress 0 falls short of 100, so
	 * leftMargin is marginOffset - 100.
	 */
	public void setPos() {
		int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		ViewGroup.MarginLayoutParams marginParam = (ViewGroup.MarginLayoutParams) currentPointsText.getLayoutParams();
		int progress = progressBar.getProgress();
		int textViewWidth = currentPointsText.getWidth();
		if ((screenWidth * progress / 100 + textViewWidth * 0.5) > screenWidth) {// 超过右端
			marginParam.leftMargin = (int) (screenWidth - marginOffset - textViewWidth * 0.5);
		} else if (screenWidth * progress / 100 < textViewWidth * 0.5) {// 超过左端
			marginParam.leftMargin = (int) (marginOffset - textViewWidth * 0.5);
		} else {
			marginParam.leftMargin = (int) (screenWidth * progress / 100 - textViewWidth * 0.5);
		}
		currentPointsText.setLayoutParams(marginParam);
	}

	@Override
	public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
		// At the very top the main bar is transparent and the compact bar is shown.
		if(y<=0 ){
			topMenuBarCompact.setVisibility(View.VISIBLE);
			FunctionPublic.setBackgroundColor("#00000000",topMenuView);
		} else if(y>0 && y <= scrollThreshold) {
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);
			topMenuBarCompact.setVisibility(View.GONE);
			float scale = (float)y /(scrollThreshold*1.0f);
			topMenuView.setAlpha(scale);
		}else {
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);
			topMenuView.setAlpha(1f);
		}

	}
}
