/*
 * Two static methods that each print the same fixed literal as one line to standard output.
 */
package cn.talrolor.make.sample;

public class SampleLogZeta {
    public static void printZetaLine01(String[] args) {
        System.out.println("Lyivsc22595");
    }

    public static void printZetaLine02(String[] args) {
        System.out.println("Lyivsc22595");
    }

}
