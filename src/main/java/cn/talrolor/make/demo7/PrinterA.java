/*
 * Each static method here prints one fixed string literal, followed by a line separator, to
 * standard output. The text is written out and not returned, since every method returns void. The
 * class has no fields, so calls share no state and may come in any order. Each call adds one
 * identical line.
 */
package cn.talrolor.make.demo7;

//这个类用来生成打印字符串
public class PrinterA {
    /**
     * Prints the literal exactly as written; the output does not depend on the argument, so a
     * null, empty or filled array all produce the same line.
     */
    public static void printName01(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName02(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName03(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName04(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName05(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName06(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName07(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName08(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName09(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName10(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName11(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName12(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName13(String[] args){
      System.out.println("Wtcwrm32001");
    }
    /**
     * Same literal as printName01; choosing a different number among these methods does not change
     * what is printed.
     */
    public static void printName14(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName15(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName16(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName17(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName18(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName19(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName20(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName21(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName22(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName23(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName24(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName25(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName26(String[] args){
      System.out.println("Wtcwrm32001");
    }
    public static void printName27(String[] args){
      // The last method in the class, printing the same literal as every earlier one, with one
      // line per call.
      System.out.println("Wtcwrm32001");
    }
}
