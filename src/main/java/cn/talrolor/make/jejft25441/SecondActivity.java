/*
 * An Android screen whose onCreate sets up the superclass and then shows the app_second layout
 * from another package's R class, while five static methods each print one fixed line with no
 * shared state.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondActivity extends Activity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework fails the launch with SuperNotCalledException if this call is missing.
        super.onCreate(savedInstanceState);
        // R here is imported from another package, so app_second has to exist in that package's
        // resources for this line to compile.
        setContentView(R.layout.app_second);
    }
}
