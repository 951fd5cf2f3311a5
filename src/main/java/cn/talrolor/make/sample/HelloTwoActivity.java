/*
 * An Android activity that shows the app_hello_two layout on creation, plus two static helpers
 * that each print one fixed line and keep no state.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloTwoActivity extends Activity{

	/**
	 * Both helpers ignore args and behave identically.
	 */
	public static void showHelloTwo01(String args[]){
		System.out.println("Hello");
	}

	public static void showHelloTwo02(String args[]){
		System.out.println("Hello");
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_hello_two);
    }
}
