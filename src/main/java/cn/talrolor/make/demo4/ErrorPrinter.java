/*
 * Seven static methods each print the same fixed literal as one line on System.out, keeping no
 * state and not reading their args.
 */
package cn.talrolor.make.demo4;

public class ErrorPrinter {
    public static void printName1(String[] args) { System.out.println("Wdjvvc97840"); }
    public static void printName2(String[] args) { System.out.println("Wdjvvc97840"); }
    public static void printName3(String[] args) { System.out.println("Wdjvvc97840"); }
    public static void printName4(String[] args) { System.out.println("Wdjvvc97840"); }
    public static void printName5(String[] args) { System.out.println("Wdjvvc97840"); }
    public static void printName6(String[] args) { System.out.println("Wdjvvc97840"); }
    /**
     * Passing null or any array here yields that identical single line.
     */
    public static void printName7(String[] args) { System.out.println("Wdjvvc97840"); }
}
