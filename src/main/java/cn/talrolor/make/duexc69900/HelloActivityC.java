/*
 * An Android activity that, on creation, runs the base setup and then shows the app_hello_c
 * layout, plus three static methods that print Hello and ignore their argument.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends Activity with only onCreate overridden.
 */
public class HelloActivityC extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on the app_hello_c layout id from the imported R class.
        setContentView(R.layout.app_hello_c);
    }

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
}
