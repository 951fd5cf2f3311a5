/*
 * Offers a series of static methods, each printing one constant literal and a line separator to
 * standard output. None reads its parameter, touches a field or returns a value. Calls are
 * therefore independent: two calls in either order print two identical lines.
 */
package cn.talrolor.make.demo2;

public class BannerE {

	/**
	 * Declared with a String array parameter like a program entry point, yet invoked only by
	 * direct calls. Null, empty and non-empty arrays all lead to the same printed line.
	 */
	public static void printNameE01(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE02(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE03(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE04(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE05(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE06(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE07(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE08(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE09(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE10(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE11(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE12(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE13(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE14(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE15(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE16(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE17(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE18(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE19(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE20(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE21(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE22(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE23(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE24(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE25(String[] args) {

		System.out.println("Dpmdek482");

	}

	public static void printNameE26(String[] args) {

		// println on System.out is synchronized. If this method and another in the class run at
		// the same moment on different threads, each whole line is still written in one piece.
		System.out.println("Dpmdek482");

	}

}
