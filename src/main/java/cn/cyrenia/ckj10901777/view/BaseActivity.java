/*
 * Base activity that gives the app's screens a loading-dialog builder, toast helpers and two
 * checks for web-service replies, which are JSON objects carrying a "retFlag" and a "retMsg"
 * field. Subclasses keep any loading dialog they show in the shared loadDialog field, and
 * onDestroy dismisses it before the activity is torn down.
 */
package cn.cyrenia.ckj10901777.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends AppBaseAct{

	/**
	 * Points at the activity itself, so anonymous listeners and createLoadingDialog can reach a
	 * Context without a qualified this.
	 */
	protected Context context = this;

	protected LoadDataProgress load;

	/**
	 * Inflates dialog_loading, writes msg into its tip text, and uses the inner dialog_view
	 * layout, filling the window, as the content of a dialog styled loading_dialog. The dialog is
	 * neither shown nor stored here, so callers must show it and should keep it in loadDialog.
	 */
	protected Dialog createLoadingDialog(String msg) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.dialog_loading, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
		tipTextView.setText(msg);

		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		return loadingDialog;
	}

	@Override
	public void initToast(String str,int isLong){
		// isLong goes straight through as the Toast duration, so callers pass Toast.LENGTH_SHORT
		// or Toast.LENGTH_LONG.
		Toast.makeText(this, str, isLong).show();
	}

	@Override
	public void initToast(int str,int isLong){
		Toast.makeText(this, str, isLong).show();
	}

	/**
	 * 检查接口返回 失败提示 成功提示
	 * @param result
	 *  @param errorStr
	 *  @param sucessStr
	 *  @return 返回成功true ,失败false
	 */
	@Override
	public boolean checkResult(String result,String errorStr,String sucessStr){

		// "-1" is treated as a failed call before any JSON parsing. retMsg is read even on
		// success, so a reply without retMsg throws JSONException and counts as a failure.
		// Example: {"retFlag":"0","retMsg":"busy"} shows "busy" as a long toast and returns false.
		if ("-1".equals(result)) {
			initToast(errorStr,Toast.LENGTH_SHORT);
			return false;
		} else {
			JSONObject j;
			try {
				j = new JSONObject(result);
				String retFlag=j.getString("retFlag");
				String retMsg=j.getString("retMsg");
				if ("1".equals(retFlag)) {
					initToast(sucessStr, Toast.LENGTH_SHORT);
				}else{
					initToast(retMsg, Toast.LENGTH_LONG);
					return false;
				}
			} catch (JSONException e) {
				initToast(errorStr, Toast.LENGTH_SHORT);
				e.printStackTrace();
				return false;
			}

		}
		return true;
	}

	/**
	 * 检查接口返回
	 * @param result
	 * @return 返回成功 true ,失败false
	 */
	protected boolean checkResult(String result){
		 // Silent variant: returns true only when the reply parses and retFlag is exactly "1";
		 // retMsg is not required.
		 boolean ret = false;
		 if ("-1".equals(result)) {
			 ret = false;
		 } else {
			 JSONObject j;
			 try {
				 j = new JSONObject(result);
				 String retFlag = j.getString("retFlag");
				 if ("1".equals(retFlag)) {
					 ret = true;
				 }
			 } catch (JSONException e) {
				 e.printStackTrace();
				 ret = false;
			 }
		 }
		 return ret;
	}

	/**
	 * Shared loading dialog; subclasses create it lazily and reuse it across requests.
	 */
	public Dialog loadDialog ;

	@Override
	public void onDestroy() {
		// Dismissed before super.onDestroy so the dialog does not outlive its window.
		if(loadDialog!=null){
			loadDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void setTopMenuViewColor() {

	}

}
