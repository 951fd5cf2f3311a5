package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * SecondActivity follows the same pattern as the other screens, with its own layout and a run of
 * static helpers that do not use the activity.
 */
public class SecondActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must run before setContentView; leaving it out makes Android throw when onCreate
		// ends.
		super.onCreate(savedInstanceState);
		// The resource must exist in the generated R class of the imported package, or the build
		// fails.
		setContentView(R.layout.app_second);
	}
	/**
	 * The printSecond methods ignore args, keep no state and each print the same fixed line.
	 */
	public static void printSecond1(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond2(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond3(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond4(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond5(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond6(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond7(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond8(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond9(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Since every helper prints identical text, log output cannot show which numbered method was
	 * called.
	 */
	public static void printSecond10(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond11(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond12(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond13(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond14(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond15(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond16(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond17(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond18(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond19(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond20(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond21(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond22(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond23(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond24(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond25(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond26(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond27(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond28(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond29(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond30(String[] args) {
		System.out.println("Hello");
	}
	public static void printSecond31(String[] args) {
		System.out.println("Hello");
	}
}
