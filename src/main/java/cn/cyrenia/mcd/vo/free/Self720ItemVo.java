package cn.cyrenia.mcd.vo.free;

public class Self720ItemVo
{
}
