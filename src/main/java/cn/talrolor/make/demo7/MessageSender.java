/*
 * Forty-four static methods each print the same fixed line to standard output; nothing is
 * transmitted anywhere, no message is built from the argument, and no state is shared between the
 * methods.
 */
package cn.talrolor.make.demo7;

/**
 * Only static members are declared, so callers use the methods directly on the class; an instance
 * could be created through the default constructor but holds nothing.
 */
public class MessageSender
{

    /**
     * The s array is not read, so its length, its contents or a null value do not change what is
     * printed.
     */
    public static void sendMessage01(String[] s)
    {
    	// System.out.println writes the literal followed by a line separator and returns without
    	// reporting success or failure to the caller.
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage02(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage03(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage04(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage05(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage06(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage07(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage08(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage09(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    /**
     * PrintStream catches I/O errors and sets an internal flag instead of throwing, so a failed
     * write goes unnoticed here.
     */
    public static void sendMessage10(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage11(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage12(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage13(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage14(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage15(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage16(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage17(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    /**
     * Two calls print two identical lines; there is no deduplication or queue.
     */
    public static void sendMessage18(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage19(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage20(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage21(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage22(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage23(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage24(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage25(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    /**
     * The output is a fixed literal, so the method needs no setup and can be called at any time,
     * from any thread.
     */
    public static void sendMessage26(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage27(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage28(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage29(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage30(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage31(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage32(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    /**
     * Each method holds its own copy of the literal, so editing one leaves the other forty-three
     * printing the old text.
     */
    public static void sendMessage33(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage34(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage35(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage36(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage37(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage38(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage39(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    /**
     * With no return value, the only way to observe this call is to read standard output.
     */
    public static void sendMessage40(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage41(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage42(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage43(String[] s)
    {
    	System.out.println("Mulcib7401");
    }

    public static void sendMessage44(String[] s)
    {
    	// Final method of the set; like the others, it prints exactly one line per call.
    	System.out.println("Mulcib7401");
    }
}
