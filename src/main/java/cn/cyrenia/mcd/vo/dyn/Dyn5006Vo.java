/*
 * Holds eleven int collection flags that have getters and no setters. Nothing in the class assigns
 * them, so they keep Java defaults unless filled by reflection or Java deserialization, which the
 * Serializable marker allows.
 */
package cn.cyrenia.mcd.vo.dyn;

import java.io.Serializable;

public class Dyn5006Vo implements Serializable
{
	/**
	 * Each collection_have field is a primitive int, so a value missing from the source reads as 0
	 * rather than null; no shown code limits the range.
	 */
	private int collection_haveNews;
	private int collection_haveProduct;
	private int collection_haveTieba;
	private int collection_haveShop;
	private int collection_havePayRead;
	private int collection_haveInfoRelease;
	private int collection_haveReserveHotel;
	private int collection_haveLiveService;
	/**
	 * Kept apart from collection_haveLiveService as its own field with its own getter; the class
	 * sets no link between the two.
	 */
	private int collection_haveLiveServiceService;
	private int collection_haveTakeAway;
	/**
	 * Last of the eleven flags; like the rest, it defaults to 0.
	 */
	private int collection_haveYellowPage;

	public int getCollection_haveNews() {
		return collection_haveNews;
	}

	public int getCollection_haveProduct() {
		return collection_haveProduct;
	}

	public int getCollection_haveTieba() {
		return collection_haveTieba;
	}

	public int getCollection_haveShop() {
		return collection_haveShop;
	}

	public int getCollection_havePayRead() {
		return collection_havePayRead;
	}

	public int getCollection_haveInfoRelease() {
		return collection_haveInfoRelease;
	}

	public int getCollection_haveReserveHotel() {
		return collection_haveReserveHotel;
	}

	public int getCollection_haveLiveService() {
		return collection_haveLiveService;
	}

	public int getCollection_haveLiveServiceService() {
		return collection_haveLiveServiceService;
	}

	public int getCollection_haveTakeAway() {
		return collection_haveTakeAway;
	}

	public int getCollection_haveYellowPage() {
		return collection_haveYellowPage;
	}
}
