package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The static print methods work without an Activity instance. Only onCreate depends on the
 * Activity lifecycle.
 */
public class WelcomeActivity extends Activity {
    public static void printWelcome01(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome02(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome03(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome04(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome05(String[] args) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must come first. Android throws SuperNotCalledException if it is left out.
        super.onCreate(savedInstanceState);
        // The layout comes from another package's R class. The views exist only after this line
        // has run.
        setContentView(R.layout.app_rfbmp31858);
    }
}
