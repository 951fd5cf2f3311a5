/*
 * Groups twenty-four static methods, printName1 to printName24, each of which writes the same
 * fixed literal to standard output as one line. There are no fields, so calls share no state and
 * can come in any order or from any thread. The argument array is never read, so null and empty
 * arrays are accepted without error.
 */
package cn.talrolor.make.demo6;

/**
 * Public and without fields, so any class can call these methods through the class name without
 * creating an instance.
 */
public class NameEchoGamma {

    /**
     * Returns void and ignores args; the only effect is one line on standard output.
     */
    public static void printName1(String[] args) {
        // This literal is specific to this class among the ones shown, which lets a log line be
        // traced back to it.
        System.out.println("Bhwkjl78317");
    }

    public static void printName2(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName3(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName4(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName5(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName6(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName7(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName8(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName9(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName10(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName11(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName12(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName13(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName14(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName15(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName16(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName17(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName18(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName19(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName20(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName21(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName22(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    public static void printName23(String[] args) {
        System.out.println("Bhwkjl78317");
    }

    /**
     * Final method of the twenty-four. Each body repeats the literal, so an edit to the text must
     * be made in all of them.
     */
    public static void printName24(String[] args) {
        System.out.println("Bhwkjl78317");
    }

}
