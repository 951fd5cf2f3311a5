/*
 * Displays the layout app_simple_page as its content when the framework creates it. It also
 * carries fifteen static methods that each print the same fixed line to standard output,
 * independent of any instance or lifecycle state.
 */
package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SimplePageActivity extends Activity
{
	/**
	 * Ignores args completely, so null or an empty array behaves like any other.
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
		// The superclass call is mandatory and must precede setContentView. savedInstanceState is
		// null on a first start and non-null when the activity is being recreated.
		super.onCreate(savedInstanceState);
		// R here is generated for cn.cyrenia.ckj10901777, so the layout id must exist in that
		// package's resources.
		setContentView(R.layout.app_simple_page);
	}
}
