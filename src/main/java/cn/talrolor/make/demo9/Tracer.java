/*
 * Prints the same fixed string and a line separator to standard output from each of thirty-six
 * static methods, trace01 through trace36. None reads fields, other methods or its argument, so
 * the methods are interchangeable in effect. They can be called in any order, from any thread,
 * without setup.
 */
package cn.talrolor.make.demo9;

/**
 * Has no fields and only the implicit public constructor; callers use the static methods directly
 * through the class name.
 */
public class Tracer {
		/**
		 * Prints one line through System.out.println. Null or an empty array for args gives the
		 * same output.
		 */
		public static void trace01(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace02(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace03(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace04(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace05(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace06(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace07(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace08(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace09(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace10(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace11(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		/**
		 * Every trace method writes to the shared System.out stream, so if System.setOut has
		 * replaced it, the line goes to the replacement instead of the console.
		 */
		public static void trace12(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace13(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace14(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace15(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace16(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace17(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace18(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace19(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace20(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace21(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace22(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace23(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		/**
		 * Returns void and throws nothing itself. A PrintStream records write failures in its
		 * error flag instead of throwing, so callers see no failure.
		 */
		public static void trace24(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace25(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace26(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace27(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace28(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace29(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace30(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace31(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace32(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace33(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace34(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		public static void trace35(String[] args) {
        System.out.println("Bvgdbo3734");
    }

		/**
		 * Last trace method, with the same output as trace01. Removing or adding methods in this
		 * series affects none of the others.
		 */
		public static void trace36(String[] args) {
        System.out.println("Bvgdbo3734");
    }

}
