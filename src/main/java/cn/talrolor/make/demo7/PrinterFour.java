/*
 * Holds static methods that each print one fixed string to standard output, with no fields or
 * shared state.
 */
package cn.talrolor.make.demo7;

public class PrinterFour
{
  public PrinterFour()
  {
  }

  /**
   * Ignores args entirely, so null or any array prints the same line.
   */
  public static void printLine1(String[] args) {
    System.out.println("Poakoh9504");
  }

  public static void printLine2(String[] args) {
    System.out.println("Poakoh9504");
  }

  public static void printLine3(String[] args) {
    System.out.println("Poakoh9504");
  }

  public static void printLine4(String[] args) {
    System.out.println("Poakoh9504");
  }

  public static void printLine5(String[] args) {
    System.out.println("Poakoh9504");
  }

  public static void printLine6(String[] args) {
    System.out.println("Poakoh9504");
  }

  public static void printLine7(String[] args) {
    System.out.println("Poakoh9504");
  }

  public static void printLine8(String[] args) {
    System.out.println("Poakoh9504");
  }
}
