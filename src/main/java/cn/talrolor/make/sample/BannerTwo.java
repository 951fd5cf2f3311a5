/*
 * Holds one static method that prints a fixed literal line and ignores its args.
 */
package cn.talrolor.make.sample;

public class BannerTwo {


    public static void printLabel01(String[] args) {
        System.out.println("Pcmovt12390");
    }
}
