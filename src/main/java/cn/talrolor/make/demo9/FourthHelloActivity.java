/*
 * Displays one screen built from a layout resource and exposes forty-nine static helpers, each
 * printing Hello as one line on standard output. The helpers and the lifecycle code share no
 * fields: printing never touches the view. The framework drives only onCreate, which runs once per
 * created instance before the screen is shown.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The framework instantiates this activity through its implicit no-argument constructor, and the
 * class must be listed in the app manifest before an intent can start it.
 */
public class FourthHelloActivity extends Activity {
	// Hello方法
	public static void printHello1(String[] args) {
		// Because these methods are static, calling one needs no activity instance and cannot
		// reach the activity's views or context.
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello2(String[] args) {
		// The args array is never read, so even null is accepted here without a
		// NullPointerException.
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
		// Standard output on Android is routed to the system log, so this text shows up there and
		// not on the device screen.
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
		// Each helper has a separate copy of this body, so a change to the printed word must be
		// made in all forty-nine methods to keep them alike.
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
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello42(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello43(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello44(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello45(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello46(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello47(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello48(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello49(String[] args) {
		// println ends the text with the line separator, so repeated calls give one Hello per
		// line.
		System.out.println("Hello");
	}
   
    /**
     * Called on creation and again whenever the system recreates the activity, for example after
     * rotation; savedInstanceState is null on a first start and holds the earlier instance's saved
     * state otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first; leaving out the call to the parent makes the framework throw once
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // Sets the inflated layout as the whole content view, so views from it can only be looked
        // up after this line.
        setContentView(R.layout.activity_fourth_hello);
    }
}
