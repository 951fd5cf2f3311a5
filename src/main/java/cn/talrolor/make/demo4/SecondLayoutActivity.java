/*
 * Shows one fixed layout when Android creates this activity, and exposes sixty-five static
 * methods, thirty-seven named sayHello and twenty-eight named showHello, that each print "Hello"
 * to standard output. The two groups have identical bodies and take a string array they never
 * read. None of the static methods uses the activity's fields, context or views, so calling them
 * neither starts the activity nor changes what it shows.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondLayoutActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This method reads nothing from the bundle itself, so a first launch and a recreation set
        // the same layout.
        super.onCreate(savedInstanceState);
        // The layout id is resolved at compile time from the R class of cn.cyrenia.ckj10901777.
        // Renaming or removing that layout file breaks this line, not a runtime lookup.
        setContentView(R.layout.app_muddn82460);
    }
    
    /**
     * Callable as SecondLayoutActivity.sayHello01(null) from any class; no activity instance is
     * created or required.
     */
    public static void sayHello01(String[] args){
        // System.out on Android is routed to the log, so this line appears there and never on
        // screen.
        System.out.println("Hello");
    }

    public static void sayHello02(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello03(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello04(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello05(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello06(String[] args){
        System.out.println("Hello");
    }

    /**
     * println appends the line separator, so each call adds exactly one line.
     */
    public static void sayHello07(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello08(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello09(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args){
        System.out.println("Hello");
    }

    /**
     * Output does not depend on args; null, empty and non-empty arrays all print the same text.
     */
    public static void sayHello13(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args){
        System.out.println("Hello");
    }

    /**
     * A write failure does not throw; PrintStream only records it in a flag that checkError()
     * reports.
     */
    public static void sayHello20(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello21(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello22(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello24(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello25(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello26(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello27(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello28(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello29(String[] args){
        System.out.println("Hello");
    }

    /**
     * Keeps no state between calls, so repeated or reordered calls produce the same sequence of
     * identical lines.
     */
    public static void sayHello30(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello31(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello32(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello33(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello34(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello35(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello36(String[] args){
        System.out.println("Hello");
    }

    /**
     * The name resembles but is not main, so neither the JVM nor Android treats this as a launch
     * point.
     */
    public static void sayHello37(String[] args){
        System.out.println("Hello");
    }

    /**
     * The showHello group prints the same text as the sayHello group, so output cannot tell a
     * caller which group ran.
     */
    public static void showHello1(String[] args){
        System.out.println("Hello");
    }

    public static void showHello2(String[] args){
        System.out.println("Hello");
    }

    public static void showHello3(String[] args){
        System.out.println("Hello");
    }

    public static void showHello4(String[] args){
        System.out.println("Hello");
    }

    public static void showHello5(String[] args){
        System.out.println("Hello");
    }

    public static void showHello6(String[] args){
        System.out.println("Hello");
    }

    public static void showHello7(String[] args){
        System.out.println("Hello");
    }

    public static void showHello8(String[] args){
        System.out.println("Hello");
    }

    public static void showHello9(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each name is distinct and all share one signature, so calls bind by name alone with no
     * overload resolution.
     */
    public static void showHello10(String[] args){
        System.out.println("Hello");
    }

    public static void showHello11(String[] args){
        System.out.println("Hello");
    }

    public static void showHello12(String[] args){
        System.out.println("Hello");
    }

    public static void showHello13(String[] args){
        System.out.println("Hello");
    }

    public static void showHello14(String[] args){
        System.out.println("Hello");
    }

    public static void showHello15(String[] args){
        System.out.println("Hello");
    }

    public static void showHello16(String[] args){
        System.out.println("Hello");
    }

    public static void showHello17(String[] args){
        System.out.println("Hello");
    }

    public static void showHello18(String[] args){
        System.out.println("Hello");
    }

    /**
     * Being static, it cannot reach this activity's window, so it has the same effect before
     * onCreate, during the activity's life or after it finishes.
     */
    public static void showHello19(String[] args){
        System.out.println("Hello");
    }

    public static void showHello20(String[] args){
        System.out.println("Hello");
    }

    public static void showHello21(String[] args){
        System.out.println("Hello");
    }

    public static void showHello22(String[] args){
        System.out.println("Hello");
    }

    public static void showHello23(String[] args){
        System.out.println("Hello");
    }

    public static void showHello24(String[] args){
        System.out.println("Hello");
    }

    public static void showHello25(String[] args){
        System.out.println("Hello");
    }

    public static void showHello26(String[] args){
        System.out.println("Hello");
    }

    public static void showHello27(String[] args){
        System.out.println("Hello");
    }

    /**
     * Like the rest of the class, it returns nothing and throws no checked exception.
     */
    public static void showHello28(String[] args){
        System.out.println("Hello");
    }
}
