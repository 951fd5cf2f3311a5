/*
 * Shows one screen from a layout resource and carries forty-six static helpers, each printing
 * Hello as a single line on standard output. The helpers use no activity state and onCreate calls
 * none of them, so either side can change without affecting the other. The framework drives only
 * onCreate, once per created instance.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Has to be declared in the app manifest to be started by an intent; the framework creates it
 * through the implicit no-argument constructor.
 */
public class ThirdHelloActivity extends Activity {
	// Hello方法
	public static void printHello1(String[] args) {
		// Nothing reads args, so a null or empty array behaves like any other and still prints the
		// one line.
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello2(String[] args) {
		// Being static, the helper runs without an activity instance and cannot reach its views.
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
		// On Android, text sent to System.out is written to the system log and does not appear on
		// the screen.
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
		// Every helper here repeats this body, so a change to the printed word must be copied into
		// all forty-six to keep them matching.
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
		// println adds the line separator, so three calls in a row give three Hello lines.
		System.out.println("Hello");
	}
   
    /**
     * Runs at creation and again if the system recreates the activity, for example on rotation;
     * savedInstanceState is null the first time and carries saved state afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be called first; leaving it out makes the framework throw when onCreate returns.
        super.onCreate(savedInstanceState);
        // Sets the inflated layout as the whole content, so any view lookup has to come after this
        // call.
        setContentView(R.layout.activity_third_hello);
    }
}
