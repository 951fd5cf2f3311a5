/*
 * Writes the same constant line to standard output from each of thirty-one static methods. Nothing
 * is stored or returned and no method calls another, so the calls are independent of one another
 * and of their order, and each produces one line.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Has no fields and no static initialiser, so loading the class runs no code of its own.
 */
public class ProbeEpsilon {
    /**
     * Although the signature resembles main's, the launcher only looks for a method named main, so
     * this one cannot start the program.
     */
    public static void printEpsilon01(String[] args) {
        // println adds the platform line separator, so on Windows the line ends with a carriage
        // return and a line feed.
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon02(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon03(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon04(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon05(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon06(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon07(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon08(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon09(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    /**
     * Passing null for args works here because the body never touches it.
     */
    public static void printEpsilon10(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon11(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon12(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon13(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon14(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon15(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon16(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon17(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    /**
     * A failed write raises no exception; System.out.checkError() is the only way to learn of it
     * afterwards.
     */
    public static void printEpsilon18(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon19(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon20(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon21(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon22(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon23(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon24(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon25(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon26(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon27(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon28(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon29(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    public static void printEpsilon30(String[] args) {
        System.out.println("Xxwrsf34766");
    }

    /**
     * Last of thirty-one; its output is identical to printEpsilon01's, so a test must count lines
     * rather than read them to tell calls apart.
     */
    public static void printEpsilon31(String[] args) {
        System.out.println("Xxwrsf34766");
    }

}
