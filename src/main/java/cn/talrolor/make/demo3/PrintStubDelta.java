/*
 * Collects static printing methods whose bodies are the same: each writes one fixed literal to
 * standard output and returns nothing. There is no shared state and no method calls another, so
 * they can run in any order, and each call adds exactly one line.
 */
package cn.talrolor.make.demo3;

/**
 * Declares no fields or constructor. The default constructor exists, but all members are static
 * and are called on the class.
 */
public class PrintStubDelta {
    /**
     * The array argument goes unread, so passing null raises no NullPointerException and different
     * arguments cannot change the output.
     */
    public static void printDeltaStub01(String[] args) {
        // A write failure does not throw: PrintStream records it in an error flag that checkError
        // reports. Because this method is void, the caller learns nothing of the failure from it.
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub02(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub03(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub04(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub05(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub06(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub07(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub08(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub09(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub10(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub11(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub12(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub13(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub14(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub15(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub16(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    /**
     * Bodies here and below repeat the same literal, so editing the text in one method leaves the
     * rest printing the old text.
     */
    public static void printDeltaStub17(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub18(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub19(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub20(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub21(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub22(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub23(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub24(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub25(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub26(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub27(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub28(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub29(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub30(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    public static void printDeltaStub31(String[] args) {
        System.out.println("Nnkwdc64058");
    }
    /**
     * Final method in the sequence 01 to 32. The numbering has no gaps and carries no meaning that
     * the code uses.
     */
    public static void printDeltaStub32(String[] args) {
        System.out.println("Nnkwdc64058");
    }
}
