/*
 * Each static method prints the same fixed literal on one line to System.out and never reads its
 * String[] argument.
 */
package cn.talrolor.make.demo12;

public class EchoPrinterE {
	 public static void echoAlpha(String[] args){
        System.out.println("Gvuqqj27478");
     }
	 public static void echoBravo(String[] args){
        System.out.println("Gvuqqj27478");
     }
	 public static void echoCharlie(String[] args){
        System.out.println("Gvuqqj27478");
     }
	 public static void echoDelta(String[] args){
        System.out.println("Gvuqqj27478");
     }
	
}
