/*
 * Offers seventeen static methods that each print one shared fixed literal as a line to standard
 * output, with no fields and no state between calls.
 */
package cn.talrolor.make.duexc69900;

/**
 * All members are static, so callers never need an instance.
 */
public class LabelPrinterThree {
    /**
     * Prints one line per call and ignores args, so null is accepted; printLabel2 to printLabel17
     * behave identically.
     */
    public static void printLabel1(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel2(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel3(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel4(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel5(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel6(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel7(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel8(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel9(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel10(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel11(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel12(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel13(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel14(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel15(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel16(String[] args){ System.out.println("Pjcqao42151"); }

    public static void printLabel17(String[] args){ System.out.println("Pjcqao42151"); }

}
