/*
 * Downloads every URL in the list into the app's private resource folder on a background thread
 * while a progress dialog on the UI thread shows how many files are done. The background loop
 * sends the index of each finished file through publishProgress, or a negative error code that the
 * UI side turns into a toast, a dismissed dialog and a cancelled task. When the task ends without
 * being cancelled, it records the update timestamp and restarts Main on top of a cleared stack.
 */
package cn.cyrenia.vertify.network;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.NetworkIO;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.widget.DialogOneBtn;
import cn.cyrenia.mcd.widget.DialogProgress;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.util.ArrayList;

/**
 * 下载文件
 * 
 */
public class FileDownLoader extends AsyncTask<Void, Integer, Void> {
	private DialogProgress progressDialog;

	private ArrayList<String> urls;
	protected Activity mActivity;
	private int failCount = 0;

	/**
	 * Resolves the activity that hosts the dialogs: a Main instance is used as is, an embedded
	 * child activity is swapped for its parent, and any other case falls back to the given
	 * activity.
	 */
	public FileDownLoader(Activity activity, ArrayList<String> urls) {
		if (activity instanceof Main) {
			this.mActivity = activity;
		} else if (activity.isChild()) {
			this.mActivity = activity.getParent();
		}

		if (this.mActivity == null) {
			this.mActivity = activity;
		}

		this.urls = urls;

	}

	// 初始化进度Dialog
	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// The dialog's maximum is the number of URLs, so with three URLs the bar reaches its end
		// after three files.
		progressDialog = new DialogProgress(mActivity);
		progressDialog.setTitle(mActivity.getString(R.string.file_updating));
		progressDialog.setProgressStyle(1);
		progressDialog.setMax(urls.size());
		progressDialog.setProgress(0);
		progressDialog.show();

		// 对话框disappear时事件
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
				// cancel(true) interrupts the download thread, and AsyncTask then calls
				// onCancelled instead of onPostExecute, so no timestamp update or restart follows.
				cancel(true);
				Toast.makeText(mActivity, mActivity.getString(R.string.update_failed),
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	// 具体的操作
	@Override
	protected Void doInBackground(Void... params) {
		try {
			for (int i = 0; i < urls.size(); i++) {
																								
				// A lost connection only reports -2 to the UI; the loop itself goes on to the next
				// URL.
				if (!PublicUtil.isNetworkAvailable(HQCHApplication.mainActivity)) { // 网络断网了
					publishProgress(new Integer[] { -2 });
				}

				if (!HQCHApplication.DEBUG) {
					try {
						// A missing file is only logged, so the remaining URLs still download and
						// the progress still advances.
						NetworkIO.downFilesToSdcard(urls.get(i),
								HQCHApplication.getInstance().getAppPrivateFolderResourceDir()
										+ File.separator);
					} catch (FileNotFoundException e) {
						System.out.println("url:" + urls.get(i) + " not exist!!");
					}

				} else { // debug状态
					try {
						NetworkIO.downFilesToSdcard(
								urls.get(i),
								HQCHApplication.getInstance().getAppPrivateFolderResourceDir()
										+ File.separator);
					} catch (FileNotFoundException e) {
						System.out.println("url:" + urls.get(i) + " not exist!!");
					} catch (MalformedURLException e) {
						System.out.println("url:" + urls.get(i) + " error!");
					}

				}

				publishProgress(new Integer[] { i }); // 更新进度
			}

			if (failCount > 10) {
				publishProgress(new Integer[] { -3 });
			}
		} catch (Exception e) {
			e.printStackTrace();
			
			if (!HQCHApplication.DEBUG) {
				publishProgress(new Integer[] { -1 });
			}
		}
		return null;
	}

	// 进度中途要做的操作，负值为错误码
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		// Any negative value is an error code, so the dialog is closed before the matching message
		// is shown.
		if (values[0] < 0) progressDialog.dismiss();
		if (values[0] == -1) {
			Toast.makeText(mActivity, mActivity.getString(R.string.file_update_failed),
					Toast.LENGTH_SHORT).show();
			this.cancel(true);
		} else if (values[0] == -2) { // 中途由于断网了
			Toast.makeText(HQCHApplication.mainActivity, "网络连接中断，更新失败!", Toast.LENGTH_SHORT)
					.show();
			this.cancel(true);
		}
		else if(values[0] == -3 ){
			Toast.makeText(HQCHApplication.mainActivity, "更新数据失败,请检查配置！", Toast.LENGTH_SHORT)
			.show();
			this.cancel(true);
		}
		 else {
			// Non-negative values are the zero-based index of the file just finished.
			progressDialog.setProgress(values[0]);
			progressDialog.setTextProgress(values[0]);
		}

	}

	// 完成要做的操作
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Reached only when the task was not cancelled, so a failed update leaves the stored
		// timestamp unchanged.
		progressDialog.dismiss();
		
		HQCHApplication.mHelper.updateTimeStamp(HQCHApplication.lastUpdateTimeFlag);//更新
		
		// 重新启动
		Intent intentMain = new Intent(mActivity, Main.class);
		// FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing Main so it comes back with
		// freshly downloaded resources.
		intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mActivity.startActivity(intentMain);
	}

	// 完成后具体操作
	protected void finishCheckUPdate() {
		// Builds a one-button success dialog whose OK button restarts Main the same way
		// onPostExecute does.
		DialogOneBtn.Builder builder = new DialogOneBtn.Builder(mActivity);
		builder.setTitle(mActivity.getString(R.string.alertTitle2));
		builder.setMessage(mActivity.getString(R.string.file_update_success));
		builder.setPositiveButton(R.string.aboutOK, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intentMain = new Intent(mActivity, Main.class);
				intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mActivity.startActivity(intentMain);
			}
		});
		builder.create().show();
	}
}
