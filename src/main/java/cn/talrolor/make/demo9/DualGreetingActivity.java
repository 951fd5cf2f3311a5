/*
 * Shows the app_dual_greeting layout when the activity is created, and adds two static helpers
 * that each print the same fixed greeting to standard output.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * 该类用于处理问候功能
 */
public class DualGreetingActivity extends Activity {
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Works exactly like printGreeting1; args is never read, so passing null is fine.
	 */
	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_dual_greeting);
    }
}
