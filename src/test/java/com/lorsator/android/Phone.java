package com.lorsator.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the phone's part under Robolectric, as the host of the app: the user grants the
 * permissions the app asks for, the Play Store answers the install-referrer service, and Google
 * Play services' fused location provider answers with the phone's location.
 */
public class Phone {
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET, Manifest.permission.USE_FINGERPRINT, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    /** Sets up the phone: permissions granted, a Play Store with this referrer, GPS at lat/lon. */
    public static void setUp(String referrer, double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2b9c0e8a7d6e41");
        // as on a device, unbinding a service doesn't report it disconnected
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.setLongVersionCode(83000000);
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", referrer);
                        details.putLong("referrer_click_timestamp_seconds", 0);
                        details.putLong("install_begin_timestamp_seconds", 0);
                        return details;
                    }
                });

        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
        allowBluetooth = true;
        bluetoothPrompts = 0;
        printer = null;
    }

    /** The Google account on the phone: its sign-in answers with this address and name. */
    public static String googleEmail = "agen.maju@example.com";
    public static String googleName = "Agen Maju";

    /** The account picker of Google Sign-In: the user picks the phone's account. */
    public static void answerGoogleSignIn(Activity activity, Intent request) throws Exception {
        String claims = new JSONObject().put("email", googleEmail).put("name", googleName).toString();
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".c2ln";
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", "1001").put("tokenId", idToken)
                .put("email", googleEmail).put("displayName", googleName).put("expirationTime", "4102444800")
                .put("obfuscatedIdentifier", "1001").put("grantedScopes", new JSONArray().put("email")).toString());
        Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** Play services' SMS Retriever hands the app an SMS meant for it. */
    public static void receiveSms(String message) {
        // Play services, the real sender, holds the permission the app's receiver asks of it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
    }

    /** Google Play services' location API, answered from the phone's location manager. */
    @Implements(LocationServices.class)
    public static class ShadowLocationServices {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(Phone.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        if (method.getName().equals("getLastLocation") || method.getName().equals("getCurrentLocation")) {
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        }
                        throw new UnsupportedOperationException(method.getName());
                    });
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) {
            return getFusedLocationProviderClient((Context) activity);
        }

        @Implementation
        protected static SettingsClient getSettingsClient(android.app.Activity activity) {
            return (SettingsClient) Proxy.newProxyInstance(Phone.class.getClassLoader(), new Class<?>[]{SettingsClient.class},
                    (proxy, method, args) -> Tasks.forResult(null));
        }
    }

    /** The user's answer to Android's prompt to turn Bluetooth on, and how often it was shown. */
    public static boolean allowBluetooth = true;
    public static int bluetoothPrompts;
    private static Printer printer;

    /** Turns the phone's Bluetooth radio on or off, and tells the apps listening. */
    public static void setBluetooth(boolean on) throws IOException {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        // the printer's link needs the radio; Robolectric keeps one socket, which stays closed
        if (!on && printer != null) printer.socket.close();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
    }

    /** Android's prompt to turn Bluetooth on (ACTION_REQUEST_ENABLE), answered as the user does. */
    public static void answerBluetoothPrompt(Activity activity, Intent request) throws IOException {
        bluetoothPrompts++;
        if (allowBluetooth) setBluetooth(true);
        shadowOf(activity).receiveResult(request, allowBluetooth ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    /**
     * A Bluetooth receipt printer in reach of the phone: it accepts pairing, and what is sent over its
     * serial (RFCOMM) socket is kept as printed.
     */
    public static class Printer {
        public final BluetoothDevice device;
        private final BluetoothSocket socket;
        private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

        public Printer(String name, String address) throws IOException {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            shadowOf(device).setName(name);
            shadowOf(device).setCreatedBond(true);
            socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) socket.close();
            printer = this;
            InputStream received = shadowOf(socket).getOutputStreamSink();
            Thread reader = new Thread(() -> {
                byte[] buffer = new byte[256];
                try {
                    for (int n = received.read(buffer); n >= 0; n = received.read(buffer)) {
                        synchronized (printed) {
                            printed.write(buffer, 0, n);
                        }
                    }
                } catch (IOException e) {
                    // the phone's side of the link is gone
                }
            }, "printer " + name);
            reader.setDaemon(true);
            reader.start();
        }

        /** Paired with the phone earlier. */
        public Printer bonded() {
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
            Set<BluetoothDevice> bonded = new HashSet<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
            bonded.add(device);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
            return this;
        }

        /** A discovery the app started finds this printer and ends. */
        public void found() {
            if (!BluetoothAdapter.getDefaultAdapter().isDiscovering()) throw new AssertionError("no discovery is running");
            Application app = RuntimeEnvironment.getApplication();
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        }

        /** Android reports the bond the app asked for (createBond) as made. */
        public void paired() {
            if (device.getBondState() != BluetoothDevice.BOND_BONDED) throw new AssertionError("the app asked for no bond");
            bonded();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                    .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));
        }

        /** The user removes the printer from the phone's paired devices. */
        public void unpaired() {
            shadowOf(device).setBondState(BluetoothDevice.BOND_NONE);
            Set<BluetoothDevice> bonded = new HashSet<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
            bonded.remove(device);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                    .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDED));
        }

        /** The bytes the printer has received so far. */
        public byte[] printed() {
            synchronized (printed) {
                return printed.toByteArray();
            }
        }
    }
}
