/*
 * Sets one fixed layout as the screen content when Android creates this activity, and holds
 * nineteen static methods that each print "Hello" to standard output. The printing methods touch
 * no fields or views of the activity, so they can be called before, after or without an instance
 * of it.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FourthLayoutActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch and non-null after recreation; neither case
        // differs here because the bundle is only passed on to the superclass.
        super.onCreate(savedInstanceState);
        // The layout id is bound at compile time from the R class of cn.cyrenia.ckj10901777. A
        // missing layout fails the build.
        setContentView(R.layout.app_ojrgu27015);
    }
    
    /**
     * Static, so it has no access to this activity's window or views; it writes to System.out,
     * which Android routes to the log rather than the screen.
     */
    public static void sayHello01(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello02(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello03(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello04(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello05(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello06(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello07(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello08(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello09(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args){
        System.out.println("Hello");
    }

    /**
     * Output is identical to every other sayHello method here, so a log line cannot tell which of
     * them ran.
     */
    public static void sayHello19(String[] args){
        System.out.println("Hello");
    }
}
