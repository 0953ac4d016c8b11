// Stand-in for the maker's ad service (com.viterbi.basecore): further page names.
package com.viterbi.basecore;

public class BASEURL {
    public static final String KEY_MAIN_TWO = "main_two";
}
