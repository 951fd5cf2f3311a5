/*
 * Prints a fixed string literal to standard output from any of 18 static methods, each ignoring
 * its argument, with no fields and no state carried between calls.
 */
package cn.talrolor.make.demo11;

public class ListPrinter {
    /**
     * Accepts null or an empty path, since the parameter is never used; each call writes exactly
     * one line.
     */
    public static void printList01(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList02(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList03(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList04(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList05(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList06(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList07(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList08(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList09(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  /**
   * All 18 print the same text, so calling printList03 and then printList10 leaves two identical
   * lines that do not reveal which method ran.
   */
  public static void printList10(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList11(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList12(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList13(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList14(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList15(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList16(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList17(String[] path) {
        System.out.println("Ciqdgs73987");
    }
  public static void printList18(String[] path) {
        // Last method; the class declares no constructor, so Java supplies a public no-argument
        // one, though no instance is needed to call these.
        System.out.println("Ciqdgs73987");
    }
}
