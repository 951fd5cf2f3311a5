/*
 * Combines two independent parts in one Android Activity. One part is a set of static helpers,
 * printHello01 through printHello47, each printing the word Hello to standard output. The other is
 * an onCreate override that sets the app_plain_page layout as the screen content. The helpers need
 * no instance and share no state with the activity, so they run whether or not it was ever
 * created. The system, not the caller, invokes onCreate when the activity starts, and that is the
 * only place the view is set.
 */
package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Because it extends the framework Activity, the system constructs instances of this class. It can
 * only be started if it is declared in the app manifest.
 */
public class PlainPageActivity extends Activity {
    /**
     * Ignores its argument. On Android, System.out output is sent to the system log rather than to
     * a terminal, so this line shows up there.
     */
    public static void printHello01(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same behaviour as printHello01. Each helper repeats the literal, so changing the text means
     * editing every method.
     */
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
    public static void printHello08(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello09(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello40(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello41(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello42(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello43(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello44(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello45(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello46(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Last helper in this class, with the same single println as the rest. It has no connection to
     * the activity lifecycle below.
     */
    public static void printHello47(String[] args) {
        System.out.println("Hello");
    }
	/**
	 * Called on the main thread whenever the system creates this activity, including recreation
	 * after a configuration change. On a fresh launch savedInstanceState is null; on recreation it
	 * carries the state the previous instance saved.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before the layout is set and must not be skipped. The framework checks that the
		// superclass onCreate was called and throws SuperNotCalledException if it was not.
		super.onCreate(savedInstanceState);
		// The app_plain_page id is imported from the cn.cyrenia.ckj10901777 package, not this one.
		// That package must keep a layout with exactly this name, or this class stops compiling. A
		// second call would replace the current view tree.
		setContentView(R.layout.app_plain_page);
        
	}

}
