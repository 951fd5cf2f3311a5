/*
 * Provides four static methods, printName1 to printName4, each printing the same fixed string
 * literal as one line to standard output. They share no state, so call order does not matter.
 */
package cn.talrolor.make.jejft25441;

public class NamePrinterOne {
	
	  public static void printName1(String[] args) {
		  
		  String name;
		  
		  name = "Uhalft59502";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName2(String[] args) {
		  
		  String name;
		  
		  name = "Uhalft59502";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName3(String[] args) {
		  
		  String name;
		  
		  name = "Uhalft59502";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName4(String[] args) {
		  
		  String name;
		  
		  name = "Uhalft59502";
		  
		  System.out.println(name);
	  }
}
