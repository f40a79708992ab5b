@file:JvmName("DetailActivityKt")

package com.lge.opinet.ui.detail

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.lge.opinet.util.Const
import java.text.ParseException

/**
 * textOrDash - 값이 없을때 - 하이픈(대시) 표시
 */
@BindingAdapter(value = ["textOrDash"])
fun TextView.setTextOrDash(value: String?) {
    // Null, empty and "0" all show a dash; any other value is passed to Const.toCommaFormat with
    // the won suffix "원" appended.
    this.text = if (value == null || value == "0" || value == "") "-" else "${Const.toCommaFormat(value)}원"
}

/**
 * dateTime : yyyyMMddHHmmss 형태의 정제되지 않은 시간데이터를 가공
 */
@BindingAdapter(value = ["dateTime"])
fun TextView.setDateTime(value: String?) {
    // The all-zero 14-digit timestamp is treated as "no time" and shows a dash instead of being
    // parsed; other input goes through Const.fullDate.parse, which throws ParseException on
    // malformed text.
    this.text = if (value == null || value == "00000000000000") "-" else Const.fullDateDot.format(Const.fullDate.parse(value))
}

/**
 * dateYYMMdd : yyMMdd 형태의 정제되지 않은 시간데이터를 가공
 */
@BindingAdapter(value = ["dateYYMMdd"])
fun TextView.setDateYYMMdd(value: String?) {
    // A value of "000000" shows a dash; other text is parsed with Const.nomalDate and reformatted
    // with Const.dotYYDate.
    this.text = if (value == null || value == "000000") "-" else Const.dotYYDate.format(Const.nomalDate.parse(value))
}

/**
 * dateYYYYMMdd : yyyyMMdd 형태의 정제되지 않은 시간데이터를 가공
 */
@Throws(ParseException::class)
@BindingAdapter(value = ["dateYYYYMMdd"])
fun TextView.setDateYYYYMMdd(value: String?) {
    this.text = if (value == null || value == "00000000") "-" else Const.dotDate.format(Const.nomalDate.parse(value))
}
/**
 * trimText : 공백제거
 */
@BindingAdapter(value = ["trimText"])
fun TextView.setTrimText(value: String?) {
    // Null becomes an empty string rather than a dash.
    this.text = value?.trim() ?: ""
}
