/*
 * Defines an Android Activity whose only lifecycle work is in onCreate, which restores base state
 * through the superclass and then sets the screen's layout. Alongside it sit static methods that
 * each print the literal Hello on its own line to System.out and ignore their String[] argument.
 * Those static methods use no instance, no fields and no Context, so they can be called whether or
 * not the activity is running and in any order. Calling one of them does not start, create or
 * change the activity; only the framework calling onCreate affects the screen.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extending Activity means the framework, not application code, creates instances and calls
 * onCreate. The static helpers below belong to the class, not to any instance.
 */
public class GreetingActivity extends Activity {
	 /**
	  * args is never read, so null or an empty array is accepted; the method only prints Hello and
	  * a line separator.
	  */
	 public static void sayHelloAlpha(String[] args){
        // On Android the runtime sends System.out output to the system log rather than to a
        // visible console, so this text appears there and not on screen.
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
	 public static void sayHelloNovember(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloOscar(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloPapa(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloQuebec(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloRomeo(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloSierra(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloTango(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloUniform(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloVictor(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloWhiskey(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloXray(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloYankee(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloZulu(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloBeta(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloGamma(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloEpsilon(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloZeta(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloEta(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloTheta(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloIota(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloKappa(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloLambda(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloMu(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloNu(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloXi(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloOmicron(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloPi(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloRho(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloSigma(String[] args){
        System.out.println("Hello");
     }
	 public static void sayHelloTau(String[] args){
        System.out.println("Hello");
     }
	
     /**
      * The framework calls this once per activity instance when it is created. savedInstanceState
      * is null on a fresh start and holds saved state when the activity is rebuilt, for example
      * after a configuration change.
      */
     @Override
     protected void onCreate(Bundle savedInstanceState) {
	     // The super call must come first: Activity requires it, and skipping it makes the
	     // framework throw an exception. It also lets the base class restore saved window state
	     // from the bundle.
	     super.onCreate(savedInstanceState);
	     // The layout comes from the generated R class of the cn.cyrenia.ckj10901777 package, so
	     // renaming that resource breaks compilation here.
	     setContentView(R.layout.app_jljlj81809);
     }

    /**
     * This numbered group repeats the behaviour of the named methods above: each prints Hello on
     * its own line and ignores args, so the numbers only keep the names unique.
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
    public static void sayHello34(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello35(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello36(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello37(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello38(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello39(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello40(String[] args){
        // As with every static method in this class, the call needs no Activity instance and does
        // not touch the layout set in onCreate.
        System.out.println("Hello");
    }
}
