/*
 * Shows one layout in an Android activity and offers eight static methods that each print Hello.
 * The framework creates the activity and calls onCreate, while the static methods need no instance
 * and share no state.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class LayoutStubCharlieActivity extends Activity {
    /**
     * Ignores args, so a null or empty array prints the same line; all eight methods behave alike.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout id belongs to the R class imported from cn.cyrenia.ckj10901777, so it must
        // exist in that package's resources.
        setContentView(R.layout.app_vuqny76946);
    }
}
