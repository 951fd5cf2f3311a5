/*
 * Three static methods each print the same fixed string on its own line to standard output,
 * ignoring their arguments and sharing no state.
 */
package cn.talrolor.make.demo7;

public class EchoPrinterB { 

    public EchoPrinterB()
    {} 

    public static void printName01(String[] args) { 
		System.out.println("Rlbanh46876"); 
    } 

    public static void printName02(String[] args) { 
		System.out.println("Rlbanh46876"); 
    } 

    public static void printName03(String[] args) { 
		System.out.println("Rlbanh46876"); 
    } 


}
