/*
 * Android screen whose onCreate performs the superclass setup and then shows the app_third_hello
 * layout. Before it come 38 static printHello methods that each print Hello as one line on
 * standard output; they use no activity state and have no required order.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Unlike the other two activities it declares no sayHello methods, only the printHello group and
 * onCreate.
 */
public class ThirdHelloActivity extends Activity {
   /**
    * Each closing brace below shares its line with the next method header, so take care to keep
    * braces balanced when editing.
    */
   public static void printHello01(String[] args) {
		// A null or empty array is accepted; the printed line is Hello whatever is passed.
		System.out.println("Hello");
	} public static void printHello02(String[] args) {
		System.out.println("Hello");
	} public static void printHello03(String[] args) {
		System.out.println("Hello");
	} public static void printHello04(String[] args) {
		System.out.println("Hello");
	} public static void printHello05(String[] args) {
		System.out.println("Hello");
	} public static void printHello06(String[] args) {
		System.out.println("Hello");
	} public static void printHello07(String[] args) {
		System.out.println("Hello");
	} public static void printHello08(String[] args) {
		System.out.println("Hello");
	} public static void printHello09(String[] args) {
		System.out.println("Hello");
	} public static void printHello10(String[] args) {
		System.out.println("Hello");
	} public static void printHello11(String[] args) {
		System.out.println("Hello");
	} public static void printHello12(String[] args) {
		System.out.println("Hello");
	} public static void printHello13(String[] args) {
		System.out.println("Hello");
	} public static void printHello14(String[] args) {
		System.out.println("Hello");
	} public static void printHello15(String[] args) {
		System.out.println("Hello");
	} public static void printHello16(String[] args) {
		System.out.println("Hello");
	} public static void printHello17(String[] args) {
		System.out.println("Hello");
	} public static void printHello18(String[] args) {
		System.out.println("Hello");
	} public static void printHello19(String[] args) {
		System.out.println("Hello");
	} public static void printHello20(String[] args) {
		// Like every method in this group it returns only after println completes and throws
		// nothing for write errors, which PrintStream keeps internally.
		System.out.println("Hello");
	} public static void printHello21(String[] args) {
		System.out.println("Hello");
	} public static void printHello22(String[] args) {
		System.out.println("Hello");
	} public static void printHello23(String[] args) {
		System.out.println("Hello");
	} public static void printHello24(String[] args) {
		System.out.println("Hello");
	} public static void printHello25(String[] args) {
		System.out.println("Hello");
	} public static void printHello26(String[] args) {
		System.out.println("Hello");
	} public static void printHello27(String[] args) {
		System.out.println("Hello");
	} public static void printHello28(String[] args) {
		System.out.println("Hello");
	} public static void printHello29(String[] args) {
		System.out.println("Hello");
	} public static void printHello30(String[] args) {
		System.out.println("Hello");
	} public static void printHello31(String[] args) {
		System.out.println("Hello");
	} public static void printHello32(String[] args) {
		System.out.println("Hello");
	} public static void printHello33(String[] args) {
		System.out.println("Hello");
	} public static void printHello34(String[] args) {
		System.out.println("Hello");
	} public static void printHello35(String[] args) {
		System.out.println("Hello");
	} public static void printHello36(String[] args) {
		System.out.println("Hello");
	} public static void printHello37(String[] args) {
		System.out.println("Hello");
	} public static void printHello38(String[] args) {
		System.out.println("Hello");
	}
    /**
     * Framework callback when the activity is created; savedInstanceState is null on a first
     * launch and carries saved state after recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede the layout call, since Activity requires the super call and throws if it is
        // missing.
        super.onCreate(savedInstanceState);
        // Sets app_third_hello as the content view; its views cannot be looked up before this
        // returns.
        setContentView(R.layout.app_third_hello);
    }
}
