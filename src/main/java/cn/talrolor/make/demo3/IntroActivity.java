/*
 * An Android screen that shows the app_intro layout when created, plus static printHello and
 * showIntro methods that each print Hello to standard output without touching any state.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class IntroActivity extends Activity {

	public static void printHello01(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello02(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello03(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello04(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello05(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello06(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello07(String[] args) {
		System.out.println("Hello");
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Activity throws SuperNotCalledException if a subclass onCreate omits this call.
		super.onCreate(savedInstanceState);
		// The layout id comes from the R class of cn.cyrenia.ckj10901777, so app_intro must exist
		// in that package's resources for this to compile.
		setContentView(R.layout.app_intro);
		
	}

	/**
	 * Same output as the printHello methods above; args is ignored.
	 */
	public static void showIntro01(String[] args) {
		System.out.println("Hello");
	}

	public static void showIntro02(String[] args) {
		System.out.println("Hello");
	}

	public static void showIntro03(String[] args) {
		System.out.println("Hello");
	}

	public static void showIntro04(String[] args) {
		System.out.println("Hello");
	}

	public static void showIntro05(String[] args) {
		System.out.println("Hello");
	}

	public static void showIntro06(String[] args) {
		System.out.println("Hello");
	}

	public static void showIntro07(String[] args) {
		System.out.println("Hello");
	}

	public static void showIntro08(String[] args) {
		System.out.println("Hello");
	}

}
