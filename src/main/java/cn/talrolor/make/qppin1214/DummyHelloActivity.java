/*
 * Shows the app_hello_screen layout when Android creates the activity. It also carries
 * thirty-three static methods, printHello01 through printHello33, that each write Hello plus a
 * line separator to standard output. Nothing links the two parts: the print methods read no fields
 * and touch no activity, and onCreate calls none of them. Neither side depends on the other or on
 * call order.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Like any Activity, the class needs a manifest entry before the system can start it, but the
 * static methods work without that.
 */
public class DummyHelloActivity extends Activity {
    /**
     * Whatever is passed as args, including null, is ignored. The method returns nothing, so its
     * only observable effect is one printed line.
     */
    public static void printHello01(String[] args) {
        // PrintStream.println does not throw on an I/O failure but sets an error flag that
        // checkError reports, so a lost write goes unnoticed here.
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
    /**
     * The numbering runs without gaps from 01 to 33, all two digits wide, and every method in the
     * series has the same body.
     */
    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Called on first creation with a null savedInstanceState, and on recreation, such as after a
     * configuration change, with the saved state. That bundle is forwarded to the superclass,
     * which restores view state from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the R class of package cn.cyrenia.ckj10901777, not from this
        // package. Renaming or removing app_hello_screen there stops this file from compiling.
        setContentView(R.layout.app_hello_screen);
    }
}
