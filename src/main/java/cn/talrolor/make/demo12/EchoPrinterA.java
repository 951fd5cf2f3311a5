/*
 * Holds static methods that each write one fixed literal, followed by a line separator, to
 * standard output and return nothing. No method reads its args parameter, calls another method or
 * touches shared state. They can therefore be called in any order, any number of times, from
 * anywhere, and each call produces the same single line. The class declares no fields and no
 * constructor, so the implicit public no-argument constructor is its only one, though an instance
 * is never needed to call these methods.
 */
package cn.talrolor.make.demo12;

public class EchoPrinterA {
	 /**
	  * The args array is never read, so null, an empty array or any number of strings all give the
	  * same output. The parameter only gives the method the same String[] signature that a Java
	  * main method uses.
	  */
	 public static void echoAlpha(String[] args){
        // println writes the literal and then the line separator through the PrintStream in
        // System.out, so each call adds exactly one line.
        System.out.println("Ekiuoh43755");
     }
	 public static void echoBravo(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoCharlie(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoDelta(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoEcho(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoFoxtrot(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoGolf(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoHotel(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoIndia(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoJuliett(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoKilo(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoLima(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoMike(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoNovember(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoOscar(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoPapa(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoQuebec(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoRomeo(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoSierra(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoTango(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoUniform(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoVictor(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoWhiskey(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoXray(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoYankee(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoZulu(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 /**
	  * After the Zulu method the names switch to Greek letters, but the body is still the same
	  * literal as every method above, so the output alone cannot show which method ran.
	  */
	 public static void echoBeta(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoGamma(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoEpsilon(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoZeta(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoEta(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoTheta(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoIota(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoKappa(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoLambda(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoMu(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoNu(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoXi(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoOmicron(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 public static void echoPi(String[] args){
        System.out.println("Ekiuoh43755");
     }
	 /**
	  * System.out is read on each call, so if System.setOut has replaced the stream earlier, the
	  * line goes to the replacement stream instead of the original standard output.
	  */
	 public static void echoRho(String[] args){
        System.out.println("Ekiuoh43755");
     }
	
}
