package com.lge.opinet.ui.main

import java.util.Comparator

// Orders string keys in descending order
class HomeFragmentNoticeComparator<T> : Comparator<Any> {
    /**
     * Arguments are swapped for descending order; nulls sort last, and non-String values throw.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues(b as String?, a as String?)
}
