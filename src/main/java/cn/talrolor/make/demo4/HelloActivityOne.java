/*
 * An Android Activity that shows the activity_hello_one layout when created and also offers
 * fourteen static sayHello methods, each printing Hello as one line to System.out without using
 * the activity instance.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityOne extends Activity {

    /**
     * args is never read, so null or any array prints the same line; the method needs no activity
     * instance.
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

    /**
     * sayHello14 is the last of the static group and prints exactly what sayHello01 prints.
     */
    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The saved state bundle is handed to the superclass unread, so this activity restores nothing
     * of its own on recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The layout id comes from the R class of cn.cyrenia.ckj10901777, so renaming
        // activity_hello_one there breaks this line.
        setContentView(R.layout.activity_hello_one);
    }

}
