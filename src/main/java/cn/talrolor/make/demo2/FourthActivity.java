/*
 * Displays the app_fourth layout as this activity's content when Android creates it, and offers
 * eighteen static printHello methods that each print the same fixed line to standard output. The
 * static methods touch no instance state and do not interact with onCreate, so callers may use
 * them in any order without an activity.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * 四
 */
public class FourthActivity extends Activity {

    /**
     * Nothing in the body dereferences args, so any array, including null, gives the same single
     * output line.
     */
    public static void printHello01(String[] args){
        System.out.println("Hello");
    }
    public static void printHello02(String[] args){
        System.out.println("Hello");
    }
    public static void printHello03(String[] args){
        System.out.println("Hello");
    }
    public static void printHello04(String[] args){
        System.out.println("Hello");
    }
    public static void printHello05(String[] args){
        System.out.println("Hello");
    }
    public static void printHello06(String[] args){
        System.out.println("Hello");
    }
    public static void printHello07(String[] args){
        System.out.println("Hello");
    }
    public static void printHello08(String[] args){
        System.out.println("Hello");
    }
    public static void printHello09(String[] args){
        System.out.println("Hello");
    }
    public static void printHello10(String[] args){
        System.out.println("Hello");
    }
    public static void printHello11(String[] args){
        System.out.println("Hello");
    }
    public static void printHello12(String[] args){
        System.out.println("Hello");
    }
    public static void printHello13(String[] args){
        System.out.println("Hello");
    }
    public static void printHello14(String[] args){
        System.out.println("Hello");
    }
    public static void printHello15(String[] args){
        System.out.println("Hello");
    }
    public static void printHello16(String[] args){
        System.out.println("Hello");
    }
    public static void printHello17(String[] args){
        System.out.println("Hello");
    }
    public static void printHello18(String[] args){
        System.out.println("Hello");
    }


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing the saved state up lets the base Activity restore its own state; the framework
		// requires this call and throws if it is missing.
		super.onCreate(savedInstanceState);
		// app_fourth must be defined for the imported cn.cyrenia.ckj10901777.R, or this will not
		// compile.
		setContentView(R.layout.app_fourth);
	}


}
