/*
 * Contains static methods that each print the same fixed string literal as one line on standard
 * output. They share no state and ignore their args arrays, so call order and arguments never
 * matter.
 */
package cn.talrolor.make.jejft25441;

public class ReportWriter {
    public static void printName01(String[] args) {
        // One println call, so each invocation adds exactly one line of this text to System.out,
        // including when args is null.
        System.out.println("Ahshxe43154");
    }
    public static void printName02(String[] args) {
        System.out.println("Ahshxe43154");
    }
    public static void printName03(String[] args) {
        System.out.println("Ahshxe43154");
    }
    public static void printName04(String[] args) {
        System.out.println("Ahshxe43154");
    }
    public static void printName05(String[] args) {
        System.out.println("Ahshxe43154");
    }
    public static void printName06(String[] args) {
        System.out.println("Ahshxe43154");
    }
    public static void printName07(String[] args) {
        System.out.println("Ahshxe43154");
    }
    public static void printName08(String[] args) {
        System.out.println("Ahshxe43154");
    }
    public static void printName09(String[] args) {
        System.out.println("Ahshxe43154");
    }
    public static void printName10(String[] args) {
        System.out.println("Ahshxe43154");
    }
    public static void printName11(String[] args) {
        System.out.println("Ahshxe43154");
    }
}
