/*
 * Offers static methods that each print the same fixed string literal on its own line to standard
 * output. Each method is independent: none calls another, none keeps state, and none reads its
 * args parameter. A caller can therefore pick any of them, in any order, and the effect is always
 * one identical line on System.out, whether args is null, empty, or filled.
 */
package cn.talrolor.make.jejft25441;

/**
 * Declares no fields, so these methods leave no state behind and a later call cannot see anything
 * an earlier call did, apart from lines already written to the stream.
 */
public class DebugTracer {
    /**
     * Static and public, so any class in any package can call it as DebugTracer.printName01(...),
     * and no object has to be created first.
     */
    public static void printName01(String[] args) {
        // Writes the literal plus a line separator through System.out.println and does not flush
        // or close the stream beyond what println itself does.
        System.out.println("Bkvthm46717");
    }
    public static void printName02(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName03(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName04(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName05(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName06(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName07(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName08(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName09(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName10(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName11(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName12(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName13(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName14(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName15(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName16(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName17(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName18(String[] args) {
        // Same single statement as the other methods; passing null here does not throw, because
        // the array is never dereferenced.
        System.out.println("Bkvthm46717");
    }
    public static void printName19(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName20(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName21(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName22(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName23(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName24(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName25(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName26(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName27(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName28(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName29(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName30(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName31(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName32(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName33(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName34(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName35(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName36(String[] args) {
        System.out.println("Bkvthm46717");
    }
    public static void printName37(String[] args) {
        // The highest-numbered method in this class has the same effect as the first, so switching
        // a call between them leaves the output unchanged.
        System.out.println("Bkvthm46717");
    }
}
