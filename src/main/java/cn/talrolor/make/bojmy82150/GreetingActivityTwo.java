/*
 * Shows one layout resource when the Android framework creates this screen. Alongside it are
 * fourteen static methods that each write the same greeting line to standard output. The static
 * methods touch no activity state, and onCreate calls none of them.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingActivityTwo extends Activity
{
	/**
	 * Each call prints one line and returns. The argument array is never read, so null or empty
	 * input changes nothing. This is the same for all fourteen sayHello methods.
	 */
	public static void sayHello1(String[] args)
	{
		System.out.println("Hello");

	}
	public static void sayHello2(String[] args)
	{
		System.out.println("Hello");

	}
	public static void sayHello3(String[] args)
	{
		System.out.println("Hello");

	}
	public static void sayHello4(String[] args)
	{
		System.out.println("Hello");

	}
	public static void sayHello5(String[] args)
	{
		System.out.println("Hello");

	}
	public static void sayHello6(String[] args)
	{
		System.out.println("Hello");

	}
	public static void sayHello7(String[] args)
	{
		System.out.println("Hello");

	}
	public static void sayHello8(String[] args)
	{
		System.out.println("Hello");

	}
	public static void sayHello9(String[] args)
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
    /**
     * Called by the framework once each time the activity is created. savedInstanceState is null
     * unless the activity is being recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView. The framework requires the superclass call and throws
        // if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates and attaches the layout, replacing whatever content was set before. The
        // resource id comes from the R class of the imported package.
        setContentView(R.layout.app_llbrj73944);
    }
}
