/*
 * Declares an Android screen whose only lifecycle work is to show one layout when created, plus
 * thirty static helpers that each write the word Hello as one line to standard output. The helpers
 * touch no fields and no Activity state, so they behave the same with or without a live instance
 * and can run in any order. The screen and the helpers share nothing: onCreate calls none of them,
 * and none of them reads the Bundle or the view tree.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstGreetingActivity extends Activity {
    /**
     * The args array is never read, so null, an empty array or any other array gives the same
     * result; this holds for every printGreeting method here. The signature looks like main, but
     * because the name differs the JVM will not use it as an entry point.
     */
    public static void printGreeting1(String[] args) {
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
    /**
     * println writes the text and then a line separator, so each call yields exactly one line; on
     * Android, standard output is by default routed to the system log, not to a console or the
     * screen.
     */
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting9(String[] args) {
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
    public static void printGreeting29(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Nothing here orders calls made from different threads, so their lines can appear in any
     * order relative to each other.
     */
    public static void printGreeting30(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs when the system creates this screen; the saved state is passed on to the superclass and
     * not read otherwise, so a null Bundle on first launch needs no special handling here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android checks that the superclass onCreate ran and throws an exception if it was
        // skipped, so this call cannot be removed.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of cn.cyrenia.ckj10901777, not from this package.
        // Renaming either package, or the layout resource, breaks compilation here.
        setContentView(R.layout.app_pjosk17569);
    }


}
