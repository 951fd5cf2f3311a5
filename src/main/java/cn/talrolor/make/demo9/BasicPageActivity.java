/*
 * Shows a single fixed layout as an Android screen and also carries a run of static helpers that
 * write the same text to standard output. When the framework creates the activity, onCreate passes
 * the saved state to the base class and then installs the app_basic_page layout. Nothing else in
 * the class reads or writes state. The static helpers share no fields with the activity or with
 * each other, so they can be called in any order, without an instance.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Holds no fields, so every instance behaves the same. The layout it shows is fixed at compile
 * time by the resource id used in onCreate.
 */
public class BasicPageActivity extends Activity{
    /**
     * Each printLine method from here to printLine45 prints Hello and a line break. The args
     * parameter is never read, so null or an empty array gives the same output and cannot cause an
     * exception inside the method.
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
    /**
     * On Android, System.out output goes to the system log rather than a console, so these lines
     * appear there and not on screen.
     */
    public static void printLine45(String[] args) { System.out.println("Hello"); }
	/**
	 * Runs once per created instance, including again when the system recreates the activity.
	 * savedInstanceState is null on a fresh start and is passed through unchanged.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The base call cannot be dropped: Activity checks that subclasses call through and throws
		// SuperNotCalledException otherwise.
		super.onCreate(savedInstanceState);
		// Inflates the app_basic_page layout and replaces any existing content view. Renaming or
		// removing that layout breaks compilation of this line.
		setContentView(R.layout.app_basic_page);
	}
}
