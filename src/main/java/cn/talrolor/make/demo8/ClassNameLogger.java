/*
 * Prints one fixed text line to standard output from thirty-four static methods with identical
 * bodies. The array parameter is never read and no state is kept, so every call, in any order,
 * writes the same single line.
 */
package cn.talrolor.make.demo8;

/**
 * 向控制台打印固定文本的类
 */
public class ClassNameLogger {

  /**
   * args is ignored, so passing null does not throw, because the method never dereferences it.
   */
  public static void logClassName1(String[] args) {
        // The literal is printed as given, followed by a line separator; nothing in the class
        // builds or changes it.
        System.out.println("Tsxmnb38687");
    
}

/**
 * Calling this after logClassName1 prints the same line again, since the methods share no fields.
 */
public static void logClassName2(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName3(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName4(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName5(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName6(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName7(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName8(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName9(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName10(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName11(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName12(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName13(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName14(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName15(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName16(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName17(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName18(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName19(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName20(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName21(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName22(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName23(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName24(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName25(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName26(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName27(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName28(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName29(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName30(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName31(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName32(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

public static void logClassName33(String[] args) {
        System.out.println("Tsxmnb38687");
    
}

/**
 * The highest-numbered method; nothing here calls the others in a chain, so each must be called on
 * its own.
 */
public static void logClassName34(String[] args) {
        System.out.println("Tsxmnb38687");
    
}
}
