/*
 * Prints a fixed string literal from each of 21 static methods that ignore their argument and
 * share no state, so each call, in any order, writes exactly one line to standard output.
 */
package cn.talrolor.make.demo11;

public class StreamPrinter {
    /**
     * A null or empty path is accepted, because the method never reads the parameter.
     */
    public static void printSource01(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource02(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource03(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource04(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource05(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource06(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource07(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource08(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource09(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource10(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource11(String[] path) {
        System.out.println("Aochvx73939");
    }
  /**
   * println appends a line terminator after the literal, so the text from each call ends its own
   * line.
   */
  public static void printSource12(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource13(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource14(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource15(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource16(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource17(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource18(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource19(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource20(String[] path) {
        System.out.println("Aochvx73939");
    }
  public static void printSource21(String[] path) {
        // Last of the 21; each method is public and static, so any class can call it by class name
        // without creating a StreamPrinter.
        System.out.println("Aochvx73939");
    }
}
