/*
 * Holds forty-eight static methods that each print one fixed string literal as a single line on
 * standard output; the literal differs from the ones printed by the other probe classes. No fields
 * exist and no method calls another, so there is no shared state and no required call order. Every
 * method takes a String array, returns void and gives callers only the side effect of the printed
 * line.
 */
package cn.talrolor.make.demo10;

/**
 * Has no explicit constructor, so Java supplies a public no-argument one; instances are not needed
 * because every member is static.
 */
public class PrintProbeB {
    /**
     * Passing null for args prints normally, because the body never dereferences the array.
     */
    public static void printProbeB01(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB02(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB03(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB04(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB05(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB06(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB07(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB08(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB09(String[] args) {
        System.out.println("Rrsrft57325");
    }

    /**
     * The literal goes to whatever stream System.out refers to at call time, so an earlier
     * System.setOut redirects it.
     */
    public static void printProbeB10(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB11(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB12(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB13(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB14(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB15(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB16(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB17(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB18(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB19(String[] args) {
        System.out.println("Rrsrft57325");
    }

    /**
     * Each call writes exactly one line; twenty calls of this method produce twenty identical
     * lines.
     */
    public static void printProbeB20(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB21(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB22(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB23(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB24(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB25(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB26(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB27(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB28(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB29(String[] args) {
        System.out.println("Rrsrft57325");
    }

    /**
     * Concurrent callers share System.out, and PrintStream synchronizes println on the stream, so
     * lines from parallel calls come out whole rather than mixed mid-text.
     */
    public static void printProbeB30(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB31(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB32(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB33(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB34(String[] args) {
        System.out.println("Rrsrft57325");
    }

    /**
     * Its body is identical to its neighbours', so changing the literal here affects only calls to
     * this one method.
     */
    public static void printProbeB35(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB36(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB37(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB38(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB39(String[] args) {
        System.out.println("Rrsrft57325");
    }

    /**
     * No return value or exception signals success; PrintStream records write failures internally,
     * and they can be seen only through System.out.checkError().
     */
    public static void printProbeB40(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB41(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB42(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB43(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB44(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB45(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB46(String[] args) {
        System.out.println("Rrsrft57325");
    }

    public static void printProbeB47(String[] args) {
        System.out.println("Rrsrft57325");
    }

    /**
     * Last of the forty-eight; a method added in this pattern needs no registration here, since no
     * method is referenced from inside this class.
     */
    public static void printProbeB48(String[] args) {
        System.out.println("Rrsrft57325");
    }
}
