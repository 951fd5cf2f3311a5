/*
 * Declares an Android Activity whose only lifecycle work is in onCreate, which calls the parent
 * implementation and then sets the screen content from the app_hello_one layout resource.
 * Alongside it sit twenty-six static methods, sayHello01 through sayHello26, which each print the
 * same line to System.out and do not interact with the Activity instance or its lifecycle.
 */
package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityOne extends Activity {
	/**
	 * Being static, this method can be called without any running Activity and does not depend on
	 * onCreate having run; it ignores args and only prints.
	 */
	public static void sayHello01(String[] args) 
	{
		// On Android, System.out output goes to the log rather than the screen, so this line never
		// shows up in the Activity's layout.
		System.out.println("Hello");
	}
	public static void sayHello02(String[] args) 
	{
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
	 * The framework calls onCreate when the Activity is created and again after it is destroyed
	 * and recreated, for example on a configuration change, with the saved state Bundle then
	 * non-null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first; Android throws an exception if an Activity subclass skips
		// calling the parent onCreate.
		super.onCreate(savedInstanceState);
		// setContentView inflates the layout named by the generated resource id from the imported
		// R class, and the layout must exist in the app resources or inflation fails at runtime.
		setContentView(R.layout.app_hello_one);
	}

}
