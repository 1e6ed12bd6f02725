// Stand-in for nlopez's smart-location SmartLocation (not served by any registry here): the app only calls
// SmartLocation.with(context).location().stop(), to stop location updates taken through this class. It starts none
// through it (SplashScreen uses the fused location client), so there is never anything to stop and stop() does
// nothing.
package io.nlopez.smartlocation;

import android.content.Context;

public class SmartLocation {
    private SmartLocation() {
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation();
    }

    public LocationControl location() {
        return new LocationControl();
    }

    public static class LocationControl {
        private LocationControl() {
        }

        /** Stops the updates started through SmartLocation: none can be, so nothing is left to stop. */
        public void stop() {
        }
    }
}
