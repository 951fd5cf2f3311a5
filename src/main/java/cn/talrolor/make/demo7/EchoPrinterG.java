/*
 * Sixteen static methods each print one fixed string on its own line to standard output and return
 * void. They share no state and read no argument, so calls can be made in any order and null
 * arrays are accepted.
 */
package cn.talrolor.make.demo7;

public class EchoPrinterG { 

    /**
     * Nothing is initialised here because the class has no fields.
     */
    public EchoPrinterG()
    {} 

    /**
     * The only visible result is output: two calls to printName01 leave two identical lines on
     * standard output.
     */
    public static void printName01(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName02(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName03(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName04(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName05(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName06(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName07(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName08(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName09(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName10(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName11(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName12(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName13(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName14(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName15(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 

    public static void printName16(String[] args) { 
		System.out.println("Vltaux28143"); 
    } 



}
