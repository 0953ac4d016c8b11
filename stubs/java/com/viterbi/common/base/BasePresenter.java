// Stand-in for the base library (com.viterbi.common): the presenter type the screens name.
package com.viterbi.common.base;

public class BasePresenter {
}
