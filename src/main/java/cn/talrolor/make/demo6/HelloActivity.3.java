package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Forty-one static sayHello methods sit beside one lifecycle method. The static ones need no
 * instance and do not depend on the activity being created.
 */
public class HelloActivity extends Activity {
    /**
     * Every sayHello prints "Hello" once and ignores args, so null or an empty array is fine. The
     * bodies are copies, not calls to a shared helper, so a change must be repeated in all
     * forty-one.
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

    public static void sayHello41(String[] args) {
		        System.out.println("Hello");
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	// This must stay the first call, because Android throws if the base onCreate is skipped.
	// savedInstanceState is null on a fresh launch and is only passed through.
	super.onCreate(savedInstanceState);
	// The layout id is resolved through R from cn.cyrenia.ckj10901777. A layout missing there
	// breaks the build rather than failing when the activity starts.
	setContentView(R.layout.app_bqnmv7352);
    }
}
