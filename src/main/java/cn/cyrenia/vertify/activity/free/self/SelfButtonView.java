/*
 * Builds a styled, centred button from a configured item. The background and text come from the
 * item's style fields. On click, event type "0" goes back one page through the main page group.
 * Any other type opens the configured page, but only if a page id is set; with no id the click
 * does nothing.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.vertify.activity.ISelfView;

/**
 * 自定义按钮：事件类型0返回上一页，其它跳转到配置的页面
 */
public class SelfButtonView extends Button implements ISelfView {

	private SelfDefineItemVo itemVo;
	private FreePageVo pageVo;

	public SelfButtonView(Context context, SelfDefineItemVo itemVo, FreePageVo pageVo) {
		super(context);
		this.itemVo = itemVo;
		this.pageVo = pageVo;
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setBackground(this, itemVo.getStyle_bgType(), itemVo.getStyle_bgPic(), itemVo.getStyle_bgColor());
		FunctionPublic.setTextStyle(this, itemVo.getData_text(), itemVo.getStyle_textSize(), itemVo.getStyle_textColor(), itemVo.getStyle_textBold());
		setGravity(Gravity.CENTER);
		// Removes the default padding so the text is centred over the whole configured size.
		setPadding(0, 0, 0, 0);

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the exact string "0" means go back; null or other values fall through to
				// navigation.
				if ("0".equals(itemVo.getStyle_eventType())) {
					HQCHApplication.mainActivity.pageGroup.pageBack();//返回上一页面
				} else if (StringUtil.isNotNull(itemVo.getnPageId())) {
					// Passes the current page id as the origin, along with the target's id, type
					// and module type.
					HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), itemVo.getnPageId(), true,
							itemVo.getnPageType(), itemVo.getnPageModuleType());
				}
			}
		});
	}

	@Override
	public void onDestroy() {

	}
}
