/*
 * Shows one screen built from the app_first layout when Android creates the activity, and also
 * carries twenty-three static printHello methods that each write the same fixed line to standard
 * output. The static methods hold no state and have no link to the activity lifecycle, so they can
 * run in any order, from any class, without an instance; only onCreate is driven by the framework.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

//一
public class FirstActivity extends Activity {

    /**
     * args is never read, so null or an empty array behaves the same; on Android, System.out
     * output goes to the log under the System.out tag rather than to a console.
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
    public static void printHello19(String[] args){
        System.out.println("Hello");
    }
    public static void printHello20(String[] args){
        System.out.println("Hello");
    }
    public static void printHello21(String[] args){
        System.out.println("Hello");
    }
    public static void printHello22(String[] args){
        System.out.println("Hello");
    }
    public static void printHello23(String[] args){
        System.out.println("Hello");
    }

	
    /**
     * The framework runs this on creation; savedInstanceState is null on a first launch and holds
     * saved state when the activity is recreated, for example after a rotation.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must come first, because the base Activity sets itself up here, and Android throws
		// if a subclass returns from onCreate without making this call.
		super.onCreate(savedInstanceState);
		// The layout id comes from the R class of cn.cyrenia.ckj10901777, not this package. That R
		// class must hold app_first, or this line will not compile.
		setContentView(R.layout.app_first);
	}


}
