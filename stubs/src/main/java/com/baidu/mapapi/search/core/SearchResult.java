// Stand-in for the Baidu map SDK (geo search service; none here): what every search answer has:
// error, NO_ERROR or RESULT_NOT_FOUND (the stand-in's only answer).
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
