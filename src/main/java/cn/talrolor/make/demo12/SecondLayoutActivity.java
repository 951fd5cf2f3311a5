/*
 * Displays one layout as an Android activity and also holds thirty static helpers that print Hello
 * to standard output. The helpers read no fields and no arguments, so they work with or without a
 * live activity and in any order. The only lifecycle code is onCreate, which builds the screen
 * from a layout resource.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the plain Activity base, so the system creates it through its implicit no-argument
 * constructor when the activity is started.
 */
public class SecondLayoutActivity extends Activity {
	/**
	 * Each sayHello method prints the same text, so the output cannot show which of the thirty was
	 * called.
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

	public static void sayHello22(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello23(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello24(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello25(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello26(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello27(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello28(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello29(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello30(String[] args) {
		System.out.println("Hello");
	}



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling the base onCreate first lets the framework restore saved state from
        // savedInstanceState, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // The resource id is fixed at build time by the imported R class, so showing a different
        // layout means changing this reference.
        setContentView(R.layout.app_tqlnn847);
    }
}
