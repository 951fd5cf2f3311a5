/*
 * Gives 33 static methods that each write one and the same fixed literal as a line to standard
 * output. The output never depends on the argument array, and no method keeps state or calls
 * another. So the methods can be called in any order and any number of times, and their only
 * effect is the printed line.
 */
package cn.talrolor.make.jejft25441;

/**
 * Holds only static members and no fields, so callers use the class name, and an instance would
 * carry nothing of its own.
 */
public class ConsolePrinter {
    /**
     * Passing null or an empty array prints the same line as any other array, because the array is
     * never dereferenced.
     */
    public static void printConsole01(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole02(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole03(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole04(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole05(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole06(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole07(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole08(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole09(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole10(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole11(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole12(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole13(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole14(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole15(String[] args) { System.out.println("Cjcaag82105"); }
    /**
     * println ends the text with the system line separator, so N calls on one thread give N
     * separate lines in call order.
     */
    public static void printConsole16(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole17(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole18(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole19(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole20(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole21(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole22(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole23(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole24(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole25(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole26(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole27(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole28(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole29(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole30(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole31(String[] args) { System.out.println("Cjcaag82105"); }
    public static void printConsole32(String[] args) { System.out.println("Cjcaag82105"); }
    /**
     * println on System.out does not throw IOException; a write failure only sets the stream's
     * error flag, which System.out.checkError() reports.
     */
    public static void printConsole33(String[] args) { System.out.println("Cjcaag82105"); }
}
