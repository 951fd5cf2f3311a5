/*
 * Offers fourteen static methods, printList01 to printList14, that each print the same fixed line
 * to standard output and return nothing. None of them reads its argument or touches shared state,
 * so they can be called in any order and repeatedly with identical results.
 */
package cn.talrolor.make.demo10;

public class ListPrinter2 {
	/**
	 * Passing null for args is harmless because the array is never dereferenced.
	 */
	public static void printList01(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList02(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList03(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList04(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList05(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList06(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList07(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList08(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList09(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList10(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList11(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList12(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList13(String[] args){
		System.out.println("Njaqxc34253");
	}
	public static void printList14(String[] args){
		System.out.println("Njaqxc34253");
	}
}
