/*
 * Shows one layout resource when the Android framework creates this screen. Alongside it are forty
 * static methods, sayHello1 through sayHello40, and each one writes the same greeting line to
 * standard output. The class has no fields, so nothing is shared between the static methods and
 * the activity instance. onCreate calls none of them, which means the printing and the screen
 * lifecycle never affect each other. Callers can invoke the static methods in any order and any
 * number of times, with or without an instance of the activity.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingActivityThree extends Activity
{
	/**
	 * Prints the literal followed by the platform line separator. The args parameter is ignored,
	 * so a null array is accepted and cannot cause a NullPointerException. Every sayHello method
	 * in this class behaves the same way.
	 */
	public static void sayHello1(String[] args)
	{
		// Every method here prints this same literal, so the output alone cannot tell which method
		// ran.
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
		System.out.println("Hello");

	}
    /**
     * Runs once per activity creation, including when the activity is recreated after a
     * configuration change such as rotation. On a first launch savedInstanceState is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Call the superclass first. Activity checks that this call happened and throws if it is
        // missing, and the restored state is handled there before the layout is set.
        super.onCreate(savedInstanceState);
        // Sets this screen's content from a layout in the R class of the imported package. If that
        // resource is missing, the build fails rather than the app at run time.
        setContentView(R.layout.app_uoaiw66549);
    }
}
