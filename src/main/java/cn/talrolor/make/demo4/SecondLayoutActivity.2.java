package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondLayoutActivity extends Activity {

    /**
     * These static helpers need no activity instance and do not touch the layout. Each ignores
     * args and prints the same line to standard output, which on Android goes to the device log
     * rather than the screen.
     */
    public static void showHello1(String[] args) { System.out.println("Hello"); }
    public static void showHello2(String[] args) { System.out.println("Hello"); }
    public static void showHello3(String[] args) { System.out.println("Hello"); }
    public static void showHello4(String[] args) { System.out.println("Hello"); }
    public static void showHello5(String[] args) { System.out.println("Hello"); }
    public static void showHello6(String[] args) { System.out.println("Hello"); }
    public static void showHello7(String[] args) { System.out.println("Hello"); }
    public static void showHello8(String[] args) { System.out.println("Hello"); }
    public static void showHello9(String[] args) { System.out.println("Hello"); }
    public static void showHello10(String[] args) { System.out.println("Hello"); }
    public static void showHello11(String[] args) { System.out.println("Hello"); }
    public static void showHello12(String[] args) { System.out.println("Hello"); }
    public static void showHello13(String[] args) { System.out.println("Hello"); }
    public static void showHello14(String[] args) { System.out.println("Hello"); }
    public static void showHello15(String[] args) { System.out.println("Hello"); }
    public static void showHello16(String[] args) { System.out.println("Hello"); }
    public static void showHello17(String[] args) { System.out.println("Hello"); }
    public static void showHello18(String[] args) { System.out.println("Hello"); }
    public static void showHello19(String[] args) { System.out.println("Hello"); }
    public static void showHello20(String[] args) { System.out.println("Hello"); }
    public static void showHello21(String[] args) { System.out.println("Hello"); }
    public static void showHello22(String[] args) { System.out.println("Hello"); }
    public static void showHello23(String[] args) { System.out.println("Hello"); }
    public static void showHello24(String[] args) { System.out.println("Hello"); }
    public static void showHello25(String[] args) { System.out.println("Hello"); }
    public static void showHello26(String[] args) { System.out.println("Hello"); }
    public static void showHello27(String[] args) { System.out.println("Hello"); }
    public static void showHello28(String[] args) { System.out.println("Hello"); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first. Android throws SuperNotCalledException when an activity's onCreate
        // skips the superclass call.
        super.onCreate(savedInstanceState);
        // The layout is inflated on every creation, including recreation after rotation.
        // savedInstanceState is not read here.
        setContentView(R.layout.app_second);
    }
}
