/*
 * Android activity that shows the app_seven_greetings layout when created. Its seven static
 * methods each print Hello to standard output, need no activity instance and share no state with
 * it.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SevenGreetingsActivity extends Activity {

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

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call runs first so base Activity setup finishes before the view is set.
		super.onCreate(savedInstanceState);
		// The id comes from the imported R class, so this layout must stay in that package's
		// resources for the file to compile.
		setContentView(R.layout.app_seven_greetings);
	}
}
