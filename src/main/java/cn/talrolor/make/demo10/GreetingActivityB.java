/*
 * Android activity that sets the app_greeting_b layout on creation, with six static methods that
 * each print "Hello" and ignore their args, so null is accepted.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingActivityB extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate so the activity is initialized before its content view is set.
		setContentView(R.layout.app_greeting_b);
	}
	public static void printGreeting01(String[] args) {System.out.println("Hello");};public static void printGreeting02(String[] args) {System.out.println("Hello");};public static void printGreeting03(String[] args) {System.out.println("Hello");};public static void printGreeting04(String[] args) {System.out.println("Hello");};public static void printGreeting05(String[] args) {System.out.println("Hello");};public static void printGreeting06(String[] args) {System.out.println("Hello");};
}
