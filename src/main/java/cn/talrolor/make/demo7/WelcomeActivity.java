/*
 * Defines an Android screen that loads the welcome layout in onCreate, alongside sixteen static
 * methods that each print Hello to standard output without using the Activity or their argument.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class WelcomeActivity extends Activity {

    /**
     * Static, so no Activity needs to exist to call it; ss is not read.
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

    /**
     * Last helper; it prints the same line as the other fifteen.
     */
    public static void printHello16(String[] ss) {
    	// 输出Hello
		System.out.println("Hello");
    }


    /**
     * savedInstanceState is null on first creation and carries saved state on recreation; here it
     * is only passed to super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep this call, because Android throws SuperNotCalledException if onCreate returns
        // without calling super.
        super.onCreate(savedInstanceState);
        // Inflates app_welcome through the R class of cn.cyrenia.ckj10901777, so the layout must
        // exist there or compilation fails.
        setContentView(R.layout.app_welcome);
    }
}
