/*
 * Holds 46 static methods that all do the same thing: each writes one fixed string literal to
 * standard output as a single line and returns. No method reads its argument, calls another
 * method, or touches shared state, so the methods can be called in any order, any number of times,
 * from any thread, and always give the same output line.
 */
package cn.talrolor.make.dltue58982;

/**
 * Has no fields and declares no constructor, so the compiler supplies a public no-argument one.
 * All behaviour is in static methods, so an instance is never needed to call them.
 */
public class BannerPrinterA {


    /**
     * Takes the usual main-style String array but never reads it, so null, an empty array or any
     * number of entries all give the same one line of output.
     */
    public static void printOwnName47(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    /**
     * Its output matches printOwnName47 exactly; the numeric suffix in a method's name does not
     * change what is printed.
     */
    public static void printOwnName02(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName03(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName04(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName05(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    /**
     * The suffixes in this class are not in numeric order, and some numbers between 01 and 58 have
     * no method here; callers must use the exact names declared.
     */
    public static void printOwnName48(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName49(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName08(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    /**
     * println writes the literal followed by the platform line separator, so each call adds
     * exactly one complete line to System.out.
     */
    public static void printOwnName50(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName10(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName51(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName12(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName13(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName14(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    /**
     * The output goes to whatever stream System.out refers to at call time, so a caller that has
     * swapped it with System.setOut receives the line there instead of on the console.
     */
    public static void printOwnName52(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName16(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName53(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName18(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName19(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName20(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName21(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName22(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName23(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName24(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName25(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName26(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName27(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName28(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName29(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName30(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    /**
     * Returns void and throws nothing of its own; the only observable effect of the call is the
     * printed line.
     */
    public static void printOwnName54(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName32(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName33(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName34(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName35(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName36(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName55(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName56(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName57(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName40(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName41(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName42(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName58(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName44(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    public static void printOwnName45(String[] args) {
        System.out.println("Rgfkxb98157");
    }




    /**
     * The last method in the class; like the others, it prints the same literal and ignores args.
     */
    public static void printOwnName46(String[] args) {
        System.out.println("Rgfkxb98157");
    }

}
