/*
 * Holds twenty static methods, printName1 to printName20, each writing the same fixed literal as
 * one line to standard output. They share no state and ignore their argument, so neither the order
 * of calls nor the arguments change what is printed.
 */
package cn.talrolor.make.demo6;

/**
 * Has no fields and no declared constructor, so the class serves only as a holder for its static
 * methods.
 */
public class NameEchoEpsilon {

    /**
     * Null, an empty array or any strings may be passed; the body never touches args, so none of
     * these can cause an exception here.
     */
    public static void printName1(String[] args) {
        // The same literal appears in every body of this class and differs from the other classes'
        // literals, so the printed text tells which class produced a line.
        System.out.println("Buuknn1547");
    }

    public static void printName2(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName3(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName4(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName5(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName6(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName7(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName8(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName9(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName10(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName11(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName12(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName13(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName14(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName15(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName16(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName17(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName18(String[] args) {
        System.out.println("Buuknn1547");
    }

    public static void printName19(String[] args) {
        System.out.println("Buuknn1547");
    }

    /**
     * Final method; the run stops at twenty, so a call to printName21 on this class does not
     * compile.
     */
    public static void printName20(String[] args) {
        System.out.println("Buuknn1547");
    }

}
