/*
 * Sets its layout on creation and supplies static methods that each print Hello, sharing no state
 * and callable in any order.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingThreeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_nkjdp73608);
    }

    public static void printHelloMorning(String[] args) {
        // The argument is ignored, so null or empty input still prints the line.
        System.out.println("Hello");
    }

    public static void printHelloRain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDawn(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNoon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDusk(String[] args) {
        System.out.println("Hello");
    }
}
