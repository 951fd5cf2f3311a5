/*
 * Holds twenty-one static methods, printName01 through printName21, that each print one fixed
 * string literal followed by a line separator to standard output. No fields or shared state exist,
 * so the methods are independent of one another and of call order. Each accepts a String array
 * that it never reads, so any argument, including null, gives the same result.
 */
package cn.talrolor.make.demo6;

public class NameEmitter {
    /**
     * Like every method in the class, it returns nothing and produces output only as a side effect
     * on System.out.
     */
    public static void printName01(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName02(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName03(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName04(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName05(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName06(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName07(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName08(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName09(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName10(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName11(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName12(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName13(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName14(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName15(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName16(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName17(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName18(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName19(String[] args) {

        System.out.println("Fbkpji61851");
    }

    public static void printName20(String[] args) {

        System.out.println("Fbkpji61851");
    }

    /**
     * Final method; the body matches the twenty before it, so every method here yields identical
     * output.
     */
    public static void printName21(String[] args) {

        System.out.println("Fbkpji61851");
    }
}
