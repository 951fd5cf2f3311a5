package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Activity that only sets its layout; the static sayHello helpers are independent of any instance.
 */
public class SalutationActivity extends Activity {
	 /**
	  * args is ignored, so null or empty arrays are accepted; output is always one "Hello" line.
	  */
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
	
     /**
      * Called by Android once per creation of this Activity.
      */
     @Override
     protected void onCreate(Bundle savedInstanceState) {
	     // Required before setContentView; omitting the superclass call makes the framework throw.
	     super.onCreate(savedInstanceState);
	     // The layout id comes from the generated R class of the cn.cyrenia.ckj10901777 package.
	     setContentView(R.layout.app_olkqx78070);
     }
}
