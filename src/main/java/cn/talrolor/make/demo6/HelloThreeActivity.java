/*
 * Defines an Android screen that forwards its saved state to the base Activity and then displays
 * the activity_hello_three layout. Next to it are thirty-four public static methods that each
 * print the same line to standard output and ignore their argument array. None of them touches the
 * activity or any field, so they can run at any time, in any order, without an instance.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloThreeActivity extends Activity {

	/**
	 * Whatever array is passed, including null, the effect is one println of the same text, since
	 * the parameter is never used.
	 */
	public static void sayHelloThree01(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree02(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree03(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree04(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree05(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree06(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree07(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree08(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree09(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree10(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree11(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree12(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree13(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree14(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Each call is independent: repeating it prints one more identical line and keeps no count or
	 * other state.
	 */
	public static void sayHelloThree15(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree16(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree17(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree18(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree19(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree20(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree21(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree22(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree23(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree24(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree25(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree26(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree27(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree28(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree29(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree30(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree31(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree32(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree33(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree34(String[] args) {
		// Because these are static, calling them does not create the activity or load its layout;
		// only the framework's onCreate path does that.
		System.out.println("Hello");
	}

    /**
     * Runs once per created instance, with savedInstanceState null on a fresh start and non-null
     * after the system recreates the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate here and reports an error if it is not called.
        super.onCreate(savedInstanceState);
        // The layout is the single content view; calling setContentView again later would replace
        // it rather than add to it.
        setContentView(R.layout.activity_hello_three);
        
    }
}
