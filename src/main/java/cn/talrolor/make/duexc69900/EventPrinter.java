package cn.talrolor.make.duexc69900;

/**
 * Holds only static methods. Each prints the same literal.
 */
public class EventPrinter {
    /**
     * args is ignored, so null is accepted. Each call writes one line.
     */
    public static void printLine01(String[] args) {
        System.out.println("Ebpqxr3335");
    }

    public static void printLine02(String[] args) {
        System.out.println("Ebpqxr3335");
    }

    public static void printLine03(String[] args) {
        System.out.println("Ebpqxr3335");
    }

    public static void printLine04(String[] args) {
        System.out.println("Ebpqxr3335");
    }

    public static void printLine05(String[] args) {
        System.out.println("Ebpqxr3335");
    }

    public static void printLine06(String[] args) {
        System.out.println("Ebpqxr3335");
    }

    public static void printLine07(String[] args) {
        System.out.println("Ebpqxr3335");
    }
}
