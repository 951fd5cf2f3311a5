/*
 * Defines an Android activity that shows the app_second layout when the platform creates it,
 * together with a large group of static helpers that each print the fixed line Hello to standard
 * output. The helpers take a String[] they do not read, return nothing and share no state with the
 * activity or with each other. Because they are static, any caller can use them without creating
 * or starting the activity, before or after onCreate, in any order.
 */
package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, since the framework throws SuperNotCalledException when
        // an override skips it. The saved-state bundle is only passed up, so the layout is set the
        // same way on a first start, when the bundle is null, and on recreation.
        super.onCreate(savedInstanceState);
        /* 设置当前视图 */
        setContentView(R.layout.app_second);

    }

    /**
     * The args array is not read, so null works; each call prints Hello plus a line separator, six
     * characters on Android where the separator is a single newline.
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

    /**
     * None of these methods is named main, so the String[] parameter does not make any of them a
     * program entry point.
     */
    public static void showHello13(String[] args) {System.out.println("Hello");}

    public static void showHello14(String[] args) {System.out.println("Hello");}

    public static void showHello15(String[] args) {System.out.println("Hello");}

    public static void showHello16(String[] args) {System.out.println("Hello");}

    public static void showHello17(String[] args) {System.out.println("Hello");}

    /**
     * The showSecond group has the same body as showHello; only the name tells them apart, and the
     * output cannot reveal which one ran.
     */
    public static void showSecond01(String[] args) {System.out.println("Hello");}

    public static void showSecond02(String[] args) {System.out.println("Hello");}

    public static void showSecond03(String[] args) {System.out.println("Hello");}

    public static void showSecond04(String[] args) {System.out.println("Hello");}

    public static void showSecond05(String[] args) {System.out.println("Hello");}

    public static void showSecond06(String[] args) {System.out.println("Hello");}

    public static void showSecond07(String[] args) {System.out.println("Hello");}

    public static void showSecond08(String[] args) {System.out.println("Hello");}

    public static void showSecond09(String[] args) {System.out.println("Hello");}

    public static void showSecond10(String[] args) {System.out.println("Hello");}

    public static void showSecond11(String[] args) {System.out.println("Hello");}

    public static void showSecond12(String[] args) {System.out.println("Hello");}

    public static void showSecond13(String[] args) {System.out.println("Hello");}

    public static void showSecond14(String[] args) {System.out.println("Hello");}

    /**
     * On Android standard output does not reach the screen; the runtime routes System.out to the
     * system log, so this text never appears in app_second.
     */
    public static void showSecond15(String[] args) {System.out.println("Hello");}

    public static void showSecond16(String[] args) {System.out.println("Hello");}

    public static void showSecond17(String[] args) {System.out.println("Hello");}

    public static void showSecond18(String[] args) {System.out.println("Hello");}

    public static void showSecond19(String[] args) {System.out.println("Hello");}

    public static void showSecond20(String[] args) {System.out.println("Hello");}

    public static void showSecond21(String[] args) {System.out.println("Hello");}

    public static void showSecond22(String[] args) {System.out.println("Hello");}

    public static void showSecond23(String[] args) {System.out.println("Hello");}

    public static void showSecond24(String[] args) {System.out.println("Hello");}

    public static void showSecond25(String[] args) {System.out.println("Hello");}

    public static void showSecond26(String[] args) {System.out.println("Hello");}

    public static void showSecond27(String[] args) {System.out.println("Hello");}

    public static void showSecond28(String[] args) {System.out.println("Hello");}

    public static void showSecond29(String[] args) {System.out.println("Hello");}

    /**
     * The printSecond methods also print Hello; none of the three name groups differs in behavior,
     * so a caller's choice among them has no visible effect.
     */
    public static void printSecond1(String[] args) {System.out.println("Hello");}

    public static void printSecond2(String[] args) {System.out.println("Hello");}

    public static void printSecond3(String[] args) {System.out.println("Hello");}

    public static void printSecond4(String[] args) {System.out.println("Hello");}

    public static void printSecond5(String[] args) {System.out.println("Hello");}

    public static void printSecond6(String[] args) {System.out.println("Hello");}

    public static void printSecond7(String[] args) {System.out.println("Hello");}

    public static void printSecond8(String[] args) {System.out.println("Hello");}

    public static void printSecond9(String[] args) {System.out.println("Hello");}

    public static void printSecond10(String[] args) {System.out.println("Hello");}

    public static void printSecond11(String[] args) {System.out.println("Hello");}

    public static void printSecond12(String[] args) {System.out.println("Hello");}

    public static void printSecond13(String[] args) {System.out.println("Hello");}

    public static void printSecond14(String[] args) {System.out.println("Hello");}

    /**
     * Calling this twice prints Hello twice on separate lines; no counter or flag records earlier
     * calls.
     */
    public static void printSecond15(String[] args) {System.out.println("Hello");}

    public static void printSecond16(String[] args) {System.out.println("Hello");}

    public static void printSecond17(String[] args) {System.out.println("Hello");}

    public static void printSecond18(String[] args) {System.out.println("Hello");}

    public static void printSecond19(String[] args) {System.out.println("Hello");}

    public static void printSecond20(String[] args) {System.out.println("Hello");}

    public static void printSecond21(String[] args) {System.out.println("Hello");}

    public static void printSecond22(String[] args) {System.out.println("Hello");}

    public static void printSecond23(String[] args) {System.out.println("Hello");}

    public static void printSecond24(String[] args) {System.out.println("Hello");}

    public static void printSecond25(String[] args) {System.out.println("Hello");}

    public static void printSecond26(String[] args) {System.out.println("Hello");}

    public static void printSecond27(String[] args) {System.out.println("Hello");}

    public static void printSecond28(String[] args) {System.out.println("Hello");}

    public static void printSecond29(String[] args) {System.out.println("Hello");}

    public static void printSecond30(String[] args) {System.out.println("Hello");}

    /**
     * A write failure does not surface as an exception; PrintStream only sets an error flag, so
     * this returns normally even when the text is lost.
     */
    public static void printSecond31(String[] args) {System.out.println("Hello");}

}
