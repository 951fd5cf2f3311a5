package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The four static methods print "Hello" and do not touch the Activity.
 */
public class SecondStubActivity extends Activity {
    public static void printHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello06(String[] args) {
        System.out.println("Hello");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is taken from cn.cyrenia.ckj10901777's R, not this package. Renaming or
        // removing app_second_stub_layout there breaks compilation.
        setContentView(R.layout.app_second_stub_layout);
    }
}
