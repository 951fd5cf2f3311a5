/*
 * An Android Activity whose onCreate shows a single layout, plus thirty-nine static methods that
 * each print the word Hello to standard output. The static methods ignore their String[] argument
 * and share no state with the Activity, so calling them neither needs nor affects an Activity
 * instance. The layout id comes from the R class imported from another package, so this class
 * depends on that generated resource class.
 */
package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * 负责打印 Hello 的简单 Activity
 */
public class GreetingActivity extends Activity {


  /**
   * Static, so it runs without an Activity instance and is not part of the Activity lifecycle;
   * args is never read, so null is accepted.
   */
  public static void printGreeting1(String[] args) {
        // On Android, System.out output is routed to logcat rather than shown on screen, so this
        // line does not appear in the layout.
        System.out.println("Hello");
    
}

/**
 * Same body as printGreeting1; each call prints one more Hello line, with no state carried between
 * calls.
 */
public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting9(String[] args) {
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

public static void printGreeting25(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting26(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting27(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting28(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting29(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting30(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting31(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting32(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting33(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting34(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting35(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting36(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting37(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting38(String[] args) {
        System.out.println("Hello");
    
}

/**
 * Last of the numbered print methods; onCreate does not call any of them.
 */
public static void printGreeting39(String[] args) {
        System.out.println("Hello");
    
}

    /**
     * Called by the framework when the Activity is created; savedInstanceState is null on a first
     * launch and holds the saved state when the Activity is being recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here: Android requires every override to call
        // super.onCreate and throws if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's whole view; views in it can be
        // looked up only after this call.
        setContentView(R.layout.app_uigwm1256);
    }
}
