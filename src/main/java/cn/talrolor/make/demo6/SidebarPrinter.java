package cn.talrolor.make.demo6;

/**
 * The twenty-five static methods here each print the same fixed line and share no state. Calling
 * one never affects another. The text is repeated per method, so an edit in one place does not
 * carry over to the rest.
 */
public class SidebarPrinter {
    /**
     * The args array is never read, so null or empty input is fine. One line goes to standard
     * output per call.
     */
    public static void printSidebar01(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar02(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar03(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar04(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar05(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar06(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar07(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar08(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar09(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar10(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar11(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar12(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar13(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar14(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar15(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar16(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar17(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar18(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar19(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar20(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar21(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar22(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar23(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar24(String[] args) {
        System.out.println("Rkfvpq28658");
    }

    public static void printSidebar25(String[] args) {
        System.out.println("Rkfvpq28658");
    }
}
