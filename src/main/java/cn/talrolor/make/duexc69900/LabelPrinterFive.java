/*
 * Groups twenty-four static methods, each writing the same fixed literal as one line to standard
 * output. There are no fields, so calls share no state and can come in any order from any thread.
 */
package cn.talrolor.make.duexc69900;

/**
 * Needs no instance: every member is static, and only the implicit public no-argument constructor
 * exists.
 */
public class LabelPrinterFive {
    /**
     * Prints the literal and a line separator; args is never read, so null is accepted.
     */
    public static void printLabel1(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel2(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel3(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel4(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel5(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel6(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel7(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel8(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel9(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel10(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel11(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel12(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel13(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel14(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel15(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel16(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel17(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel18(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel19(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel20(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel21(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel22(String[] args){ System.out.println("Pryqnt80554"); }

    public static void printLabel23(String[] args){ System.out.println("Pryqnt80554"); }

    /**
     * printLabel1 through printLabel24 all have the same body, so swapping one call for another
     * changes nothing in the output.
     */
    public static void printLabel24(String[] args){ System.out.println("Pryqnt80554"); }

}
