package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Activity that displays R.layout.app_greeting. The static sayHello methods need no instance and
 * touch none of the activity's state; each prints one fixed line and never reads args, so null is
 * accepted.
 */
public class GreetingActivity extends Activity {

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
    
    
	/**
	 * Called by the framework when the activity is created. savedInstanceState is null on a first
	 * launch and non-null when the activity is recreated, for example after a configuration
	 * change.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework requires this call. Without it, the activity fails with
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// This must follow super.onCreate. Views in this layout cannot be found with findViewById
		// until this line has run.
		setContentView(R.layout.app_greeting);
	}
}
