package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * This Activity's only instance behaviour is onCreate. The forty static sayHello methods need no
 * instance and do not depend on the activity having been created.
 */
public class GreetingActivity extends Activity {
    /**
     * Each sayHello ignores args and prints "Hello" on its own line, so null or an empty array is
     * fine. All forty are separate copies, so changing the greeting means editing every body.
     */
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

    public static void sayHello12(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello13(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello14(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello15(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello16(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello17(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello18(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello19(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello20(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello21(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello22(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello23(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello24(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello25(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello26(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello27(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello28(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello29(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello30(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello31(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello32(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello33(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello34(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello35(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello36(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello37(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello38(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello39(String[] args) {
		        System.out.println("Hello");
	}

    public static void sayHello40(String[] args) {
		        System.out.println("Hello");
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	// This call must come first, because Android throws if an Activity's onCreate skips the base
	// implementation. savedInstanceState is null on a fresh launch and is only passed on here,
	// never read.
	super.onCreate(savedInstanceState);
	// The layout id comes from the R class of cn.cyrenia.ckj10901777, not this package. If the
	// layout is missing there, this line fails to compile rather than failing at run time.
	setContentView(R.layout.app_tiwku4559);
    }
}
