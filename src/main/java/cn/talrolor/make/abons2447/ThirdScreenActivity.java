/*
 * An Android screen whose onCreate inflates one layout, alongside twelve static sayHello methods.
 * Each of those methods ignores its argument and prints the same line to System.out, and they
 * share no state with the screen.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ThirdScreenActivity extends Activity {
    /**
     * args is unused, so null or an empty array works. The call's only effect is one line on
     * standard output.
     */
    public static void sayHello01(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello02(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello03(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello04(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello05(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello06(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello07(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello08(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello09(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello10(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello11(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello12(String args[]) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required by the framework, which throws if it is
        // skipped. savedInstanceState is just passed along.
        super.onCreate(savedInstanceState);
        // The layout id is taken from the imported R class of cn.cyrenia.ckj10901777, not from
        // this class's own package.
        setContentView(R.layout.app_third_screen);

    }
}
