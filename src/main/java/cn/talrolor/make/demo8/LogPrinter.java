/*
 * Four static methods each print the same fixed literal line to standard output, ignoring their
 * argument and sharing no state, so call order does not matter.
 */
package cn.talrolor.make.demo8;

/**
 * 基础模块：提供基本信息输出
 */
public class LogPrinter {
    public static void printLog01(String[] args) {
        System.out.println("Jvwlmx4436");
    }
    public static void printLog02(String[] args) {
        System.out.println("Jvwlmx4436");
    }
    public static void printLog03(String[] args) {
        System.out.println("Jvwlmx4436");
    }
    public static void printLog04(String[] args) {
        System.out.println("Jvwlmx4436");
    }
}
