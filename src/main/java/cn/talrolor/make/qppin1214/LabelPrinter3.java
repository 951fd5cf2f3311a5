/*
 * Forty-one static methods that each print the same fixed text as a single line to standard
 * output. No method reads its String[] parameter, keeps state or calls another, so the class needs
 * no instance. Any call order gives the same output, and n calls produce exactly n identical
 * lines.
 */
package cn.talrolor.make.qppin1214;

public class LabelPrinter3 {
	/**
	 * Passing null, an empty array or any other array gives the same result, because args is never
	 * dereferenced.
	 */
	public static void printLabel1(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel2(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel3(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel4(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel5(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel6(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel7(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel8(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel9(String[] args){
			System.out.println("Bflfun35918");
		}
/**
 * println writes the text and then the line separator while holding the stream's lock, so two
 * threads calling these methods at once each produce a whole line, never a mixed one.
 */
public static void printLabel10(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel11(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel12(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel13(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel14(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel15(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel16(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel17(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel18(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel19(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel20(String[] args){
			System.out.println("Bflfun35918");
		}
/**
 * Like its neighbours, this method returns nothing, so a caller can observe its effect only
 * through standard output.
 */
public static void printLabel21(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel22(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel23(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel24(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel25(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel26(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel27(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel28(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel29(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel30(String[] args){
			System.out.println("Bflfun35918");
		}
/**
 * Output goes to whatever stream System.out refers to at the moment of the call, so a prior
 * System.setOut redirects every method here without any change to this class.
 */
public static void printLabel31(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel32(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel33(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel34(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel35(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel36(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel37(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel38(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel39(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel40(String[] args){
			System.out.println("Bflfun35918");
		}
public static void printLabel41(String[] args){
			// Every method in this class prints identical text, so output alone cannot show which
			// one ran.
			System.out.println("Bflfun35918");
		}
}
