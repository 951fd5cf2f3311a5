// Stand-in for the Baidu map SDK (geo search service; none here): the answer to an address look-up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
