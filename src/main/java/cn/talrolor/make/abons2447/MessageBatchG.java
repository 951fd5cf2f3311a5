/*
 * Static methods that each print one literal, the same in every method here, to standard output;
 * they share nothing and can be called in any order.
 */
package cn.talrolor.make.abons2447;

public class MessageBatchG {

    /**
     * Takes args only to match the signature; the array is never read, so a null argument does not
     * cause an exception.
     */
    public static void printLine01(String[] args) {
        System.out.println("Xacmfb27007");
    }

    public static void printLine02(String[] args) {
        System.out.println("Xacmfb27007");
    }

    public static void printLine03(String[] args) {
        System.out.println("Xacmfb27007");
    }

    public static void printLine04(String[] args) {
        System.out.println("Xacmfb27007");
    }

    public static void printLine05(String[] args) {
        System.out.println("Xacmfb27007");
    }

    public static void printLine06(String[] args) {
        System.out.println("Xacmfb27007");
    }

    public static void printLine07(String[] args) {
        System.out.println("Xacmfb27007");
    }

    public static void printLine08(String[] args) {
        System.out.println("Xacmfb27007");
    }

    public static void printLine09(String[] args) {
        System.out.println("Xacmfb27007");
    }

    public static void printLine10(String[] args) {
        System.out.println("Xacmfb27007");
    }

    /**
     * Returns normally even if the write fails, because PrintStream records errors internally
     * instead of throwing them to the caller.
     */
    public static void printLine11(String[] args) {
        System.out.println("Xacmfb27007");
    }

}
