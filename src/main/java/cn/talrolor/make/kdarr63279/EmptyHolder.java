/*
 * Declares a public class with no fields, methods or explicit constructor.
 */
package cn.talrolor.make.kdarr63279;

public class EmptyHolder {
}
