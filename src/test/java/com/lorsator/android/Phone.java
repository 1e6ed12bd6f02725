/*
 * Stands in for the device and the services around the app under Robolectric. setUp grants
 * permissions, installs a Play Store whose install-referrer binding answers with a given referrer,
 * adds a back camera and a GPS fix, and resets the Bluetooth state. Static fields hold state that
 * the tests and the nested shadows share: appUpdates feeds ShadowAppUpdateManagerFactory,
 * ShadowBackCamera.opened feeds pointCameraAt, contacts feeds the Contacts provider, and printer
 * lets setBluetooth close the printer's socket. The answer methods play the user or a system
 * screen by delivering an activity result, a broadcast or a service start to the app. setUp must
 * run before the app starts, and the shadows take effect only in tests that list them in
 * Robolectric's @Config.
 */
package com.lorsator.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * Plays the phone's part under Robolectric, as the host of the app: the user grants the
 * permissions the app asks for, the Play Store answers the install-referrer service, and Google
 * Play services' fused location provider answers with the phone's location.
 */
public class Phone {
    /**
     * setUp grants these all at once. Any permission the app asks for that is not listed here
     * stays denied, so the app's checks for it fail.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET, Manifest.permission.USE_FINGERPRINT, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_CONTACTS};

    /** The Play Store's in-app updates: no update unless a test sets one. */
    public static FakeAppUpdateManager appUpdates;

    /** Sets up the phone: permissions granted, a Play Store with this referrer, GPS at lat/lon. */
    public static void setUp(String referrer, double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Gives the secure device-id setting a fixed value, so code that reads it gets the same
        // string in every run.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2b9c0e8a7d6e41");
        // as on a device, unbinding a service doesn't report it disconnected
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);

        // The Play Store appears as an installed package with a version code, so a lookup of that
        // package finds it.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.setLongVersionCode(83000000);
        shadowOf(app.getPackageManager()).installPackage(store);
        // The referrer service is registered under the Play Store package and given a filter for
        // its bind action, which lets an intent with that action resolve to it.
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding an intent with that action and component hands the app this stub as the
        // connected service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), service,
                new IGetInstallReferrerService.Stub() {
                    // Answers every referrer request with the given referrer and both timestamps
                    // set to zero. The request bundle is never read.
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", referrer);
                        details.putLong("referrer_click_timestamp_seconds", 0);
                        details.putLong("install_begin_timestamp_seconds", 0);
                        return details;
                    }
                });

        // A fresh fake is made on each setUp, so update states that one test sets do not carry
        // into the next. ShadowAppUpdateManagerFactory hands this instance to the app.
        appUpdates = new FakeAppUpdateManager(app);
        // Registers one camera, id 0, facing back, so the app finds a back camera when it looks up
        // camera info.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);

        // GPS is enabled and given one fix at the given latitude and longitude, stamped with the
        // current time. ShadowLocationServices reads this fix back as the last known GPS location.
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
        // Resets the Bluetooth state that an earlier test may have changed: the user agrees to the
        // prompt, the prompt count starts again at zero, and no printer is in reach.
        allowBluetooth = true;
        bluetoothPrompts = 0;
        printer = null;
    }

    /** The Google account on the phone: its sign-in answers with this address and name. */
    public static String googleEmail = "agen.maju@example.com";
    /**
     * Both fields are static and assignable, so a test can change the account before
     * answerGoogleSignIn builds its result.
     */
    public static String googleName = "Agen Maju";

    /** The account picker of Google Sign-In: the user picks the phone's account. */
    public static void answerGoogleSignIn(Activity activity, Intent request) throws Exception {
        // The ID token has three dot-separated segments. Only the middle one is built here, from
        // the JSON claims in URL-safe Base64 with no padding or line breaks; the first and last
        // segments are fixed strings.
        String claims = new JSONObject().put("email", googleEmail).put("name", googleName).toString();
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".c2ln";
        // The account is parsed from JSON that carries the same email and name as the token, plus
        // a single granted scope.
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", "1001").put("tokenId", idToken)
                .put("email", googleEmail).put("displayName", googleName).put("expirationTime", "4102444800")
                .put("obfuscatedIdentifier", "1001").put("grantedScopes", new JSONArray().put("email")).toString());
        // The result carries the account and a success status under the extra keys the sign-in
        // result is read from. It reaches the activity as RESULT_OK for the given request.
        Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** Play services' SMS Retriever hands the app an SMS meant for it. */
    public static void receiveSms(String message) {
        // Play services, the real sender, holds the permission the app's receiver asks of it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // The broadcast carries a SUCCESS status and the message text under the retriever's own
        // extra keys.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
    }

    /** The push service delivers a data message to the app's messaging service. */
    public static void deliverPush(Map<String, String> data) throws Exception {
        // The service is found the way the platform finds it: the app's own service that filters
        // this action within the app's package.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(BuildConfig.APPLICATION_ID);
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        // Each map entry becomes a string extra under its own key.
        for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        // The service class is loaded by name and taken through one full lifecycle per message: it
        // is created, started once with flags 0 and start id 1, then destroyed. No instance of the
        // service outlives the delivery.
        Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(Service.class), intent).create().startCommand(0, 1).destroy();
    }

    /**
     * The back camera, pointed at an image: the preview surface of the scanning screen is made,
     * and the camera hands it a frame (its luminance, as camera previews give) with the image in
     * the middle.
     */
    public static void pointCameraAt(Activity scanner, Bitmap image) {
        // The scanner's SurfaceView is found by walking the view tree of its window.
        SurfaceView surface = find(scanner.getWindow().getDecorView(), SurfaceView.class);
        // Fires surfaceCreated on every callback the scanner registered with the fake holder,
        // before any frame is sent.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // Needs the app to have opened the camera through ShadowBackCamera first. The preview size
        // the app set on that camera decides the shape of the frame.
        Camera.Size size = ShadowBackCamera.opened.getParameters().getPreviewSize();
        // The image fills a centred square three quarters the length of the shorter side. With a
        // 640x480 preview, side is 360 and the square starts at x 140, y 60.
        int side = Math.min(size.width, size.height) * 3 / 4;
        // The buffer is sized as a YUV 4:2:0 frame, width times height plus half as much again for
        // chroma, so 640x480 gives 460800 bytes. Every byte starts at 255, which makes the
        // luminance outside the square white.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Nearest-neighbour scaling: column x of the square reads image column x * width /
                // side, so an image of any size fills the square.
                int pixel = image.getPixel(x * image.getWidth() / side, y * image.getHeight() / side);
                // Only the green channel is kept, written as the luminance byte at row y plus the
                // top margin and column x plus the left margin of the luminance plane.
                frame[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = (byte) ((pixel >> 8) & 0xff);
            }
        }
        // The frame goes to the preview callback the app set on the camera it opened.
        shadowOf(ShadowBackCamera.opened).invokePreviewCallback(frame);
    }

    /**
     * Searches depth first in child order, checking each view before its children. Returns the
     * first view of the given type, or null when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The phone's camera, remembering the one the app opened. */
    @Implements(Camera.class)
    public static class ShadowBackCamera extends ShadowCamera {
        /**
         * Holds the camera that the latest open() returned. It is static, so it keeps its value
         * across tests until the next open.
         */
        static Camera opened;

        /**
         * Delegates to ShadowCamera's own open and records the camera it returns.
         */
        @Implementation
        protected static Camera open() {
            return opened = ShadowCamera.open();
        }
    }

    /** Google Play services, installed and up to date on this phone (its SMS Retriever, ...). */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class ShadowPlayServices {
        /**
         * Reports Play services as available whatever minimum version the caller asks for, so code
         * that is gated on this check goes ahead.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The Play Store's app-update service. */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * Returns the fake that setUp created instead of building a real manager; before setUp has
         * run at least once this is null.
         */
        @Implementation
        protected static AppUpdateManager create(Context context) {
            return appUpdates;
        }
    }

    /** The phone's contacts, each a name and a number; the user picks the first one. */
    public static final List<String[]> contacts = new ArrayList<>();

    /** The contacts app answers the app's pick (ACTION_PICK) with the URI of the contact the user picked. */
    public static void pickContact(Activity activity, Intent request) {
        // Registers the Contacts provider under the contacts authority on every pick, so queries
        // on the returned URI reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The picked contact is always id 1, the first entry of contacts. If the list is empty,
        // the provider answers queries for that contact with an empty cursor.
        Intent data = new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 1));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** The contacts provider, read as the picker's callers read it: a contact by its URI, its numbers by contact id. */
    public static class Contacts extends ContentProvider {
        /**
         * Tells the two kinds of query apart by path: a path starting with /data/phones asks for a
         * contact's numbers, and any other path asks for the contact itself.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            boolean phones = uri.getPath().startsWith("/data/phones");
            // With no projection, a phone query returns only the number column, and a contact
            // query returns the id, name, thumbnail and has-number columns.
            String[] columns = projection != null ? projection : phones ? new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}
                    : new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, ContactsContract.Contacts.HAS_PHONE_NUMBER};
            // For a phone query, the id comes from the first selection argument, or else from the
            // digits of the selection, so contact_id=2 gives 2. For a contact query, it comes from
            // the URI, so a URI ending in /1 gives 1.
            int id = Integer.parseInt(phones ? (selectionArgs != null ? selectionArgs[0] : selection.replaceAll("\\D", "")) : uri.getLastPathSegment());
            MatrixCursor cursor = new MatrixCursor(columns);
            // An id outside 1..contacts.size() gives an empty cursor that still has the requested
            // columns.
            if (id < 1 || id > contacts.size()) return cursor;
            // Id n maps to contacts entry n-1, whose first element is the name and second the
            // number. Every contact reports that it has a phone number.
            Map<String, Object> contact = Map.of(ContactsContract.Contacts._ID, String.valueOf(id),
                    ContactsContract.Contacts.DISPLAY_NAME, contacts.get(id - 1)[0], ContactsContract.Contacts.HAS_PHONE_NUMBER, "1",
                    ContactsContract.CommonDataKinds.Phone.NUMBER, contacts.get(id - 1)[1]);
            Object[] row = new Object[columns.length];
            // Columns are filled by name from the map, so a requested column the map lacks, such
            // as the thumbnail, comes back null.
            for (int i = 0; i < columns.length; i++) row[i] = contact.get(columns[i]);
            cursor.addRow(row);
            return cursor;
        }

        /**
         * Reports the provider as created. It keeps no data of its own and reads the static
         * contacts list on each query.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Type lookups and writes change nothing: they return null or zero.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Google Play services' location API, answered from the phone's location manager. */
    @Implements(LocationServices.class)
    public static class ShadowLocationServices {
        /**
         * Builds a proxy for the client interface. It answers getLastLocation and
         * getCurrentLocation, whatever their arguments, with an already completed task holding the
         * location manager's last known GPS location, which is the fix setUp simulated.
         */
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(Phone.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        if (method.getName().equals("getLastLocation") || method.getName().equals("getCurrentLocation")) {
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        }
                        // Any other call on the client fails with UnsupportedOperationException
                        // naming the method, which shows which call the app made.
                        throw new UnsupportedOperationException(method.getName());
                    });
        }

        /**
         * The activity overload returns the same kind of client as the context overload.
         */
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) {
            return getFusedLocationProviderClient((Context) activity);
        }

        /**
         * Every call on the settings client, whatever its method, returns a completed task with a
         * null result, so location-settings checks finish at once.
         */
        @Implementation
        protected static SettingsClient getSettingsClient(android.app.Activity activity) {
            return (SettingsClient) Proxy.newProxyInstance(Phone.class.getClassLoader(), new Class<?>[]{SettingsClient.class},
                    (proxy, method, args) -> Tasks.forResult(null));
        }
    }

    /** The user's answer to Android's prompt to turn Bluetooth on, and how often it was shown. */
    public static boolean allowBluetooth = true;
    /**
     * answerBluetoothPrompt counts the prompts and setUp sets the count back to zero, so a test
     * can check how often the app asked.
     */
    public static int bluetoothPrompts;
    /**
     * Holds the most recently created printer, or null. setBluetooth closes its socket when the
     * radio goes off, and setUp clears it.
     */
    private static Printer printer;

    /** Turns the phone's Bluetooth radio on or off, and tells the apps listening. */
    public static void setBluetooth(boolean on) throws IOException {
        // The adapter's state changes before the broadcast goes out, so receivers that query the
        // adapter see the new state.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        // the printer's link needs the radio; Robolectric keeps one socket, which stays closed
        if (!on && printer != null) printer.socket.close();
        // Only the new state is sent; no previous-state extra is set.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
    }

    /** Android's prompt to turn Bluetooth on (ACTION_REQUEST_ENABLE), answered as the user does. */
    public static void answerBluetoothPrompt(Activity activity, Intent request) throws IOException {
        // The prompt is counted whatever the user answers.
        bluetoothPrompts++;
        // The radio is switched on, with its broadcast, before the result arrives, so the app sees
        // Bluetooth enabled when it handles RESULT_OK.
        if (allowBluetooth) setBluetooth(true);
        // A refusal leaves the radio as it was and returns RESULT_CANCELED. Neither answer carries
        // data.
        shadowOf(activity).receiveResult(request, allowBluetooth ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    /**
     * A Bluetooth receipt printer in reach of the phone: it accepts pairing, and what is sent over its
     * serial (RFCOMM) socket is kept as printed.
     */
    public static class Printer {
        /**
         * The printer as a remote device of the default adapter, at the given address.
         */
        public final BluetoothDevice device;
        private final BluetoothSocket socket;
        private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

        public Printer(String name, String address) throws IOException {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            shadowOf(device).setName(name);
            shadowOf(device).setCreatedBond(true);
            // The serial socket is created for this UUID, and the bytes written to it are read
            // back below as printed.
            socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
            // If the radio is off, the socket is closed at once, the same state setBluetooth
            // leaves it in when the radio goes off later.
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) socket.close();
            // Becomes the phone's current printer and replaces any earlier one.
            printer = this;
            // Bytes that the app writes to the socket's output stream come out of this sink.
            InputStream received = shadowOf(socket).getOutputStreamSink();
            Thread reader = new Thread(() -> {
                byte[] buffer = new byte[256];
                try {
                    // Copies the data in chunks of up to 256 bytes until the sink reports end of
                    // stream. Each chunk is appended under the lock that printed() also takes,
                    // because the test thread reads while this thread writes.
                    for (int n = received.read(buffer); n >= 0; n = received.read(buffer)) {
                        synchronized (printed) {
                            printed.write(buffer, 0, n);
                        }
                    }
                } catch (IOException e) {
                    // the phone's side of the link is gone
                }
            }, "printer " + name);
            // The reader runs as a daemon thread, so a reader still blocked on the sink does not
            // keep the JVM running.
            reader.setDaemon(true);
            reader.start();
        }

        /** Paired with the phone earlier. */
        public Printer bonded() {
            // Marks the device as bonded and adds it to a copy of the adapter's bonded set.
            // Because it is a set, calling this twice still lists the device once.
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
            Set<BluetoothDevice> bonded = new HashSet<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
            bonded.add(device);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
            return this;
        }

        /** A discovery the app started finds this printer and ends. */
        public void found() {
            // Fails the test unless the app has started discovery.
            if (!BluetoothAdapter.getDefaultAdapter().isDiscovering()) throw new AssertionError("no discovery is running");
            Application app = RuntimeEnvironment.getApplication();
            // The device is announced before discovery is cancelled and its end is broadcast, so
            // the app has the printer when it learns that the scan is over.
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        }

        /** Android reports the bond the app asked for (createBond) as made. */
        public void paired() {
            // Fails the test unless the device already reports BOND_BONDED. It is then added to
            // the bonded set, and the change from BONDING to BONDED is broadcast.
            if (device.getBondState() != BluetoothDevice.BOND_BONDED) throw new AssertionError("the app asked for no bond");
            bonded();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                    .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));
        }

        /** The user removes the printer from the phone's paired devices. */
        public void unpaired() {
            // Reverses bonded(): the state becomes NONE, the device is removed from a copy of the
            // bonded set, and the change from BONDED to NONE is broadcast.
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
            // Takes the lock the reader thread writes under and returns a copy, so later printing
            // does not change an array that was already returned.
            synchronized (printed) {
                return printed.toByteArray();
            }
        }
    }
}
