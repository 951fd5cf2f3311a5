/*
 * Five static methods, each writing one fixed string literal and a line separator to standard
 * output; they keep no state, so any call order gives the same lines.
 */
package cn.talrolor.make.bojmy82150;

public class PrinterAlpha {
    public static void printLine01(String[] args) {
        System.out.println("Flbbkv16199");
    }

    public static void printLine02(String[] args) {
        System.out.println("Flbbkv16199");
    }

    public static void printLine03(String[] args) {
        System.out.println("Flbbkv16199");
    }

    public static void printLine04(String[] args) {
        System.out.println("Flbbkv16199");
    }

    public static void printLine05(String[] args) {
        System.out.println("Flbbkv16199");
    }
}
