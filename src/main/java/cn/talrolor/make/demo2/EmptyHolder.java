/*
 * An empty public class; only the compiler's default constructor exists.
 */
package cn.talrolor.make.demo2;

public class EmptyHolder {
}
