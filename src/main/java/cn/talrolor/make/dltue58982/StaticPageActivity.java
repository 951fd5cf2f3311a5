/*
 * Sets the layout app_static_page as the activity's content when the framework creates it, and
 * holds forty-seven static methods, sayHello01 to sayHello47, that each print the same fixed line
 * to standard output. None of the printing methods reads args, keeps a field or calls another
 * method of the class. They can run before, during or after the activity's lifecycle with the same
 * result, and any sequence of calls produces one identical line per call.
 */
package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Apart from onCreate, every lifecycle method comes unchanged from Activity.
 */
public class StaticPageActivity extends Activity
{
	/**
	 * The args array is never examined, so null, empty and non-empty arrays are all fine.
	 */
	public static void sayHello01(String[] args)
	{
		// The literal is interned, so this local points at the same String object on each call.
		String name="Hello";
		// println writes the text plus the platform line separator to the current System.out,
		// which can be swapped with System.setOut to capture or silence the output.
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
	public static void sayHello16(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello17(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello18(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello19(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello20(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello21(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello22(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello23(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	/**
	 * Being static, the methods are reached through the class name. Calling one on an instance
	 * reference still binds at compile time to this class's method.
	 */
	public static void sayHello24(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello25(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello26(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello27(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello28(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello29(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello30(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello31(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello32(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello33(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello34(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello35(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello36(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello37(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello38(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello39(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello40(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello41(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello42(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello43(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello44(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello45(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	public static void sayHello46(String[] args)
	{
		String name="Hello";
		System.out.println(name);
	}
	/**
	 * A failed write does not surface here, because PrintStream catches IOException and records it
	 * in an error flag readable via checkError().
	 */
	public static void sayHello47(String[] args)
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
		// The framework requires this call and throws once onCreate returns without it. It runs
		// before setContentView so the base activity is initialised first, and it receives
		// savedInstanceState, which is null on a fresh launch.
		super.onCreate(savedInstanceState);
		// A missing app_static_page layout would fail the build, since its id is a field of the
		// imported R class from cn.cyrenia.ckj10901777.
		setContentView(R.layout.app_static_page);
	}
}
