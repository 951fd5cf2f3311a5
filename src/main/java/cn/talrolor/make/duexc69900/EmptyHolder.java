/*
 * Declares a public class with no fields, methods or explicit constructor.
 */
package cn.talrolor.make.duexc69900;

public class EmptyHolder {
}
