// Stand-in for play-services-location (Robolectric has no Google Play services): the fused client
// reads android.location.LocationManager, whose Robolectric shadow holds the position a test sets,
// and the settings client asks it whether the providers are on.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(context: Context) = SettingsClient(context)
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
}

/**
 * Setters return a new request and leave this one as it was; the library's setters change the
 * request they are called on, so a dropped result loses the change only here.
 */
class LocationRequest(val priority: Int, val intervalMillis: Long, val minUpdateIntervalMillis: Long) {
    /** The older form: create(), then each setter gives a request with that one value changed. */
    fun setPriority(priority: Int) = LocationRequest(priority, intervalMillis, minUpdateIntervalMillis)

    fun setInterval(millis: Long) = LocationRequest(priority, millis, millis)

    companion object {
        const val PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY

        @JvmStatic
        fun create() = LocationRequest(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 60_000L, 60_000L)
    }

    class Builder(private val priority: Int, private val intervalMillis: Long) {
        private var minUpdateIntervalMillis = intervalMillis

        fun setMinUpdateIntervalMillis(millis: Long) = apply { minUpdateIntervalMillis = millis }

        /** Providers here give no coarse first fix to skip, so there is nothing to wait for. */
        fun setWaitForAccurateLocation(wait: Boolean) = this

        fun build() = LocationRequest(priority, intervalMillis, minUpdateIntervalMillis)
    }
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

class LocationSettingsRequest(val requests: List<LocationRequest>) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()

        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }

        fun build() = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResponse

/** Answers whether the providers the requests need are on: GPS or network for high accuracy, network otherwise. */
class SettingsClient(context: Context) {
    private val lm = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val gps = request.requests.any { it.priority == Priority.PRIORITY_HIGH_ACCURACY } &&
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // Failure is an IllegalStateException, not an ApiException as the library gives.
        return if (gps || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) Tasks.forResult(LocationSettingsResponse())
        else Tasks.forException(IllegalStateException("location is off"))
    }
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class FusedLocationProviderClient(context: Context) {
    private val lm = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** The newest last-known fix of the enabled GPS, network and fused providers, or null. */
    val lastLocation: Task<Location?>
        get() = Tasks.forResult(providers(true).mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time })

    /** High accuracy listens to GPS and network; other priorities to network alone. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        removeLocationUpdates(callback)
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        for (p in providers(request.priority == Priority.PRIORITY_HIGH_ACCURACY)) {
            lm.requestLocationUpdates(p, request.minUpdateIntervalMillis, 0f, listener, looper)
        }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { lm.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    private fun providers(withGps: Boolean): List<String> {
        val wanted = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER) +
            if (withGps) listOf(LocationManager.GPS_PROVIDER) else emptyList()
        return lm.getProviders(true).filter { it in wanted }
    }
}
