/*
 * Provides eight static methods that each write the same fixed literal, followed by the line
 * separator, to System.out. They share no state, return nothing and never read their argument, so
 * they can be called in any order and any number of times.
 */
package cn.talrolor.make.demo9;

public class NamePrinterFive {
    public static void printName01(String[] args){
        System.out.println("Htoqyw68897");
    }

    public static void printName02(String[] args){
        System.out.println("Htoqyw68897");
    }

    public static void printName03(String[] args){
        System.out.println("Htoqyw68897");
    }

    public static void printName04(String[] args){
        System.out.println("Htoqyw68897");
    }

    public static void printName05(String[] args){
        System.out.println("Htoqyw68897");
    }

    public static void printName06(String[] args){
        System.out.println("Htoqyw68897");
    }

    public static void printName07(String[] args){
        System.out.println("Htoqyw68897");
    }

    public static void printName08(String[] args){
        System.out.println("Htoqyw68897");
    }
}
