package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The static show methods need no instance of this activity and run whether or not it was ever
 * created. They only print and never touch the layout set in onCreate.
 */
public class HelloActivity extends Activity {
    /**
     * Prints the fixed literal to standard output. args may be null or empty without changing the
     * result.
     */
    public static void showHello01(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello02(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello03(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello04(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello05(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello06(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello07(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello08(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello09(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello10(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello11(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello12(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello13(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello14(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello15(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello16(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello17(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello18(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello19(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello20(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello21(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello22(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello23(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello24(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showHello25(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call, and an activity whose onCreate skips it
        // fails at launch. Saved state is also restored here when savedInstanceState is non-null.
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. Views from this layout can be looked up only after this
        // line. R is generated, so a missing layout id fails at compile time.
        setContentView(R.layout.app_hello);

    }
}
