/*
 * Shows the app_simple layout when the activity is created, and separately offers a static
 * greeting printer.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SimpleActivity extends Activity {


	/**
	 * 界面初始化时调用
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run before the layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_simple);

	}
	/**
	 * Ignores args and prints one fixed line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
}
