/*
 * Seven static methods each print the same fixed line to standard output. None reads its argument
 * or any field, so a null array is accepted and the order of calls does not matter.
 */
package cn.talrolor.make.demo7;

public class EchoPrinterD { 

    public EchoPrinterD()
    {} 

    public static void printName01(String[] args) { 
		System.out.println("Sxcatq3164"); 
    } 

    public static void printName02(String[] args) { 
		System.out.println("Sxcatq3164"); 
    } 

    public static void printName03(String[] args) { 
		System.out.println("Sxcatq3164"); 
    } 

    public static void printName04(String[] args) { 
		System.out.println("Sxcatq3164"); 
    } 

    public static void printName05(String[] args) { 
		System.out.println("Sxcatq3164"); 
    } 

    public static void printName06(String[] args) { 
		System.out.println("Sxcatq3164"); 
    } 

    public static void printName07(String[] args) { 
		System.out.println("Sxcatq3164"); 
    } 


}
