/*
 * Defines an Android screen whose only lifecycle work is loading the greeting layout in onCreate,
 * plus forty-one static methods that each print Hello to standard output and use neither the
 * Activity instance nor their argument.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingActivity extends Activity {

    /**
     * Static, so it can be called without an Activity being created; the array parameter is not
     * read.
     */
    public static void printHello01(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello02(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello03(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello04(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello05(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello06(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello07(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello08(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello09(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    /**
     * Calling it with null or an empty array makes no difference, since ss is not read.
     */
    public static void printHello10(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello11(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello12(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello13(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello14(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello15(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello16(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello17(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello18(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello19(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    /**
     * Repeated calls print repeated lines; the method keeps no count or flag.
     */
    public static void printHello20(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello21(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello22(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello23(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello24(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello25(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello26(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello27(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello28(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello29(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello30(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    /**
     * These helpers do not touch the view hierarchy, so they behave the same whether called before
     * or after onCreate.
     */
    public static void printHello31(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello32(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello33(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello34(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello35(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello36(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello37(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello38(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello39(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    public static void printHello40(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }

    /**
     * Last of the static helpers; its output matches all the others, so the printed lines cannot
     * tell which one ran.
     */
    public static void printHello41(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }


    /**
     * Called by the framework when the Activity is created; savedInstanceState is null on a first
     * launch and holds saved state when the Activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must stay: Android throws SuperNotCalledException when onCreate returns
        // without calling through to super, and super also restores saved view state.
        super.onCreate(savedInstanceState);
        // Inflates the app_greeting layout through the R class imported from
        // cn.cyrenia.ckj10901777, so the resource must exist in that package's resources or this
        // line fails to compile.
        setContentView(R.layout.app_greeting);
    }
}
