/*
 * An Android Activity that shows a layout from the resources of another package when it is
 * created. Its seven static methods each print "Hello" to standard output; they can be called
 * without an Activity instance and have no effect on the displayed layout.
 */
package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityTwo extends Activity {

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


    /**
     * super.onCreate must run first; Android rejects an Activity subclass whose onCreate skips it,
     * and the window setup it does comes before setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is taken from the R class of cn.cyrenia.ckj10901777.
        setContentView(R.layout.app_hello_two);
    }
}
