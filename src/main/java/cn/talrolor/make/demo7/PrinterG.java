/*
 * Each static method prints one fixed string literal, followed by a line separator, to standard
 * output. The methods return void and share no fields. Their order of calls and how often they run
 * have no effect beyond the number of identical lines written. None of them needs an instance of
 * the class.
 */
package cn.talrolor.make.demo7;

//这个类用来生成打印字符串
public class PrinterG {
    /**
     * Writes the literal exactly as written to System.out; the argument does not change the
     * result, so a null or empty array is fine.
     */
    public static void printName01(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName02(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName03(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName04(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName05(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName06(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName07(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName08(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName09(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName10(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName11(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName12(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName13(String[] args){
      System.out.println("Xywxly1553");
    }
    /**
     * Same output as printName01; which numbered method is called makes no difference to the text
     * produced.
     */
    public static void printName14(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName15(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName16(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName17(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName18(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName19(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName20(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName21(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName22(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName23(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName24(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName25(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName26(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName27(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName28(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName29(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName30(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName31(String[] args){
      System.out.println("Xywxly1553");
    }
    public static void printName32(String[] args){
      // The last method of the class; like the rest it writes one copy of the literal per call and
      // returns nothing.
      System.out.println("Xywxly1553");
    }
}
