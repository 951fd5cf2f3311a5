/*
 * Shows one screen from a layout resource in onCreate and offers three static helpers, each of
 * which prints Hello on its own line on standard output without touching activity state.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstHelloActivity extends Activity {
	// Hello方法
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
 	// Hello方法
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_hello);
    }
}
