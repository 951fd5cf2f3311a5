/*
 * Writes one fixed string literal to standard output from each of 46 static methods that differ
 * only by the number in their names. None reads its parameter or any field, so results do not
 * depend on input or call order, and any method may be called from any thread.
 */
package cn.talrolor.make.demo11;

public class SetPrinter {


  /**
   * The path parameter is unused: printSet01(null) and printSet01(new String[0]) both print the
   * same single line.
   */
  public static void printSet01(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet02(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet03(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet04(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet05(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet06(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet07(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet08(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet09(String[] path) {
        System.out.println("Bcuinq1816");
    }
  /**
   * Shares the signature of a main method, but only a method named main is an entry point, so this
   * runs only when called.
   */
  public static void printSet10(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet11(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet12(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet13(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet14(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet15(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet16(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet17(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet18(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet19(String[] path) {
        System.out.println("Bcuinq1816");
    }
  /**
   * System.out is a process-wide stream, and each method looks it up at call time, so reassigning
   * it with System.setOut redirects every method here at once.
   */
  public static void printSet20(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet21(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet22(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet23(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet24(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet25(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet26(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet27(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet28(String[] path) {
        System.out.println("Bcuinq1816");
    }
  /**
   * Ten calls to methods in this class write ten identical lines, one per call, with nothing in
   * the text to show which method produced which.
   */
  public static void printSet29(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet30(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet31(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet32(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet33(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet34(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet35(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet36(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet37(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet38(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet39(String[] path) {
        System.out.println("Bcuinq1816");
    }
  /**
   * On Android, standard output is routed to the system log rather than a console, so these lines
   * appear there, not on screen.
   */
  public static void printSet40(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet41(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet42(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet43(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet44(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet45(String[] path) {
        System.out.println("Bcuinq1816");
    }
  public static void printSet46(String[] path) {
        // Last of the 46. A new method needs an unused name: a second printSet46 taking String[]
        // would not compile, while an overload with a different parameter type would.
        System.out.println("Bcuinq1816");
    }
}
