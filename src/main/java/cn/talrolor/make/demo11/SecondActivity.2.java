package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Same shape as FirstActivity but inflates app_second. Its static methods share nothing with the
 * instance.
 */
public class SecondActivity extends Activity {
	 @Override
	 protected void onCreate(Bundle savedInstanceState){
	        // super.onCreate must precede setContentView. Skipping it makes the platform throw
	        // SuperNotCalledException.
	        super.onCreate(savedInstanceState);
	        // Reinflated on each recreation. The saved bundle is passed only to super.
	        setContentView(R.layout.app_second);
	    }
    /**
     * Prints "Hello" once. args is ignored, so null or an empty array behaves the same.
     */
    public static void showSecond01(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond02(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond03(String[] args) {
        System.out.println("Hello");
    }

    public static void showSecond04(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond05(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond06(String[] args) {
        System.out.println("Hello");
    }

    public static void showSecond07(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond08(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond09(String[] args) {
        System.out.println("Hello");
    }

    public static void showSecond10(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond11(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond12(String[] args) {
        System.out.println("Hello");
    }

    public static void showSecond13(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond14(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond15(String[] args) {
        System.out.println("Hello");
    }

    public static void showSecond16(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond17(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond18(String[] args) {
        System.out.println("Hello");
    }

    public static void showSecond19(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond20(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond21(String[] args) {
        System.out.println("Hello");
    }

    public static void showSecond22(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond23(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond24(String[] args) {
        System.out.println("Hello");
    }

    public static void showSecond25(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond26(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond27(String[] args) {
        System.out.println("Hello");
    }

    public static void showSecond28(String[] args) {
        System.out.println("Hello");
    }
    public static void showSecond29(String[] args) {
        System.out.println("Hello");
    }
}
