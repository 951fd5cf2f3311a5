/*
 * Navigation controller for a PageGroup host. goNextPage routes a page id to dedicated activities
 * ("spread" and "promote", both requiring a stored user id, and "more"), to a function call, home
 * or back, or to a FreeAct page embedded in the group's layout. Embedded pages start through the
 * group's activity manager, and their decor views replace the content of pageGroupLayout.
 * activityHistoryList acts as a back stack that pageBack pops and pageBackHome cuts down to its
 * first entry. On the first navigation outside assist view, the package's signature hash is
 * compared with the group's expected value, and a mismatch closes the host.
 */
package cn.cyrenia.vertify;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.ckj10901777.view.MoreActivity;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteCenterAct;
import cn.cyrenia.vertify.activity.appSpread.SpreadPersonCenter;
import cn.cyrenia.vertify.base.ClientPersionInfo;

public class Group implements IGroup{
	// 底部导航"更多"的页面标识
	public static final String PAGE_MORE = "more";
	PageGroup pageGroup;
	/**
	 * Counts signature checks. It is incremented before the comparison, so only the first
	 * navigation ever checks.
	 */
	int verifyCount = 0;
	public Group(PageGroup pg)
	{
		this.pageGroup = pg;
	}
	@Override
	public void goNextPage(String style,String id,boolean isSave,String openFuncState, String activityState, String requestParam) {
		// 首次跳转时校验客户端签名
		if (!HQCHApplication.ISASSIT_VIEW&&verifyCount==0) {
			String cc = pageGroup.getCC();
			verifyCount++;
			// getSig returns "0" when the package cannot be read, so any expected value other than
			// "0" then fails the check and finishes the host.
			if(!cc.equals(getSig(pageGroup, pageGroup.getPKG())))
            {
            	Toast.makeText(pageGroup, "对不起,您的客户端非官方出品,请到www.vendor.example安装官方正版", Toast.LENGTH_LONG).show();
            	pageGroup.finish();
            	return;
            }
		}
		
		if ("spread".equals(id)) {
			ClientPersionInfo person = new ClientPersionInfo(HQCHApplication.getInstance());
			String userId = person.getUserId();
			if(StringUtil.isNotNull(userId)){
				Intent i = new Intent(HQCHApplication.mainActivity, SpreadPersonCenter.class);
				// Without a stored user id, the login class opens instead, and the user must
				// choose the page again after logging in.
				HQCHApplication.mainActivity.startActivityForResult(i, 3);
			}else{
				Intent i = new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass());
				HQCHApplication.mainActivity.startActivity(i);
			}
		}else if (PAGE_MORE.equals(id)) {
			HQCHApplication.mainActivity.startActivity(new Intent(HQCHApplication.mainActivity, MoreActivity.class));
		}else if ("promote".equals(id)) {
			ClientPersionInfo person = new ClientPersionInfo(HQCHApplication.getInstance());
			String userId = person.getUserId();
			if(StringUtil.isNotNull(userId)){
				//调app中心的代言中心
				Intent i = new Intent(HQCHApplication.mainActivity, PromoteCenterAct.class);
				i.putExtra("isNeedVertify","1");
				HQCHApplication.mainActivity.startActivityForResult(i, 3);
			}else{
				Intent i = new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass());
				HQCHApplication.mainActivity.startActivity(i);
			}
		} else {
			// openFuncState 为1调用功能,2回首页,3返回上一页,其他打开页面
			if ("1".equals(openFuncState)) {
				pageGroup.goFunction(id,activityState,requestParam);
			}
			else if ("2".equals(openFuncState)) {
				pageBackHome();
			}
			else if ("3".equals(openFuncState)) {
				pageBack();
			}
			else{
				pageGroup.showAD();
				if(!"".equals(id) && id != null)
				{
					// Each page id maps to its own JSON name, e.g. id 12 gives page_12.json.
					String jsonName = "page_" +  id + ".json";
					String actId = String.valueOf(id);
					Intent intent = new Intent(HQCHApplication.mainActivity, FreeAct.class);
					intent.putExtra("pageJson", jsonName);
					intent.putExtra("requestParam", requestParam);
					//只用于位置页
					if("request_from_location".equals(requestParam)){
						// The timestamp suffix gives each location request a distinct activity id,
						// so the same-id check below never skips it.
						actId += System.currentTimeMillis();
					}
					// With no current page, the first page starts without any history. Otherwise a
					// request for the page already shown is ignored, and the new page is recorded
					// through saveActivityHistory only when isSave is set.
					if (pageGroup.pageActivityManager.getCurrentId() == null) {
						pageGroup.startPageActivity(actId, intent);
					} else {
						if(pageGroup.pageActivityManager.getCurrentId().equals(actId)){
							return;
						}
						if (isSave) {
							pageGroup.saveActivityHistory(actId, style, intent); // 保存历史，方便后退
						}
						pageGroup.startPageActivity(actId, intent);
					}
				}
			} 
		}
	}

	
	@Override
	public void startPageActivity(String id, Intent intent) {
		// The old view is removed before starting, so a failed start returns with the layout left
		// empty.
		pageGroup.pageGroupLayout.removeAllViews();
		View view;
		try{
			view = pageGroup.pageActivityManager.startActivity(id, intent).getDecorView();
		}catch(Exception e){
			return;
		}
		pageGroup.pageGroupLayout.addView(view, pageGroup.includeViewLayoutParams);
		pageGroup.pageActivityManager.dispatchResume();
	}

	@Override
	public void pageBackHome() {
		if (pageGroup.activityHistoryList.size() > 0) {
			// Index 0 is kept: entries from 1 up are destroyed, then the history is cleared and
			// the first entry is restarted.
			for (int i = 1; i < pageGroup.activityHistoryList.size(); i++) {
				PublicUtil.destroyAct(pageGroup.activityHistoryList.get(i).getId() ,pageGroup.pageActivityManager); // 销毁activity
			}

			// An entry flagged isShowAd hides the ad and any other shows it, the same as in
			// pageBack.
			if (pageGroup.activityHistoryList.get(0).isShowAd()) {
				pageGroup.hiddenAD();
			} else {
				pageGroup.showAD();
			}

			String pageNameLastId = pageGroup.activityHistoryList.get(0).getId();
			Intent intent = pageGroup.activityHistoryList.get(0).getIntent();
			pageGroup.activityHistoryList.clear();
			startPageActivity(pageNameLastId, intent);
		}else if (pageGroup.activityHistoryList.size() == 0) {
			//退出
			pageGroup.showExitDialog();
		}
	}

	@Override
	public void pageBack() {
		
		if (pageGroup.activityHistoryList.size() > 0) {
			// Destroys the page currently shown, then restarts and pops the last history entry.
			// For example, with history [A, B] while C shows, C is destroyed, B starts and history
			// becomes [A].
			PublicUtil.destroyAct(pageGroup.pageActivityManager.getCurrentId(), pageGroup.pageActivityManager); // 销毁activity

			int last = pageGroup.activityHistoryList.size() - 1;
			// 广告设置
			if (pageGroup.activityHistoryList.get(last).isShowAd()) {
				pageGroup.hiddenAD();
			} else {
				pageGroup.showAD();
			}

			String pageNameLastId = pageGroup.activityHistoryList.get(last).getId();
			Intent it = pageGroup.activityHistoryList.get(last).getIntent();
			pageGroup.activityHistoryList.remove(last); // 将该条历史记录删除
			startPageActivity(pageNameLastId, it);
		} else if (pageGroup.activityHistoryList.size() == 0) {
			//退出
			pageGroup.showExitDialog();
		}
	}

	@Override
	public String getSig(Context c,String pkg) {
	    // Returns the hashCode of the first signature as decimal text, or "0" if the lookup or the
	    // array access throws.
	    try {
	        PackageManager pm = c.getPackageManager();
	        PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
	        return pi.signatures[0].hashCode()+"";
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    return 0+"";
	}
	
}
