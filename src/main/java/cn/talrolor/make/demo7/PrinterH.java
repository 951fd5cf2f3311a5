/*
 * Each static method prints one fixed string literal and a line separator to standard output. The
 * methods keep no state and are independent of one another. Each one produces the same line
 * whatever argument it gets.
 */
package cn.talrolor.make.demo7;

//这个类用来生成打印字符串
public class PrinterH {
    /**
     * A null, empty or filled argument array all lead to the same single printed line.
     */
    public static void printName01(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName02(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName03(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName04(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName05(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName06(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName07(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName08(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName09(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName10(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName11(String[] args){
      System.out.println("Wxnipd49380");
    }
    public static void printName12(String[] args){
      // The last method in the class, printing the same literal as printName01.
      System.out.println("Wxnipd49380");
    }
}
