/*
 * A WebChromeClient that passes page title changes and file-input requests to callbacks given in
 * the constructor. Either callback may be null.
 */
package cn.cyrenia.mcd.widget;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 把网页标题和选择文件的请求转给页面的WebChromeClient
 */
public class ReWebChomeClient extends WebChromeClient {
	private OnReceivedTitleCallBack titleCallBack;
	private OpenFileChooserCallBack fileChooserCallBack;

	public ReWebChomeClient(OnReceivedTitleCallBack titleCallBack, OpenFileChooserCallBack fileChooserCallBack) {
		this.titleCallBack = titleCallBack;
		this.fileChooserCallBack = fileChooserCallBack;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// The parent handler runs before the title callback.
		super.onReceivedTitle(view, title);
		if (titleCallBack != null) {
			titleCallBack.onReceiveTitle(title);
		}
	}

	/**
	 * 网页的文件选择(input type=file)，由旧版本WebView调用
	 */
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		// The capture argument is not passed on. Only the callback and the accept type reach the
		// handler.
		if (fileChooserCallBack != null) {
			fileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
		} else {
			// With no handler, the WebView's callback receives null, which tells the page no file
			// was picked.
			uploadMsg.onReceiveValue(null);
		}
	}

	public interface OnReceivedTitleCallBack {
		public void onReceiveTitle(String title);
	}

	public interface OpenFileChooserCallBack {
		public void openFileChooserCallBack(ValueCallback<?> uploadFile, String acceptType);
	}
}
