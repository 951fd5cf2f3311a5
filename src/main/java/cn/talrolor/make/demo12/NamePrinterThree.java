/*
 * Forty-six static methods, printName01 to printName46, each writing the fixed line Vswfqx51685 to
 * standard output. Two of them, printName22 and printName32, are declared at the end of the class
 * rather than in sequence. Java ignores this placement because static calls are resolved by name
 * and parameter types. No fields or shared helpers exist, so calls are independent and may come in
 * any order.
 */
package cn.talrolor.make.demo12;

public class NamePrinterThree {

    /**
     * The args parameter is never read, so the method prints the same line for a null, empty or
     * filled array.
     */
    public static void printName01(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName02(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName03(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName04(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName05(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName06(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName07(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName08(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName09(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName10(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName11(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName12(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName13(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName14(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName15(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName16(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName17(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName18(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName19(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName20(String[] args) {
        System.out.println("Vswfqx51685");
    }

    /**
     * After printName21 the file jumps to printName23; printName22 is still defined, near the end
     * of the class.
     */
    public static void printName21(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName23(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName24(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName25(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName26(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName27(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName28(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName29(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName30(String[] args) {
        System.out.println("Vswfqx51685");
    }

    /**
     * printName31 is followed by printName33; printName32 is declared last in the class.
     */
    public static void printName31(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName33(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName34(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName35(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName36(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName37(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName38(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName39(String[] args) {
        System.out.println("Vswfqx51685");
    }

    /**
     * Like the rest, this opens no resources and returns nothing, so a caller has nothing to close
     * or check after the call.
     */
    public static void printName40(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName41(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName42(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName43(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName44(String[] args) {
        System.out.println("Vswfqx51685");
    }

    public static void printName45(String[] args) {
        System.out.println("Vswfqx51685");
    }

    /**
     * printName46 is the highest number; with all of 01 to 46 present, a new method needs a fresh
     * suffix, because a duplicate name with the same parameters fails to compile.
     */
    public static void printName46(String[] args) {
        System.out.println("Vswfqx51685");
    }

    /**
     * This method is declared out of sequence but behaves exactly like its numeric neighbours;
     * moving it next to printName21 would change nothing at run time.
     */
    public static void printName22(String[] args) {
        System.out.println("Vswfqx51685");
    }

    /**
     * This is the second out-of-place method, with the same body as printName31 and printName33;
     * PrintStream records write errors for checkError() instead of throwing, so it returns
     * normally even if output fails.
     */
    public static void printName32(String[] args) {
        System.out.println("Vswfqx51685");
    }
}
