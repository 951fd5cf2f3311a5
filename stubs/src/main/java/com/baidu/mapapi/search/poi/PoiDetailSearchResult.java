// Stand-in for the Baidu map SDK (geo search service; none here): the answer to a place-detail search
// (the stand-in sends none).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
