package cn.cyrenia.mcd.vo.base;

/**
 * 数据基类
 */
public class BaseVo
{
}
