/*
 * Holds twenty-nine static methods that each print one fixed literal, the same for all of them, as
 * a single line on standard output. The class keeps no fields, so the methods depend on nothing
 * but System.out and can run in any order. Redirecting System.out with System.setOut moves the
 * output of all of them together.
 */
package cn.talrolor.make.duexc69900;

/**
 * Has only static members and the implicit constructor, so callers use it without creating an
 * instance.
 */
public class LabelPrinterFour {
    /**
     * Writes the literal followed by a line separator; args is never dereferenced, so null or an
     * empty array behaves the same.
     */
    public static void printLabel1(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel2(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel3(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel4(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel5(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel6(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel7(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel8(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel9(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel10(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel11(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel12(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel13(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel14(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel15(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel16(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel17(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel18(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel19(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel20(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel21(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel22(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel23(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel24(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel25(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel26(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel27(String[] args){ System.out.println("Pouekq95594"); }

    public static void printLabel28(String[] args){ System.out.println("Pouekq95594"); }

    /**
     * Same body as printLabel1; all twenty-nine give identical output.
     */
    public static void printLabel29(String[] args){ System.out.println("Pouekq95594"); }

}
