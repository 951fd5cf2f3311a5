/*
 * Declares static methods that each write the same fixed string to standard output. With no fields
 * and no calls between members, the methods are independent of each other. A call's only effect is
 * one printed line, and call order decides only the order of the lines. The class can be used
 * without ever creating an instance.
 */
package cn.talrolor.make.demo7;

public class PrinterThree2
{
  /**
   * This no-argument constructor creates an object that no member needs, because every method is
   * static.
   */
  public PrinterThree2()
  {
  }

  /**
   * args is ignored, so null, empty or populated arrays all yield the same single line. The method
   * returns nothing and throws nothing of its own.
   */
  public static void printLine1(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine2(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine3(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine4(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine5(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine6(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine7(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine8(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine9(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  /**
   * Identical to printLine1. On Android, System.out output lands in the system log, so the lines
   * show up there rather than in any user interface.
   */
  public static void printLine10(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine11(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine12(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine13(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine14(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine15(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine16(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine17(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine18(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine19(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine20(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine21(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine22(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine23(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine24(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine25(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine26(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine27(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine28(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine29(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine30(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine31(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine32(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine33(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine34(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine35(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine36(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine37(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine38(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine39(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine40(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine41(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine42(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine43(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  public static void printLine44(String[] args) {
    System.out.println("Pgqmnf76657");
  }

  /**
   * Final method of the series, with the same single-line output per call and no state kept
   * afterwards.
   */
  public static void printLine45(String[] args) {
    System.out.println("Pgqmnf76657");
  }
}
