/*
 * Provides eight static methods, printName1 to printName8, each writing the same fixed string
 * literal plus a line separator to standard output. No state is shared, so the methods can be
 * called in any order or repeated freely.
 */
package cn.talrolor.make.jejft25441;

public class NamePrinterTwo {
	
	  public static void printName1(String[] args) {
		  
		  String name;
		  
		  // The same literal appears in every method in the class, so all of them print the
		  // identical line; changing one leaves the others unchanged.
		  name = "Ulrkkf45105";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName2(String[] args) {
		  
		  String name;
		  
		  name = "Ulrkkf45105";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName3(String[] args) {
		  
		  String name;
		  
		  name = "Ulrkkf45105";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName4(String[] args) {
		  
		  String name;
		  
		  name = "Ulrkkf45105";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName5(String[] args) {
		  
		  String name;
		  
		  name = "Ulrkkf45105";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName6(String[] args) {
		  
		  String name;
		  
		  name = "Ulrkkf45105";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName7(String[] args) {
		  
		  String name;
		  
		  name = "Ulrkkf45105";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName8(String[] args) {
		  
		  String name;
		  
		  name = "Ulrkkf45105";
		  
		  System.out.println(name);
	  }
}
