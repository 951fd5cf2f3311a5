/*
 * Groups static methods showName1 to showName23, each writing the same fixed literal followed by a
 * line break to standard output. The class keeps no fields, so no call depends on another and
 * nothing needs to run first.
 */
package cn.talrolor.make.demo10;

public class MenuPrinter {
  /**
   * The public constructor has no body and sets no state. All methods are static, so callers can
   * skip creating an instance.
   */
  public MenuPrinter() {
  }

  /**
   * The args parameter is ignored, so null, empty and non-empty arrays behave alike and only the
   * literal is printed.
   */
  public static void showName1(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName2(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName3(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName4(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName5(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName6(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName7(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName8(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName9(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName10(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName11(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName12(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName13(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName14(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName15(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName16(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName17(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName18(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName19(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName20(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName21(String[] args) {
    System.out.println("Cdafnb13872");
  }

  public static void showName22(String[] args) {
    System.out.println("Cdafnb13872");
  }

  /**
   * showName23 is the highest number. A new method must use a name not already in the class, or it
   * will not compile.
   */
  public static void showName23(String[] args) {
    System.out.println("Cdafnb13872");
  }
}
