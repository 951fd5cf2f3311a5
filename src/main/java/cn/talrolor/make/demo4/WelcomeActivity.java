/*
 * An Android activity that, once the system creates it, displays the app_welcome layout. It also
 * holds many public static methods that each print Hello on its own line to standard output. Those
 * methods use no instance or activity state, so they can be called through the class name with no
 * running activity, and nothing they print appears on screen. The activity itself keeps no fields,
 * and its only lifecycle work is in onCreate.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The framework, not application code, creates instances, and the class must be declared in the
 * manifest to be launched.
 */
public class WelcomeActivity extends Activity
{

    /**
     * args is never read, so null, an empty array or any other array gives the same single line.
     */
    public static void sayHello1(String[] args)
    {
        // println appends the line separator; a write failure sets System.out's error flag instead
        // of throwing IOException.
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Static and public, so it can be called as WelcomeActivity.sayHello17(...) from any package
     * without an activity instance.
     */
    public static void sayHello17(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello21(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello22(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello24(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello26(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello27(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello28(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello29(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello30(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello31(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * The String[] parameter mirrors main, but only a method named main is a JVM entry point, so
     * this runs only when called.
     */
    public static void sayHello32(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello33(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello35(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello37(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello38(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello39(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello40(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello41(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello42(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello43(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints the same word as every sayHello method here and in GreetingActivity, so output cannot
     * show which one ran.
     */
    public static void sayHello44(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * The framework calls this when the activity is created. savedInstanceState is null on a first
     * launch and is handed to the base class as is.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must run before anything else here; Android throws SuperNotCalledException if an
        // override of onCreate does not call it.
        super.onCreate(savedInstanceState);
        // The id comes from the R class of cn.cyrenia.ckj10901777. Renaming or removing
        // app_welcome in those resources breaks compilation here.
        setContentView(R.layout.app_welcome);

    }

}
