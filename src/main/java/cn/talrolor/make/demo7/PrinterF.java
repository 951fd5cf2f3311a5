/*
 * Each static method prints one fixed string literal and a line separator to standard output.
 * There are no fields, so calls are independent and can come in any order. Every method gives the
 * same single line of output.
 */
package cn.talrolor.make.demo7;

//这个类用来生成打印字符串
public class PrinterF {
    /**
     * The output does not depend on the argument, so null and empty arrays print the same line.
     */
    public static void printName01(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName02(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName03(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName04(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName05(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName06(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName07(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName08(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName09(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName10(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName11(String[] args){
      System.out.println("Xyrwyg67138");
    }
    public static void printName12(String[] args){
      // The last method in the class, printing the same literal as printName01.
      System.out.println("Xyrwyg67138");
    }
}
