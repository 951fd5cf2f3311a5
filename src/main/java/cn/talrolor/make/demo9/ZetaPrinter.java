/*
 * Static methods with no fields. Each of the seven printEntry methods prints the same constant
 * line to standard output, ignores its argument and is independent of the others.
 */
package cn.talrolor.make.demo9;

public class ZetaPrinter {
	/**
	 * Since args is unused, null or empty arrays produce the same one line of output.
	 */
	public static void printEntry1(String[] args) {
	     System.out.println( "Oyooeh16306");
	}
	
	
	public static void printEntry2(String[] args) {
	     System.out.println( "Oyooeh16306");
	}
	
	
	public static void printEntry3(String[] args) {
	     System.out.println( "Oyooeh16306");
	}
	
	
	public static void printEntry4(String[] args) {
	     System.out.println( "Oyooeh16306");
	}
	
	
	public static void printEntry5(String[] args) {
	     System.out.println( "Oyooeh16306");
	}
	
	
	public static void printEntry6(String[] args) {
	     System.out.println( "Oyooeh16306");
	}
	
	
	public static void printEntry7(String[] args) {
	     System.out.println( "Oyooeh16306");
	}

}
