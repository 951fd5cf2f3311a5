/*
 * An Android activity whose onCreate shows one layout resource. The static methods beside it each
 * print a fixed greeting line to standard output and use neither the activity nor their arguments.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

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

    public static void sayHello7(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello8(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello9(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello10(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello11(String[] args) {
		        System.out.println("Hello");
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	// The superclass call must come before the rest; Android throws at runtime if an activity's
	// onCreate does not call it.
	super.onCreate(savedInstanceState);
	// Inflates the layout from the R class of another package and makes it this activity's view.
	setContentView(R.layout.app_knbfn33917);
    }
}
