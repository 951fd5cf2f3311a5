/*
 * Exposes static methods that each print one fixed literal, followed by a line separator, to
 * System.out. The String[] argument is never read, so every call gives the same single line
 * whatever is passed, null included. No fields or shared state exist, so the methods do not depend
 * on each other or on call order, and the class needs no instance.
 */
package cn.talrolor.make.demo12;

public class EchoPrinterF {
	 /**
	  * args is ignored, so any value, null included, leads to the same println of the literal.
	  */
	 public static void echoAlpha(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoBravo(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoCharlie(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoDelta(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoEcho(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoFoxtrot(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoGolf(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoHotel(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoIndia(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoJuliett(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoKilo(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoLima(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoMike(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoNovember(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoOscar(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoPapa(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoQuebec(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoRomeo(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoSierra(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoTango(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoUniform(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoVictor(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoWhiskey(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoXray(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoYankee(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoZulu(String[] args){
        System.out.println("Gwlxib18907");
     }
	 /**
	  * From here the method names use Greek letters instead of NATO words, with the same one-line
	  * body of the shared literal.
	  */
	 public static void echoBeta(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoGamma(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoEpsilon(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoZeta(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoEta(String[] args){
        System.out.println("Gwlxib18907");
     }
	 public static void echoTheta(String[] args){
        System.out.println("Gwlxib18907");
     }
	 /**
	  * Returning void with no checks means a call has no visible effect except the printed line,
	  * so callers get no status to inspect.
	  */
	 public static void echoIota(String[] args){
        System.out.println("Gwlxib18907");
     }
	
}
