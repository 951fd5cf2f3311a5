/*
 * Seven static methods, printName1 to printName7, each print the same fixed literal as one line to
 * standard output, with no state and no use of the argument.
 */
package cn.talrolor.make.demo6;

public class NameEchoIota {

    public static void printName1(String[] args) {
        System.out.println("Cmbnqx60723");
    }

    public static void printName2(String[] args) {
        System.out.println("Cmbnqx60723");
    }

    public static void printName3(String[] args) {
        System.out.println("Cmbnqx60723");
    }

    public static void printName4(String[] args) {
        System.out.println("Cmbnqx60723");
    }

    public static void printName5(String[] args) {
        System.out.println("Cmbnqx60723");
    }

    public static void printName6(String[] args) {
        System.out.println("Cmbnqx60723");
    }

    /**
     * Last of the seven. Its output is the same as every other method in this class.
     */
    public static void printName7(String[] args) {
        System.out.println("Cmbnqx60723");
    }

}
