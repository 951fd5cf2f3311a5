package cn.cyrenia.mcd.vo.free;

public class Self360ItemVo
{
}
