/*
 * Four static, stateless methods, each writing the fixed line Locijv65049 to standard output. None
 * of them reads its arguments.
 */
package cn.talrolor.make.demo3;

public class SamplePrinterG {

    public static void printMessage01(String[] args) {
        System.out.println("Locijv65049");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Locijv65049");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Locijv65049");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Locijv65049");
    }

}
