/*
 * Shows the app_main layout when Android creates this activity. The rest of the class is a long
 * run of static methods, each writing the fixed line Hello to standard output: 29 named
 * printHello, 49 named showHello and 50 named sayHello. These methods share no fields with each
 * other or with the activity instance, need no object to be called, and never read their String[]
 * argument. Any of them can therefore be called in any order, any number of times, with null or
 * any array, and the result is the same. On Android, text written to System.out goes to the device
 * log rather than to the screen.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Subclasses the platform Activity and overrides only onCreate, so every other lifecycle step runs
 * the framework's default behaviour; none of the static methods below depends on an instance of
 * this class existing.
 */
public class HelloActivity extends Activity {

    /**
     * First of printHello1 through printHello29, which all have the same body, so the choice among
     * them changes nothing a caller can observe. The String[] parameter gives it the shape of
     * main, but only a method named main is a Java entry point, so none of these runs on its own.
     */
    public static void printHello1(String[] args) {
        // println appends the platform line separator, so each call adds exactly one line.
        // PrintStream records write failures in its error flag instead of throwing, so a failed
        // write does not raise an exception here.
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as its neighbours; a change meant for every printHello method has to be repeated
     * in all 29 bodies, because nothing here shares the literal or the call.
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

    /**
     * The system calls this when it creates the activity. savedInstanceState is null on a first
     * launch and holds the saved state when the activity is recreated, for example after a
     * configuration change; it is only passed on to the superclass here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this call. If it is left out, Android throws
        // SuperNotCalledException once onCreate returns, so it must stay in place even if the rest
        // of the method changes.
        super.onCreate(savedInstanceState);
        // Inflates the app_main layout through the R class of cn.cyrenia.ckj10901777. This comes
        // after the superclass setup, following the usual Activity order, and the layout id must
        // exist in that R for the build to succeed.
        setContentView(R.layout.app_main);
    }

    /**
     * Starts the showHello group. These methods differ from printHello only in name and in the
     * blank first line of the body, which has no effect on what runs.
     */
    public static void showHello01(String[] args) {

        // Writes the same text as the printHello and sayHello methods, so a line in the log cannot
        // show which of the three groups, or which method, produced it.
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

    /**
     * The showHello suffixes do not run in order; 49 and 50 come straight after 05. A lookup by
     * name, such as through reflection, must use the exact suffix rather than counting upward.
     */
    public static void showHello49(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello50(String[] args) {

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

    public static void showHello51(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello13(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello14(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello52(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello16(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello53(String[] args) {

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

    /**
     * Like every showHello method, this takes no lock and touches no shared field, so calls from
     * several threads need no coordination beyond what the output stream itself does.
     */
    public static void showHello54(String[] args) {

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

    public static void showHello55(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello28(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello29(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello30(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello31(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello56(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello33(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello57(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello35(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello36(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello58(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello59(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello38(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello39(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello60(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello41(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello42(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello43(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello44(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello45(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello46(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello47(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Last showHello method; it ends a group of 49, whose highest suffix is 60 because of the gaps
     * in the numbering.
     */
    public static void showHello48(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Starts sayHello1 to sayHello41, the same pattern without the blank line. sayHello1 and
     * sayHello01 further down are different identifiers, so both can exist side by side, and a
     * caller must match the exact spelling.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to every other sayHello method. Passing arguments has no effect, because the body
     * never reads args.
     */
    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello40(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello41(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Second sayHello run, with zero-padded suffixes 01 through 09. Each is a separate method from
     * its unpadded namesake above, and both print the same line.
     */
    public static void sayHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello07(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello08(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Final method of the class. Adding another with the same body needs no change elsewhere,
     * since nothing in the class lists or counts these methods.
     */
    public static void sayHello09(String[] args) {
        System.out.println("Hello");
    }

}
