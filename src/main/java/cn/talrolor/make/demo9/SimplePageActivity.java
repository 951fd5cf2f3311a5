/*
 * Displays the app_simple_page layout as an Android screen and holds thirty static helpers that
 * print Hello to standard output. The helpers read no arguments and share no fields with the
 * activity, so they work the same whether or not an instance exists. The lifecycle callback never
 * calls them.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SimplePageActivity extends Activity{
    /**
     * Each helper from printLine1 to printLine30 ignores args; null, an empty array or any
     * contents produce one Hello line per call.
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
    /**
     * Calls are independent: invoking printLine16 twice prints two Hello lines and changes nothing
     * the activity can see.
     */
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
	/**
	 * The framework calls this when the activity is created or recreated. The Bundle is null on a
	 * first launch.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Inflates app_simple_page and installs it as the whole content view.
		setContentView(R.layout.app_simple_page);
	}
}
