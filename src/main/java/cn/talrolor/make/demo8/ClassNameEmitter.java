/*
 * Prints one fixed text line to standard output from forty-nine static methods that share the same
 * body. None of them reads its String[] parameter, keeps state or returns a value, so they can be
 * called in any order and any number of times, and each call writes one line. The class declares
 * no fields and no constructor, so it has the implicit public no-argument one, though nothing here
 * needs an instance.
 */
package cn.talrolor.make.demo8;

/**
 * 向控制台打印固定文本的类
 */
public class ClassNameEmitter {

  /**
   * Takes a String[] shaped like a main method's parameter but never reads it, so null, an empty
   * array or any contents give the same output.
   */
  public static void emitClassName1(String[] args) {
        // println writes the literal plus the platform line separator to whatever stream
        // System.out points at when the call runs, so an earlier System.setOut call redirects this
        // line.
        System.out.println("Ugmuqx80256");
    
}

/**
 * Same body as emitClassName1: a second call prints the same line again, because nothing from an
 * earlier call is remembered.
 */
public static void emitClassName2(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName3(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName4(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName5(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName6(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName7(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName8(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

/**
 * Last of the numbered methods; no loop or table calls them, so each one runs only when a caller
 * names it directly.
 */
public static void emitClassName9(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName10(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName11(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName12(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName13(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName14(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName15(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName16(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName17(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName18(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName19(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName20(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName21(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName22(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName23(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName24(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName25(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName26(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName27(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName28(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName29(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName30(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName31(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName32(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName33(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName34(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName35(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName36(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName37(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName38(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName39(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName40(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName41(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName42(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName43(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName44(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName45(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName46(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName47(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName48(String[] args) {
        System.out.println("Ugmuqx80256");
    
}

public static void emitClassName49(String[] args) {
        // The only side effect is console output; an error writing to System.out sets the stream's
        // error flag instead of throwing, so callers see no exception.
        System.out.println("Ugmuqx80256");
    
}
}
