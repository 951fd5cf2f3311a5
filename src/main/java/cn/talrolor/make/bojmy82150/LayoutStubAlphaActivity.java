/*
 * Sets a single layout as the whole screen of an Android activity, and also holds forty-seven
 * static methods that each print Hello. The activity part runs only through the framework
 * lifecycle: the system builds the instance, then calls onCreate, which restores base state and
 * inflates the layout. The static methods read no fields and share no state with the activity or
 * with each other. They need no instance and can be called in any order, and each call writes one
 * line to standard output.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * A direct subclass of the plain framework Activity with no constructor of its own, so the system
 * creates it through the implicit no-argument constructor; it must also be declared in the app
 * manifest before the system will start it.
 */
public class LayoutStubAlphaActivity extends Activity {
    /**
     * Shaped like a main method but named differently, so the JVM never treats it as an entry
     * point. args is never read, so a null array, an empty array or one of any length all produce
     * the same single Hello line.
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

    /**
     * Every sayHello method from 01 to 47 has this identical body, so output alone cannot show
     * which one ran, and changing the text means editing each method.
     */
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

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    /**
     * println adds the platform line separator after Hello, so each call yields exactly one line;
     * on Android, System.out goes to the system log by default rather than to a console.
     */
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

    public static void sayHello42(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello43(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello44(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello45(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello46(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello47(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The system calls this once for each new instance, including the fresh instance built after a
     * configuration change such as rotation; savedInstanceState then holds the earlier state, and
     * on a first launch it is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else: the framework checks that it was called
        // and throws if not, and it restores the base window and fragment state that later steps
        // may depend on.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of cn.cyrenia.ckj10901777, not this package.
        // Renaming or moving that package breaks this reference at compile time.
        setContentView(R.layout.app_gmbst93311);
    }
}
