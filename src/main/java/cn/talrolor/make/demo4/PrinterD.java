/*
 * Public static methods that each write this class's fixed text as one line to standard output.
 * They ignore their argument and share no state, so any of them may be called at any time.
 */
package cn.talrolor.make.demo4;

public class PrinterD
{
    /**
     * Null or empty args give the same result, since the parameter is never read.
     */
    public static void printName1(String[] args)
    {
        // println appends a line separator and reports write failures only through checkError(),
        // never by throwing.
        System.out.println("Dicrod47907");
    }

    public static void printName2(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName3(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName4(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName5(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName6(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName7(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName8(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName9(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName10(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName11(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName12(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName13(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName14(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    public static void printName15(String[] args)
    {
        System.out.println("Dicrod47907");
    }

    /**
     * Identical output to its siblings; only the text tells PrinterD output apart from that of
     * other classes.
     */
    public static void printName16(String[] args)
    {
        System.out.println("Dicrod47907");
    }

}
