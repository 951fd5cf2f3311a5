/*
 * Shows a screen built from the app_greet_third layout and supplies thirty static methods, each
 * printing the line "Hello" to System.out. The methods take an array they never read and share no
 * state with one another or with the activity, so call order does not matter.
 */
package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetThirdActivity extends Activity {

	/**
	 * There is no return value and no exception path of its own; the only effect is one line on
	 * standard output, which Android routes to logcat.
	 */
	public static void greetThird01(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird02(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird03(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird04(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird05(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird06(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird07(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird08(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird09(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird10(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird11(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird12(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird13(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird14(String[] args){
		System.out.println("Hello");
	}

	/**
	 * Identical in effect to its neighbours; nothing in the class reads or dispatches on the
	 * two-digit suffix in the name.
	 */
	public static void greetThird15(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird16(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird17(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird18(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird19(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird20(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird21(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird22(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird23(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird24(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird25(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird26(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird27(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird28(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird29(String[] args){
		System.out.println("Hello");
	}

	public static void greetThird30(String[] args){
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Calls Activity's own onCreate, which the platform requires; without it,
		// SuperNotCalledException is thrown.
		super.onCreate(savedInstanceState);
		// Sets the content view from app_greet_third; R here is imported from another package, so
		// the ID resolves through that package's resources.
		setContentView(R.layout.app_greet_third);
	}
}
