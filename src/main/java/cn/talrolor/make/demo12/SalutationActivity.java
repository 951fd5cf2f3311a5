/*
 * Declares an Android Activity that, when the framework creates it, calls the superclass onCreate
 * and then inflates a fixed layout as its content. The class also carries static methods that each
 * print Hello and a line separator to System.out and never read their String[] argument. The
 * static methods share no state with the activity or each other, so they work without an instance
 * and in any order, and none of them affects what the activity shows.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Instances are created by the framework when the activity is launched, which then drives
 * onCreate. Nothing here creates one directly.
 */
public class SalutationActivity extends Activity {
	 /**
	  * The argument is ignored, so null, empty or filled arrays all produce the same single Hello
	  * line.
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
      * Runs when the framework creates the activity; savedInstanceState is null on a first launch
      * and non-null when the activity is recreated from saved state.
      */
     @Override
     protected void onCreate(Bundle savedInstanceState) {
	     // Must run before setContentView and is required by Activity; leaving it out causes the
	     // framework to throw. It also passes the bundle on so saved window state can be restored.
	     super.onCreate(savedInstanceState);
	     // The layout id comes from the generated R class of the cn.cyrenia.ckj10901777 package.
	     setContentView(R.layout.app_olkqx78070);
     }

    /**
     * Numbered variants behave exactly like the named ones above: one println of Hello per call,
     * with args unused and no return value.
     */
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
    public static void sayHello6(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello7(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello8(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello9(String[] args){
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
    /**
     * On Android, System.out output ends up in the system log, so this line is visible there and
     * not on the activity's screen.
     */
    public static void sayHello34(String[] args){
        System.out.println("Hello");
    }
}
