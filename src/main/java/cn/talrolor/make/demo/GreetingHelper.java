/*
 * Prints one fixed line to standard output and ignores its argument entirely.
 */
package cn.talrolor.make.demo;

public class GreetingHelper {
    public static void printGreeting(String[] args) {
        System.out.println("Islauq10397");
    }
}
