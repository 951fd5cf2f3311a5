/*
 * Shows the app_greeting_screen layout when Android creates this activity. It also offers
 * twenty-nine static methods, printGreeting01 through printGreeting29, and each of them prints the
 * line Hello. The static methods share no state with one another or with any activity instance.
 * They can run in any order, any number of times, without the activity being started, and neither
 * half of the class calls the other.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class DummyGreetingActivity extends Activity {
    /**
     * The args array is never read, so null, an empty array or any length gives the same output.
     * Despite the main-style signature this is not an entry point, since the JVM only launches a
     * method named main.
     */
    public static void printGreeting01(String[] args) {
        // On Android, System.out is routed to the device log under the System.out tag, so this
        // text never appears in the greeting layout.
        System.out.println("Hello");
    }
    public static void printGreeting02(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting03(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting04(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting05(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting06(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting07(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting08(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting09(String[] args) {
        System.out.println("Hello");
    }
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
    /**
     * Each printGreeting method is a separate public static member, so outside code may call any
     * of them by name. Renaming or deleting one can break such callers even though nothing here
     * uses it.
     */
    public static void printGreeting29(String[] args) {
        System.out.println("Hello");
    }
    /**
     * savedInstanceState is null on a first launch and non-null when the system recreates the
     * activity. It is only passed up and never read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform throws SuperNotCalledException if an onCreate override does not call
        // through to the superclass.
        super.onCreate(savedInstanceState);
        // The layout resource comes from the R class of package cn.cyrenia.ckj10901777. Renaming
        // or removing app_greeting_screen there breaks compilation here.
        setContentView(R.layout.app_greeting_screen);
    }
}
