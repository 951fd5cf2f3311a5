/*
 * Eighteen static methods each write one fixed string plus a line separator to standard output and
 * return nothing. They have no fields and make no calls to each other, so the results are the same
 * however often and in whatever order they run.
 */
package cn.talrolor.make.jejft25441;

public class ReportPrinter {

    /**
     * Because the parameter is ignored, a caller may pass null, an empty array or any arguments
     * without changing the output.
     */
    public static void printReport01(String[] args){
        // The literal is interned, so all eighteen locals point to the same String object. Each
        // method still names it separately, so a change to the text must be made in every method.
        String msg = "Fijcsk50977";
        // If System.out is redirected before the call, this line goes to the new stream. A failed
        // write sets the stream's error flag rather than throwing.
        System.out.println(msg);
    }

    public static void printReport02(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport03(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport04(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport05(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport06(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport07(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport08(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport09(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport10(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport11(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport12(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport13(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport14(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport15(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport16(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport17(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

    public static void printReport18(String[] args){
        String msg = "Fijcsk50977";
        System.out.println(msg);
    }

}
