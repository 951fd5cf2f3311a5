/*
 * Holds static methods that each print one fixed string literal as a line on standard output. They
 * keep no state and ignore the contents of their argument arrays.
 */
package cn.talrolor.make.jejft25441;

public class LabelPrinter {
    public static void printName01(String[] args) {
        // Output does not depend on args, so null, an empty array, and any other array all produce
        // the same single line.
        System.out.println("Aqngse99888");
    }
    public static void printName02(String[] args) {
        System.out.println("Aqngse99888");
    }
    public static void printName03(String[] args) {
        System.out.println("Aqngse99888");
    }
    public static void printName04(String[] args) {
        System.out.println("Aqngse99888");
    }
    public static void printName05(String[] args) {
        System.out.println("Aqngse99888");
    }
    public static void printName06(String[] args) {
        System.out.println("Aqngse99888");
    }
    public static void printName07(String[] args) {
        System.out.println("Aqngse99888");
    }
    public static void printName08(String[] args) {
        System.out.println("Aqngse99888");
    }
    public static void printName09(String[] args) {
        System.out.println("Aqngse99888");
    }
    public static void printName10(String[] args) {
        System.out.println("Aqngse99888");
    }
}
