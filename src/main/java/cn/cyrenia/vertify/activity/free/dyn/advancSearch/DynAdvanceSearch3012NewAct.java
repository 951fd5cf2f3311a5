/*
 * Shows a search screen with a panel of hot-key tags and saved history entries, and a tabbed
 * result pager below it. onCreate reads the search config, then initViews wires the widgets and
 * asks the web service for hot keys and tabs. The reply goes to SearchDataHandler, which builds
 * the tags, the history rows and the pager, then shows the panel. Picking a tag or history entry,
 * pressing Enter, or switching tabs calls search, which hides the panel and tells the current tab
 * fragment to search again. History is read and written per functionMd5, so each function keeps
 * its own list.
 */
package cn.cyrenia.vertify.activity.free.dyn.advancSearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.AdvanceSearchHistory2File;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.SourceVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012HotKeyVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012SearchHistoryVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012TabVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012Vo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.recycle.PagerSlidingTabStrip;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 高级搜索3012
 */
public class DynAdvanceSearch3012NewAct extends AppBaseAct implements View.OnClickListener,View.OnKeyListener {

	private RelativeLayout searchBar;
	private LoadDataProgress loadProgress;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;

	private EditText keywordEdit;

	private Button cancelButton,clearButton,clearHistoryButton;//取消按钮,清除输入按钮,清空历史记录按钮

	private TextView hotkeyTitle,hotkeyLine,hotkeyLine2;
	private LinearLayout hotkeyLayout,historyLayout,historyTitleLayout;//热门搜索 历史记录
	private TextView historyLine;
	private ScrollView hotkeyScroll;
	private int sideSpace = PublicUtil.dip2px(20); //热门标签宽度计算用的间隔
	private int tagPadding = PublicUtil.dip2px(10); //标签内边距及外边距
	private int rowGap = PublicUtil.dip2px(30); //换行后首个标签额外占用的宽度
	private int lineMargin = PublicUtil.dip2px(1);

	/**
	 * The last keyword chosen by tap or Enter. It is reused when the tab changes, and it may still
	 * be null if nothing has been chosen yet.
	 */
	private String selectedKeyword = null;

	private AdvanceSearchVPAdapter tabAdapter; //viewpage 适配器
	/**
	 * MD5 of the "functionJson" extra. It keys the history storage, so each entry function has its
	 * own history.
	 */
	private String functionMd5;

	private Dyn3012Vo searchVo;
	private ArrayList<Dyn3012HotKeyVo> hotKeys;
	private ArrayList<Dyn3012SearchHistoryVo> searchHistory;
	private ArrayList<Dyn3012TabVo> tabs;

	/**
	 * Created in initViews before requestHotKeys, so the reply always has a handler to go to.
	 */
	private SearchDataHandler searchHandler;

	private int enterCount = 0; //回车需要连续按2次才起作用

	@SuppressLint("HandlerLeak")
	class SearchDataHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The request result arrives as a string under "soresult". Only WHAT_GETHOTKEY
			// messages are handled, and any other what value is ignored.
			Bundle bd = msg.getData();
			String result = bd.getString("soresult");

			if (msg.what == AdvanceSearchBaseData.WHAT_GETHOTKEY) {
				// A network failure and an empty reply both show the error view, with a retry that
				// sends the same request again.
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){ //网络错误
					loadProgress.showError(R.string.loadfail, true,false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {//重新从网络请求
						@Override
						public void reloadData() {
							requestHotKeys();
						}
					});
				}else {
					loadProgress.hidden();
					// Here checkResult decides whether the reply body is usable. If it is not, the
					// same error-and-retry path is used.
					if (checkResult(result, "获取数据失败,请重试")) {
						Type type = new TypeToken<ArrayList<Dyn3012HotKeyVo>>(){}.getType();
						// Hot keys come from the "keyArray" item and tabs from "tabArray". Both
						// lists must be set before the views are built.
						hotKeys = (ArrayList<Dyn3012HotKeyVo>) JsonParserDyn.parseItem2Vo(result,type,"keyArray");
						
						type = new TypeToken<ArrayList<Dyn3012TabVo>>(){}.getType();
						tabs = (ArrayList<Dyn3012TabVo>) JsonParserDyn.parseItem2Vo(result,type, "tabArray");
						// This order matters: setupViewPager reads tabs, and the panel is shown
						// only once its contents exist.
						buildHotKeyViews();
						buildHistoryViews();
						setupViewPager();
						setSearchPanelVisible(true);
						
						showKeyboardDelayed();
					}else{
						loadProgress.showError(R.string.loadfail, true,false,"255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {//重新从网络请求
							@Override
							public void reloadData() {
								requestHotKeys();
							}
						});
					}
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dyn_search3012new);
		// The screen cannot run without the "json" extra, so it finishes at once when that extra
		// is absent.
		String info = getIntent().getStringExtra("json");
		if (info != null) {
			searchVo = JsonParserUtil.parseJson2Vo(info,Dyn3012Vo.class);

			// In multi-source mode the source id is replaced by that of the first entry whose id
			// equals the user's selected data id. If nothing matches, the id from the JSON stays.
			if ("1".equals(searchVo.getIsMultiSource()) && searchVo.getMultiSource() != null) {
				ClientInitInfoHelpler helpler = new ClientInitInfoHelpler(mContext, HQCHApplication.CLIENT_FLAG);
				String appId = helpler.getUserSelectDataId();
				
				for(int i=0;i<searchVo.getMultiSource().size();i++){
					if(appId!=null && appId.equals(searchVo.getMultiSource().get(i).getId())){
						searchVo.setSourceId(searchVo.getMultiSource().get(i).getSourceId());
						break;
					}
				}
			}			
			functionMd5 = PublicUtil.getMD5Str(getIntent().getStringExtra("functionJson"));
			initViews();
		}else{
			finish();
		}
	}

	private void initViews() {
        searchHandler = new SearchDataHandler();
		loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);
		tabStrip = (PagerSlidingTabStrip) this.findViewById(R.id.search3012_topmenu);
		viewPager = (ViewPager)this.findViewById(R.id.search3012_viewpage);

		keywordEdit = (EditText) findViewById(R.id.search3012_et_keyword);

		cancelButton = (Button) findViewById(R.id.search3012_btn_cancel);
		clearButton = (Button) findViewById(R.id.search3012_btn_clear);
		clearButton.setVisibility(View.GONE);
		clearHistoryButton = (Button) findViewById(R.id.search3012_btn_clearHistory);

		searchBar = (RelativeLayout) this.findViewById(R.id.search3012_rel_search);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, searchBar);

		hotkeyTitle = (TextView)findViewById(R.id.search3012_tv_title_hotkey);
		hotkeyLine = (TextView)findViewById(R.id.search3012_tv_line_hotkey);
		hotkeyLine2 = (TextView)findViewById(R.id.search3012_tv_line2_hotkey);
		hotkeyLayout = (LinearLayout)findViewById(R.id.search3012_ll_hotkey);
		historyTitleLayout = (LinearLayout) findViewById(R.id.search3012_ll_title_searchhistory);
		historyLine = (TextView)findViewById(R.id.search3012_tv_line_searchhistory);
		historyLayout = (LinearLayout)findViewById(R.id.search3012_ll_searchhistory);

		hotkeyScroll = (ScrollView)findViewById(R.id.search3012_scroll_hotkey);
		// The assignment targets loadDialog, a field of the base activity.
		loadDialog = this.createLoadingDialog(R.string.loaddata);

		
		keywordEdit.setOnKeyListener(this);

		//点击事件监听注册
		cancelButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		clearHistoryButton.setOnClickListener(this);
		
		// The watcher is attached before any text is set, so later setText calls in search also
		// toggle the clear button.
		keywordEdit.addTextChangedListener(keywordWatcher);
		requestHotKeys();		
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(searchBar);
		FunctionPublic.setBtnTextColor(cancelButton);
	}

	/**
	 * Focus is requested at once, but the keyboard is asked for only after 500 ms. It is skipped
	 * if the panel has been hidden by then, for example because a search already started.
	 */
	private void showKeyboardDelayed() {
		keywordEdit.requestFocus();
		Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				if (hotkeyScroll.getVisibility() == View.VISIBLE) {
					((InputMethodManager) keywordEdit.getContext().getSystemService(
							INPUT_METHOD_SERVICE)).showSoftInput(keywordEdit, 0);
				}
			}
		};
		timer.schedule(task, 500);
	}

	private void search(String keyword) {
		// The keyword is stored in a static field of AdvanceSearchBaseData as well as passed to
		// the fragment.
		AdvanceSearchBaseData.PUBLIC_SEARCH_KEY = keyword;
		setSearchPanelVisible(false);
		// Calling setText fires keywordWatcher, so a non-empty keyword also shows the clear
		// button.
		keywordEdit.setText(keyword);

		if(tabs != null && tabs.size() > 0) {
			PublicUtil.closeKeyBoard(this);
		}

		// Before the hot-key reply has arrived there is no adapter. In that case only the field
		// and the panel change, and no search is sent.
		if (tabAdapter != null) {
			tabAdapter.getCurrentFragment().reSearch(keyword);
		}
	}

	/**
	 * 请求热门搜索词及标签
	 */
	@SuppressLint("HandlerLeak")
	private void requestHotKeys() {
		// The request body holds the source id picked in onCreate and the client flag. The reply
		// comes back to searchHandler tagged WHAT_GETHOTKEY.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("sourceId", searchVo.getSourceId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);

		WebServicePool webServicePool = new WebServicePool(AdvanceSearchBaseData.WHAT_GETHOTKEY,searchHandler,
				"json", PublicUtil.map2Json(map),"http://ws.appservice.example", YYGYContants.UPDATA_BUSINESS,
				"advancedSearchHotKey");
		webServicePool.doRequest(webServicePool);
	}

	/** 初始化ViewPager */
	private void setupViewPager() {	
		// The adapter is created once and kept. Later calls reattach the same adapter, with the
		// tabs it was built with.
		if (tabAdapter == null) {
			tabAdapter = new AdvanceSearchVPAdapter(getSupportFragmentManager(), this, tabs,searchVo);
		}

		viewPager.setAdapter(tabAdapter);
		// Each call registers one more listener. Any page switch searches the current
		// selectedKeyword again on the newly shown tab.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				search(selectedKeyword);
			}
		});

		// The tab strip is only attached when there is more than one tab. With a single tab it is
		// hidden, and the pager shows that tab alone.
		if (tabs.size() > 1) {
			tabStrip.setViewPager(viewPager);
			styleTabStrip();
		} else {
			tabStrip.setVisibility(View.GONE);
		}
	}

	/** 美化tabStrip */
	private void styleTabStrip() {
		// The strip is drawn in the same color as the search bar, with white 12 dp text whether or
		// not a tab is selected.
		tabStrip.setTextColor(Color.parseColor("#FFFFFF"));
		tabStrip.setBGColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		tabStrip.setTextSize(PublicUtil.dip2px(12));
		tabStrip.setTextSizeSelected(PublicUtil.dip2px(12));
		tabStrip.setShouldExpand(true);
	}

	/**
	 * 显示输入panel
	 */
	private void setSearchPanelVisible(boolean visible) {
		if (visible) {
			// hotkeyScroll holds the hot keys and the history. It is hidden while results are
			// shown and brought back by the clear button.
			hotkeyScroll.setVisibility(View.VISIBLE);
		} else {
			hotkeyScroll.setVisibility(View.GONE);
		}
	}

	private void buildHotKeyViews() {
		if (hotKeys != null && hotKeys.size() > 0) {
			hotkeyTitle.setVisibility(View.VISIBLE);
			hotkeyLine.setVisibility(View.VISIBLE);
			hotkeyLine2.setVisibility(View.VISIBLE);
			hotkeyLayout.setVisibility(View.VISIBLE);
			
			// Tags flow into rows by measured width. newWidth sums each tag's text width plus
			// sideSpace, and a row breaks once the sum reaches layoutWidth - tagPadding. Example
			// at 3 px/dp on a 1080 px screen: sideSpace 60, tagPadding 30, rowGap 90, so the limit
			// is 990. Tags 300 px wide give sums 360 and 720, and the third reaches 1080, so it
			// starts row 1 with newWidth 300 + 90 = 390.
			int layoutWidth = YYGYContants.screenWidth - sideSpace;			
			float newWidth = 0;			
			ArrayList<LinearLayout> listRowLayout =new ArrayList<LinearLayout>();

			int rowIndex = 0;			
			for (int i = 0; i < hotKeys.size(); i++) {
				Dyn3012HotKeyVo vo = hotKeys.get(i);				
				float currentWidth = getTextWidth(mContext, vo.getKeyName(), 14);				
				newWidth += (currentWidth + sideSpace);
				
				if (newWidth >= layoutWidth  - tagPadding ) {
					// The new row's index equals the count of rows before it is added, so rowIndex
					// points at the row created just below.
					rowIndex = listRowLayout.size();
					LinearLayout ll = new LinearLayout(mContext);
					ll.setOrientation(LinearLayout.HORIZONTAL);				
					listRowLayout.add(ll);					
					// After a break, the running width restarts from the current tag plus rowGap
					// rather than from zero.
					newWidth =  currentWidth + rowGap;
				}else{
					// The first tag on the first row only takes this branch when it fits. If even
					// the first tag is too wide, the branch above creates row 0 and sets
					// rowIndex to the index of the row it adds.
					if(rowIndex == 0 && listRowLayout.size() ==0){ //没有创建第一个
						LinearLayout ll = new LinearLayout(mContext);
						ll.setOrientation(LinearLayout.HORIZONTAL);				
						listRowLayout.add(ll);	
					}
				}
				TextView tv = createHotKeyView(vo);			
				// Each tag goes into the row picked above, using hotKeyParams for its spacing.
				listRowLayout.get(rowIndex).addView(tv, hotKeyParams());
			}
			for (int i=0;i< listRowLayout.size();i++) {
				hotkeyLayout.addView(listRowLayout.get(i));
			}
			listRowLayout.clear();
		}else{
			// With no hot keys, the hot-key title, both lines and the tag area are all hidden.
			this.hotkeyTitle.setVisibility(View.GONE);
			hotkeyLine.setVisibility(View.GONE);
			hotkeyLayout.setVisibility(View.GONE);
			hotkeyLine2.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示缓存的搜索历史
	 */
	private void buildHistoryViews() {
		// History is read fresh from storage on every call, so this method also acts as the
		// refresh after a save or a clear.
		searchHistory = AdvanceSearchHistory2File.readFile2Object(mContext,functionMd5);
		if (searchHistory != null && searchHistory.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            historyLine.setVisibility(View.VISIBLE);
            historyTitleLayout.setVisibility(View.VISIBLE);
			// Old rows are removed first, since this runs again after each Enter search and each
			// clear.
			historyLayout.removeAllViews();

			int rowIndex = 0;

			ArrayList<LinearLayout> listRowLayout = new ArrayList<LinearLayout>();
			for (int i = 0; i < searchHistory.size(); i++) {
				Dyn3012SearchHistoryVo vo = searchHistory.get(i);
				
				
				// History is laid out two entries per row. A new row starts at index 0 and at each
				// even index, so 5 entries give rows [0,1], [2,3] and [4].
				if(i == 0){
					listRowLayout.add(newRowLayout());
					rowIndex = 0;
				}else if( i!= 0 && i % 2 == 0){
					listRowLayout.add(newRowLayout());
					rowIndex ++;
				}	

				TextView tv = createHistoryView(vo);
				listRowLayout.get(rowIndex).addView(tv, historyParams());
			}
			
			// With an odd count the last row gets an empty TextView. Both cells have weight 1, so
			// entry 4 in the example takes half the width like the others.
			if((searchHistory.size() % 2) == 1){
				TextView tv = new TextView(mContext);
				listRowLayout.get(rowIndex).addView(tv, historyParams());
			}
			
			for (int i = 0; i < listRowLayout.size(); i++) {
				historyLayout.addView(listRowLayout.get(i));
			}
			listRowLayout.clear();
		}else{
			// With no saved history, the whole history section, its title row and its line are
			// hidden.
			historyLayout.setVisibility(View.GONE);
			historyLine.setVisibility(View.GONE);
			historyTitleLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 与所有布局内的组建靠左对齐
	 */
	private LinearLayout.LayoutParams historyParams(){
		// Each cell asks for full width with weight 1, so the two cells in a row split its width
		// evenly.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(lineMargin, lineMargin, lineMargin, lineMargin);
        params.weight = 1;
        params.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
		return params;
	}
	
	private LinearLayout newRowLayout(){
        LinearLayout rowLayout = new LinearLayout(mContext);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        return rowLayout;
	}

	private TextView createHistoryView(Dyn3012SearchHistoryVo vo) {
		TextView tv = new TextView(mContext);
		tv.setBackgroundResource(R.drawable.style_list_bg);
		tv.setPadding(tagPadding,tagPadding,tagPadding,tagPadding);
		tv.setSingleLine(true);
		tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        // A bullet is shown before the name, but the tag keeps the bare name, so a tap searches
        // the plain keyword.
        String keyName = "\u2022"+" "+vo.getKeyName();  //加个左边的项目号
		FunctionPublic.setTextStyle(tv, keyName , "12", "181818", "0");
		// The click handler reads the keyword back from the tag rather than from the vo.
		tv.setTag(vo.getKeyName());
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping a history entry searches again without saving it. Only the Enter path
				// writes history.
				selectedKeyword = (String) v.getTag();
				PublicUtil.closeKeyBoard(DynAdvanceSearch3012NewAct.this);				
				search(selectedKeyword);
			}
		});
		return tv;
	}

	private TextView createHotKeyView(Dyn3012HotKeyVo vo){
		TextView tv = new TextView(mContext);
		tv.setBackgroundResource(R.drawable.style_hotkey_bg);
		tv.setPadding(tagPadding,tagPadding,tagPadding,tagPadding);
		FunctionPublic.setTextStyle(tv,vo.getKeyName(), "12", "181818", "0");
		tv.setTag(vo.getKeyName());
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping a hot key searches without writing history.
				selectedKeyword = (String) v.getTag();
				PublicUtil.closeKeyBoard(DynAdvanceSearch3012NewAct.this);				
				search(selectedKeyword);
			}
		});
		return tv;
	}

	private LinearLayout.LayoutParams hotKeyParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Each tag gets a left and a bottom margin of tagPadding, and no top or right margin.
		params.setMargins(tagPadding, 0, 0, tagPadding);	
		return params;
	}
	/**
	 * 通过字体获取其在屏幕中实际的长度
	 */
	public float getTextWidth(Context context, String text, int textSize) {
		// The text is measured at the scaled size of 14, which matches the value the only caller
		// passes. The context argument is not read.
		TextPaint paint = new TextPaint();
		paint.setTextSize(FunctionPublic.scaleNumber(14));
		return paint.measureText(text);
	}

	//按键事件
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.search3012_btn_clear: {
				// Clearing resets the keyword, empties the field (which hides this button through
				// the watcher), brings the panel back with the keyboard and reloads history.
				selectedKeyword = null; //清空keyword
				keywordEdit.setText(""); //清掉输入
				setSearchPanelVisible(true); //显示
				showKeyboardDelayed(); //开启键盘
				buildHistoryViews(); //刷新历史
			}
			break;
			case R.id.search3012_btn_clearHistory: {//清空历史
				// The stored history for this function is cleared, then rebuilt from storage so
				// the section shows what is left.
				AdvanceSearchHistory2File.clearHistory(mContext, functionMd5);
				buildHistoryViews();
			}
			break;
			case R.id.search3012_btn_cancel:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * 输入内容变化时切换清除按钮的显示
	 */
	private TextWatcher keywordWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			// The clear button is visible only while StringUtil.isNotNull accepts the current
			// text.
			if (StringUtil.isNotNull(keywordEdit.getText().toString())) {
				clearButton.setVisibility(View.VISIBLE);
			} else {
				clearButton.setVisibility(View.GONE);
			}
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			// Back closes the screen directly, whatever panel or tab is showing.
			case KeyEvent.KEYCODE_BACK:
				finish();

				return true;
			default:
				break;
		}
		// Only Back is consumed here. Other keys go to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		// Every Enter event on the field is counted, whatever its action. The search runs on every
		// second one, and then the counter goes back to zero.
		if(keyCode == KeyEvent.KEYCODE_ENTER){ //回车
			enterCount++;
			if(enterCount == 2){
				enterCount = 0;
				PublicUtil.closeKeyBoard(this);
				selectedKeyword = this.keywordEdit.getText().toString();
				// Only a non-empty keyword is saved to history, but search below still runs with
				// whatever text is there.
				if(StringUtil.isNotNull(selectedKeyword)){
					Dyn3012SearchHistoryVo vo = new Dyn3012SearchHistoryVo();
					vo.setKeyName(selectedKeyword);
					AdvanceSearchHistory2File.saveHistory(mContext, vo,functionMd5);
				}
				search(selectedKeyword);
				// History is rebuilt after the save, so the new entry appears when the panel is
				// shown again.
				buildHistoryViews();
			}
			// Every Enter event is consumed, so the field never handles Enter itself. All other
			// keys return false and reach normal input.
			return true;
		}
		return false;
	}
}
