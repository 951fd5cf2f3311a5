/*
 * Three static methods that each print one fixed line to standard output, ignoring their argument.
 */
package cn.talrolor.make.qppin1214;

public class LabelPrinter2 {
	public static void printLabel1(String[] args){
			System.out.println("Alvbon29216");
		}
public static void printLabel2(String[] args){
			System.out.println("Alvbon29216");
		}
public static void printLabel3(String[] args){
			System.out.println("Alvbon29216");
		}
}
