package cn.talrolor.make.demo9;

/**
 * Holds 22 static methods that differ only in name. Each one ignores its argument and writes the
 * same fixed text, followed by a line separator, to standard output.
 */
public class AlphaPrinter {
    /**
     * The args array is never read, so a null or empty array behaves exactly like any other value.
     */
    public static void printLine1(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine2(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine3(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine4(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine5(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine6(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine7(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine8(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine9(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine10(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine11(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine12(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine13(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine14(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine15(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine16(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine17(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine18(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine19(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine20(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine21(String[] args) { System.out.println("Twtghk50668"); }
    public static void printLine22(String[] args) { System.out.println("Twtghk50668"); }
}
