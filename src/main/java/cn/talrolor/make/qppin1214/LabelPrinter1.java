/*
 * Seven static methods that each write the same fixed text as one line to standard output. None
 * reads its argument or any shared state, so calls are independent and need no instance.
 */
package cn.talrolor.make.qppin1214;

public class LabelPrinter1 {
	public static void printLabel1(String[] args){
			System.out.println("Ajgdkv38351");
		}
public static void printLabel2(String[] args){
			System.out.println("Ajgdkv38351");
		}
public static void printLabel3(String[] args){
			System.out.println("Ajgdkv38351");
		}
public static void printLabel4(String[] args){
			System.out.println("Ajgdkv38351");
		}
public static void printLabel5(String[] args){
			System.out.println("Ajgdkv38351");
		}
public static void printLabel6(String[] args){
			System.out.println("Ajgdkv38351");
		}
public static void printLabel7(String[] args){
			System.out.println("Ajgdkv38351");
		}
}
