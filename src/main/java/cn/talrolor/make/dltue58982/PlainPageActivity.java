/*
 * Inflates the layout app_plain_page as its content when the framework creates the activity, and
 * otherwise holds forty-one static methods, sayHello01 through sayHello41, that each send the same
 * fixed line to standard output. No method keeps state, so the printing calls are independent of
 * each other and of the activity lifecycle. Any sequence of calls simply produces one identical
 * line per call.
 */
package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extending Activity directly, with onCreate as the sole override, leaves all other lifecycle
 * handling to the inherited defaults.
 */
public class PlainPageActivity extends Activity
{
	/**
	 * Whatever args holds, including null, has no effect, because the body never touches it.
	 */
	public static void sayHello01(String[] args)
	{
		// The local variable only names the literal, and the literal itself is a compile-time
		// constant whose interned instance is shared by all forty-one methods.
		String name="Hello";
		// Each call emits the text and a line separator through System.out, which is whatever
		// stream System.setOut last installed.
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
	/**
	 * Being static, these methods are reached through the class name and need no instance of the
	 * activity.
	 */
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
	/**
	 * A failed write is not reported as an exception, since PrintStream swallows IOException and
	 * only sets an error flag that checkError() exposes.
	 */
	public static void sayHello41(String[] args)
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
		// The framework requires this superclass call and raises an error once onCreate returns
		// without it. It also receives savedInstanceState, which is null on a first launch.
		super.onCreate(savedInstanceState);
		// setContentView inflates app_plain_page and makes it the whole content of the window,
		// replacing anything set earlier.
		setContentView(R.layout.app_plain_page);
	}
}
