/*
 * Offers a series of static methods that each write one identical fixed string to standard output.
 * There are no fields, so calls do not affect each other, and their order only changes the order
 * of the output lines.
 */
package cn.talrolor.make.demo7;

public class PrinterSeven
{
  /**
   * The empty public constructor allows instances, but no member uses one, since every method is
   * static.
   */
  public PrinterSeven()
  {
  }

  /**
   * args is never read; a null or empty array produces the same single line as any other.
   */
  public static void printLine1(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine2(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine3(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine4(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine5(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine6(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine7(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine8(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine9(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine10(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine11(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine12(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine13(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine14(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine15(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine16(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine17(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine18(String[] args) {
    System.out.println("Quaodt50519");
  }

  public static void printLine19(String[] args) {
    System.out.println("Quaodt50519");
  }

  /**
   * Like the other printLine methods, it prints one line per call with no count kept, so calling
   * it repeatedly simply repeats the line.
   */
  public static void printLine20(String[] args) {
    System.out.println("Quaodt50519");
  }
}
