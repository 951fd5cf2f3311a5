/*
 * Writes one fixed string literal to standard output, ignoring its argument array.
 */
package cn.talrolor.make.demo3;

public class EchoPrinter2 {
   public static void printEcho01(String[] args) {
      System.out.println("Wwpxno83688");
   }
}
