package cn.cyrenia.mcd.vo.free;

public class SelfAnimaItem2Vo
{
}
