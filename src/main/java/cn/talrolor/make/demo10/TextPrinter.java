/*
 * Supplies static methods showName1 to showName27, each printing the same fixed literal followed
 * by a line break on standard output. Nothing is stored between calls, so any method can be called
 * at any time and in any order.
 */
package cn.talrolor.make.demo10;

public class TextPrinter {
  /**
   * The empty public constructor creates an instance without state, and no method needs one.
   */
  public TextPrinter() {
  }

  /**
   * args is ignored, so a null or empty array prints the same line.
   */
  public static void showName1(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName2(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName3(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName4(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName5(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName6(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName7(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName8(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName9(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName10(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName11(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName12(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName13(String[] args) {
    System.out.println("Dvogjy83661");
  }

  /**
   * Every method prints once per call, so calling showName14 three times writes three identical
   * lines.
   */
  public static void showName14(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName15(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName16(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName17(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName18(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName19(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName20(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName21(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName22(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName23(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName24(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName25(String[] args) {
    System.out.println("Dvogjy83661");
  }

  public static void showName26(String[] args) {
    System.out.println("Dvogjy83661");
  }

  /**
   * showName27 is the highest number. A new method needs a fresh name, since a duplicate showName
   * with the same parameter fails to compile.
   */
  public static void showName27(String[] args) {
    System.out.println("Dvogjy83661");
  }
}
