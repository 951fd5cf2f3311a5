/*
 * Declares static methods showName1 to showName42, each printing the same fixed literal on its own
 * line to standard output. Past showName19 the declarations are not in numeric order, but Java
 * resolves static calls by name, so the order has no effect on behavior. There are no fields, so
 * calls share no state and may come in any order.
 */
package cn.talrolor.make.demo10;

public class ReportPrinter {
  /**
   * The constructor takes no arguments and stores nothing. Callers use the static methods through
   * the class name.
   */
  public ReportPrinter() {
  }

  /**
   * args is not read, so null, empty and filled arrays give identical output.
   */
  public static void showName1(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName2(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName3(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName4(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName5(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName6(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName7(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName8(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName9(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName10(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName11(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName12(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName13(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName14(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName15(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName16(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName17(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName18(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName19(String[] args) {
    System.out.println("Btfarf49853");
  }

  /**
   * From here the numbers jump around: for example, showName26 follows showName24, and showName20
   * comes after showName28. Each number from 1 to 42 still appears exactly once in the class.
   */
  public static void showName21(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName22(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName23(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName24(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName26(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName28(String[] args) {
    System.out.println("Btfarf49853");
  }

  /**
   * showName20 sits after showName28 in the file, yet it is called as showName20 like any other
   * method. Its placement in the class changes nothing.
   */
  public static void showName20(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName30(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName31(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName32(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName33(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName34(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName35(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName36(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName37(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName38(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName39(String[] args) {
    System.out.println("Btfarf49853");
  }

  /**
   * Before adding a method, check the whole class for the number. The out-of-order declarations
   * make a gap hard to spot, and a duplicate name with a String[] parameter will not compile.
   */
  public static void showName25(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName41(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName40(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName27(String[] args) {
    System.out.println("Btfarf49853");
  }

  public static void showName29(String[] args) {
    System.out.println("Btfarf49853");
  }

  /**
   * showName42 is the highest number. Like every method here, it returns void and prints once per
   * call, so two calls give two lines.
   */
  public static void showName42(String[] args) {
    System.out.println("Btfarf49853");
  }
}
