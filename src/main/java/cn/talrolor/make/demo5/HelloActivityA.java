/*
 * Defines an Android screen that shows the activity_hello_a layout when the system creates it,
 * alongside fifteen static methods that each print Hello to standard output. The static methods
 * touch no Activity state, so they run whether or not the screen exists; onCreate is the part the
 * system drives.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityA extends Activity {
    /**
     * On Android, System.out output is routed to the system log rather than to a terminal.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required; Android throws if an Activity skips it. It also
        // receives the saved state, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout through its generated resource id and makes it the whole content of
        // this screen.
        setContentView(R.layout.activity_hello_a);
    }
}
