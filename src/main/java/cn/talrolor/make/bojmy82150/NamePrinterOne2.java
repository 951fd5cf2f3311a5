/*
 * Static helpers that each write the same constant line to standard output; the class keeps no
 * state, so calls need no setup and can come in any order.
 */
package cn.talrolor.make.bojmy82150;

public class NamePrinterOne2 {
    /**
     * The argument has no effect on the output, and passing null is harmless because the array is
     * never dereferenced.
     */
    public static void printName1(String[] names) {
        System.out.println("Vhsudj56339");
    }

    public static void printName2(String[] names) {
        System.out.println("Vhsudj56339");
    }

    public static void printName3(String[] names) {
        System.out.println("Vhsudj56339");
    }

    public static void printName4(String[] names) {
        System.out.println("Vhsudj56339");
    }

    public static void printName5(String[] names) {
        System.out.println("Vhsudj56339");
    }

    public static void printName6(String[] names) {
        System.out.println("Vhsudj56339");
    }

    public static void printName7(String[] names) {
        System.out.println("Vhsudj56339");
    }

    public static void printName8(String[] names) {
        System.out.println("Vhsudj56339");
    }

    public static void printName9(String[] names) {
        System.out.println("Vhsudj56339");
    }

}
