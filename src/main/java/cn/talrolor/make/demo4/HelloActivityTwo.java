/*
 * An Android Activity that shows the activity_hello_two layout once created, plus twelve static
 * sayHello methods that each print Hello as a single line to System.out without touching the
 * activity.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityTwo extends Activity {

    /**
     * args is ignored, so null or an empty array prints the same line; no activity instance is
     * needed.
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

    /**
     * sayHello12 is the last of the group and prints exactly what sayHello01 prints.
     */
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The saved state bundle is forwarded to the superclass unread; this class restores nothing
     * itself when recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The layout id comes from the R class of cn.cyrenia.ckj10901777, so activity_hello_two
        // must exist there.
        setContentView(R.layout.activity_hello_two);
    }

}
