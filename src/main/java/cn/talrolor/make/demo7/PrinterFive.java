/*
 * Groups static methods that each print the same fixed string. The class holds no state, so
 * instances add nothing.
 */
package cn.talrolor.make.demo7;

public class PrinterFive
{
  public PrinterFive()
  {
  }

  /**
   * args is never read, so any array, including null, gives one identical line per call.
   */
  public static void printLine1(String[] args) {
    System.out.println("Qegtat24611");
  }

  public static void printLine2(String[] args) {
    System.out.println("Qegtat24611");
  }

  public static void printLine3(String[] args) {
    System.out.println("Qegtat24611");
  }

  public static void printLine4(String[] args) {
    System.out.println("Qegtat24611");
  }

  public static void printLine5(String[] args) {
    System.out.println("Qegtat24611");
  }

  public static void printLine6(String[] args) {
    System.out.println("Qegtat24611");
  }

  public static void printLine7(String[] args) {
    System.out.println("Qegtat24611");
  }

  public static void printLine8(String[] args) {
    System.out.println("Qegtat24611");
  }

  public static void printLine9(String[] args) {
    System.out.println("Qegtat24611");
  }
}
