package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstLayoutActivity extends Activity {

    public static void showHello1(String[] args) { System.out.println("Hello"); }
    public static void showHello2(String[] args) { System.out.println("Hello"); }
    public static void showHello3(String[] args) { System.out.println("Hello"); }
    public static void showHello4(String[] args) { System.out.println("Hello"); }
    public static void showHello5(String[] args) { System.out.println("Hello"); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws an exception at runtime if an activity's onCreate returns without calling
        // through to super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_first);
    }
}
