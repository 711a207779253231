/*
 * Static location-callback methods for status changes and provider enable or disable, all with
 * empty bodies.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

/**
 * Empty default implementations of location listener callbacks.
 */
public final class LocationListenerUtils {

  /**
   * Every argument, including the listener, is ignored, so calling any of these has no effect.
   */
  public static void onStatusChanged(
      LocationListenerCompat locationListener,
      @NonNull String provider,
      int status,
      @Nullable Bundle extras) {}

  public static void onProviderEnabled(LocationListenerCompat locationListener,
      @NonNull String provider) {}

  public static void onProviderDisabled(
      LocationListenerCompat locationListener, @NonNull String provider) {}
}
