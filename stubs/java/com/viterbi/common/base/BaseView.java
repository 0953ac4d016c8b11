// Stand-in for the base library (com.viterbi.common): the view callbacks MainActivity implements.
package com.viterbi.common.base;

public interface BaseView {
    void networkstateChange(boolean networkState);

    void hideLoading();
}
