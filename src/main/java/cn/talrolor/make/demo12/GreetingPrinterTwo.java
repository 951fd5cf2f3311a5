/*
 * Supplies eighteen static methods, printClassName1 to printClassName18, and each prints the same
 * fixed string literal and a line separator to standard output. They share no state and read no
 * argument, so any order or thread of calls gives identical output.
 */
package cn.talrolor.make.demo12;

public class GreetingPrinterTwo {
    /**
     * The literal is written as is, not computed from the class name, so renaming the class does
     * not change the output.
     */
    public static void printClassName1(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName2(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName3(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName4(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName5(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName6(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName7(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName8(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName9(String[] args) {
        System.out.println("Sypngv34042");
    }
    /**
     * A null args array is accepted, since the parameter is never touched.
     */
    public static void printClassName10(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName11(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName12(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName13(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName14(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName15(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName16(String[] args) {
        System.out.println("Sypngv34042");
    }
    public static void printClassName17(String[] args) {
        System.out.println("Sypngv34042");
    }
    /**
     * This is the last of the eighteen methods; adding another needs only a distinct name.
     */
    public static void printClassName18(String[] args) {
        System.out.println("Sypngv34042");
    }

}
