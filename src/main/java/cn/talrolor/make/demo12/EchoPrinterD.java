/*
 * Provides static methods that each print one fixed literal, with a trailing line separator, to
 * System.out and then return. None reads its String[] parameter, uses a field or calls a sibling,
 * so the methods are independent and can run in any order or be repeated with the same effect each
 * time. The class has no state at all, so it is usable without creating an instance and no setup
 * call is needed before any method.
 */
package cn.talrolor.make.demo12;

public class EchoPrinterD {
	 /**
	  * Output depends only on the literal in the body, never on args; passing null, an empty array
	  * or a long array changes nothing.
	  */
	 public static void echoAlpha(String[] args){
        // The line is written through whatever PrintStream System.out holds at the moment of the
        // call, which System.setOut can redirect, for example in a test that captures output.
        System.out.println("Gdufqa82264");
     }
	 public static void echoBravo(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoCharlie(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoDelta(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoEcho(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoFoxtrot(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoGolf(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoHotel(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoIndia(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoJuliett(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoKilo(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoLima(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoMike(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoNovember(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoOscar(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoPapa(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoQuebec(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoRomeo(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoSierra(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoTango(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoUniform(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoVictor(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoWhiskey(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoXray(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoYankee(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoZulu(String[] args){
        System.out.println("Gdufqa82264");
     }
	 /**
	  * The naming moves from the NATO words to Greek letters here, yet the body is unchanged, so a
	  * caller cannot tell these methods apart by their printed text.
	  */
	 public static void echoBeta(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoGamma(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoEpsilon(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoZeta(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoEta(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoTheta(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoIota(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoKappa(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoLambda(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoMu(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoNu(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoXi(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoOmicron(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoPi(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoRho(String[] args){
        System.out.println("Gdufqa82264");
     }
	 /**
	  * These Greek-named methods follow the same pattern of one println of the shared literal,
	  * returning void with no result for the caller to check.
	  */
	 public static void echoSigma(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoTau(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoUpsilon(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoPhi(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoChi(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoPsi(String[] args){
        System.out.println("Gdufqa82264");
     }
	 public static void echoOmega(String[] args){
        System.out.println("Gdufqa82264");
     }
	 /**
	  * Adding another method in this style only needs a new name, because every method in the
	  * class prints the same literal and none is referenced by another.
	  */
	 public static void echoDigamma(String[] args){
        System.out.println("Gdufqa82264");
     }
	
}
