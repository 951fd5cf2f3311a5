/*
 * Many public static methods that each write one fixed line of text to standard output and return.
 * The argument is never read and no state is kept, so calls need no order.
 */
package cn.talrolor.make.demo4;

/**
 * Its text differs from PrinterD's, so printed output shows which of the two classes ran but not
 * which method.
 */
public class PrinterE
{
    /**
     * Not named main, so the String[] parameter does not make it a program entry point; null args
     * are accepted because they are never read.
     */
    public static void printName1(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName2(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName3(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName4(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName5(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName6(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName7(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName8(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName9(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName10(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName11(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName12(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName13(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName14(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    public static void printName15(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

    /**
     * Same body as every other method here; a failed write sets System.out's error flag rather
     * than throwing.
     */
    public static void printName16(String[] args)
    {
        System.out.println("Dlapgk36734");
    }

}
