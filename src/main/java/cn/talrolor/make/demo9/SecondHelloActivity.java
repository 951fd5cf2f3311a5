/*
 * Presents one screen from a layout resource and holds forty-one static helpers, each of which
 * writes Hello as a line on standard output. No fields link the helpers to the screen, so they run
 * without an instance. The framework calls only onCreate here.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Needs an entry in the app manifest before it can be started; the framework builds it with the
 * implicit no-argument constructor.
 */
public class SecondHelloActivity extends Activity {
	// Hello方法
	public static void printHello1(String[] args) {
		// args goes unread, so null or an empty array is fine and makes no difference to the
		// output.
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello10(String[] args) {
		// This body is repeated in each printHello method, so editing one leaves the others
		// printing the old text.
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello14(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello15(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello16(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello17(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello18(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello19(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello20(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello21(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello22(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello23(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello24(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello25(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello26(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello27(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello28(String[] args) {
		// On Android, System.out output lands in the system log, not on screen.
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello29(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello30(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello31(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello32(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello33(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello34(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello35(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello36(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello37(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello38(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello39(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello40(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello41(String[] args) {
		// One call prints one line, because println appends the line separator after the word.
		System.out.println("Hello");
	}
   
    /**
     * Runs on first creation with a null savedInstanceState, and again after the system recreates
     * the activity with the previous instance's saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to be called before any other setup; without it the framework throws after onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // Makes the inflated layout the full content view, so view lookups must follow this call.
        setContentView(R.layout.activity_second_hello);
    }
}
