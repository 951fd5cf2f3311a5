/*
 * Thirty static methods each print one identical fixed line to standard output; they write no log
 * file, use no logging library and keep no state.
 */
package cn.talrolor.make.demo7;

/**
 * Code in this package that names Logger gets this class, unless it imports another Logger by its
 * single name, such as java.util.logging.Logger.
 */
public class Logger
{
    /**
     * The s argument is ignored, so any array, including null, gives the same output.
     */
    public static void logMessage01(String[] s)
    {
    	// There is no level, tag or timestamp; only the literal text and a line separator are
    	// written.
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage02(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage03(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage04(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage05(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage06(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage07(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage08(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage09(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage10(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage11(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    /**
     * No return value and no exception path of its own, so printing is the only effect.
     */
    public static void logMessage12(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage13(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage14(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage15(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage16(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    /**
     * Calls are independent; no method depends on another having run first.
     */
    public static void logMessage17(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage18(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage19(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage20(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage21(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    /**
     * Identical bodies mean the output cannot identify which of the thirty methods was called.
     */
    public static void logMessage22(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage23(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage24(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage25(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage26(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage27(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage28(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage29(String[] s)
    {
    	System.out.println("Hvmwjf14742");
    }

    public static void logMessage30(String[] s)
    {
    	// Concurrent calls from several threads can print their lines in any order relative to
    	// each other.
    	System.out.println("Hvmwjf14742");
    }
}
