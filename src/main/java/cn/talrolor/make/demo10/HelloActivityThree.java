/*
 * An Android screen that sets a layout from the cn.cyrenia.ckj10901777 resources when it is
 * created. It also carries six stateless static helpers, and each prints Hello to standard output
 * regardless of args.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityThree extends Activity {
	public static void printHello01(String[] args){
		System.out.println("Hello");
	}
	public static void printHello02(String[] args){
		System.out.println("Hello");
	}
	public static void printHello03(String[] args){
		System.out.println("Hello");
	}
	public static void printHello04(String[] args){
		System.out.println("Hello");
	}
	public static void printHello05(String[] args){
		System.out.println("Hello");
	}
	public static void printHello06(String[] args){
		System.out.println("Hello");
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must run before setContentView, because Activity fails if the superclass call is
		// skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_vljrb75499);
	}
}
