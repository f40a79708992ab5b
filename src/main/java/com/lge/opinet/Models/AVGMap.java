package com.lge.opinet.Models;

/**
 * A district's average prices on the price map (BPRICE gasoline, DPRICE diesel, KPRICE LPG): a
 * region price row, of which the map reads all but the name.
 */
public class AVGMap extends PriceStatRegion {
}
