/*
 * One static method that prints a fixed literal as a single line to standard output.
 */
package cn.talrolor.make.demo2;

public class BannerF {

	public static void printNameF01(String[] args) {

		System.out.println("Dpxfmr71607");

	}

}
