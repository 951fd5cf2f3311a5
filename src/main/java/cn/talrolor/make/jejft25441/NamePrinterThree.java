/*
 * Holds static methods printName1 through printName42 that each write one fixed string literal,
 * identical in every method, plus a line separator to standard output. Nothing is stored between
 * calls and no method calls another, so any subset can run in any order with the same result per
 * call. Calling printName1 and then printName42 prints two identical lines; there is no return
 * value that callers could check instead.
 */
package cn.talrolor.make.jejft25441;

/**
 * Stateless: no fields, no constructor logic, only static methods. Every behaviour is reached
 * through the class name, and an instance made through the default constructor adds nothing.
 */
public class NamePrinterThree {
	
	  /**
	   * The args parameter does not influence the output. Null, an empty array and a populated
	   * array all produce the same single line without throwing.
	   */
	  public static void printName1(String[] args) {
		  
		  // A plain local with no initializer; it lives only for this call, so nothing printed
		  // here leaks into the next call or into another method.
		  String name;
		  
		  // The literal is a compile-time constant, so the text is fixed when the class is built
		  // and cannot be changed at run time by any caller.
		  name = "Wwgyan32363";
		  
		  // Writes the text and then a line separator in one println call, so the printed line is
		  // never split by a separate newline write from this method.
		  System.out.println(name);
	  }
	  
	  public static void printName2(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName3(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName4(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName5(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName6(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName7(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName8(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName9(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName10(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName11(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName12(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName13(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName14(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName15(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  /**
	   * Same shape as the methods around it. Editing one method does not affect the others,
	   * because each holds its own copy of the declaration, assignment and print.
	   */
	  public static void printName16(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName17(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName18(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName19(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName20(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName21(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName22(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName23(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName24(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName25(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName26(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName27(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName28(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName29(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName30(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName31(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName32(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName33(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  /**
	   * Because the literal is identical across the class, searching the output for the text
	   * cannot show which printNameN produced a given line.
	   */
	  public static void printName34(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName35(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName36(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName37(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName38(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName39(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName40(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName41(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  System.out.println(name);
	  }
	  
	  public static void printName42(String[] args) {
		  
		  String name;
		  
		  name = "Wwgyan32363";
		  
		  // Last in the numbered sequence, which runs from 1 to 42 without gaps. Like every other
		  // method here it prints one line and returns.
		  System.out.println(name);
	  }
}
