/*
 * An Android Activity whose onCreate loads the activity_detail layout, plus five static methods
 * that print "Hello" to standard output without touching any Activity instance.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class DetailActivity extends Activity {
	public static void showDetail01(String[] args) {
		System.out.println("Hello");
	}
	public static void showDetail02(String[] args) {
		System.out.println("Hello");
	}
	public static void showDetail03(String[] args) {
		System.out.println("Hello");
	}
	public static void showDetail04(String[] args) {
		System.out.println("Hello");
	}
	public static void showDetail05(String[] args) {
		System.out.println("Hello");
	}
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id comes from the imported cn.cyrenia.ckj10901777 R class, not from this
		// package.
		setContentView(R.layout.activity_detail);
	}
}
