/*
 * Android screen that, once the framework calls onCreate, sets the app_second_hello layout as its
 * content after the superclass setup. It also carries 37 static methods, 21 printHello and 16
 * sayHello, each writing Hello as one line to standard output without using any activity state.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Created and driven by the framework; the static members below work without an instance.
 */
public class SecondHelloActivity extends Activity {
   /**
    * Here too each closing brace shares its line with the following header, so edits must keep the
    * braces paired.
    */
   public static void printHello01(String[] args) {
		// Same output for any argument, including null or an empty array.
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
	}
    /**
     * Lifecycle callback run on creation; the bundle is null unless the activity is being
     * recreated from saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Activity requires it and fails the launch with an
        // exception if it is left out.
        super.onCreate(savedInstanceState);
        // Uses the layout resource app_second_hello from the imported R class; references to its
        // views are valid only after this call.
        setContentView(R.layout.app_second_hello);
    }

    /**
     * Behaves exactly like the printHello methods; nothing here depends on onCreate having run.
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
}
