/*
 * Provides static methods showName1 to showName19, each of which prints one fixed literal on its
 * own line to standard output. With no fields or shared state, the calls are independent and can
 * happen in any order.
 */
package cn.talrolor.make.demo10;

public class ListPrinter {
  /**
   * The empty constructor allows an instance to be created, though every method is static and
   * reachable through the class name alone.
   */
  public ListPrinter() {
  }

  /**
   * args is not read, so a null or empty array prints the same line as any other input.
   */
  public static void showName1(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName2(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName3(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName4(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName5(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName6(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName7(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName8(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName9(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName10(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName11(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName12(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName13(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName14(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName15(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName16(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName17(String[] args) {
    System.out.println("Cbqfat34537");
  }

  public static void showName18(String[] args) {
    System.out.println("Cbqfat34537");
  }

  /**
   * A new method needs an unused number, because a duplicate name with the same parameter type
   * will not compile.
   */
  public static void showName19(String[] args) {
    System.out.println("Cbqfat34537");
  }
}
