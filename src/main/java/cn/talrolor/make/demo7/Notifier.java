/*
 * Six static methods each print the same fixed line to standard output and return, reading neither
 * their argument nor any shared state.
 */
package cn.talrolor.make.demo7;

public class Notifier
{
    /**
     * Null or empty input prints the same line.
     */
    public static void notify01(String[] s)
    {
    	System.out.println("Kawcbi78847");
    }

    public static void notify02(String[] s)
    {
    	System.out.println("Kawcbi78847");
    }

    public static void notify03(String[] s)
    {
    	System.out.println("Kawcbi78847");
    }

    public static void notify04(String[] s)
    {
    	System.out.println("Kawcbi78847");
    }

    public static void notify05(String[] s)
    {
    	System.out.println("Kawcbi78847");
    }

    public static void notify06(String[] s)
    {
    	System.out.println("Kawcbi78847");
    }
}
