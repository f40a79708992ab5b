/*
 * Four mutable string fields, all empty by default, in a Serializable holder.
 */
package com.lge.opinet.model

import java.io.Serializable

class LpgListModel : Serializable {
    var inq_STD_DT: String = ""
    var rt_DT: String = ""
    var inq_STD_CD: String = ""
    var tot_CNT: String = ""
}
