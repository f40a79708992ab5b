/*
 * Unit tests cover Const's helpers: AES encoding, station sort orders, the facility filter, number
 * and date formatting, and the stored favourites list. Each test feeds in small made-up models or
 * strings and checks the exact output. The sort test sets the current position first, because the
 * distance orders are worked out from it. Favourites are read back from the "like" entry of the
 * "setting" preferences, where they are kept as a dash-joined string.
 */
package com.lge.opinet.util

import android.util.Base64
import android.widget.TextView
import com.lge.opinet.AES256Cipher
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.RouteStationModel
import com.lge.opinet.ui.detail.setDateTime
import com.lge.opinet.ui.detail.setDateYYMMdd
import com.lge.opinet.ui.detail.setTextOrDash
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConstTest : AppTestBase() {

    /**
     * Builds a station from a name, price, coordinates and eco value; eco defaults to an empty
     * string.
     */
    private fun station(name: String, price: String, x: String, y: String, eco: String = "") =
        GasStationModel().apply { OSNM = name; PRICE = price; XCOOR = x; YCOOR = y; this.eco = eco }

    @Test
    fun aesEncodeDecryptsWithTheSameKey() {
        val key = MainApplication.getInstance().encryptKey
        val encoded = AES256Cipher().AES_Encode("314216.3", key)
        // Decrypts without AES256Cipher, using AES/CBC/PKCS5Padding with the key bytes as the key
        // and their first 16 bytes as the IV. A match proves the encoder uses that same scheme.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"),
            IvParameterSpec(key.toByteArray(), 0, 16))
        assertEquals("314216.3", String(cipher.doFinal(Base64.decode(encoded, Base64.DEFAULT))))
    }

    @Test
    fun stationComparatorsOrderByPriceDistanceNameAndEco() {
        MainApplication.getInstance().updateLocation(37.5665, 126.9780) // Seoul city hall
        val here = station("다", "1700", "309913", "552080", "3.5")
        val gangnam = station("가", "1700", "314216", "544420", "1.2")
        val daejeon = station("나", "1650", "344953", "416818", "x")
        val list = listOf(gangnam, daejeon, here)

        // Price comes first, so daejeon at 1650 leads. The two at 1700 are then split by distance,
        // here before gangnam.
        assertEquals(listOf(daejeon, here, gangnam), list.sortedWith(Const.priceThenDistanceAsc))
        assertEquals(listOf(here, gangnam, daejeon), list.sortedWith(Const.distanceAsc))
        // The names 가, 나, 다 sort in that order, which gives gangnam, daejeon, here.
        assertEquals(listOf(gangnam, daejeon, here), list.sortedWith(Const.osnmAsc))
        // Eco values go 1.2 then 3.5, with the non-numeric "x" placed last.
        assertEquals(listOf(gangnam, here, daejeon), list.sortedWith(Const.ecoAsc))

        val lpg = RouteStationModel().apply { K015_P = "1050" }
        val oilOnly = RouteStationModel().apply { K015_P = "" }
        // A station with an empty K015_P price sorts after one that has a price.
        assertEquals(listOf(lpg, oilOnly), listOf(oilOnly, lpg).sortedWith(Const.priceAscRoute("K015")))
    }

    @Test
    fun facilityFilterKeepsStationsWithEveryTickedFacility() {
        val wash = GasStationModel().apply { CARWASH = "Y"; CVS = "N" }
        val none = GasStationModel().apply { CARWASH = "N"; CVS = "N" }
        // With nothing ticked, every station passes. Once washing is ticked, only CARWASH "Y"
        // passes, and adding the shop tick fails a station whose CVS is "N".
        assertTrue(Const.getSelectEnable(none, EtcModel()))
        val ticked = EtcModel().apply { boolWash = true }
        assertTrue(Const.getSelectEnable(wash, ticked))
        assertFalse(Const.getSelectEnable(none, ticked))
        assertFalse(Const.getSelectEnable(wash, ticked.apply { boolCvs = true }))
    }

    @Test
    fun pricesAndDatesAreFormattedFromTheServerFormats() {
        // null formats as "0", and the dot format pads to two decimals, so "12.5" becomes "12.50".
        assertEquals("1,689", Const.toCommaFormat("1689"))
        assertEquals("0", Const.toCommaFormat(null))
        assertEquals("12.50", Const.toCommaFormatDot("12.5"))
        assertEquals("2024.12.01 09:30", Const.safeFormatDate("2024.12.01", "09:30:00"))
        assertEquals("2024.12.01 09:30", Const.safeFormatDateNoSpace("20241201", "093000"))
        // An empty date gives a dash rather than a malformed date.
        assertEquals("-", Const.safeFormatDateNoSpace("", "093000"))

        val view = TextView(MainApplication.getInstance())
        view.setTextOrDash("1689")
        assertEquals("1,689원", view.text.toString())
        // setTextOrDash adds the won sign to a price and shows a dash for "0"; setDateTime also
        // shows a dash for an all-zero timestamp.
        view.setTextOrDash("0")
        assertEquals("-", view.text.toString())
        view.setDateTime("20241201093000")
        assertEquals("2024.12.01 09:30", view.text.toString())
        view.setDateTime("00000000000000")
        assertEquals("-", view.text.toString())
        view.setDateYYMMdd("20241201")
        // setDateYYMMdd keeps only the last two digits of the year.
        assertEquals("24.12.01", view.text.toString())
    }

    @Test
    fun favouritesToggleInADashListUpToThirty() {
        assertEquals(Const.LikeToggleResult.ADDED, Const.toggleLikeGasStation("A1"))
        assertEquals(Const.LikeToggleResult.ADDED, Const.toggleLikeGasStation("A2"))
        assertEquals("A1-A2", Const.getPrefs("setting", "like", ""))
        assertTrue(Const.isLikedGasStation("A2"))

        // Toggling an id that is already stored removes it.
        assertEquals(Const.LikeToggleResult.REMOVED, Const.toggleLikeGasStation("A1"))
        assertFalse(Const.isLikedGasStation("A1"))
        assertEquals(listOf("A2"), Const.getLikedGasStations())

        // A2 plus A3 to A31 makes 30, the limit, so B1 is refused and not stored.
        for (i in 3..31) Const.toggleLikeGasStation("A$i")
        assertEquals(30, Const.getLikedGasStations().size)
        assertEquals(Const.LikeToggleResult.MAX_REACHED, Const.toggleLikeGasStation("B1"))
        assertFalse(Const.isLikedGasStation("B1"))
    }
}
