/*
 * Shows an Android screen whose only setup is inflating one layout resource taken from the app's
 * generated R class. The activity keeps no fields and adds no behaviour after onCreate. It also
 * carries twenty-six static methods, showHello01 through showHello26, that each print "Hello" to
 * standard output. They share no state, never read their String array argument, and can be called
 * in any order, any number of times, with or without an activity instance.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloSecondActivity extends Activity {
    /**
     * args is never read, so null, an empty array or any contents give the same single line; every
     * later showHello method has this same body and contract.
     */
    public static void showHello01(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello02(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello03(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello04(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello05(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello06(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello07(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello08(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello09(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello10(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello11(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello12(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello13(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello14(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello15(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello16(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello17(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello18(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello19(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello20(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello21(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello22(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello23(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello24(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello25(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello26(String[] args) {

        System.out.println("Hello");
    }

    /**
     * The framework calls this when the activity is created; savedInstanceState is passed up
     * unchanged, so the base class handles any restored state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called and throws if it is skipped, so this call
        // comes before anything else.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of the cn.cyrenia.ckj10901777 package, as the
        // import shows, not from this class's package; renaming or removing that layout breaks
        // this line at compile time.
        setContentView(R.layout.app_vodda44730);
    }
}
