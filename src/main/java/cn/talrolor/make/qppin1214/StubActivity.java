/*
 * An Android Activity that, when created, calls the framework's onCreate and then shows the
 * app_main layout as its whole screen. It also carries twenty-two static printHello methods that
 * each print the line Hello to standard output; they touch no Activity state and can run without
 * an instance ever being created. Nothing connects the static methods to the lifecycle path, so
 * onCreate behaves the same whether or not any of them are called.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class StubActivity extends Activity {
    /**
     * Static and independent of the Activity, so it can be called before any instance exists; the
     * array argument is ignored and the only effect is one Hello line.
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

    /**
     * Runs when Android creates this Activity; savedInstanceState is null on a first launch and
     * holds saved state when the Activity is recreated, for example after rotation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else here; Android throws a
        // SuperNotCalledException if an Activity's onCreate returns without calling it.
        super.onCreate(savedInstanceState);
        // Inflates app_main through the R class of the cn.cyrenia.ckj10901777 package, not this
        // class's own package, so the layout must exist in that package's resources or the build
        // fails.
        setContentView(R.layout.app_main);
    }
}
