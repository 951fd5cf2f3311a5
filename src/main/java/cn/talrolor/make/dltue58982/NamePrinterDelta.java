/*
 * Holds thirty-six static methods, printOwnName01 to printOwnName36, each writing one fixed string
 * literal as a line to System.out. No fields exist, so the methods share no state, and because
 * args is never read, any array or null works. Output is identical whichever method is called and
 * however often, and its literal is distinct from those in the other NamePrinter classes.
 */
package cn.talrolor.make.dltue58982;

/**
 * Declares no constructor, so Java supplies a public no-argument one; every member is static.
 */
public class NamePrinterDelta {
    /**
     * Ignores args and prints the class's literal plus a line separator; no value is returned and
     * no exception is thrown from this code.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName02(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName03(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName04(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName05(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName06(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName07(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName08(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName09(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName11(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName16(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName17(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName18(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName19(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName20(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName21(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    /**
     * Midway through the run of identical methods; each body is the same single print call.
     */
    public static void printOwnName22(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName23(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName24(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName25(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName26(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName27(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName28(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName29(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName30(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName31(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName32(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName33(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName34(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    public static void printOwnName35(String[] args) {
        System.out.println("Mkvjqx41162");
    }
    /**
     * Last method; editing the printed text means changing all thirty-six bodies, since the
     * literal is not shared through a constant.
     */
    public static void printOwnName36(String[] args) {
        System.out.println("Mkvjqx41162");
    }
}
