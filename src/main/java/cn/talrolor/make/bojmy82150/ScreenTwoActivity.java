/*
 * An Android Activity that displays the screen_two layout when the framework creates it. It also
 * has thirty-five static methods that each print "Hello" as one line to standard output. The
 * static methods run without an instance and leave the UI untouched. onCreate alone sets the view,
 * and it must call the superclass first.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Apart from the layout id and the count of showScreen methods, this class matches
 * ScreenOneActivity line for line.
 */
public class ScreenTwoActivity extends Activity {
    /**
     * Null or empty args still prints exactly one "Hello" line.
     */
    public static void showScreen01(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen02(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen03(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen04(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen05(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen06(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen07(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen08(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen09(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Calling this repeatedly writes one line per call; no state records earlier calls.
     */
    public static void showScreen10(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen11(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen12(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen13(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen14(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen15(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen16(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen17(String[] args) {
        System.out.println("Hello");
    }

    /**
     * These methods can be called before or without any Activity being created, because they use
     * no instance fields.
     */
    public static void showScreen18(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen19(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen20(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen21(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen22(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen23(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen24(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen25(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen26(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen27(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen28(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen29(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen30(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen31(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen32(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen33(String[] args) {
        System.out.println("Hello");
    }

    public static void showScreen34(String[] args) {
        System.out.println("Hello");
    }

    /**
     * showScreen35 is the highest suffix and prints the same text as showScreen01.
     */
    public static void showScreen35(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The framework calls this when creating the Activity; super.onCreate must run first or
     * Android throws SuperNotCalledException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses R.layout.screen_two, not screen_one, so the two activities show different layouts
        // while their static methods print the same text.
        setContentView(R.layout.screen_two);
    }
}
