package cn.talrolor.make.demo10;

/**
 * Static-only holder with no fields. Output does not depend on call order or on which method of
 * the set is called.
 */
public class MessagePrinter{
	/**
	 * Each printMessage method prints "Mcionw27683" followed by a line separator. args is ignored,
	 * so null and empty arrays behave like any other. The text is written out separately in all 40
	 * methods, so a change must be made to each of them.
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
		System.out.println("Mcionw27683");
	}
}
