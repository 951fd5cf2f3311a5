/*
 * Five static methods each print the same fixed line to standard output; no state is kept between
 * calls.
 */
package cn.talrolor.make.demo7;

public class Announcer
{
    /**
     * The argument is not read, so a null array prints the same line.
     */
    public static void announce01(String[] s)
    {
    	System.out.println("Mdapnj77123");
    }

    public static void announce02(String[] s)
    {
    	System.out.println("Mdapnj77123");
    }

    public static void announce03(String[] s)
    {
    	System.out.println("Mdapnj77123");
    }

    public static void announce04(String[] s)
    {
    	System.out.println("Mdapnj77123");
    }

    public static void announce05(String[] s)
    {
    	System.out.println("Mdapnj77123");
    }
}
