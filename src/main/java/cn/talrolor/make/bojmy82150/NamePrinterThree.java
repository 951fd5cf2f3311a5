/*
 * Holds forty-three static methods, each writing the same fixed string as one line on standard
 * output. The class keeps no fields, so each call stands alone and calls can run in any order or
 * be repeated freely. A call's only effect is the printed line, which ends with the platform line
 * separator.
 */
package cn.talrolor.make.bojmy82150;

public class NamePrinterThree {
    /**
     * args is never read, so a null or empty array is not a problem. The output is always the
     * fixed string followed by a line break.
     */
    public static void printName1(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName2(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName3(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName4(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName5(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName6(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName7(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName8(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName9(String[] args) {
        System.out.println("Nfejju7212");
    }
    /**
     * Has the same body as printName1. Because the string literal is repeated in each method,
     * changing the printed text means editing all forty-three.
     */
    public static void printName10(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName11(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName12(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName13(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName14(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName15(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName16(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName17(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName18(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName19(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName20(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName21(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName22(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName23(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName24(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName25(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName26(String[] args) {
        System.out.println("Nfejju7212");
    }
    /**
     * Output goes to System.out, so if code elsewhere redirects System.out with System.setOut, the
     * line goes to the new stream instead.
     */
    public static void printName27(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName28(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName29(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName30(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName31(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName32(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName33(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName34(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName35(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName36(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName37(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName38(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName39(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName40(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName41(String[] args) {
        System.out.println("Nfejju7212");
    }
    public static void printName42(String[] args) {
        System.out.println("Nfejju7212");
    }
    /**
     * Last method of the class. Like the others it returns void, so any caller gets no value back
     * and depends only on the printed line.
     */
    public static void printName43(String[] args) {
        System.out.println("Nfejju7212");
    }
}
