/*
 * Combines an Android activity that shows the app_main layout with sixty-one static helpers, each
 * of which prints Hello as one line on standard output. The only instance behaviour is onCreate,
 * which the framework calls when the activity is created. It first lets the Activity base class do
 * its setup and then installs the layout. The static helpers neither use nor change the activity,
 * need no instance, ignore their array argument and can be called in any order.
 */
package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The class extends the framework Activity directly, so lifecycle calls reach onCreate here and
 * every other callback keeps its base behaviour.
 */
public class HelloActivity extends Activity {

    /**
     * This method is static and independent of any activity instance, so it can run before
     * onCreate or with no activity created at all. The args array is never read.
     */
    public static void printHello01(String[] args) {
        // This prints Hello followed by the line separator, with the literal repeated in each
        // helper rather than shared.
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
     * printHello01 through printHello17 have identical bodies, so the suffix selects no different
     * behaviour.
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

    /**
     * The framework invokes this when the activity is created and passes the saved state bundle.
     * The bundle is null on a first launch and non-null when the activity is being recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires every onCreate override to call through to super and fails with
        // SuperNotCalledException if it does not, so keep this line before any other work.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class imported from cn.cyrenia.ckj10901777. The app_main
        // layout must therefore exist in the module that generates that R.
        setContentView(R.layout.app_main);
    }

    /**
     * This starts a second family of helpers, numbered without zero padding. Their bodies print
     * the same Hello as the printHello methods, so the two families are interchangeable.
     */
    public static void printGreeting1(String[] args) {
        // The output is the same one line as every other helper here, and because args is ignored,
        // null is accepted.
        System.out.println("Hello");

    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Without zero padding, printGreeting10 sorts before printGreeting2 in an alphabetical
     * listing, unlike the two-digit printHello names.
     */
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting14(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting15(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting16(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting17(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting18(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting19(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting20(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting21(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting22(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting23(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting24(String[] args) {
        System.out.println("Hello");

    }

    /**
     * The printGreeting methods keep no counter or field, so calling one repeatedly prints one
     * Hello per call with nothing accumulated.
     */
    public static void printGreeting25(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting26(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting27(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting28(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting29(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting30(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting31(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting32(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting33(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting34(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting35(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting36(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting37(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting38(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting39(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting40(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting41(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting42(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting43(String[] args) {
        System.out.println("Hello");

    }

    /**
     * This is the last helper in the class. Like all the others, it only prints Hello and leaves
     * the activity untouched.
     */
    public static void printGreeting44(String[] args) {
        System.out.println("Hello");

    }
}
