/*
 * Four static methods that each print one fixed line to standard output, ignoring their argument
 * and keeping no state.
 */
package cn.talrolor.make.qppin1214;

public class LabelPrinter8 {
	public static void printLabel1(String[] args){
			System.out.println("Fdicbp9954");
		}
public static void printLabel2(String[] args){
			System.out.println("Fdicbp9954");
		}
public static void printLabel3(String[] args){
			System.out.println("Fdicbp9954");
		}
public static void printLabel4(String[] args){
			System.out.println("Fdicbp9954");
		}
}
