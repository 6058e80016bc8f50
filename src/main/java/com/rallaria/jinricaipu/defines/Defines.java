package com.rallaria.jinricaipu.defines;

public class Defines {

    /**
     * What a list's footer row shows: the spinner, the no-more text, or the empty-data picture.
     */
    public enum FooterState {
        /**
         * EMPTY is for a list with no items, NOLOADING for one with all pages shown.
         */
        LOADING, NOLOADING, EMPTY
    }
}
