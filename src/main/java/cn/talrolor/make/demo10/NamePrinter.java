/*
 * Holds two series of static printing methods, each writing one line to standard output. showName1
 * to showName34 print one fixed literal, and printName01 to printName25 print a second, different
 * literal. The text that appears therefore depends only on which series a caller picks, not on the
 * number or the arguments. There are no fields or shared state, so calls can be made in any order
 * and repeated freely.
 */
package cn.talrolor.make.demo10;

public class NamePrinter {
  /**
   * An instance carries nothing. The constructor lets the class be created, but every method is
   * static.
   */
  public NamePrinter() {
  }

  /**
   * args is never read, and the method dereferences nothing but System.out, so a null array does
   * not throw here.
   */
  public static void showName1(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName2(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName3(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName4(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName5(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName6(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName7(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName8(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName9(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName10(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName11(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName12(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName13(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName14(String[] args) {
    System.out.println("Dblthy997");
  }

  /**
   * Each showName method prints exactly one line, so calling showName1 and then showName15 writes
   * the same text twice.
   */
  public static void showName15(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName16(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName17(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName18(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName19(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName20(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName21(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName22(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName23(String[] args) {
    System.out.println("Dblthy997");
  }

  /**
   * A new method in this series needs a number above 34 or another unused name, because a repeated
   * showName with a String[] parameter fails to compile.
   */
  public static void showName24(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName25(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName26(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName27(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName28(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName29(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName30(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName31(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName32(String[] args) {
    System.out.println("Dblthy997");
  }

  public static void showName33(String[] args) {
    System.out.println("Dblthy997");
  }

  /**
   * showName34 is the last of the first series. The methods after it print a different literal, so
   * moving a call across that boundary changes the output.
   */
  public static void showName34(String[] args) {
    System.out.println("Dblthy997");
  }

  /**
   * The printName series pads its numbers to two digits, 01 to 25, unlike showName, and prints its
   * own literal. args is ignored here too.
   */
  public static void printName01(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName02(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName03(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName04(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName05(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName06(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName07(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName08(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName09(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName10(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName11(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName12(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName13(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName14(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName15(String[] args) {
    System.out.println("Mqwpru19445");
  }

  /**
   * Calling printName16 and showName16 does not give the same line, because the two series print
   * different literals despite matching numbers.
   */
  public static void printName16(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName17(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName18(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName19(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName20(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName21(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName22(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName23(String[] args) {
    System.out.println("Mqwpru19445");
  }

  public static void printName24(String[] args) {
    System.out.println("Mqwpru19445");
  }

  /**
   * printName25 ends the class. println on System.out raises no checked exception, so callers need
   * no error handling for any method here.
   */
  public static void printName25(String[] args) {
    System.out.println("Mqwpru19445");
  }
}
