package cn.cyrenia.mcd.vo.free;

public class Self360Item2Vo
{
}
