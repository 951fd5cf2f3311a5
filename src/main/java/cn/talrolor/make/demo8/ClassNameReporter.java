/*
 * Prints one fixed text line to standard output from forty-six static methods that all have the
 * same body. They take a String[] they never read, hold no state and return nothing, so the order
 * and number of calls only decide how many identical lines appear. No instance is needed because
 * every member is static.
 */
package cn.talrolor.make.demo8;

/**
 * 向控制台打印固定文本的类
 */
public class ClassNameReporter {

  /**
   * Never reads args, so null, an empty array or any strings lead to the same single line of
   * output.
   */
  public static void reportClassName1(String[] args) {
        // println adds the platform line separator after the literal, so each call produces
        // exactly one output line.
        System.out.println("Uiunwl89066");
    
}

/**
 * Identical to reportClassName1; calling both prints the line twice, with no shared counter or
 * flag between them.
 */
public static void reportClassName2(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName3(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName4(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName5(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName6(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName7(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName8(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName9(String[] args) {
        System.out.println("Uiunwl89066");
    
}

/**
 * Independent of the methods before it: nothing from an earlier call is remembered.
 */
public static void reportClassName10(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName11(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName12(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName13(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName14(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName15(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName16(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName17(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName18(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName19(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName20(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName21(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName22(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName23(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName24(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName25(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName26(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName27(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName28(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName29(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName30(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName31(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName32(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName33(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName34(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName35(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName36(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName37(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName38(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName39(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName40(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName41(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName42(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName43(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName44(String[] args) {
        System.out.println("Uiunwl89066");
    
}

public static void reportClassName45(String[] args) {
        System.out.println("Uiunwl89066");
    
}

/**
 * Last method in the sequence; like the others it writes one line and returns.
 */
public static void reportClassName46(String[] args) {
        System.out.println("Uiunwl89066");
    
}
}
