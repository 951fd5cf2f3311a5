package cn.cyrenia.mcd.vo.dyn;

public class Dyn5007Vo
{
}
