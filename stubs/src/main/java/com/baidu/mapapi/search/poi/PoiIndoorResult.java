// Stand-in for the Baidu map SDK (geo search service; none here): the answer to an indoor place search
// (the stand-in sends none).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
