/*
 * Groups static methods that each print the same fixed literal on its own line to System.out and
 * ignore their String[] argument, so they keep no state and can be called in any order.
 */
package cn.talrolor.make.demo12;

public class EchoPrinterB {
	 /**
	  * A null args value is accepted because nothing dereferences it, so the call cannot throw on
	  * its argument.
	  */
	 public static void echoAlpha(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoBravo(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoCharlie(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoDelta(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoEcho(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoFoxtrot(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoGolf(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoHotel(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoIndia(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoJuliett(String[] args){
        System.out.println("Evbytb98431");
     }
	 public static void echoKilo(String[] args){
        System.out.println("Evbytb98431");
     }
	 /**
	  * Renaming or removing a method here only matters to callers that name it directly, since no
	  * method in this class calls another.
	  */
	 public static void echoLima(String[] args){
        System.out.println("Evbytb98431");
     }
	
}
