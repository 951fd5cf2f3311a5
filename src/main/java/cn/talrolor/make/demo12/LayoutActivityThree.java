/*
 * An Android screen that shows a single layout, chosen at compile time through the R class of
 * another package, once the system creates it. Alongside it sit forty-five static methods, each
 * printing Hello on its own line to standard output. None of them reads its argument or any state,
 * and the class declares no fields. The static methods and the activity lifecycle therefore share
 * nothing and impose no call order on each other.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class LayoutActivityThree extends Activity{
    
    /**
     * Being static, this can be called as LayoutActivityThree.printHello01(null) with no activity
     * running; args is ignored, so that call prints exactly Hello and a line separator.
     */
    public static void printHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello07(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello08(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello09(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The body matches printHello01, so swapping one printHelloNN for another in a caller leaves
     * the output unchanged.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call performs one println, so calling this twice yields two Hello lines; nothing tracks
     * or prevents repeat calls.
     */
    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * PrintStream never throws IOException and instead records failures for checkError(), so a
     * failed write here returns normally to the caller.
     */
    public static void printHello40(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello41(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello42(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello43(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello44(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The run from printHello01 to printHello45 has no gaps or repeats, so a new method needs a
     * fresh number; reusing one with the same parameter list will not compile.
     */
    public static void printHello45(String[] args) {
        System.out.println("Hello");
    }
    
	/**
	 * Android calls this when the activity is created, including when the system recreates it, in
	 * which case savedInstanceState is non-null; here it is only handed on to super.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The super call has to come before setContentView, and Activity throws
		// SuperNotCalledException if an override omits it.
		super.onCreate(savedInstanceState);
		// The layout id is resolved at compile time from the R class of cn.cyrenia.ckj10901777. If
		// that resource is renamed or removed, this line stops compiling.
		setContentView(R.layout.app_xfgop43610);
	}
}
