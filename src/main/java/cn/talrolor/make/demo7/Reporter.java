/*
 * Five static methods each print one identical fixed line to standard output; no report is
 * assembled and the argument is not read.
 */
package cn.talrolor.make.demo7;

public class Reporter
{
	public static void printReport01(String[] s)
    {
		System.out.println("Htctet77324");
    }

    public static void printReport02(String[] s)
    {
		System.out.println("Htctet77324");
    }

    public static void printReport03(String[] s)
    {
    	System.out.println("Htctet77324");
    }

    public static void printReport04(String[] s)
    {
    	System.out.println("Htctet77324");
    }

    public static void printReport05(String[] s)
    {
    	System.out.println("Htctet77324");
    }
    
}
