/*
 * This Android Activity, when created, runs the base lifecycle step and then inflates the
 * app_hello_c layout as its whole content. Alongside it sit forty-four static methods that each
 * print "Hello" on its own line to standard output. They take an argument array they never read,
 * return nothing and share no state with each other or with the activity, so they can be called in
 * any order, from any thread, whether or not the activity exists.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityC extends Activity { 

    @Override
    protected void onCreate(Bundle savedInstanceState) {  
		// Skipping this call would make the framework throw when the activity starts, so any setup
		// added to this method belongs after it.
		super.onCreate(savedInstanceState); 
		// setContentView replaces any previous content with the inflated app_hello_c layout, so
		// calling it again later would swap out the whole view tree.
		setContentView(R.layout.app_hello_c); 
    } 

    /**
     * The greetUser methods are static, so they run on whatever thread calls them and never see
     * the activity's views or lifecycle.
     */
    public static void greetUser01(String[] args) { 
		System.out.println("Hello"); 
    } 

    /**
     * Each call prints exactly one line: calling greetUser01 and then greetUser02 once each gives
     * two "Hello" lines, in call order.
     */
    public static void greetUser02(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser03(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser04(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser05(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser06(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser07(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser08(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser09(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser10(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser11(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser12(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser13(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser14(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser15(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser16(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser17(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser18(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser19(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser20(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser21(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser22(String[] args) { 
		System.out.println("Hello"); 
    } 

    /**
     * args may be null or empty; the array is never dereferenced, so no exception can come from
     * it.
     */
    public static void greetUser23(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser24(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser25(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser26(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser27(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser28(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser29(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser30(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser31(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser32(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser33(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser34(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser35(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser36(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser37(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser38(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser39(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser40(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser41(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser42(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser43(String[] args) { 
		System.out.println("Hello"); 
    } 

    /**
     * On Android, System.out output is routed to the system log, so these lines appear there
     * rather than on the device screen.
     */
    public static void greetUser44(String[] args) { 
		System.out.println("Hello"); 
    } 



}
