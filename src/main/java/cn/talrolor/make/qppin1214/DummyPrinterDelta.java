/*
 * Holds thirty-five static methods, printDelta01 through printDelta35, that each write the fixed
 * text Ojacsi92437 and a line separator to standard output. The class declares no fields and its
 * methods do not call one another, so no state is shared and no order of calls is required. Each
 * call yields one printed line and returns nothing.
 */
package cn.talrolor.make.qppin1214;

/**
 * With no constructor written, the compiler adds a public no-argument one. Creating an instance is
 * never needed, since every member is static.
 */
public class DummyPrinterDelta {
    /**
     * The args array is unused, so any value, including null, works the same, and no bounds or
     * null check is made.
     */
    public static void printDelta01(String[] args) {
        // On Android, text written to System.out is routed to the device log with the System.out
        // tag.
        System.out.println("Ojacsi92437");
    }
    public static void printDelta02(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta03(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta04(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta05(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta06(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta07(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta08(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta09(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta10(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta11(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta12(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta13(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta14(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta15(String[] args) {
        System.out.println("Ojacsi92437");
    }
    /**
     * Public and static, so outside code may call this by name. Removing or renaming any numbered
     * method can break such callers.
     */
    public static void printDelta16(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta17(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta18(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta19(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta20(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta21(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta22(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta23(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta24(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta25(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta26(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta27(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta28(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta29(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta30(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta31(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta32(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta33(String[] args) {
        System.out.println("Ojacsi92437");
    }
    public static void printDelta34(String[] args) {
        System.out.println("Ojacsi92437");
    }
    /**
     * Last of a gap-free series numbered 01 to 35. Every method shares this body, so a change to
     * the printed text must be repeated in all thirty-five.
     */
    public static void printDelta35(String[] args) {
        System.out.println("Ojacsi92437");
    }
}
