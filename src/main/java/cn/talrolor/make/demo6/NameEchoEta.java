/*
 * Provides fourteen interchangeable static methods that each print one fixed literal on its own
 * line to standard output. They keep no state, return nothing and make no use of their argument.
 */
package cn.talrolor.make.demo6;

public class NameEchoEta {

    /**
     * Any of printName1 to printName14 gives identical output, so callers may pick any one.
     */
    public static void printName1(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName2(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName3(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName4(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName5(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName6(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName7(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName8(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName9(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName10(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName11(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName12(String[] args) {
        System.out.println("Cjkugd22637");
    }

    public static void printName13(String[] args) {
        System.out.println("Cjkugd22637");
    }

    /**
     * Last of the fourteen. Its literal matches the other bodies, so editing the literal in one
     * method alone would make this class print two different lines.
     */
    public static void printName14(String[] args) {
        System.out.println("Cjkugd22637");
    }

}
