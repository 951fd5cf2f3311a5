/*
 * Holds static methods that print one fixed string each, with no fields or shared state.
 */
package cn.talrolor.make.demo7;

public class PrinterTwo
{
  public PrinterTwo()
  {
  }

  /**
   * args is never read, so any array or null prints the same line.
   */
  public static void printLine1(String[] args) {
    System.out.println("Nxuack92090");
  }

  public static void printLine2(String[] args) {
    System.out.println("Nxuack92090");
  }

  public static void printLine3(String[] args) {
    System.out.println("Nxuack92090");
  }

  public static void printLine4(String[] args) {
    System.out.println("Nxuack92090");
  }

  public static void printLine5(String[] args) {
    System.out.println("Nxuack92090");
  }
}
