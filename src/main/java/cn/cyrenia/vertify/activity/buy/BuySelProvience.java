/*
 * Walks the user down an area tree one level at a time using getBaseAreaList, starting from parent
 * id "0". selectedAreas is a stack of the areas tapped so far. A tap pushes the area and then
 * either loads its children into the same list or ends the pick; back pops one level and reloads
 * the list that area came from. AreaHandler replaces the shown list with each reply, and on
 * failure offers a retry for the level on top of the stack. The pick ends at the second level when
 * endAtCity is set, or at any area whose isNext() is false.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.BuyBaseAreaVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.buy.adapter.BuySelAreaListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 逐级选择地区（省、市、区...）。"isSecond"为"1"时选到城市为止。
 * 选好后以结果码1返回：name（所选地区全称）、id、provinceName、cityName
 */
public class BuySelProvience extends BuyBaseAct implements View.OnClickListener {

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private LoadDataProgress loadProgress;
	private ListView listView;

	/**
	 * True when the "isSecond" extra is "1".
	 */
	private boolean endAtCity;
	/**
	 * Areas of the level currently shown; each reply replaces it whole.
	 */
	private ArrayList<BuyBaseAreaVo> areas = new ArrayList<BuyBaseAreaVo>();
	private BuySelAreaListAdapter adapter;
	/**
	 * 已选的各级地区，第0个是省
	 */
	private ArrayList<BuyBaseAreaVo> selectedAreas = new ArrayList<BuyBaseAreaVo>();
	private AreaHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_selarea);
		endAtCity = "1".equals(getIntent().getStringExtra("isSecond"));

		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_selarea_btn_back);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listView = (ListView) findViewById(R.id.buy_selarea_listView);
		backButton.setOnClickListener(this);
		setTopMenuViewColor();

		handler = new AreaHandler();
		adapter = new BuySelAreaListAdapter(this, areas);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BuyBaseAreaVo area = areas.get(position);
				// The area is pushed before the check, so the size counts the level just tapped;
				// e.g. tapping a city makes it 2.
				selectedAreas.add(area);
				// 到城市一级（第2级）或没有下一级时结束
				if ((endAtCity && selectedAreas.size() == 2) || !area.isNext()) {
					returnArea(area);
				} else {
					loadAreas(area.getId());
				}
			}
		});

		// "0" is the parent id of the first level; goBack and the retry also use it when the stack
		// is empty.
		loadAreas("0");
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
	}

	private void loadAreas(String parentId) {
		// The overlay is shown on every level change, and AreaHandler hides it when a reply
		// succeeds.
		loadProgress.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("parentId", parentId);
		WebServicePool pool = new WebServicePool(1, handler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "getBaseAreaList");
		pool.doRequest(pool);
	}

	/**
	 * 名称里各级用"."隔开，返回时去掉
	 */
	private void returnArea(BuyBaseAreaVo area) {
		Intent data = new Intent();
		data.putExtra("name", area.getName().replace(".", ""));
		data.putExtra("id", area.getId());
		// Index 0 always exists here, because returnArea is only called right after an area has
		// been pushed.
		data.putExtra("provinceName", shortName(selectedAreas.get(0)));
		// A pick that ends at the first level has no city, so cityName is empty.
		data.putExtra("cityName", selectedAreas.size() > 1 ? shortName(selectedAreas.get(1)) : "");
		setResult(1, data);
		finish();
	}

	/**
	 * Keeps the text after the last ".", or the whole name if there is none; e.g. "A.B" gives "B",
	 * while the returned full name is "AB".
	 */
	private String shortName(BuyBaseAreaVo area) {
		String name = area.getName();
		return name.contains(".") ? name.substring(name.lastIndexOf(".") + 1) : name;
	}

	/**
	 * 返回上一级，已在第一级时关闭
	 */
	private void goBack() {
		if (selectedAreas.size() == 0) {
			finish();
			return;
		}
		// Popping the top and loading the children of the new top shows the level the popped area
		// was picked from. E.g. with [province, city] showing districts, back shows that
		// province's cities.
		selectedAreas.remove(selectedAreas.size() - 1);
		loadAreas(selectedAreas.size() == 0 ? "0" : selectedAreas.get(selectedAreas.size() - 1).getId());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			// Consuming the key stops back from closing the screen until the stack is empty.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.buy_selarea_btn_back) {
			goBack();
		}
	}

	class AreaHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			final String result = msg.getData().getString("soresult");
			if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
				loadProgress.showError(R.string.loadfail, true, false, "255");
				loadProgress.setInterfaceRef(new IReloadDataProgress() {
					@Override
					public void reloadData() {
						// Uses the same parent as the failed request: the area on top of the
						// stack, or "0" at the first level. A tapped area whose children failed to
						// load stays on the stack, so the retry loads them again.
						loadAreas(selectedAreas.size() == 0 ? "0" : selectedAreas.get(selectedAreas.size() - 1).getId());
					}
				});
				return;
			}
			loadProgress.hidden();
			ArrayList<BuyBaseAreaVo> list = JsonParserDyn.parseJson2List(result,
					new TypeToken<ArrayList<BuyBaseAreaVo>>() {}.getType(), "areaList");
			areas.clear();
			if (list != null) {
				areas.addAll(list);
			}
			adapter.notifyDataSetChanged();
			// Scrolls back to the top, since the list now holds a different level.
			listView.setSelection(0);
		}
	}
}
