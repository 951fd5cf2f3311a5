/*
 * Holds static methods that each write the same fixed literal to standard output, one line per
 * call. There are no fields or shared state, so the methods can be called in any order and any
 * number of times.
 */
package cn.talrolor.make.demo10;

public class ChartPrinter {
  /**
   * The public no-argument constructor builds an instance with no state, and none of the static
   * methods below needs one.
   */
  public ChartPrinter() {
  }

  /**
   * args is never read, so null, empty and filled arrays all print the same line. The signature
   * resembles main, but the JVM only starts a program at a method named main.
   */
  public static void showName1(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName2(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName3(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName4(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName5(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName6(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName7(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName8(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName9(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName10(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName11(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName12(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName13(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName14(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName15(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName16(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName17(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName18(String[] args) {
    System.out.println("Fokwgt3130");
  }

  public static void showName19(String[] args) {
    System.out.println("Fokwgt3130");
  }
}
