package cn.talrolor.make.demo9;

/**
 * 这是一个空的存根类
 */
public class EmptyStub {
}
