/*
 * Nine static methods, each printing one identical fixed string as its own line on standard
 * output; nothing is stored, so calls are independent and order-free.
 */
package cn.talrolor.make.abons2447;

public class LogHelperThree {
    /**
     * args is never read, so null or an empty array works the same.
     */
    public static void logMessage1(String[] args) {
        System.out.println("Feuhqr17971");
    }

    public static void logMessage2(String[] args) {
        System.out.println("Feuhqr17971");
    }

    public static void logMessage3(String[] args) {
        System.out.println("Feuhqr17971");
    }

    public static void logMessage4(String[] args) {
        System.out.println("Feuhqr17971");
    }

    public static void logMessage5(String[] args) {
        System.out.println("Feuhqr17971");
    }

    public static void logMessage6(String[] args) {
        System.out.println("Feuhqr17971");
    }

    public static void logMessage7(String[] args) {
        System.out.println("Feuhqr17971");
    }

    public static void logMessage8(String[] args) {
        System.out.println("Feuhqr17971");
    }

    /**
     * On Android, this output goes to the system log.
     */
    public static void logMessage9(String[] args) {
        System.out.println("Feuhqr17971");
    }
}
