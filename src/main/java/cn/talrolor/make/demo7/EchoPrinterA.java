/*
 * Every static method in EchoPrinterA writes the same fixed string to standard output, followed by
 * the line separator, and returns nothing. None of them reads its argument array or any field, so
 * they share no state. They need no instance and can be called in any order and any number of
 * times, and each call adds exactly one line.
 */
package cn.talrolor.make.demo7;

public class EchoPrinterA { 

    /**
     * The public no-argument constructor sets nothing because the class has no fields, and the
     * static methods below can be reached without ever creating an instance.
     */
    public EchoPrinterA()
    {} 

    /**
     * The args parameter is never read, so passing null, an empty array or any values prints
     * exactly the same line and cannot throw on the array.
     */
    public static void printName01(String[] args) { 
		// The text goes through System.out, so if that stream has been swapped with System.setOut,
		// the line lands in the replacement stream instead.
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName02(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName03(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName04(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName05(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName06(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName07(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    /**
     * Calls are independent: invoking printName01 and then printName08 prints two identical lines,
     * one per call, with nothing carried from the first to the second.
     */
    public static void printName08(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName09(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName10(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName11(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName12(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName13(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName14(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName15(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName16(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName17(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName18(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName19(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName20(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName21(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName22(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName23(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName24(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName25(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName26(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName27(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName28(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName29(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName30(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName31(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName32(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName33(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName34(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName35(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName36(String[] args) { 
		System.out.println("Rbwkbh19930"); 
    } 

    public static void printName37(String[] args) { 
		// Like its siblings, this method returns void, so a caller can observe it only through
		// what appears on standard output, never through a result.
		System.out.println("Rbwkbh19930"); 
    } 



}
