/*
 * Shows one layout resource when the Android framework creates this screen. Alongside it are
 * thirteen static methods, and each one writes the same greeting line to standard output. onCreate
 * never calls the static methods, and they need no activity instance, so what the screen shows and
 * what gets printed do not depend on each other.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingActivityOne extends Activity
{
	/**
	 * Each call prints one line. The argument array is never read, so null, an empty array or any
	 * other input gives the same output and never throws. The same holds for every sayHello method
	 * below.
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
    /**
     * The framework calls this once each time it creates the activity, including after a
     * configuration change. savedInstanceState is null on a first launch and non-null when state
     * is being restored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before any other setup. Activity requires the superclass call, and leaving
        // it out makes the framework throw when the method returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout from the R class imported from the other package, and replaces any
        // content already set. Views in that layout can only be looked up after this line.
        setContentView(R.layout.app_hgoem9189);
    }
}
