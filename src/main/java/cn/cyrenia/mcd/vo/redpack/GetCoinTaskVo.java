package cn.cyrenia.mcd.vo.redpack;

public class GetCoinTaskVo {
}
