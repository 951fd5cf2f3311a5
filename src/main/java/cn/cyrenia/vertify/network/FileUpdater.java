/*
 * Runs as an AsyncTask: doInBackground asks the update web service for the current app's changed
 * resource files, and onPostExecute, on the main thread, sorts the answer into three cases. A null
 * list means the check failed, an empty list means nothing changed, and a list with entries starts
 * a FileDownLoader with those URLs; the first two cases show a toast only when showResult is set.
 */
package cn.cyrenia.vertify.network;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.view.JSONUtil;
import cn.cyrenia.mcd.db.AppsHistoryManager;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.model.AppDownLoadListResult;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 检测应用资源文件更新，有更新时交给FileDownLoader下载
 */
public class FileUpdater extends AsyncTask<Void, Void, ArrayList<String>> {
	private Activity mActivity;
	private boolean showResult;// 没有更新或检测失败时是否提示

	/**
	 * @param showResult 没有更新或检测失败时是否提示
	 * @param updateType 更新类型：调用处只传0，即当前应用的资源文件，也是这里唯一检测的一种
	 */
	public FileUpdater(Activity activity, boolean showResult, int updateType) {
		this.mActivity = activity;
		this.showResult = showResult;
	}

	/**
	 * Asks the update service which files changed since the time this app was last updated,
	 * the same check DownLoadAppActivity makes. Returns null when the check failed.
	 */
	@Override
	protected ArrayList<String> doInBackground(Void... params) {
		String appId = HQCHApplication.CLIENT_FLAG_MOUDLE;
		Map<String, String> map = new HashMap<String, String>();
		map.put("appId", appId);
		map.put("updateTime", new AppsHistoryManager(mActivity).getClientUpdateTime(appId));
		map.put("is375", "1");
		String result = new WebServiceRequest("http://ws.cms.appservice.example", HQCHApplication.IP_CYRENIA_UPDATE
				+ "/v2.0/software.ws", "app", "json", PublicUtil.map2Json(map)).request();
		// Both WebServiceRequest markers fall into the failure case, so a service that returns no
		// data shows update_failed rather than last_version.
		if (WebServiceRequest.WEB_ERROR.equals(result) || WebServiceRequest.NO_DATA.equals(result)) {
			return null;
		}
		AppDownLoadListResult listResult = (AppDownLoadListResult) JSONUtil.parserJson(result, AppDownLoadListResult.class);
		// A reply that does not parse, a retFlag other than 1 or a missing url list is treated the
		// same way as a failed call.
		if (listResult == null || listResult.getRetFlag() != 1 || listResult.getUrl() == null) {
			return null;
		}
		return new ArrayList<String>(listResult.getUrl());
	}

	@Override
	protected void onPostExecute(ArrayList<String> urls) {
		super.onPostExecute(urls);
		if (urls == null) {
			if (showResult) {
				Toast.makeText(mActivity, mActivity.getString(R.string.update_failed), Toast.LENGTH_SHORT).show();
			}
		} else if (urls.isEmpty()) {
			if (showResult) {
				Toast.makeText(mActivity, mActivity.getString(R.string.last_version), Toast.LENGTH_SHORT).show();
			}
		} else if (!mActivity.isFinishing()) {
			new FileDownLoader(mActivity, urls).execute();
		}
	}
}
