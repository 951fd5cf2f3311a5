/*
 * Groups forty-five static methods, printBravo01 through printBravo45, each writing the fixed
 * literal Rbgbpg8381 as one line to standard output. No method reads its args parameter or any
 * shared state. The output therefore depends only on which methods are called and in what order,
 * and every call produces the same line. Calling all forty-five once yields forty-five lines.
 */
package cn.talrolor.make.demo3;

/**
 * Has only the implicit public no-argument constructor; no instance is needed to call any member,
 * since every member is static.
 */
public class PrinterBravo {
    /**
     * The literal has ten characters, so with a \n separator one call writes eleven characters,
     * and all forty-five calls together write 45 × 11 = 495.
     */
    public static void printBravo01(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo02(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo03(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo04(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    /**
     * As with every method here, passing null for args causes no error, because the parameter is
     * never dereferenced.
     */
    public static void printBravo05(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo06(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo07(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo08(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo09(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo10(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo11(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo12(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo13(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo14(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    /**
     * Output order follows call order on the shared System.out stream. Calling printBravo15 after
     * printBravo14 places its line directly below, unless another thread writes to System.out in
     * between.
     */
    public static void printBravo15(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo16(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo17(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo18(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo19(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo20(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo21(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo22(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo23(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo24(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo25(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo26(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo27(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo28(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo29(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo30(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    /**
     * None of these methods is named main, so the JVM will not start a program from any of them
     * even though each takes a String[] parameter.
     */
    public static void printBravo31(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo32(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo33(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo34(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo35(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo36(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo37(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo38(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo39(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo40(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo41(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo42(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo43(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    public static void printBravo44(String[] args) {
        System.out.println("Rbgbpg8381");
    }

    /**
     * Last of the series. Its output matches printBravo01 exactly, so a reader of the printed line
     * cannot tell which of the forty-five methods ran.
     */
    public static void printBravo45(String[] args) {
        System.out.println("Rbgbpg8381");
    }
}
