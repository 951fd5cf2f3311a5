/*
 * Holds forty-six static methods that each print the same fixed string literal, followed by a line
 * separator, to standard output. No method reads its argument array and the class has no fields,
 * so there is no shared state and no required call order; every call has the same visible effect.
 */
package cn.talrolor.make.demo3;

/**
 * All members are static and carry no state, so nothing here needs an instance of the class.
 */
public class StatusPrinter {
   public static void reportStatus01(String[] args) {
      // The argument array is not read, so null, an empty array or any contents give identical
      // output and no exception.
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus02(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus03(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus04(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus05(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus06(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus07(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus08(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus09(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus10(String[] args) {
      // Output goes through System.out, which a caller can redirect with System.setOut to capture
      // these lines, for example in a test.
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus11(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus12(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus13(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus14(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus15(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus16(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus17(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus18(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus19(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus20(String[] args) {
      // Each call writes exactly one line, so n calls in a row, to any mix of these methods, write
      // n identical lines.
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus21(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus22(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus23(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus24(String[] args) {
      // The literal is written out inside every method rather than held in one constant, so
      // changing the printed text means editing all forty-six methods.
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus25(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus26(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus27(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus28(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus29(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus30(String[] args) {
      // On Android, System.out is forwarded to the system log, so these lines are seen there, not
      // on the device screen.
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus31(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus32(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus33(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus34(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus35(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus36(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus37(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus38(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus39(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus40(String[] args) {
      // PrintStream.println does not throw on write errors. It sets an internal error flag that
      // checkError reports, so a failed write goes unnoticed by the caller.
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus41(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus42(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus43(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus44(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus45(String[] args) {
      System.out.println("Ybsrny46693");
   }

   public static void reportStatus46(String[] args) {
      // Forty-six calls, one per method, produce forty-six identical lines, and the output alone
      // does not reveal which method ran.
      System.out.println("Ybsrny46693");
   }
}
