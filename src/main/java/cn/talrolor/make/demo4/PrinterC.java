/*
 * Repeats one behaviour across many public static methods: write this class's fixed text as one
 * line to standard output and return. No state is kept between calls and the argument is never
 * read. Order, repetition and concurrent callers therefore do not change what each call prints.
 */
package cn.talrolor.make.demo4;

/**
 * Has no fields and only the default public constructor; all behaviour is reached through the
 * class name.
 */
public class PrinterC
{
    /**
     * Ignores args, so callers may pass null, and the result is always exactly one printed line.
     */
    public static void printName1(String[] args)
    {
        // PrintStream.println never throws IOException; failures show only through
        // System.out.checkError().
        System.out.println("Csrqgf60281");
    }

    public static void printName2(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName3(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName4(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName5(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName6(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName7(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName8(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName9(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    /**
     * The String[] signature resembles main, but the JVM launches only a method named main, so
     * this runs only when some code calls it.
     */
    public static void printName10(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName11(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName12(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName13(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName14(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName15(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName16(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName17(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName18(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName19(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    /**
     * Void and side-effect only: the one observable result is the line written to standard output.
     */
    public static void printName20(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName21(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName22(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName23(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName24(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName25(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName26(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName27(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName28(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName29(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName30(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    public static void printName31(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

    /**
     * Prints the same text as every other method here, so output cannot show which one ran, only
     * that it came from PrinterC.
     */
    public static void printName32(String[] args)
    {
        System.out.println("Csrqgf60281");
    }

}
