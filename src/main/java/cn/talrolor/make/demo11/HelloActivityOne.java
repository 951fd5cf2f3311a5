/*
 * An Android Activity that shows a layout from the resources of another package when it is
 * created. It also has ten static methods that each print "Hello" to standard output; they need no
 * Activity instance and never touch the screen. On Android, System.out output goes by default to
 * the system log, not to the UI.
 */
package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityOne extends Activity {

    public static void sayHello01(String[] args) {
        System.out.println("Hello");     }

    public static void sayHello02(String[] args) {
        System.out.println("Hello");     }

    public static void sayHello03(String[] args) {
        System.out.println("Hello");     }

    public static void sayHello04(String[] args) {
        System.out.println("Hello");     }

    public static void sayHello05(String[] args) {
        System.out.println("Hello");     }

    public static void sayHello06(String[] args) {
        System.out.println("Hello");     }

    public static void sayHello07(String[] args) {
        System.out.println("Hello");     }

    public static void sayHello08(String[] args) {
        System.out.println("Hello");     }

    public static void sayHello09(String[] args) {
        System.out.println("Hello");     }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");     }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires an Activity's onCreate to call super.onCreate, and it must run before
        // setContentView so that the base class sets up the window first.
        super.onCreate(savedInstanceState);
        // R comes from package cn.cyrenia.ckj10901777, so this layout must exist in that package's
        // resources.
        setContentView(R.layout.app_hello_one);
    }
}
