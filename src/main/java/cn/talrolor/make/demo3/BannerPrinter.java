/*
 * Holds eleven static methods that each write the same fixed string literal to standard output and
 * ignore their argument array. With no fields or shared state, the methods need no instance and
 * can run in any order, any number of times.
 */
package cn.talrolor.make.demo3;

public class BannerPrinter {
   public static void printBanner01(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner02(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner03(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner04(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner05(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner06(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner07(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner08(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner09(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner10(String[] args) {
      System.out.println("Vvgjti5455");
   }

   public static void printBanner11(String[] args) {
      // As in the other ten methods, the output is the literal followed by the platform line
      // separator, so each call adds exactly one line.
      System.out.println("Vvgjti5455");
   }
}
