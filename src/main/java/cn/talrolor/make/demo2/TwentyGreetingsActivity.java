/*
 * An Android screen whose only lifecycle work is inflating its layout, bundled with twenty static
 * methods that each print "Hello" on its own line to standard output. The static methods touch no
 * activity state, so they run without an activity instance and independently of its lifecycle.
 * onCreate does not call them.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class TwentyGreetingsActivity extends Activity {
    public static void sayHello1(String[] args) {
        // On Android, System.out output is routed to the system log rather than a terminal, so
        // this text shows up in logcat.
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

    @Override
    protected void onCreate(Bundle bundle) {
        // The superclass call must come first, because the framework checks that it ran and throws
        // if it did not. The bundle is null on first creation and holds saved state when the
        // activity is recreated.
        super.onCreate(bundle);
        // Inflates the layout resource from the R class of package cn.cyrenia.ckj10901777 and
        // makes it the window content.
        setContentView(R.layout.activity_twenty_greetings);
    }
}
