/*
 * Offers seven static methods that differ only in name; each prints one fixed string as a line to
 * standard output and ignores its array argument.
 */
package cn.talrolor.make.duexc69900;

public class NameLoggerC {
    public static void printOwnName1(String[] args) {
        System.out.println("Kiaohe34222");
    }
    public static void printOwnName2(String[] args) {
        System.out.println("Kiaohe34222");
    }
    public static void printOwnName3(String[] args) {
        System.out.println("Kiaohe34222");
    }
    public static void printOwnName4(String[] args) {
        System.out.println("Kiaohe34222");
    }
    public static void printOwnName5(String[] args) {
        System.out.println("Kiaohe34222");
    }
    public static void printOwnName6(String[] args) {
        System.out.println("Kiaohe34222");
    }
    public static void printOwnName7(String[] args) {
        // Output goes wherever System.out points at the moment of the call, so redirecting it with
        // System.setOut changes where this line lands.
        System.out.println("Kiaohe34222");
    }

}
