/*
 * Sets its content to the app_third layout when Android creates the activity, and holds fifteen
 * static printHello methods that each print one fixed line to standard output, independent of the
 * activity and of each other.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

//三
public class ThirdActivity extends Activity {

    /**
     * Nothing in the body reads args, so null or an empty array works; each call prints a single
     * line.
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

	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// This call is required before the layout is set; the base Activity throws if a subclass
		// skips it, and it restores saved state on recreation.
		super.onCreate(savedInstanceState);
		// app_third is resolved through the R class of cn.cyrenia.ckj10901777.
		setContentView(R.layout.app_third);
	}


}
