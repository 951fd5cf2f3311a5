/*
 * Eighteen static methods each write one identical fixed line to standard output and return void.
 * They read neither their argument arrays nor any field, so there is no shared state and no
 * required call order, and each call adds exactly one line.
 */
package cn.talrolor.make.demo7;

public class EchoPrinterE { 

    /**
     * An instance carries no state, so constructing one has no effect beyond the allocation
     * itself.
     */
    public EchoPrinterE()
    {} 

    /**
     * Passing null for args does not throw here because the array is never dereferenced.
     */
    public static void printName01(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName02(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName03(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName04(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName05(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName06(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName07(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName08(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName09(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName10(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName11(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName12(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName13(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName14(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName15(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName16(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    public static void printName17(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 

    /**
     * Calling this method n times prints n copies of the line, so three calls give three identical
     * lines.
     */
    public static void printName18(String[] args) { 
		System.out.println("Ujdbjf86167"); 
    } 



}
