/*
 * Shows one layout as an Android screen and also holds twenty-one static helpers that each print
 * the word Hello to standard output. The helpers read no fields and take no part in the activity
 * lifecycle, so they can be called without creating the activity.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstLayoutActivity extends Activity {
	/**
	 * Every sayHello method ignores its args array, so a null, empty or long array gives the same
	 * one-line output.
	 */
	public static void sayHello01(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello02(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello03(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello04(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello05(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello06(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello07(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello08(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello09(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");	
	}


	public static void sayHello12(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello14(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello16(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello17(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello18(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello19(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello20(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello21(String[] args) {
		System.out.println("Hello");	
	}


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base Activity setup must run first; Android raises an error if an activity's
        // onCreate returns without calling through to super.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class imported from another package, so the layout must
        // be defined in that package's resources.
        setContentView(R.layout.app_nyldd38024);
    }
}
