/*
 * Static helpers that each print the same fixed line to standard output, whatever array is passed.
 */
package cn.talrolor.make.demo12;

public class TagPrinter {
    public static void printTag1(String[] arg) {
            System.out.println("Jpvtpx33847");
    }
    public static void printTag2(String[] arg) {
            System.out.println("Jpvtpx33847");
    }
    public static void printTag3(String[] arg) {
            System.out.println("Jpvtpx33847");
    }
}
