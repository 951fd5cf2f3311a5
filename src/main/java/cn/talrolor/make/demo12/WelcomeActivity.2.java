package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Shows R.layout.app_welcome. The six static methods print a fixed line whatever args holds,
 * including null.
 */
public class WelcomeActivity extends Activity {

    public static void sayHello1(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello6(String[] args) {
            System.out.println("Hello");
    }
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_welcome);
	}
}
