/*
 * Shows a single screen by inflating a layout resource when Android creates the activity. It also
 * offers many static methods that each print "Hello" to standard output. Only onCreate runs on the
 * lifecycle path. The static printers need no activity instance and share no state, so they may be
 * called in any order, and each call prints exactly one line.
 */
package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the framework Activity directly, so onCreate is the only lifecycle hook overridden here
 * and every other callback keeps its default behaviour.
 */
public class HelloActivity extends Activity{
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run, or it throws
        // SuperNotCalledException. Calling it first lets the base class set itself up from
        // savedInstanceState, which is null on a first launch and non-null when the activity is
        // recreated.
        super.onCreate(savedInstanceState);
        // Inflates activity_hello through the R class imported from another package. The ID is
        // resolved at build time, so renaming or removing that layout breaks compilation here
        // rather than failing at run time.
        setContentView(R.layout.activity_hello);
    }

    /**
     * The args array is never read, so null, an empty array or any other array prints the same
     * line. The method touches no activity state, so HelloActivity.printHello1(null) works without
     * an instance.
     */
    public static void printHello1(String[] args) {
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

    /**
     * On Android, System.out is routed to the system log under the tag System.out rather than to
     * the screen, so this line shows up in logcat.
     */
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
     * PrintStream.println never throws IOException; a failed write only sets the stream's error
     * flag, which checkError reports.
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

    /**
     * Every "Hello" literal in this class refers to the same interned String, so a call allocates
     * no new text.
     */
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

    /**
     * Although the parameter list matches main, only a method named main is a Java entry point, so
     * this runs only when called explicitly.
     */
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

    /**
     * The line goes to whatever stream System.out holds at the moment of the call, including one
     * installed later by System.setOut.
     */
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

    /**
     * Calling printHello1 through printHello37 once each prints 37 identical lines, one per call.
     */
    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The sayHello methods behave like the printHello ones: same text, argument ignored, one line
     * per call.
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

    public static void sayHello09(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * println adds the platform line separator after the text, so consecutive calls never run
     * together on one line.
     */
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

    /**
     * Calling sayHello01 through sayHello21 once each prints 21 lines; a full pass over both
     * groups gives 58.
     */
    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }
}
