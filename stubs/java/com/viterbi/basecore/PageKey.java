// Stand-in for the maker's ad service (com.viterbi.basecore): page names reported on resume.
package com.viterbi.basecore;

public class PageKey {
    public static final String HOME_PAGE = "home_page";
    public static final String MINE_PAGE = "mine_page";
}
