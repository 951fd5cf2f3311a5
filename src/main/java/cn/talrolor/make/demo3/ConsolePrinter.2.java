package cn.talrolor.make.demo3;

/**
 * All seven methods print one identical line and ignore args. Passing null is harmless because the
 * parameter is never touched.
 */
public class ConsolePrinter {
   public static void printConsole01(String[] args) {
      System.out.println("Wasdir71204");
   }

   public static void printConsole02(String[] args) {
      System.out.println("Wasdir71204");
   }

   public static void printConsole03(String[] args) {
      System.out.println("Wasdir71204");
   }

   public static void printConsole04(String[] args) {
      System.out.println("Wasdir71204");
   }

   public static void printConsole05(String[] args) {
      System.out.println("Wasdir71204");
   }

   public static void printConsole06(String[] args) {
      System.out.println("Wasdir71204");
   }

   public static void printConsole07(String[] args) {
      System.out.println("Wasdir71204");
   }
}
