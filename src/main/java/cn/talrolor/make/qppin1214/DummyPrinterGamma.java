/*
 * Holds forty-seven static methods, printGamma01 through printGamma47, each writing the fixed text
 * Ohndnf89523 plus a line separator to standard output. There is no shared state, no field and no
 * call between methods. Callers can use any of them in any order or repeatedly, and each call
 * prints one line and returns nothing.
 */
package cn.talrolor.make.qppin1214;

/**
 * Java supplies a public no-argument constructor because none is written, though nothing here
 * needs an instance since every method is static.
 */
public class DummyPrinterGamma {
    /**
     * args is not read, so null, an empty array or any length all behave alike. The main-style
     * signature does not make this a program entry point, which requires the name main.
     */
    public static void printGamma01(String[] args) {
        // On Android, System.out output goes to the device log under the System.out tag, not to
        // any screen.
        System.out.println("Ohndnf89523");
    }
    public static void printGamma02(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma03(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma04(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma05(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma06(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma07(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma08(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma09(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma10(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma11(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma12(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma13(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma14(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma15(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma16(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma17(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma18(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma19(String[] args) {
        System.out.println("Ohndnf89523");
    }
    /**
     * Public and static, so code in other packages may call this directly. A rename or removal can
     * break callers without any trace in this class.
     */
    public static void printGamma20(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma21(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma22(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma23(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma24(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma25(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma26(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma27(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma28(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma29(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma30(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma31(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma32(String[] args) {
        System.out.println("Ohndnf89523");
    }
    /**
     * PrintStream.println reports no I/O failure by exception. It sets a flag checked through
     * checkError, so a lost line is silent to the caller.
     */
    public static void printGamma33(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma34(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma35(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma36(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma37(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma38(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma39(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma40(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma41(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma42(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma43(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma44(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma45(String[] args) {
        System.out.println("Ohndnf89523");
    }
    public static void printGamma46(String[] args) {
        System.out.println("Ohndnf89523");
    }
    /**
     * Ends the gap-free series 01 to 47. Because the body is repeated in every method, changing
     * the printed text means editing all forty-seven.
     */
    public static void printGamma47(String[] args) {
        System.out.println("Ohndnf89523");
    }
}
