// Stand-in for the maker's ad service (com.viterbi.basecore): ad placements.
package com.viterbi.basecore;

public enum AdPosition {
    ON_RESUME
}
