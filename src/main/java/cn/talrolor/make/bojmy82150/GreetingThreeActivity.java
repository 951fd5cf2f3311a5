/*
 * Follows the same pattern as the other greeting screens in this package: onCreate inflates one
 * layout, and a set of static helpers each print "Hello" to standard output. Creating the activity
 * never calls the helpers, and the helpers never touch an activity instance. The two halves work
 * independently, and their calls need no particular order.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingThreeActivity extends Activity {



    /**
     * Static and stateless: each call writes one "Hello" line whatever array is passed, null
     * included, and returns nothing, so a caller gets no value back from it.
     */
    public static void printGreeting1(String[] names) {
        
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
        
        // Highest-numbered helper here; the helpers are not overloads and differ only by name, so
        // callers must choose the exact numbered method.
        System.out.println("Hello");
    }

    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required call to the base Activity.onCreate; skipping it makes the framework throw when
        // this method returns. savedInstanceState is forwarded unchanged, so the base class
        // handles any restoring.
        super.onCreate(savedInstanceState);
        // app_greeting_three is looked up in the R class of cn.cyrenia.ckj10901777, so the layout
        // must exist in that package's resources for this to compile.
        setContentView(R.layout.app_greeting_three);

 

    }
}
