/*
 * Prints one constant text line to standard output from each of forty-six static methods that
 * share a single body. The args array is never read, no value is returned and no field exists, so
 * the methods neither depend on nor affect one another and can run in any order, each call adding
 * one line.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Stateless: with no fields, repeated or interleaved calls cannot change what a later call prints.
 */
public class ProbeGamma {
    /**
     * Because args is ignored, callers may pass null, an empty array or anything else and get the
     * same line.
     */
    public static void printGamma01(String[] args) {
        // Among the Probe files this literal belongs only to this class, so output can be traced
        // to ProbeGamma but not to a single method.
        System.out.println("Wnvris71936");
    }

    public static void printGamma02(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma03(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma04(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma05(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma06(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma07(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma08(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma09(String[] args) {
        System.out.println("Wnvris71936");
    }

    /**
     * System.out is read at call time, so a System.setOut made before this call decides where the
     * line goes.
     */
    public static void printGamma10(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma11(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma12(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma13(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma14(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma15(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma16(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma17(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma18(String[] args) {
        System.out.println("Wnvris71936");
    }

    /**
     * Each call prints one line, and there is no counter or flag, so repeated calls repeat the
     * line.
     */
    public static void printGamma19(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma20(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma21(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma22(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma23(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma24(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma25(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma26(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma27(String[] args) {
        System.out.println("Wnvris71936");
    }

    /**
     * println catches IOException internally, so this method does not throw it; errors show up
     * only through System.out.checkError().
     */
    public static void printGamma28(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma29(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma30(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma31(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma32(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma33(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma34(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma35(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma36(String[] args) {
        System.out.println("Wnvris71936");
    }

    /**
     * A void static method, invoked as ProbeGamma.printGamma37(args) with no object; it returns
     * nothing.
     */
    public static void printGamma37(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma38(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma39(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma40(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma41(String[] args) {
        System.out.println("Wnvris71936");
    }

    /**
     * Only the name differs from its neighbours; the body and output match printGamma01 exactly.
     */
    public static void printGamma42(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma43(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma44(String[] args) {
        System.out.println("Wnvris71936");
    }

    public static void printGamma45(String[] args) {
        System.out.println("Wnvris71936");
    }

    /**
     * Last of forty-six; since none calls another, adding or deleting a method here changes
     * nothing elsewhere in the class.
     */
    public static void printGamma46(String[] args) {
        System.out.println("Wnvris71936");
    }

}
