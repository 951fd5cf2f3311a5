/*
 * Shows the app_single_greeting layout when the activity is created; its one static helper prints
 * a fixed greeting line to standard output and ignores args.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * 该类用于处理问候功能
 */
public class SingleGreetingActivity extends Activity {
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_single_greeting);
    }
}
