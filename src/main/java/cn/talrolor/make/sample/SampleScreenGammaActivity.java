/*
 * An Android Activity that shows one layout after the required super.onCreate call, plus a static
 * method printing Hello to standard output.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SampleScreenGammaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_jtcyb76004);
    }

    public static void sayHelloStep01(String[] args) {
        System.out.println("Hello");
    }

}
