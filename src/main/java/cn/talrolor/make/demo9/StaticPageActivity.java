/*
 * Presents the app_static_page layout as an Android screen and also exposes forty-eight static
 * helpers that each write Hello and a line break to standard output. The activity's only behaviour
 * is in onCreate, which hands the saved state to the base class and then installs the layout. The
 * helpers use no fields, read none of their arguments and never call the lifecycle method or each
 * other. They can therefore be called through the class name at any time and in any order.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Declares no fields, so this class keeps no state of its own between helper calls or across
 * recreation of the activity.
 */
public class StaticPageActivity extends Activity{
    /**
     * No helper reads its args parameter, so passing null cannot cause an exception inside the
     * method. The output does not vary with input.
     */
    public static void printLine1(String[] args) { System.out.println("Hello"); }
    public static void printLine2(String[] args) { System.out.println("Hello"); }
    public static void printLine3(String[] args) { System.out.println("Hello"); }
    public static void printLine4(String[] args) { System.out.println("Hello"); }
    public static void printLine5(String[] args) { System.out.println("Hello"); }
    public static void printLine6(String[] args) { System.out.println("Hello"); }
    public static void printLine7(String[] args) { System.out.println("Hello"); }
    public static void printLine8(String[] args) { System.out.println("Hello"); }
    public static void printLine9(String[] args) { System.out.println("Hello"); }
    public static void printLine10(String[] args) { System.out.println("Hello"); }
    public static void printLine11(String[] args) { System.out.println("Hello"); }
    public static void printLine12(String[] args) { System.out.println("Hello"); }
    public static void printLine13(String[] args) { System.out.println("Hello"); }
    public static void printLine14(String[] args) { System.out.println("Hello"); }
    public static void printLine15(String[] args) { System.out.println("Hello"); }
    public static void printLine16(String[] args) { System.out.println("Hello"); }
    public static void printLine17(String[] args) { System.out.println("Hello"); }
    public static void printLine18(String[] args) { System.out.println("Hello"); }
    public static void printLine19(String[] args) { System.out.println("Hello"); }
    public static void printLine20(String[] args) { System.out.println("Hello"); }
    public static void printLine21(String[] args) { System.out.println("Hello"); }
    public static void printLine22(String[] args) { System.out.println("Hello"); }
    public static void printLine23(String[] args) { System.out.println("Hello"); }
    public static void printLine24(String[] args) { System.out.println("Hello"); }
    public static void printLine25(String[] args) { System.out.println("Hello"); }
    /**
     * Output on Android goes to the system log rather than the screen, so these calls leave the
     * displayed layout unchanged.
     */
    public static void printLine26(String[] args) { System.out.println("Hello"); }
    public static void printLine27(String[] args) { System.out.println("Hello"); }
    public static void printLine28(String[] args) { System.out.println("Hello"); }
    public static void printLine29(String[] args) { System.out.println("Hello"); }
    public static void printLine30(String[] args) { System.out.println("Hello"); }
    public static void printLine31(String[] args) { System.out.println("Hello"); }
    public static void printLine32(String[] args) { System.out.println("Hello"); }
    public static void printLine33(String[] args) { System.out.println("Hello"); }
    public static void printLine34(String[] args) { System.out.println("Hello"); }
    public static void printLine35(String[] args) { System.out.println("Hello"); }
    public static void printLine36(String[] args) { System.out.println("Hello"); }
    public static void printLine37(String[] args) { System.out.println("Hello"); }
    public static void printLine38(String[] args) { System.out.println("Hello"); }
    public static void printLine39(String[] args) { System.out.println("Hello"); }
    public static void printLine40(String[] args) { System.out.println("Hello"); }
    public static void printLine41(String[] args) { System.out.println("Hello"); }
    public static void printLine42(String[] args) { System.out.println("Hello"); }
    public static void printLine43(String[] args) { System.out.println("Hello"); }
    public static void printLine44(String[] args) { System.out.println("Hello"); }
    public static void printLine45(String[] args) { System.out.println("Hello"); }
    public static void printLine46(String[] args) { System.out.println("Hello"); }
    public static void printLine47(String[] args) { System.out.println("Hello"); }
    /**
     * Like the others, one call yields exactly one Hello line; for example, printLine48 called
     * three times prints three lines.
     */
    public static void printLine48(String[] args) { System.out.println("Hello"); }
	/**
	 * Runs on each creation of the activity, including after the system destroys and recreates it.
	 * savedInstanceState is null on a first start.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The base call is required: Activity throws SuperNotCalledException if a subclass returns
		// without making it.
		super.onCreate(savedInstanceState);
		// Sets app_static_page as the content view. The saved state is not read here.
		setContentView(R.layout.app_static_page);
	}
}
