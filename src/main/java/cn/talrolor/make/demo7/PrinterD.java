/*
 * Each static method here prints one fixed string literal and a line separator to standard output.
 * The methods return nothing and keep no state. They behave alike whatever order or number of
 * times they are called in, so any one of them can stand in for another.
 */
package cn.talrolor.make.demo7;

//这个类用来生成打印字符串
public class PrinterD {
    /**
     * Writes the literal unchanged to System.out; a null or empty argument array gives the same
     * output, because the array plays no part in the result.
     */
    public static void printName01(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName02(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName03(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName04(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName05(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName06(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName07(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName08(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName09(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName10(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName11(String[] args){
      System.out.println("Xqcima45462");
    }
    /**
     * Identical in output to printName01; each call adds exactly one line.
     */
    public static void printName12(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName13(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName14(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName15(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName16(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName17(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName18(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName19(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName20(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName21(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName22(String[] args){
      System.out.println("Xqcima45462");
    }
    public static void printName23(String[] args){
      // The last method of the class, with the same literal and behaviour as the others.
      System.out.println("Xqcima45462");
    }
}
