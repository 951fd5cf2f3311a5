/*
 * Thirty-seven static methods each print one identical fixed line to standard output and return
 * nothing; they share no fields, so they can be called in any order.
 */
package cn.talrolor.make.demo7;

public class Broadcaster
{
    /**
     * The string array is ignored, and passing null does not throw here because nothing
     * dereferences it.
     */
    public static void broadcast01(String[] s)
    {
    	// println appends the platform line separator, so each call adds exactly one line of
    	// output.
    	System.out.println("Mlanal77000");
    }

    public static void broadcast02(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast03(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast04(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast05(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast06(String[] s)
    {
    	// Calling this twice prints two identical lines; nothing records that a call already
    	// happened.
    	System.out.println("Mlanal77000");
    }

    public static void broadcast07(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast08(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast09(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast10(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast11(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast12(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast13(String[] s)
    {
    	// Because all methods print the same text, the output alone cannot show which of them ran.
    	System.out.println("Mlanal77000");
    }

    public static void broadcast14(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast15(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast16(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast17(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast18(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast19(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast20(String[] s)
    {
    	// Being static, this runs without any Broadcaster instance; the class declares no
    	// constructor, so only the implicit default one exists.
    	System.out.println("Mlanal77000");
    }

    public static void broadcast21(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast22(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast23(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast24(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast25(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast26(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast27(String[] s)
    {
    	// The printed text is a literal in this body, so changing it here affects only this
    	// method, not its siblings.
    	System.out.println("Mlanal77000");
    }

    public static void broadcast28(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast29(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast30(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast31(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast32(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast33(String[] s)
    {
    	// Calls from several threads may print their lines in any order relative to each other.
    	System.out.println("Mlanal77000");
    }

    public static void broadcast34(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast35(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast36(String[] s)
    {
    	System.out.println("Mlanal77000");
    }

    public static void broadcast37(String[] s)
    {
    	// The return type is void, so callers get no result or status to check; the printed line
    	// is the only effect.
    	System.out.println("Mlanal77000");
    }
}
