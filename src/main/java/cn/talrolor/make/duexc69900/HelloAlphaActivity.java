/*
 * Shows a single screen whose content is the app_hello_alpha layout, inflated when the system
 * creates the activity. Twelve static methods, printHello1 through printHello12, each write the
 * same line to standard output. None of them touches activity state or another method, so they can
 * be called in any order, even with no activity instance.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloAlphaActivity extends Activity {
    /**
     * Ignores args, so a null or empty array behaves the same; the later printHello methods share
     * this body.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the base Activity finishes its own setup; the
        // framework throws if an onCreate override skips this call.
        super.onCreate(savedInstanceState);
        // The layout id comes from the cn.cyrenia.ckj10901777 R class, so the layout must exist in
        // that package's resources.
        setContentView(R.layout.app_hello_alpha);
    }
}
