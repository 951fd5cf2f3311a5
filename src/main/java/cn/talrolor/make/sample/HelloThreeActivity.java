/*
 * An Android activity bound to the app_hello_three layout, with twenty static helpers that each
 * print the same fixed line. The helpers touch no fields and never interact with the lifecycle, so
 * they can run before or after onCreate. On Android, System.out is routed to the system log, so
 * the text shows up there rather than on the screen.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloThreeActivity  extends  Activity{

	/**
	 * Being static, this can be called as HelloThreeActivity.showHelloThree01(null). args is never
	 * dereferenced, so passing null does not throw.
	 */
	public static void showHelloThree01(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree02(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree03(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree04(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree05(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree06(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree07(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree08(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree09(String args[]){
		System.out.println("Hello");
	}

	/**
	 * Helper numbering runs from 01 to 20 with no gaps. Every body is identical, so changing the
	 * printed text means editing all twenty.
	 */
	public static void showHelloThree10(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree11(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree12(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree13(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree14(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree15(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree16(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree17(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree18(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloThree19(String args[]){
		System.out.println("Hello");
	}

	/**
	 * println appends the platform line separator, so each call produces exactly one output line.
	 */
	public static void showHelloThree20(String args[]){
		System.out.println("Hello");
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first lets the framework restore state before the layout is set.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class imported from cn.cyrenia.ckj10901777. The
        // app_hello_three resource must exist there or the build fails.
        setContentView(R.layout.app_hello_three);
    }
}
