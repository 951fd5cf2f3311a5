/*
 * Shows the app_cover layout as its content when Android creates the activity. The eleven static
 * sayHello methods are separate from that lifecycle, need no instance, and each prints one fixed
 * line to standard output.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class CoverActivity extends Activity {

    /**
     * The args parameter is never read, so null is accepted.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }



    /**
     * 初始化视图内容
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must stay: the superclass sets up the window and restores state, and Android
        // throws if it is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_cover);
    }
}
