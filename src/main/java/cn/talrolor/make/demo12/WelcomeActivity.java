/*
 * Defines an Android Activity that sets one layout as its content in onCreate, after calling the
 * superclass. Its static methods each print Hello on a line to System.out, ignore their argument
 * and hold no state, so they run without an instance and do not affect the activity.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class WelcomeActivity extends Activity {
	 public static void sayHelloAlpha(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloBravo(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloCharlie(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloDelta(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloEcho(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloFoxtrot(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloGolf(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloHotel(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloIndia(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloJuliett(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloKilo(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloLima(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloMike(String[] args){
        System.out.println("Hello");
     }
	
     @Override
     protected void onCreate(Bundle savedInstanceState) {
	     // Required first step: skipping the superclass call makes the framework throw, and it
	     // restores saved state when savedInstanceState is non-null.
	     super.onCreate(savedInstanceState);
	     // Uses the layout generated into the cn.cyrenia.ckj10901777 R class; a rename there must
	     // be mirrored here.
	     setContentView(R.layout.app_afrqe92502);
     }

    public static void sayHello1(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello4(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args){
        System.out.println("Hello");
    }
    /**
     * Like the other static methods here, a null or empty args array is accepted, and the call
     * only writes one Hello line.
     */
    public static void sayHello6(String[] args){
        System.out.println("Hello");
    }
}
