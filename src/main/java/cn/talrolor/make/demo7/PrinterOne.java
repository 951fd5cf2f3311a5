/*
 * Two static methods that each print one fixed string, ignoring their arguments.
 */
package cn.talrolor.make.demo7;

public class PrinterOne
{
  public PrinterOne()
  {
  }

  public static void printLine1(String[] args) {
    System.out.println("Nwiquj86053");
  }

  public static void printLine2(String[] args) {
    System.out.println("Nwiquj86053");
  }
}
