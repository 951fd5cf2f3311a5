/*
 * Each static method prints one fixed string plus a line separator to standard output and returns
 * nothing. The argument array is never read and no state is kept, so calls may come in any order
 * and any number of times.
 */
package cn.talrolor.make.demo7;

public class EchoPrinterC { 

    /**
     * The empty constructor only allows instantiation, and the static methods work without any
     * instance.
     */
    public EchoPrinterC()
    {} 

    public static void printName01(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 

    public static void printName02(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 

    public static void printName03(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 

    public static void printName04(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 

    public static void printName05(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 

    public static void printName06(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 

    public static void printName07(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 

    public static void printName08(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 

    public static void printName09(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 

    public static void printName10(String[] args) { 
		System.out.println("Siutmm3123"); 
    } 



}
