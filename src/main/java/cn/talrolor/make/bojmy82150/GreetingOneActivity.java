/*
 * Shows a single screen by inflating one layout when the activity is created, and also offers a
 * run of static methods that each write the line "Hello" to standard output. The static methods
 * share no state with each other or with the activity instance. So they can be called from
 * anywhere, even before the activity has started, and any order of calls gives the same output. On
 * Android, System.out is sent to the device log rather than to the screen, so these calls do not
 * change what the layout displays.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the framework Activity directly, so the system creates it and drives onCreate; like any
 * activity it must be declared in the app manifest before it can be launched.
 */
public class GreetingOneActivity extends Activity {



    /**
     * The output is fixed: whether the array is null, empty or full, exactly one "Hello" line is
     * written and nothing is returned, because the body never dereferences the array.
     */
    public static void printGreeting1(String[] names) {
        
        // println ends the text with the line separator, so two calls in a row give two separate
        // lines rather than "HelloHello".
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting14(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting15(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting16(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting17(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting18(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting19(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting20(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting21(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting22(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting23(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting24(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting25(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting26(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting27(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting28(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting29(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting30(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting31(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting32(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting33(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting34(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting35(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting36(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting37(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting38(String[] names) {
        
        System.out.println("Hello");
    }

    public static void printGreeting39(String[] names) {
        
        // Last of the numbered helpers; nothing in the class picks a helper by its number, so a
        // caller has to name the exact method it wants.
        System.out.println("Hello");
    }
    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base Activity.onCreate must be called, or the framework throws when this method
        // returns. savedInstanceState is null on a first launch and non-null after the activity is
        // recreated. It is only passed up, so the base class does any restoring and this class
        // keeps nothing of its own.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of cn.cyrenia.ckj10901777, as imported above, so
        // app_greeting_one must exist in that package's resources or this line will not compile.
        setContentView(R.layout.app_greeting_one);

 

    }
}
