/*
 * Runs as an Android screen: when the framework creates it, onCreate does the superclass setup and
 * then sets the app_first_hello layout from the generated resource class as the window content.
 * Alongside it sit 52 static methods, 41 named printHello and 11 named sayHello, each printing
 * Hello as one line on standard output. Those static methods need no activity instance, touch
 * neither the views nor the lifecycle, and depend on no call order.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Instances are created by the framework, not with new; the static printing methods can be called
 * without any instance.
 */
public class FirstHelloActivity extends Activity {
   /**
    * On the lines below, each closing brace shares its line with the next method header, so adding
    * or removing a method means splitting that line carefully to keep braces balanced.
    */
   public static void printHello01(String[] args) {
		// The argument may be null or empty; output is Hello plus a line separator either way.
		System.out.println("Hello");
	} public static void printHello02(String[] args) {
		System.out.println("Hello");
	} public static void printHello03(String[] args) {
		System.out.println("Hello");
	} public static void printHello04(String[] args) {
		System.out.println("Hello");
	} public static void printHello05(String[] args) {
		System.out.println("Hello");
	} public static void printHello06(String[] args) {
		System.out.println("Hello");
	} public static void printHello07(String[] args) {
		System.out.println("Hello");
	} public static void printHello08(String[] args) {
		System.out.println("Hello");
	} public static void printHello09(String[] args) {
		System.out.println("Hello");
	} public static void printHello10(String[] args) {
		System.out.println("Hello");
	} public static void printHello11(String[] args) {
		System.out.println("Hello");
	} public static void printHello12(String[] args) {
		System.out.println("Hello");
	} public static void printHello13(String[] args) {
		System.out.println("Hello");
	} public static void printHello14(String[] args) {
		System.out.println("Hello");
	} public static void printHello15(String[] args) {
		System.out.println("Hello");
	} public static void printHello16(String[] args) {
		System.out.println("Hello");
	} public static void printHello17(String[] args) {
		System.out.println("Hello");
	} public static void printHello18(String[] args) {
		System.out.println("Hello");
	} public static void printHello19(String[] args) {
		System.out.println("Hello");
	} public static void printHello20(String[] args) {
		System.out.println("Hello");
	} public static void printHello21(String[] args) {
		System.out.println("Hello");
	} public static void printHello22(String[] args) {
		System.out.println("Hello");
	} public static void printHello23(String[] args) {
		System.out.println("Hello");
	} public static void printHello24(String[] args) {
		System.out.println("Hello");
	} public static void printHello25(String[] args) {
		System.out.println("Hello");
	} public static void printHello26(String[] args) {
		System.out.println("Hello");
	} public static void printHello27(String[] args) {
		System.out.println("Hello");
	} public static void printHello28(String[] args) {
		System.out.println("Hello");
	} public static void printHello29(String[] args) {
		System.out.println("Hello");
	} public static void printHello30(String[] args) {
		System.out.println("Hello");
	} public static void printHello31(String[] args) {
		System.out.println("Hello");
	} public static void printHello32(String[] args) {
		System.out.println("Hello");
	} public static void printHello33(String[] args) {
		System.out.println("Hello");
	} public static void printHello34(String[] args) {
		System.out.println("Hello");
	} public static void printHello35(String[] args) {
		System.out.println("Hello");
	} public static void printHello36(String[] args) {
		System.out.println("Hello");
	} public static void printHello37(String[] args) {
		System.out.println("Hello");
	} public static void printHello38(String[] args) {
		System.out.println("Hello");
	} public static void printHello39(String[] args) {
		System.out.println("Hello");
	} public static void printHello40(String[] args) {
		System.out.println("Hello");
	} public static void printHello41(String[] args) {
		System.out.println("Hello");
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; Activity throws SuperNotCalledException if a
        // subclass skips the super call.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view; views in it can be found only after
        // this line.
        setContentView(R.layout.app_first_hello);
    }

    /**
     * Prints exactly what the printHello methods print; the two groups differ only in name and
     * numbering.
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
        // Last static method in the class; like the others it runs without touching the activity.
        System.out.println("Hello");
    }
}
