/*
 * Writes one fixed string literal to standard output from each of its forty-three static methods,
 * printName1 through printName43. The methods share no fields or state, never read their String[]
 * argument and return nothing. Because of this they can be called in any order, any number of
 * times, with null or any array, and each call adds the same single line. The literal differs from
 * the ones in the sibling classes of this package, so an output line shows which class wrote it,
 * though not which method.
 */
package cn.talrolor.make.demo6;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance carries no
 * fields, and every method is reached through the class name.
 */
public class NameEchoDelta {

    /**
     * The String[] parameter gives these methods the shape of main, but only a method named main
     * is a Java entry point, so none of them runs on its own.
     */
    public static void printName1(String[] args) {
        // The literal is written out in each method rather than kept in a shared constant, so
        // changing the output means editing all forty-three bodies; println adds the platform line
        // separator after it.
        System.out.println("Bsmgyf26974");
    }

    public static void printName2(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName3(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName4(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName5(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName6(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName7(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName8(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName9(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName10(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName11(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName12(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName13(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName14(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName15(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName16(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName17(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName18(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName19(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName20(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName21(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    /**
     * Same body as every other method here, so swapping one call for another in this class never
     * changes the output.
     */
    public static void printName22(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName23(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName24(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName25(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName26(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName27(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName28(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName29(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName30(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName31(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName32(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName33(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName34(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName35(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName36(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName37(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName38(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName39(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName40(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName41(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    public static void printName42(String[] args) {
        System.out.println("Bsmgyf26974");
    }

    /**
     * Last of the forty-three. Nothing in the class counts or lists its methods, so adding
     * printName44 would need no other change.
     */
    public static void printName43(String[] args) {
        System.out.println("Bsmgyf26974");
    }

}
