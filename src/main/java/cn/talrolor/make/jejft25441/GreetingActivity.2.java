package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The static show methods work without an instance and leave the layout untouched. Only onCreate
 * sets up the screen.
 */
public class GreetingActivity extends Activity {
    /**
     * Prints the fixed literal once; args may be null or empty.
     */
    public static void showGreeting01(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting02(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting03(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting04(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting05(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting06(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting07(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting08(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting09(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting10(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting11(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting12(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting13(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting14(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting15(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting16(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showGreeting17(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required first: the framework checks that this call was made. Saved state is restored
        // here when savedInstanceState is non-null.
        super.onCreate(savedInstanceState);
        // Inflates app_greeting. Views in it exist only after this call, so lookups must come
        // later.
        setContentView(R.layout.app_greeting);

    }
}
