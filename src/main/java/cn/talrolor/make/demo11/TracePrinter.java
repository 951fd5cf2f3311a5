/*
 * Prints one fixed string literal to standard output from any of 9 static methods that ignore
 * their argument, keep no state and may be called in any order.
 */
package cn.talrolor.make.demo11;

public class TracePrinter {
    public static void printTrace1(String[] path) {
        System.out.println("Cofnnr76035");
    }
  public static void printTrace2(String[] path) {
        System.out.println("Cofnnr76035");
    }
  public static void printTrace3(String[] path) {
        System.out.println("Cofnnr76035");
    }
  public static void printTrace4(String[] path) {
        System.out.println("Cofnnr76035");
    }
  public static void printTrace5(String[] path) {
        System.out.println("Cofnnr76035");
    }
  public static void printTrace6(String[] path) {
        System.out.println("Cofnnr76035");
    }
  public static void printTrace7(String[] path) {
        System.out.println("Cofnnr76035");
    }
  public static void printTrace8(String[] path) {
        System.out.println("Cofnnr76035");
    }
  public static void printTrace9(String[] path) {
        // Last of the 9; as with the others, a null path is accepted since it is never read.
        System.out.println("Cofnnr76035");
    }
}
