/*
 * Holds twenty static methods that each print the same fixed string literal on its own line to
 * standard output. None reads its argument array or keeps state, so what a call prints depends on
 * nothing passed in, and calls may come in any order.
 */
package cn.talrolor.make.demo3;

public class LogPrinter2 {
   public static void printLog01(String[] args) {
      // Since args is never dereferenced, passing null or an empty array prints the same line and
      // raises no exception.
      System.out.println("Wrrdfq86212");
   }

   public static void printLog02(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog03(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog04(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog05(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog06(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog07(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog08(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog09(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog10(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog11(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog12(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog13(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog14(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog15(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog16(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog17(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog18(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog19(String[] args) {
      System.out.println("Wrrdfq86212");
   }

   public static void printLog20(String[] args) {
      // Twenty calls, one to each method, write twenty identical lines, so the output alone cannot
      // show which method was chosen.
      System.out.println("Wrrdfq86212");
   }
}
