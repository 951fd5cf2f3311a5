/*
 * Serializable type with no members, held in BuyProductVo's standard field.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

public class BuyProductStandardVo implements Serializable
{
}
