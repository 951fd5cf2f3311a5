/*
 * Holds forty-six static methods that each print the fixed text Nbbrfy14772, followed by a line
 * separator, to System.out. The class has no fields and no Android dependencies, so every method
 * runs in plain Java with no setup and in any order. Each method takes a String array that it
 * never reads, and none returns a value, so calls differ only in name, not in effect.
 */
package cn.talrolor.make.demo8;

/**
 * No constructor is declared, so Java supplies a public no-argument one, though every member is
 * static and needs no instance.
 */
public class NamePrinterA {

	/**
	 * Accepts null or any array for dataA, since the parameter is not dereferenced; the printed
	 * literal does not depend on it.
	 */
	public static void printLineA01(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA02(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA03(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA04(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA05(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA06(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA07(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA08(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA09(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA10(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA11(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA12(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA13(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	/**
	 * The literal is repeated in each method rather than held in a shared constant, so a change to
	 * the text has to be made in all forty-six places to keep them matching.
	 */
	public static void printLineA14(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA15(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA16(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA17(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA18(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA19(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA20(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA21(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA22(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA23(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA24(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA25(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA26(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA27(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA28(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	/**
	 * Output goes to whatever System.out currently is; if a caller has redirected it with
	 * System.setOut, the line lands there instead.
	 */
	public static void printLineA29(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA30(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA31(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA32(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA33(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA34(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA35(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA36(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA37(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA38(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA39(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA40(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA41(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA42(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA43(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA44(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	public static void printLineA45(String[] dataA){
		System.out.println("Nbbrfy14772");
	}

	/**
	 * Like the others, it prints exactly one line per call, and repeated calls print repeatedly.
	 */
	public static void printLineA46(String[] dataA){
		System.out.println("Nbbrfy14772");
	}
}
