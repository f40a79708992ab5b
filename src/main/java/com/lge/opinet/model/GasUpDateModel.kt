/*
 * Groups six date-text fields that GasStationModel exposes through its dtlist property. Each
 * setter stores the text and then notifies with a fixed property id, so views bound through dtlist
 * refresh when a single field changes. The dtlist setter itself only covers replacing the whole
 * object. Every field defaults to an empty string.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

// Binding
@SuppressWarnings("all")
class GasUpDateModel : BaseObservable(), Serializable {
    @get:Bindable
    var B027_DT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    @get:Bindable
    var B034_DT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    @get:Bindable
    var D047_DT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }

    @get:Bindable
    var K015_DT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(112)
        }

    @get:Bindable
    var C004_DT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(25)
        }

    @get:Bindable
    var U001_DT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(192)
        }
}
