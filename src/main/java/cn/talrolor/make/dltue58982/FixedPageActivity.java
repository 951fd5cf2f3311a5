/*
 * Displays the layout app_fixed_page when the framework creates the activity, and that is its only
 * screen behavior. Alongside it sit forty-five static methods, sayHello01 to sayHello45, each
 * printing one identical fixed line to standard output. The printing methods share no state with
 * each other or with the activity. Their calls may come in any order and any number of times, and
 * none of them depends on onCreate having run.
 */
package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Only onCreate is overridden, so every other lifecycle callback keeps the behavior inherited from
 * Activity.
 */
public class FixedPageActivity extends Activity
{
	/**
	 * The String[] parameter has a main-style shape but is never read, so passing null is accepted
	 * the same as any array.
	 */
	public static void sayHello01(String[] args)
	{
		// A string literal is interned, so name refers to the same String instance on every call
		// of every method here.
		String name="Hello";
		// println writes the text followed by the platform line separator, so each call yields
		// exactly one line.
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
	 * No field is read or written anywhere in these methods, which is why their relative order
	 * never changes what appears on the output.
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
	/**
	 * println does not throw IOException. If the write fails, the stream only sets its error flag,
	 * which System.out.checkError() reports, so callers of these methods see no failure.
	 */
	public static void sayHello45(String[] args)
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
		// The framework requires this superclass call and throws if it is skipped. It also
		// receives savedInstanceState, which is null when the activity starts fresh.
		super.onCreate(savedInstanceState);
		// The R class comes from the package cn.cyrenia.ckj10901777 rather than this one, hence
		// its import. A renamed or deleted app_fixed_page layout breaks compilation here.
		setContentView(R.layout.app_fixed_page);
	}
}
