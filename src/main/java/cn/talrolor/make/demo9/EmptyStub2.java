/*
 * Declares an empty public class with only the implicit default constructor.
 */
package cn.talrolor.make.demo9;

public class EmptyStub2 {
}
