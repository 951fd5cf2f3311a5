/*
 * Android activity that shows the activity_single_hello layout when created, with one static
 * method that prints Hello to standard output whatever its argument.
 */
package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SingleHelloActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_hello);
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

}
