package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Screen for layout app_third. The static showThird methods need no instance.
 */
public class ThirdActivity extends Activity {
	 @Override
	 protected void onCreate(Bundle savedInstanceState){
	        // Must run before setContentView. The platform rejects an onCreate that never calls
	        // super.
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.app_third);
	    }
    /**
     * Prints "Hello" once. args is never read.
     */
    public static void showThird01(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird02(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird03(String[] args) {
        System.out.println("Hello");
    }

    public static void showThird04(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird05(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird06(String[] args) {
        System.out.println("Hello");
    }

    public static void showThird07(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird08(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird09(String[] args) {
        System.out.println("Hello");
    }

    public static void showThird10(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird11(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird12(String[] args) {
        System.out.println("Hello");
    }

    public static void showThird13(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird14(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird15(String[] args) {
        System.out.println("Hello");
    }

    public static void showThird16(String[] args) {
        System.out.println("Hello");
    }
    public static void showThird17(String[] args) {
        System.out.println("Hello");
    }
}
