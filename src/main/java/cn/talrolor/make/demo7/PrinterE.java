/*
 * Prints one fixed string literal to standard output from a static method.
 */
package cn.talrolor.make.demo7;

//这个类用来生成打印字符串
public class PrinterE {
    public static void printName01(String[] args){
      System.out.println("Xwaiyk56339");
    }
}
