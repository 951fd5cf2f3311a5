package cn.talrolor.make.bojmy82150;

/**
 * All twenty-six printName methods share one body: each call writes the same fixed line to
 * standard output, so three calls in a row produce three identical lines.
 */
public class NamePrinterTwo {
    /**
     * The names argument is never dereferenced, so passing null or an empty array cannot throw
     * here and gives the same output as a populated one.
     */
    public static void printName1(String[] names) {
        // On Android, standard output goes to logcat, so this text shows up there and not in any
        // view.
        System.out.println("Xbknsq57900");
    }

    public static void printName2(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName3(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName4(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName5(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName6(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName7(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName8(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName9(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName10(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName11(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName12(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName13(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName14(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName15(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName16(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName17(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName18(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName19(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName20(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName21(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName22(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName23(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName24(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName25(String[] names) {
        System.out.println("Xbknsq57900");
    }

    public static void printName26(String[] names) {
        System.out.println("Xbknsq57900");
    }

}
