/*
 * Each static method prints one fixed literal as a single line to System.out and ignores its
 * argument, so every call gives identical output.
 */
package cn.talrolor.make.demo12;

public class EchoPrinterC {
	 public static void echoAlpha(String[] args){
        System.out.println("Gbubwe94093");
     }
	 public static void echoBravo(String[] args){
        System.out.println("Gbubwe94093");
     }
	 public static void echoCharlie(String[] args){
        System.out.println("Gbubwe94093");
     }
	 public static void echoDelta(String[] args){
        System.out.println("Gbubwe94093");
     }
	 public static void echoEcho(String[] args){
        System.out.println("Gbubwe94093");
     }
	 public static void echoFoxtrot(String[] args){
        System.out.println("Gbubwe94093");
     }
	
}
