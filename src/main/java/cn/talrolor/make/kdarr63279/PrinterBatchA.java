/*
 * Groups static methods that each print one fixed literal, the same in every method, as a line on
 * standard output. None of them keeps or reads state, dereferences its args array or returns a
 * value, so the methods are independent. Any call order, repetition or concurrent use gives the
 * same lines, and the class never needs an instance. Calling all forty-six once writes forty-six
 * identical lines.
 */
package cn.talrolor.make.kdarr63279;

public class PrinterBatchA {

    /**
     * System.out.println writes the literal and then the platform line separator. With a single
     * newline as separator, each call emits 11 characters plus 1, so 12.
     */
    public static void printName01(String[] args) {
        System.out.println("Sabscf75556");
    }

    /**
     * Output goes to whatever stream System.out holds at the time of the call, so a test that
     * calls System.setOut beforehand can capture these lines.
     */
    public static void printName02(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName03(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName04(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName05(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName06(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName07(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName08(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName09(String[] args) {
        System.out.println("Sabscf75556");
    }

    /**
     * PrintStream does not throw IOException from println. A write failure only sets an error flag
     * that checkError reports, so a caller that cares must check that flag after the call.
     */
    public static void printName10(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName11(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName12(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName13(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName14(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName15(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName16(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName17(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName18(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName19(String[] args) {
        System.out.println("Sabscf75556");
    }

    /**
     * On Android, System.out is routed to logcat, where each call appears as one entry under the
     * System.out tag.
     */
    public static void printName20(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName21(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName22(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName23(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName24(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName25(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName26(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName27(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName28(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName29(String[] args) {
        System.out.println("Sabscf75556");
    }

    /**
     * Because args is not dereferenced, printName30(null) prints the same line as a call with a
     * filled array.
     */
    public static void printName30(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName31(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName32(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName33(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName34(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName35(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName36(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName37(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName38(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName39(String[] args) {
        System.out.println("Sabscf75556");
    }

    /**
     * Every method here prints the identical literal, so the output alone cannot show which
     * printName method ran. A caller that needs to know must record that separately.
     */
    public static void printName40(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName41(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName42(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName43(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName44(String[] args) {
        System.out.println("Sabscf75556");
    }

    public static void printName45(String[] args) {
        System.out.println("Sabscf75556");
    }

    /**
     * Last method in the sequence. Adding a printName47 with the same body would only raise the
     * line count of a full pass from 46 to 47.
     */
    public static void printName46(String[] args) {
        System.out.println("Sabscf75556");
    }

}
