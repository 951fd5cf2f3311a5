/*
 * Follows the same pattern as the other printer classes with its own fixed text: many public
 * static methods, each writing that line to standard output and ignoring its argument, with no
 * shared state and no required call order.
 */
package cn.talrolor.make.demo4;

public class PrinterB
{
    /**
     * The args parameter is unused, so null, empty and any other array all give the same single
     * line.
     */
    public static void printName1(String[] args)
    {
        // println adds the line separator; a failed write sets System.out's error flag instead of
        // throwing.
        System.out.println("Bffcxy65333");
    }

    public static void printName2(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName3(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName4(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName5(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName6(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName7(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName8(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName9(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    /**
     * Not named main, so despite the String[] parameter the JVM never calls it as a program entry
     * point.
     */
    public static void printName10(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName11(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName12(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName13(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName14(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName15(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName16(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName17(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName18(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName19(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName20(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    public static void printName21(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

    /**
     * Its output matches every other method in this class, so it shows only that some PrinterB
     * method ran.
     */
    public static void printName22(String[] args)
    {
        System.out.println("Bffcxy65333");
    }

}
