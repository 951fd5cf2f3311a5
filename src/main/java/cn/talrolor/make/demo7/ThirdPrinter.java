/*
 * Bundles 37 static methods, each printing the same fixed literal on its own line through
 * System.out. None reads its String[] parameter, returns a value or keeps state, so they do not
 * depend on each other or on call order. Because all produce identical output, only the count of
 * printed lines reflects how many were called.
 */
package cn.talrolor.make.demo7;

/**
 * Only static members exist; the implicit public constructor is available, but nothing in this
 * class needs an instance.
 */
public class ThirdPrinter {

    /**
     * The String[] signature mirrors main, but since the name is not main, the JVM cannot launch
     * the class from here.
     */
    public static void printLine01(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine02(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine03(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine04(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine05(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine06(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine07(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine08(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine09(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    /**
     * Each call reads System.out afresh, so if System.setOut swapped the stream, the line lands in
     * the new stream.
     */
    public static void printLine10(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine11(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine12(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine13(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine14(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine15(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine16(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine17(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine18(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine19(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    /**
     * Worked count: printLine01 through printLine20, called once each, writes 20 identical lines
     * of 11 characters plus the separator.
     */
    public static void printLine20(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine21(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine22(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine23(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine24(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine25(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine26(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine27(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine28(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    /**
     * Null or empty input changes nothing, since the parameter is never read.
     */
    public static void printLine29(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine30(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine31(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine32(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine33(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine34(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine35(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    public static void printLine36(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }

    /**
     * Last of 37; calling all once with \n writes 37 × 12 = 444 characters, and removing any
     * method affects none of the others.
     */
    public static void printLine37(String[] ignored) {
        System.out.println("Fnhbuk66842");
    }
}
