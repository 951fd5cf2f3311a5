/*
 * Displays the app_hello_beta layout as this activity's whole content when the system creates it,
 * keeping no saved state of its own beyond what the base class handles. Fourteen static printHello
 * methods, numbered 1 to 14, each print one fixed line and read nothing, so they are independent
 * of the lifecycle and of each other.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloBetaActivity extends Activity {
    /**
     * Output goes to System.out followed by the line separator; on Android that stream normally
     * ends up in the system log rather than on the screen.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved-state bundle, which is null on a first launch, is handed to the base class
        // untouched; the framework requires this call.
        super.onCreate(savedInstanceState);
        // The layout id comes from the cn.cyrenia.ckj10901777 R class. Renaming the layout
        // resource breaks this reference at compile time.
        setContentView(R.layout.app_hello_beta);
    }
}
