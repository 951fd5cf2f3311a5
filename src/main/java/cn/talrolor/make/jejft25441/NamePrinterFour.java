package cn.talrolor.make.jejft25441;

/**
 * Has no fields and only static methods, so callers use the class name directly. An instance made
 * through the default constructor would give the methods nothing extra to work with.
 */
public class NamePrinterFour {
	
	  /**
	   * Output does not depend on args. Passing null, an empty array or any other array gives the
	   * same single line and no exception, because the array is never dereferenced.
	   */
	  public static void printName1(String[] args) {
		  
		  // Declared without an initializer. Java's definite-assignment rule lets the println
		  // below compile only because the next statement assigns name first; removing that
		  // assignment is a compile error, not a runtime null.
		  String name;
		  
		  // A string literal, so every method here that uses this same text refers to one interned
		  // String instance rather than building a new string per call.
		  name = "Xbfwqu63177";
		  
		  // println appends the platform line separator, so each call adds exactly one complete
		  // line to standard output.
		  System.out.println(name);
	  }
	  
	  public static void printName2(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName3(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName4(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName5(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName6(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName7(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName8(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName9(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName10(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName11(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName12(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName13(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName14(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName15(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName16(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  /**
	   * Like its neighbours, it returns nothing and its only effect is the printed line. A caller
	   * therefore cannot tell from the output which printNameN ran.
	   */
	  public static void printName17(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName18(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName19(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName20(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName21(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName22(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName23(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName24(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName25(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName26(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName27(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName28(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName29(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName30(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName31(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName32(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName33(String[] args) {
		  
		  String name;
		  
		  name = "Xbfwqu63177";
		  
		  // Changing the literal here alone would make this the only method whose output differs,
		  // since every other printNameN in the class prints the identical text.
		  System.out.println(name);
	  }
}
