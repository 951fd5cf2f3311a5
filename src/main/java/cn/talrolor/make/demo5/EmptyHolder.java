/*
 * Declares a public class with no fields, no methods and no explicit constructor, so only the
 * implicit default constructor exists.
 */
package cn.talrolor.make.demo5;

public class EmptyHolder {
}
