/*
 * An Android Activity that, when created, calls the platform onCreate and then inflates one layout
 * taken from another package's generated R class. Alongside it sit 66 static methods, 42 named
 * emitHello and 24 named printHello, each printing the line Hello to System.out. The static
 * methods use neither the Activity instance nor its lifecycle, so they work the same whether or
 * not the Activity was ever created. They share no state with onCreate or with each other.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The system creates this class through its no-argument constructor, which Java supplies here
 * since none is declared. It has to be declared in the app manifest before it can be launched.
 */
public class HelloActivity extends Activity {

    /**
     * Static, so it runs with no Activity instance. The argument is ignored, and each call writes
     * Hello plus the line separator, which is 6 characters with \n.
     */
    public static void emitHello01(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello02(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello03(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello04(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello05(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello06(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello07(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello08(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello09(String[] ignored) {
        System.out.println("Hello");
    }

    /**
     * Output from any emitHello method is indistinguishable from the others: ten calls in a row
     * produce ten lines that each read Hello.
     */
    public static void emitHello10(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello11(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello12(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello13(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello14(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello15(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello16(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello17(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello18(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello19(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello20(String[] ignored) {
        System.out.println("Hello");
    }

    /**
     * Touches no view or Activity field, so unlike onCreate it need not run on the main thread.
     */
    public static void emitHello21(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello22(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello23(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello24(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello25(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello26(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello27(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello28(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello29(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello30(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello31(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello32(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello33(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello34(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello35(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello36(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello37(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello38(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello39(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello40(String[] ignored) {
        System.out.println("Hello");
    }

    public static void emitHello41(String[] ignored) {
        System.out.println("Hello");
    }

    /**
     * Last emitHello; calling all 42 once writes 42 Hello lines, or 252 characters with \n as
     * separator.
     */
    public static void emitHello42(String[] ignored) {
        System.out.println("Hello");
    }

    /**
     * Runs once per new Activity instance, including when a configuration change recreates it.
     * savedInstanceState is null on first launch and non-null when state was saved before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this super call; if onCreate returns without it, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of package cn.cyrenia.ckj10901777, not this
        // package. That resource must exist there or this line will not compile.
        setContentView(R.layout.app_thepl11083);
    }

    /**
     * The parameter name differs from the emitHello methods, but the behavior is the same: the
     * array is never read and only Hello is printed.
     */
    public static void printHello01(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello02(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello03(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello04(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello05(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello06(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello07(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello08(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello09(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    /**
     * Passing null works, since ss is never dereferenced; the method cannot fail except through
     * System.out itself.
     */
    public static void printHello10(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello11(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello12(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello13(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello14(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello15(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello16(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello17(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello18(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    /**
     * Because it is static and holds no reference to the Activity, calling it cannot keep a
     * destroyed Activity alive in memory.
     */
    public static void printHello19(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello20(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello21(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello22(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    public static void printHello23(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }

    /**
     * Last printHello; together with the 42 emitHello methods, calling every static method here
     * once writes 66 lines of Hello.
     */
    public static void printHello24(String[] ss) {
        // 输出Hello
        System.out.println("Hello");
    }
}
