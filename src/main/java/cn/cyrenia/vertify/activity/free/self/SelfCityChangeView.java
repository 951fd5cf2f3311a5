/*
 * Shows the city the user has selected and opens the city-selection page when tapped. The name
 * comes from ClientInitInfoHelpler, falling back to the configured text when no city has been
 * chosen. onResume reads the name again, so the label updates after returning from the selection
 * page. Styling comes from the item's background and text fields.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;

/**
 * 城市切换：显示当前选择的城市，点击进入城市选择页
 */
public class SelfCityChangeView extends TextView implements ISelfView {

	private SelfDefineItemVo itemVo;
	private FreePageVo pageVo;
	/**
	 * Built with the application's client flag and read every time the label is refreshed.
	 */
	private ClientInitInfoHelpler clientInitInfoHelper;

	public SelfCityChangeView(Context context, SelfDefineItemVo itemVo, FreePageVo pageVo) {
		super(context);
		this.itemVo = itemVo;
		this.pageVo = pageVo;
		clientInitInfoHelper = new ClientInitInfoHelpler(context, HQCHApplication.CLIENT_FLAG);
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setBackground(this, itemVo.getStyle_bgType(), itemVo.getStyle_bgPic(), itemVo.getStyle_bgColor());
		FunctionPublic.setTextStyle(this, itemVo.getStyle_textSize(), itemVo.getStyle_textColor(), itemVo.getStyle_textBold());
		setGravity(Gravity.CENTER);
		// Keeps a long city name on one line.
		setSingleLine(true);
		showCityName();

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The target page id comes from the global client config, not from this item.
				HQCHApplication.mainActivity.pageGroup.goCityPage(pageVo.getSys_pageID(),
						Main.clientBaseVo.getCitySwitchPageId(), true);
			}
		});
	}

	//显示已选城市，未选择时显示配置的文字
	private void showCityName() {
		String cityName = clientInitInfoHelper.getUserSelectCityName();
		// An empty or null stored name shows the item's configured text instead.
		setText(StringUtil.isNotNull(cityName) ? cityName : itemVo.getData_text());
	}

	@Override
	public void onResume() {
		//从城市选择页返回后刷新
		showCityName();
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public void onDestroy() {

	}
}
