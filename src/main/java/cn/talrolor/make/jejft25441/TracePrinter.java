package cn.talrolor.make.jejft25441;

/**
 * Each writeTraceNN prints the same fixed line and ignores args.
 */
public class TracePrinter {
    public static void writeTrace01(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace02(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace03(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace04(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace05(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace06(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace07(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace08(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace09(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace10(String[] args) { System.out.println("Edabym82881"); }
}
