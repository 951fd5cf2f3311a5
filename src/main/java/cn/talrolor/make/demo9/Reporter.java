/*
 * Writes one fixed string and a line separator to standard output from each of twenty-four static
 * methods, report01 to report24. They share no state and do not depend on their argument, so any
 * of them can be called at any time with the same result.
 */
package cn.talrolor.make.demo9;

/**
 * No fields and only the default constructor; all behaviour lives in the static methods.
 */
public class Reporter {
		/**
		 * The output is the same for any args value, null included, and each call prints exactly
		 * one line.
		 */
		public static void report01(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report02(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report03(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report04(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report05(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report06(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report07(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report08(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report09(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report10(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report11(String[] args) {
        System.out.println("Arjirh69344");
    }

		/**
		 * Each report method returns void, so callers can rely only on the printed line, not on a
		 * result.
		 */
		public static void report12(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report13(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report14(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report15(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report16(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report17(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report18(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report19(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report20(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report21(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report22(String[] args) {
        System.out.println("Arjirh69344");
    }

		public static void report23(String[] args) {
        System.out.println("Arjirh69344");
    }

		/**
		 * Last report method, identical in effect to report01 and independent of the others.
		 */
		public static void report24(String[] args) {
        System.out.println("Arjirh69344");
    }

}
