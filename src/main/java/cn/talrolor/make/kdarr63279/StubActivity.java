package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The static print methods use no Activity state and can run without an instance.
 */
public class StubActivity extends Activity {
    public static void printHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello02(String[] args) {
        System.out.println("Hello");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This R comes from cn.cyrenia.ckj10901777, so app_stub_layout must exist in that
        // package's resources for this to compile.
        setContentView(R.layout.app_stub_layout);
    }
}
