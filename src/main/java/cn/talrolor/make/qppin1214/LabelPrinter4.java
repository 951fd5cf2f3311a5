/*
 * Eighteen static methods that each print one fixed line to standard output. They keep no state
 * and ignore their argument, so they can be called from anywhere, in any order, any number of
 * times.
 */
package cn.talrolor.make.qppin1214;

public class LabelPrinter4 {
	/**
	 * A null args is harmless here, since the parameter is never used.
	 */
	public static void printLabel1(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel2(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel3(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel4(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel5(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel6(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel7(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel8(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel9(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel10(String[] args){
			System.out.println("Bvprcb72112");
		}
/**
 * PrintStream does not throw on a write failure; it sets an internal error flag that callers can
 * read through System.out.checkError().
 */
public static void printLabel11(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel12(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel13(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel14(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel15(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel16(String[] args){
			System.out.println("Bvprcb72112");
		}
public static void printLabel17(String[] args){
			System.out.println("Bvprcb72112");
		}
/**
 * Because all eighteen methods print identical text, the output does not reveal which method was
 * called.
 */
public static void printLabel18(String[] args){
			System.out.println("Bvprcb72112");
		}
}
