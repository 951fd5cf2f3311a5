/*
 * Contains static methods that each print one fixed literal as a single line to System.out and
 * return. None reads its String[] argument or any state, so calls are independent, repeatable and
 * order-free.
 */
package cn.talrolor.make.demo12;

public class EchoPrinterG {
	 /**
	  * Passing null for args is accepted because the parameter is never dereferenced.
	  */
	 public static void echoAlpha(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoBravo(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoCharlie(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoDelta(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoEcho(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoFoxtrot(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoGolf(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoHotel(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoIndia(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoJuliett(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoKilo(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoLima(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoMike(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoNovember(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoOscar(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoPapa(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoQuebec(String[] args){
        System.out.println("Hfonvh64900");
     }
	 public static void echoRomeo(String[] args){
        System.out.println("Hfonvh64900");
     }
	 /**
	  * The line goes through the PrintStream currently held by System.out, so System.setOut can
	  * redirect it, for example to capture it in a test.
	  */
	 public static void echoSierra(String[] args){
        System.out.println("Hfonvh64900");
     }
	
}
