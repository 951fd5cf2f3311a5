/*
 * Shows one screen by inflating a single layout resource when the framework creates the activity.
 * It also carries fifteen static methods that each print the same fixed line to standard output.
 * Those methods touch no field and never reach onCreate, so they work without any activity
 * instance.
 */
package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class BasicPageActivity extends Activity
{
	/**
	 * The args array is never read, so a null, empty or filled array all give the same single line
	 * of output.
	 */
	public static void sayHello01(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello02(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello03(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello04(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello05(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello06(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello07(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello08(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello09(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello10(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello11(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello12(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello13(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello14(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello15(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The superclass call must come first: the framework checks that it ran, and it prepares
		// the window that setContentView fills. savedInstanceState is null on a fresh start and is
		// handed on unchanged.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_basic_page);
	}
}
