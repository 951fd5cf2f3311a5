/*
 * Declares an Android Activity that, in onCreate, calls the parent implementation and then shows
 * the app_hello_two layout resource as its content. It also carries forty static methods,
 * sayHello01 through sayHello40, and every one of them prints the same literal line to System.out
 * without reading its String[] argument or any instance state. The static methods and the
 * lifecycle method share nothing, so the Activity's screen is decided only by onCreate, while the
 * static methods can be called from anywhere in the app at any time, even with no instance of this
 * Activity alive.
 */
package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityTwo extends Activity {
	/**
	 * The args parameter is unused by the body, so null, an empty array or any array gives the
	 * same single printed line.
	 */
	public static void sayHello01(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello02(String[] args) 
	{
		// The trailing space after this statement is outside the literal and changes nothing about
		// what sayHello02 prints.
		System.out.println("Hello"); 
	}
	public static void sayHello03(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello04(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello05(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello06(String[] args) 
	{
		System.out.println("Hello"); 
	}
	public static void sayHello07(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello08(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello09(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello10(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello11(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello12(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello13(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello14(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello15(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello16(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello17(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello18(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello19(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello20(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello21(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello22(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello23(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello24(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello25(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello26(String[] args) 
	{
		System.out.println("Hello");
	}
	/**
	 * sayHello27 through sayHello40 go beyond the twenty-six methods in HelloActivityOne, but they
	 * repeat the same body, so they add no new behaviour, only more entry points.
	 */
	public static void sayHello27(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello28(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello29(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello30(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello31(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello32(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello33(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello34(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello35(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello36(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello37(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello38(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello39(String[] args) 
	{
		System.out.println("Hello");
	}
	public static void sayHello40(String[] args) 
	{
		// sayHello40 is the last static method; calling it does not create or affect any Activity
		// instance.
		System.out.println("Hello");
	}


	/**
	 * The framework passes the Bundle saved before a previous instance was destroyed, or null on a
	 * fresh start; this method only forwards it to the parent and keeps no state of its own.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Calling the parent onCreate before anything else is required by Android; omitting it
		// makes the framework throw when the Activity starts.
		super.onCreate(savedInstanceState);
		// This uses app_hello_two rather than app_hello_one, which is the only difference in
		// behaviour from HelloActivityOne; a missing or renamed layout resource would fail to
		// compile against R.
		setContentView(R.layout.app_hello_two);
	}

}
