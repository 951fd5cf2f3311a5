/*
 * Inflates a fixed layout on creation; its one static method prints a line and ignores its
 * argument, so null is accepted.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class Dsrghd94857Activity extends Activity {

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_jepvc40739);
    }
}
