/*
 * Backs one more greeting screen: when the system creates the activity it inflates a single
 * layout. The class also offers static helpers that each print "Hello" on its own line to standard
 * output. Neither side reads or writes shared fields, so there is no state to keep in step between
 * an activity instance and the helpers. The helpers give the same output whether they are called
 * before, during or after the activity exists.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Subclasses the platform's android.app.Activity, so only the platform's own lifecycle and window
 * methods are inherited here.
 */
public class GreetingTwoActivity extends Activity {



    /**
     * Writes one fixed line per call; neither the array's length nor its contents change the
     * output, and a null argument raises no exception.
     */
    public static void printGreeting1(String[] names) {
        
        // Two calls give two "Hello" lines, since println ends each with the line separator; on a
        // device the text goes to the system log, not to the layout.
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
        
        System.out.println("Hello");
    }

    /**
     * Last helper before the lifecycle code; its body matches the rest, so a change meant for
     * every helper has to be made in each one.
     */
    public static void printGreeting40(String[] names) {
        
        System.out.println("Hello");
    }
    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay before setContentView and must not be removed: Activity requires subclasses to
        // call through to super.onCreate and fails at runtime if they do not.
        super.onCreate(savedInstanceState);
        // R is imported from cn.cyrenia.ckj10901777, so app_greeting_two has to be defined in that
        // package's layout resources, and renaming the file there breaks this line at compile
        // time.
        setContentView(R.layout.app_greeting_two);

 

    }
}
