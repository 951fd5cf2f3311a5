/*
 * Collects two groups of static methods that print fixed text to standard output: the zero-padded
 * printPart series prints one string and the unpadded printLabel series another. Within a group
 * every method prints the same line, so output reveals only which group ran, not which member. No
 * method reads its String[] argument, returns a value, calls another method or uses a field, so
 * there is no shared state, no setup step and no required call order.
 */
package cn.talrolor.make.dltue58982;

/**
 * Instances are possible through the implicit public constructor but carry nothing, since every
 * member is static and stateless.
 */
public class LabelPrinter {
    /**
     * pairs is never dereferenced, so null or an empty array leads to the same output and no
     * exception.
     */
    public static void printPart01(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart02(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart03(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart04(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart05(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart06(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart07(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart08(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart09(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    /**
     * Padding single-digit numbers with a zero keeps text order equal to numeric order, so
     * printPart09 sorts before printPart10.
     */
    public static void printPart10(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart11(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart12(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart13(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart14(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart15(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart16(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart17(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart18(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart19(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    /**
     * println adds the platform line separator, so each call emits exactly one line and two calls
     * produce two identical lines.
     */
    public static void printPart20(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart21(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart22(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart23(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart24(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart25(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart26(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart27(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart28(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart29(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    /**
     * Output is sent to whatever System.out holds at call time; if System.setOut has redirected
     * it, the line lands in that stream instead.
     */
    public static void printPart30(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart31(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart32(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart33(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart34(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart35(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart36(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart37(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    /**
     * Last of the printPart group; from the next method on the printed text changes, which is the
     * only difference in behaviour between the two groups.
     */
    public static void printPart38(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    /**
     * Starts the printLabel group, which names its parameter args instead of pairs; the name has
     * no effect and the array is still ignored.
     */
    public static void printLabel1(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel2(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel3(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel4(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel5(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel6(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel7(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel8(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel9(String[] args) {
        System.out.println("Exrnig60264");
    }

    /**
     * Without padding, text order diverges from numeric order: printLabel10 sorts after
     * printLabel1 but before printLabel2.
     */
    public static void printLabel10(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Exrnig60264");
    }

    /**
     * Write errors never surface as exceptions here, because PrintStream catches IOException and
     * only sets a flag that checkError reports.
     */
    public static void printLabel20(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Exrnig60264");
    }

    /**
     * On Android, standard output ends up in the system log, so this text is visible there and not
     * on screen.
     */
    public static void printLabel28(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Exrnig60264");
    }

    /**
     * Final printLabel method; like the rest it is static and void, so it can be called before,
     * after or instead of any other member without changing its output.
     */
    public static void printLabel34(String[] args) {
        System.out.println("Exrnig60264");
    }
}
