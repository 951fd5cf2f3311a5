/*
 * Read-only mission entry. id and typeDes are strings, while type, shopType, sourceType and
 * completeStatus are ints that default to 0 when missing.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PromoteRegisterMissionVo
{
	private String id;
	private int type;
	private int shopType;
	private int sourceType;
	private String typeDes;
	private int completeStatus;

	public String getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public int getShopType() {
		return shopType;
	}

	public int getSourceType() {
		return sourceType;
	}

	public String getTypeDes() {
		return typeDes;
	}

	public int getCompleteStatus() {
		return completeStatus;
	}
}
