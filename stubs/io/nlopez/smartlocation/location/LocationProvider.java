// Stand-in for nlopez's smart-location LocationProvider (not served by any registry here): the type of a source of
// location updates. The app only declares a field of this type (SplashScreen.provider) and calls nothing on it.
package io.nlopez.smartlocation.location;

/**
 * The library's interface declares methods such as start, stop and getLastLocation; this one has
 * none.
 */
public interface LocationProvider {
}
