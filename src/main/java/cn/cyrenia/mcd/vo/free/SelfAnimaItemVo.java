package cn.cyrenia.mcd.vo.free;

public class SelfAnimaItemVo
{
}
