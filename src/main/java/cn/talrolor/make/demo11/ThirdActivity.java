/*
 * Defines an Android activity that displays the app_third layout on creation, alongside static
 * helpers that each print the fixed line Hello to standard output. The helpers read none of their
 * arguments, keep no state and do not touch the activity, so they can be called from anywhere, in
 * any order, whether or not the activity exists. Only onCreate is invoked by the platform
 * lifecycle.
 */
package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The layout id comes from the R class in cn.cyrenia.ckj10901777, not from this package. Moving or
 * renaming either package means updating the import.
 */
public class ThirdActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because the framework verifies that it ran and throws
        // SuperNotCalledException otherwise; savedInstanceState is null on a fresh start and is
        // only passed along here.
        super.onCreate(savedInstanceState);
        /* 设置当前视图 */
        setContentView(R.layout.app_third);

    }

    /**
     * Passing null or an empty array is fine, since args is never read; one call writes Hello and
     * a newline, six characters on Android.
     */
    public static void showHello01(String[] args) {System.out.println("Hello");}

    public static void showHello02(String[] args) {System.out.println("Hello");}

    public static void showHello03(String[] args) {System.out.println("Hello");}

    public static void showHello04(String[] args) {System.out.println("Hello");}

    public static void showHello05(String[] args) {System.out.println("Hello");}

    public static void showHello06(String[] args) {System.out.println("Hello");}

    public static void showHello07(String[] args) {System.out.println("Hello");}

    public static void showHello08(String[] args) {System.out.println("Hello");}

    public static void showHello09(String[] args) {System.out.println("Hello");}

    public static void showHello10(String[] args) {System.out.println("Hello");}

    public static void showHello11(String[] args) {System.out.println("Hello");}

    public static void showHello12(String[] args) {System.out.println("Hello");}

    public static void showHello13(String[] args) {System.out.println("Hello");}

    public static void showHello14(String[] args) {System.out.println("Hello");}

    public static void showHello15(String[] args) {System.out.println("Hello");}

    public static void showHello16(String[] args) {System.out.println("Hello");}

    public static void showHello17(String[] args) {System.out.println("Hello");}

    public static void showHello18(String[] args) {System.out.println("Hello");}

    public static void showHello19(String[] args) {System.out.println("Hello");}

    public static void showHello20(String[] args) {System.out.println("Hello");}

    public static void showHello21(String[] args) {System.out.println("Hello");}

    public static void showHello22(String[] args) {System.out.println("Hello");}

    public static void showHello23(String[] args) {System.out.println("Hello");}

    public static void showHello24(String[] args) {System.out.println("Hello");}

    public static void showHello25(String[] args) {System.out.println("Hello");}

    public static void showHello26(String[] args) {System.out.println("Hello");}

    public static void showHello27(String[] args) {System.out.println("Hello");}

    public static void showHello28(String[] args) {System.out.println("Hello");}

    public static void showHello29(String[] args) {System.out.println("Hello");}

    public static void showHello30(String[] args) {System.out.println("Hello");}

    public static void showHello31(String[] args) {System.out.println("Hello");}

    /**
     * Same body as every showHello method; which name is called makes no difference to the output.
     */
    public static void showThird01(String[] args) {System.out.println("Hello");}

    public static void showThird02(String[] args) {System.out.println("Hello");}

    public static void showThird03(String[] args) {System.out.println("Hello");}

    public static void showThird04(String[] args) {System.out.println("Hello");}

    public static void showThird05(String[] args) {System.out.println("Hello");}

    public static void showThird06(String[] args) {System.out.println("Hello");}

    public static void showThird07(String[] args) {System.out.println("Hello");}

    public static void showThird08(String[] args) {System.out.println("Hello");}

    public static void showThird09(String[] args) {System.out.println("Hello");}

    /**
     * On Android the printed line goes to the system log, not to the app_third screen.
     */
    public static void showThird10(String[] args) {System.out.println("Hello");}

    public static void showThird11(String[] args) {System.out.println("Hello");}

    public static void showThird12(String[] args) {System.out.println("Hello");}

    public static void showThird13(String[] args) {System.out.println("Hello");}

    public static void showThird14(String[] args) {System.out.println("Hello");}

    public static void showThird15(String[] args) {System.out.println("Hello");}

    public static void showThird16(String[] args) {System.out.println("Hello");}

    public static void showThird17(String[] args) {System.out.println("Hello");}

    /**
     * A second call prints a second Hello line; nothing is remembered between calls.
     */
    public static void printThird1(String[] args) {System.out.println("Hello");}

    public static void printThird2(String[] args) {System.out.println("Hello");}

    public static void printThird3(String[] args) {System.out.println("Hello");}

    public static void printThird4(String[] args) {System.out.println("Hello");}

    /**
     * println reports write failures only through the stream's error flag, so this returns
     * normally even if the line is lost.
     */
    public static void printThird5(String[] args) {System.out.println("Hello");}

}
