package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Activity that displays R.layout.app_salutation. Each static sayHello method prints one fixed
 * line and does not read args, so it can be called with null and without an activity instance.
 */
public class SalutationActivity extends Activity {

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
    
    
	/**
	 * savedInstanceState is null on first launch and holds saved state only when the activity is
	 * being recreated.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework demands this call. An activity that skips it fails with
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// This must come after super.onCreate. Views in the layout become reachable through
		// findViewById only once this has returned.
		setContentView(R.layout.app_salutation);
	}
}
