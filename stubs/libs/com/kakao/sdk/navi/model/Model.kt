// Stand-in for the Kakao SDK v2 navi models (Kakao's own Maven repo is not reachable here):
// the destination and options NaviClient.navigateIntent takes.
package com.kakao.sdk.navi.model

enum class CoordType { WGS84, KATEC }

/** A named point; x is the longitude and y the latitude when the coordinates are WGS84. */
class Location(val name: String, val x: String, val y: String)

class NaviOption(val coordType: CoordType? = null)
