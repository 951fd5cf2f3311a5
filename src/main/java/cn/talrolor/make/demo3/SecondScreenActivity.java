/*
 * An Android Activity that, on creation, runs the base onCreate and then shows the
 * app_second_screen layout. Next to that lifecycle path sit twenty-five static methods, each
 * printing Hello to standard output. They hold no fields, ignore their arguments and take no part
 * in the lifecycle. They can be called in any order, with or without an instance of the Activity.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Subclasses the framework Activity directly and overrides only onCreate, so all other lifecycle
 * callbacks keep their inherited behavior.
 */
public class SecondScreenActivity extends Activity{
    /**
     * The args array is never read, so null or empty input changes nothing. Each call writes Hello
     * followed by the line separator that println appends.
     */
    public static void printGreeting01(String[] args) {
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
    /**
     * The last of the twenty-five printers. Their bodies are identical, so each one behaves
     * exactly like printGreeting01.
     */
    public static void printGreeting25(String[] args) {
        System.out.println("Hello");
    }
    @Override
    protected void onCreate(Bundle bundle) {
        // The base onCreate has to run before the content view is set, because the framework
        // requires the super call. If it is omitted, the platform throws once onCreate returns.
        super.onCreate(bundle);
        // The layout id is resolved through the R class imported from cn.cyrenia.ckj10901777.
        setContentView(R.layout.app_second_screen);
    }
}
