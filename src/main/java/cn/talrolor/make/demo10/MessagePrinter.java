/*
 * Groups static printing methods into two runs that differ only in the text they write:
 * printMessage01 to printMessage40 print one fixed string, while printMessage1 to printMessage9
 * and printMessage41 to printMessage48 print another. Each call writes exactly one line to
 * standard output and returns; with no fields, the methods share nothing and need no order. Names
 * such as printMessage1 and printMessage01 differ only by a leading zero yet print different
 * strings, so a caller must pick the exact name to get the intended output.
 */
package cn.talrolor.make.demo10;

/**
 * Has no fields, only static methods, so calls from several threads share nothing in this class
 * beyond System.out itself.
 */
public class MessagePrinter{
	/**
	 * First of forty two-digit methods that print the first string; args is ignored.
	 */
	public static void printMessage01(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage02(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage03(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage04(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage05(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage06(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage07(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage08(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage09(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage10(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage11(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage12(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage13(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage14(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage15(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage16(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage17(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage18(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage19(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage20(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage21(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage22(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage23(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage24(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage25(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage26(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage27(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage28(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage29(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage30(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage31(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage32(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage33(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage34(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage35(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage36(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage37(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage38(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage39(String[] args){
		System.out.println("Mcionw27683");
	}
	public static void printMessage40(String[] args){
		// Last of the two-digit run for the first string; printMessage41 onward continue the
		// numbering but print the second string.
		System.out.println("Mcionw27683");
	}

	/**
	 * Starts the single-digit run, which prints the second string; printMessage1 is not an alias
	 * of printMessage01, since the two produce different output.
	 */
	public static void printMessage1(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage2(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage3(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage4(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage5(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage6(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage7(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage8(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage9(String[] args){
		System.out.println("Ypajim54326");
	}
	/**
	 * Numbering jumps from 9 to 41 here because 10 to 40 exist only as printMessage10 to
	 * printMessage40, which print the first string.
	 */
	public static void printMessage41(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage42(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage43(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage44(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage45(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage46(String[] args){
		System.out.println("Ypajim54326");
	}
	public static void printMessage47(String[] args){
		System.out.println("Ypajim54326");
	}
	/**
	 * Highest-numbered method; a new method must avoid the names already taken by both runs, which
	 * together use 1 to 9 and 01 to 48.
	 */
	public static void printMessage48(String[] args){
		System.out.println("Ypajim54326");
	}
}
