/*
 * Shows one screen built from a layout resource and carries thirty-eight static helpers, each of
 * which writes the word Hello as one line on standard output. The helpers hold no state and never
 * touch the activity, so they can run without an instance. The framework drives only onCreate,
 * which sets up the view once for each created instance.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Must be declared in the app manifest before an intent can start it; the framework builds it
 * through the implicit no-argument constructor.
 */
public class FifthHelloActivity extends Activity {
	// Hello方法
	public static void printHello1(String[] args) {
		// The args array is never read, so null or an empty array gives the same single line, and
		// println adds the line separator after the word.
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello2(String[] args) {
		// Each printHello method here keeps its own copy of this body, so editing the text here
		// leaves the other thirty-seven unchanged.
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
		// On Android, text written to System.out goes to the system log rather than the screen, so
		// this line shows up only in log output.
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
		// Calling several helpers in a row prints one Hello line per call, and nothing here
		// suppresses repeats.
		System.out.println("Hello");
	}
   
    /**
     * Runs on creation and again whenever the system recreates the activity, for example after
     * rotation; savedInstanceState is null on a first launch and holds the earlier instance's
     * saved state otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first; leaving out the call to the parent makes the framework throw when
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // Makes the inflated layout the whole content view; any view lookup must come after this
        // call.
        setContentView(R.layout.activity_fifth_hello);
    }
}
