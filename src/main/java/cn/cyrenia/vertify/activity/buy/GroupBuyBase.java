/*
 * An activity that fetches group-buying categories from the web service, then builds one tab view
 * and one GroupBuyBaseFragment per category, shown in a ViewPager under a horizontally scrolling
 * tab strip. onCreate reads resourceId from the intent and calls initViews, which binds the views
 * and starts loadCategories. The reply arrives in CategoryHandler, which either parses the
 * categories and calls buildTabs, or shows an error with a retry that repeats the request. Tab
 * clicks and pager page changes both restyle the tabs through the shared tabTitles and tabLines
 * lists, and scrollToTab keeps the selected tab in view.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.GroupbuyCategoryVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.buy.adapter.GroupbuyFragmentAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GroupBuyBase extends FragmentActivity implements View.OnClickListener {
	/**
	 * CategoryHandler only acts on messages whose what equals this code, so it must match the code
	 * passed to WebServicePool.
	 */
	private final int requestCode = 2;
	private final String categoryListAction = "groupBuyingcategoryList";
	private Button backButton;
	private RelativeLayout topMenuBg;
	private LinearLayout tabContainer;
	private ViewPager viewPager;
	private LinearLayout rootLayout,noDataLayout;
	private LoadDataProgress loadProgress;
	private HorizontalScrollView tabScrollView;
	private String resourceId;
	private View line;
	/**
	 * tabTitles and tabLines are filled in the same order as categories, so index i in each list
	 * is the same tab; the click and page listeners rely on that alignment.
	 */
	private ArrayList<TextView> tabTitles = new ArrayList<>();
	private ArrayList<View> tabLines = new ArrayList<>();
	private ArrayList<GroupbuyCategoryVo> categories = new ArrayList<GroupbuyCategoryVo>();
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private CategoryHandler handler;
	/**
	 * Starts in dp and is converted to pixels once in initViews; it is how far left of a tab's
	 * left edge the strip scrolls, so the selected tab is not pinned to the edge.
	 */
	private int tabOffset = 100;
	/**
	 * Last x passed to scrollTo, kept so scrollToTab skips repeat scrolls to the same spot.
	 */
	private int lastScrollX = 0;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupbuybase_layout);
		// Passed on to the category request and to every fragment; getStringExtra gives null if
		// the intent lacks this extra.
		resourceId = getIntent().getStringExtra("resourceId");
		StatusBarUtils.with(this).setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), YYGYContants.COLOR_TYPE_WHITE).init(true);
		initViews();
	}

	private void initViews(){
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		backButton = (Button)findViewById(R.id.groupbuy_btn_back);
		topMenuBg =(RelativeLayout)findViewById(R.id.groupbuy_rel_topmenubg);
		tabContainer = (LinearLayout)findViewById(R.id.groupbuy_ll_dyn);
		viewPager = (ViewPager)findViewById(R.id.groupbuy_viewpager);
		rootLayout = (LinearLayout)findViewById(R.id.groupbuy_ll_viewroot);
		tabScrollView =(HorizontalScrollView)findViewById(R.id.groupbuy_hz);
		noDataLayout = (LinearLayout)findViewById(R.id.groupbuy_ll_nodata);
		line =findViewById(R.id.line);
		// The handler must exist before loadCategories runs, because WebServicePool delivers its
		// result to it.
		handler = new CategoryHandler();
		backButton.setOnClickListener(this);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuBg);
		// For example, with a density of 2.0 the offset becomes 200 px; running this again would
		// scale it twice.
		tabOffset =  (int) (tabOffset * this.getResources().getDisplayMetrics().density);
		loadCategories(requestCode);
	}



	/**
	 * 拉取团购商品一级目录
	 */
	private void loadCategories(int requestCode){
		Map<String, Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("resourceId", resourceId);
		// The body is JSON of appId and resourceId; WebServicePool gets the handler and
		// requestCode so the reply arrives as a Message with that what value.
		WebServicePool webServicePool = new WebServicePool(requestCode,handler,"json",PublicUtil.map2Json(map),"http://ws.service.example",YYGYContants.GROUP_BUYING,categoryListAction);
		webServicePool.doRequest(webServicePool);
	}


	private void buildTabs(){
		// With no categories, only the no-data layout shows and the divider is hidden; no
		// fragments or pager adapter are set up.
		if(categories.size()==0){
			noDataLayout.setVisibility(View.VISIBLE);
			line.setVisibility(View.GONE);
		}else {
			noDataLayout.setVisibility(View.GONE);
			line.setVisibility(View.VISIBLE);
			// Each pass creates the page fragment, inflates its tab, and appends both to the lists
			// in category order.
			for (int i = 0; i < categories.size(); i++) {
				GroupBuyBaseFragment groupBuyBaseFragment = GroupBuyBaseFragment.newInstance(resourceId,categories.get(i).getCategoryId());
				fragments.add(groupBuyBaseFragment);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View tabView = inflater.inflate(R.layout.groupbuy_tablayout_item, rootLayout, false);
				TextView tabTitle = (TextView) tabView.findViewById(R.id.groupbuy_tablayout_item_tv_title);
				View tabLine = tabView.findViewById(R.id.groupbuy_tablayout_item_line);
				tabTitle.setText(categories.get(i).getName());
				// Only the first tab starts highlighted, matching setCurrentItem(0) below.
				if (i == 0) {
					tabLine.setVisibility(View.VISIBLE);
				} else {
					tabLine.setVisibility(View.GONE);
				}
				// The tag holds the tab's index, which the click listener reads to choose the
				// page.
				tabView.setTag(i);
				tabTitles.add(tabTitle);
				tabLines.add(tabLine);
				if (i == 0) {
					FunctionPublic.setTextColor(tabTitles.get(i), HQCHApplication.PERSIONCENTER_TOP_COLOR);
					FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tabLines.get(i));
				}
				tabView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Resets every tab to the default colour with no underline, then
						// highlights the tapped one and moves the pager to it.
						for (int i = 0; i < tabTitles.size(); i++) {
							FunctionPublic.setTextColor(tabTitles.get(i), "333333");
							tabLines.get(i).setVisibility(View.GONE);
						}
						FunctionPublic.setTextColor(tabTitles.get((Integer) v.getTag()), HQCHApplication.PERSIONCENTER_TOP_COLOR);
						tabLines.get((Integer) v.getTag()).setVisibility(View.VISIBLE);
						FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tabLines.get((Integer) v.getTag()));
						viewPager.setCurrentItem((Integer) v.getTag());
					}
				});
				tabContainer.addView(tabView);
			}
			FragmentManager fm = getSupportFragmentManager();
			GroupbuyFragmentAdapter groupbuyFragmentAdapter = new GroupbuyFragmentAdapter(fm, fragments);
			viewPager.setAdapter(groupbuyFragmentAdapter);
			viewPager.setCurrentItem(0);
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float v, int i1) {
					// The offset is the fraction scrolled toward the next page, so the strip
					// follows by that share of the current tab's width; halfway past a 120 px tab
					// gives 60 px.
					int leftWidth = (int) (v * tabContainer.getChildAt(position).getWidth());
					scrollToTab(position, leftWidth);
				}

				@Override
				public void onPageSelected(int position) {
					for (int i = 0; i < tabTitles.size(); i++) {
						FunctionPublic.setTextColor(tabTitles.get(i), "333333");
						tabLines.get(i).setVisibility(View.GONE);
					}
					tabLines.get(position).setVisibility(View.VISIBLE);
					FunctionPublic.setTextColor(tabTitles.get(position), HQCHApplication.PERSIONCENTER_TOP_COLOR);
					FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tabLines.get(position));
				}

				@Override
				public void onPageScrollStateChanged(int i) {
					// State 0 is ViewPager's idle state; once scrolling settles, the strip snaps
					// to the current tab with no partial offset.
					if (i == 0) {
						scrollToTab(viewPager.getCurrentItem(), 0);
					}
				}
			});
		}
	}

	@Override
	public void onClick(View view){
		if(view.getId() == R.id.groupbuy_btn_back){
			finish();
		}
	}

	/**
	 * Created in initViews on the main thread, so handleMessage runs there and may touch views.
	 */
	class CategoryHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String jsonStr = msg.getData().getString("soresult");
			if(msg.what == requestCode){
				// These sentinel results mean the request failed; the retry shows the loading
				// state and sends the category request again.
				if (WebServiceRequest.NO_DATA.equals(jsonStr) || WebServiceRequest.WEB_ERROR.equals(jsonStr)){
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress(){
						@Override
						public void reloadData(){
							loadProgress.show(R.string.loaddata, true, true, "255");
							loadCategories(requestCode);
						}
					});
				}else{
					// checkResult decides whether the reply reports success; if so the
					// "categoryList" array is parsed into a new list that replaces categories.
					if (YYGYContants.checkResult(jsonStr)) {
						loadProgress.hidden();
                        Type type = new TypeToken<ArrayList<GroupbuyCategoryVo>>() {}.getType();
                        String key = "categoryList";
                        categories = JsonParserDyn.parseItem2Vo(jsonStr,type,key);
						// buildTabs only appends to tabContainer, fragments, tabTitles and
						// tabLines; nothing here clears them first.
						buildTabs();
					} else {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadCategories(requestCode);
							}
						});
					}
				}
			}
		}
	}

	/**
	 * x is the tab's left edge plus the partial offset, moved left by tabOffset unless the strip
	 * is at the first tab with no offset. Example: tab at 400 px, leftWidth 60, tabOffset 200
	 * gives 260. A negative result, such as a tab at 150 giving -50, is clamped to 0 by
	 * HorizontalScrollView.
	 */
	private void scrollToTab(int position,int leftWidth){
		// Without tabs getChildAt would return null, so nothing is scrolled.
		if(tabTitles.size()==0){
			return;
		}
		int x = tabContainer.getChildAt(position).getLeft()+leftWidth;
		if(position > 0 || leftWidth > 0) {
			x -= tabOffset;
		}
		if(x != lastScrollX){
			lastScrollX = x;
			tabScrollView.scrollTo(x,0);
		}
	}
}
