/*
 * Defines an Android Activity whose only lifecycle work is to show one layout resource when the
 * system creates it, plus a set of static methods that each print the word Hello as one line to
 * standard output. The lifecycle path runs through onCreate, which hands the saved state to the
 * framework before inflating the layout. The static methods share no state with the Activity and
 * run without an instance; on Android their output is routed to logcat.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the platform Activity class; like any Activity it has to be declared in the app manifest
 * before an Intent can start it.
 */
public class SampleScreenAlphaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first: Android throws SuperNotCalledException if an
        // Activity's onCreate skips it, and it restores saved window state when savedInstanceState
        // is non-null, which happens on recreation after, for example, a rotation.
        super.onCreate(savedInstanceState);
        // Inflates the layout identified by a constant from the R class of package
        // cn.cyrenia.ckj10901777, not this class's own package, so that resource must exist in the
        // app's resources or compilation fails.
        setContentView(R.layout.app_swyqu99641);
    }

    /**
     * Static, so it runs without an Activity instance and touches no view or lifecycle state; it
     * can be called before or after onCreate.
     */
    public static void sayHelloStep01(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep02(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep03(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep04(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep05(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep06(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep07(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep08(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep09(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The output goes to System.out, not to the screen; nothing this method prints appears in the
     * layout shown by onCreate.
     */
    public static void sayHelloStep15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep16(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep20(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep21(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep22(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep23(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep24(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep25(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep26(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep27(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep28(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep29(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep30(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep31(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep32(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep33(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep34(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep35(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep36(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep37(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep38(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep39(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep40(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep41(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep42(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep43(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep44(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep45(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep46(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep47(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep48(String[] args) {
        // Every sayHelloStep method has this same body, so which one is called changes nothing in
        // the output: one Hello line per call.
        System.out.println("Hello");
    }

}
