package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Screen uses R.layout.app_hello. The static print methods share no state with the Activity and
 * can run without an instance.
 */
public class HelloActivity extends Activity {

    /**
     * The array argument is never read, so null, an empty array or any contents give the same
     * single line. All twenty-four variants print identically, so the output cannot show which one
     * ran.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep this call. Android throws if onCreate returns without calling through to the
        // superclass.
        super.onCreate(savedInstanceState);
        // The layout is inflated on every creation, including recreation. savedInstanceState is
        // only passed to the superclass and is not read here.
        setContentView(R.layout.app_hello);
    }
}
