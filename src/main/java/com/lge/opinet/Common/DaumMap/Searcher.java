/*
 * Declares an empty public class with no fields or methods.
 */
package com.lge.opinet.Common.DaumMap;

public class Searcher {
}
