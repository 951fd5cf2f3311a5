/*
 * Four static methods each print the same fixed line to standard output, so calling all four once
 * yields four identical lines.
 */
package cn.talrolor.make.demo;

public class NoticeHelper {
    public static void printNotice1(String[] args) {
        System.out.println("Jysfon95555");
    }

    public static void printNotice2(String[] args) {
        System.out.println("Jysfon95555");
    }

    public static void printNotice3(String[] args) {
        System.out.println("Jysfon95555");
    }

    public static void printNotice4(String[] args) {
        System.out.println("Jysfon95555");
    }
}
