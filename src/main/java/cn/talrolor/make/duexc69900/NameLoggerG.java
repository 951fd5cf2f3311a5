/*
 * Collects thirty-two static methods with one shared behavior: writing a fixed string and a line
 * separator to standard output. The methods keep no state and call nothing but println, so each is
 * independent of the others and can be called in any order or any number of times.
 */
package cn.talrolor.make.duexc69900;

public class NameLoggerG {
    /**
     * The parameter is declared but unused; null, empty and non-empty arrays all lead to the same
     * output, and none of them raises an exception here.
     */
    public static void printOwnName1(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName2(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName3(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName4(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName5(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName6(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName7(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName8(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName9(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Nepvoe53051");
    }
    /**
     * System.out is a static field that System.setOut can replace at runtime, so this line goes to
     * whatever stream is installed when the call runs.
     */
    public static void printOwnName11(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName16(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName17(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName18(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName19(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName20(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName21(String[] args) {
        System.out.println("Nepvoe53051");
    }
    /**
     * On Android, this text goes by default to the system log, not to any visible part of the
     * app's screen.
     */
    public static void printOwnName22(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName23(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName24(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName25(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName26(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName27(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName28(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName29(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName30(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName31(String[] args) {
        System.out.println("Nepvoe53051");
    }
    public static void printOwnName32(String[] args) {
        // As in the other methods, the string is a literal in the body; Java interns identical
        // literals, so all thirty-two refer to one String object, but changing the text still
        // requires editing each body.
        System.out.println("Nepvoe53051");
    }

}
