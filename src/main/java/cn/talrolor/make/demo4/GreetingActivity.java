/*
 * An Android activity that, when the system creates it, shows the app_greeting layout. Beside that
 * it holds a run of static methods that each write the line Hello to standard output. These
 * methods touch no activity state, so they can be called without an instance, before or after
 * onCreate, and none of them changes the screen.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Because this extends Activity, the framework constructs instances, and it must be declared in
 * the app manifest to be started. It adds no fields, so all its state comes from the Activity
 * base.
 */
public class GreetingActivity extends Activity
{

    /**
     * Ignores args entirely, so null or an empty array behaves the same, and println adds the line
     * separator, so each call yields exactly one line.
     */
    public static void sayHello1(String[] args)
    {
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

    public static void sayHello5(String[] args)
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
        // Same body as its siblings, so the printed output does not reveal which numbered method
        // ran.
        System.out.println("Hello");
    }

    /**
     * The framework calls this on creation. savedInstanceState is null on a first launch and is
     * passed unchanged to the base class, since this class restores nothing itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The base call must come first: Android throws SuperNotCalledException if an onCreate
        // override skips it.
        super.onCreate(savedInstanceState);
        // Resolved through the R class of cn.cyrenia.ckj10901777. If app_greeting is not in that
        // package's layouts, this line fails to compile.
        setContentView(R.layout.app_greeting);

    }

}
