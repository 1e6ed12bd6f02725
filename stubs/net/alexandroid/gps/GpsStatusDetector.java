// Stand-in for alexandroid's GpsStatusDetector (not served by any registry here): checkGpsStatus() asks the
// LocationManager whether GPS is on. On, it reports onGpsSettingStatus(true) to the activity's callback; off, it asks
// the user to turn it on: "Pengaturan" opens the system location settings, and when they return
// (checkOnActivityResult) the GPS state is reported; a cancel reports onGpsAlertCanceledByUser().
package net.alexandroid.gps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import java.lang.ref.WeakReference;

public class GpsStatusDetector {
    public interface GpsStatusDetectorCallBack {
        void onGpsSettingStatus(boolean enabled);

        void onGpsAlertCanceledByUser();
    }

    private static final int REQUEST_CODE_GPS_SETTINGS = 31415;

    private final WeakReference<Activity> activity;
    private final GpsStatusDetectorCallBack callBack;
    private AlertDialog alert;

    /** activity is both where the prompt shows and the callback that hears the result. */
    public <T extends Activity & GpsStatusDetectorCallBack> GpsStatusDetector(T activity) {
        this.activity = new WeakReference<>(activity);
        this.callBack = activity;
    }

    public void checkGpsStatus() {
        Activity host = activity.get();
        if (host == null || host.isFinishing()) return;
        if (isGpsEnabled(host)) {
            callBack.onGpsSettingStatus(true);
            return;
        }
        if (alert != null && alert.isShowing()) return;
        // The library asks through the Play Services location-settings resolution dialog; this
        // stub shows its own AlertDialog and sends the user to the system location settings
        // instead.
        alert = new AlertDialog.Builder(host)
                .setTitle("GPS tidak aktif")
                .setMessage("Aktifkan GPS (lokasi) untuk melanjutkan.")
                .setPositiveButton("Pengaturan", (dialog, which) -> {
                    alert = null;
                    try {
                        host.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                REQUEST_CODE_GPS_SETTINGS);
                    } catch (ActivityNotFoundException e) {
                        callBack.onGpsSettingStatus(isGpsEnabled(host));
                    }
                })
                .setNegativeButton("Batal", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    alert = null;
                    callBack.onGpsAlertCanceledByUser();
                })
                .create();
        alert.show();
    }

    /** Reports the GPS state when the location settings opened by the prompt return. */
    public void checkOnActivityResult(int requestCode, int resultCode) {
        if (requestCode != REQUEST_CODE_GPS_SETTINGS) return;
        Activity host = activity.get();
        if (host != null) callBack.onGpsSettingStatus(isGpsEnabled(host));
    }

    private static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
