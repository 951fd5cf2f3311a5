/*
 * Writes a single fixed string literal to standard output from any of 34 static methods that
 * differ only in name. None of them reads its argument or touches a field, so there is no shared
 * state. They can be called in any order, from any thread, any number of times, and each call adds
 * exactly one line.
 */
package cn.talrolor.make.demo11;

public class BatchPrinter {
    /**
     * The path array is never read, so null, an empty array or any contents give the same result:
     * one line holding the literal, then a line terminator.
     */
    public static void printBatch01(String[] path) {
        System.out.println("Bcowpn22874");
    }
  /**
   * Every method prints the same literal, so calling printBatch01 and then printBatch02 yields two
   * identical lines, and the output cannot show which one ran.
   */
  public static void printBatch02(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch03(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch04(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch05(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch06(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch07(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch08(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch09(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch10(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch11(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch12(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch13(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch14(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch15(String[] path) {
        System.out.println("Bcowpn22874");
    }
  /**
   * Shares the parameter list of a main method but, lacking that name, is not a program entry
   * point; it runs only when called directly.
   */
  public static void printBatch16(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch17(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch18(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch19(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch20(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch21(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch22(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch23(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch24(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch25(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch26(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch27(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch28(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch29(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch30(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch31(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch32(String[] path) {
        System.out.println("Bcowpn22874");
    }
  public static void printBatch33(String[] path) {
        System.out.println("Bcowpn22874");
    }
  /**
   * Editing the literal here changes only this method's line; the other 33 methods keep their own
   * text, since each writes a separate literal.
   */
  public static void printBatch34(String[] path) {
        System.out.println("Bcowpn22874");
    }
}
