/*
 * Lets the user pick a Bluetooth printer: it scans for nearby devices, lists them, pairs or
 * selects one, stores it through Printooth and offers a test print to the stored printer. Control
 * starts in onStart, which enables Bluetooth and starts a scan after 2000 ms, and continues in the
 * discovery callbacks registered in initDeviceCallback. Those callbacks fill the shared devices
 * list and refresh the inner adapter. The adapter reads that same list and the loading dialog's
 * visibility, so rows stay inert while the dialog is showing. The flags dialog and back decide
 * whether onResume dismisses the dialog and whether the back button works.
 */
package com.lorsator.android.libs.printooth.ui

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hss01248.dialog.StyledDialog.buildLoading
import com.hss01248.dialog.StyledDialog.dismiss
import com.lorsator.android.R
import com.lorsator.android.databinding.ActivityScanningBinding
import com.lorsator.android.databinding.BluetoothDeviceRowBinding
import com.lorsator.android.helper.BluetoothPrinter
import com.lorsator.android.libs.printooth.Printooth
import com.lorsator.android.libs.printooth.Printooth.hasPairedPrinter
import com.lorsator.android.libs.printooth.Printooth.pairedPrinter
import com.lorsator.android.libs.printooth.Printooth.removeCurrentPrinter
import com.lorsator.android.libs.printooth.Printooth.setPrinter
import com.lorsator.android.libs.printooth.data.BluetoothCallback
import com.lorsator.android.libs.printooth.data.DeviceCallback
import com.lorsator.android.libs.printooth.data.DiscoveryCallback
import com.lorsator.android.libs.printooth.utilities.Bluetooth
import com.lorsator.android.ui.activity.BaseActivity

import com.lorsator.android.application.MainApplication

import java.text.SimpleDateFormat
import java.util.Calendar

class ScanningActivity : BaseActivity() {
    private lateinit var binding: ActivityScanningBinding
    private lateinit var adapter: BluetoothDevicesAdapter
    private lateinit var bluetooth: Bluetooth
    private lateinit var loading: Dialog

    /**
     * Set to true while a discovery is running, so onResume knows the loading dialog belongs to an
     * unfinished scan and dismisses it.
     */
    private var dialog = false
    /**
     * Stays false until a discovery finishes or the user refuses Bluetooth, so onBackPressed
     * ignores back presses during the first scan.
     */
    private var back = false
    /**
     * Read from EXTRA_FROM_STRUK; when true, onStop leaves Bluetooth switched on.
     */
    private var fromStruk = false

    /**
     * Rows shown by the adapter: onDiscoveryStarted resets it to the bonded devices, onDeviceFound
     * appends new ones and onDeviceUnpaired removes one.
     */
    private val devices = ArrayList<BluetoothDevice>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanning)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowCustomEnabled(true)

        // The dialog is shown as soon as the screen opens; onDiscoveryFinished or onResume
        // dismisses it, and while it shows, row clicks are ignored.
        this.loading = buildLoading("Loading").show()
        this.fromStruk = intent.getBooleanExtra(EXTRA_FROM_STRUK, false)
        this.adapter = BluetoothDevicesAdapter(this@ScanningActivity)
        this.bluetooth = Bluetooth(this@ScanningActivity)

        // Must run after adapter and bluetooth are assigned, because initViews and the callbacks
        // read these lateinit fields and would throw if they were still unset.
        setup()

        // Test print starts greyed out and is re-enabled when a discovery finishes, a device pairs
        // or a bonded row is chosen.
        binding.btnTesPrint.isEnabled = false
        binding.cardTestPrint.setCardBackgroundColor(Color.parseColor("#b0b2bf"))

        binding.btnTesPrint.setOnClickListener {
            // Without a stored printer the click does nothing; the !! below relies on this check.
            if (hasPairedPrinter()) {
                val mBluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                // Only the address is stored, so the BluetoothDevice is rebuilt from the default
                // adapter on each test print.
                val device: BluetoothDevice = mBluetoothAdapter.getRemoteDevice(pairedPrinter!!.address)
                val printer = BluetoothPrinter(device)

                printer.connectPrinter(object : BluetoothPrinter.PrinterConnectListener {
                    override fun onConnected() {
                        // Everything is printed only after the connection succeeds: the counter
                        // name from the cache in bold, the current time, three blank lines, then a
                        // bold title and two more line breaks before the paper feed.
                        printer.run {
                            setAlign(102)
                            setBold(true, false)
                            printText("** " + MainApplication.getFromCache("nama_konter") + " **")
                            addNewLine()

                            setBold(false, false)
                            // Day/month/year with 24-hour time, in the device's default locale.
                            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                            val c: Calendar = Calendar.getInstance()
                            printText(sdf.format(c.time))
                            addNewLine()
                            addNewLine()
                            addNewLine()


                            setBold(true, false)
                            setAlign(100)
                            printText("TES PRINT STRUK")
                            addNewLine()
                            addNewLine()

                            feedPaper()
                            finish()
                        }
                    }

                    override fun onFailed() {
                        // A failed connection is only logged; the user gets no message.
                        Log.d("BluetoothPrinter", "Conection failed")
                    }
                })
            }
        }
    }

    /**
     * Views come first so the adapter is attached before any callback calls notifyDataSetChanged.
     */
    private fun setup() {
        initViews()
        initListeners()
        initDeviceCallback()
    }

    private fun initDeviceCallback() {
        bluetooth.setDeviceCallback(object : DeviceCallback {
            override fun onDeviceConnected(device: BluetoothDevice) {
                TODO("not implemented")
            }
            override fun onDeviceDisconnected(device: BluetoothDevice, message: String) {
                TODO("not implemented")
            }
            override fun onMessage(message: String) {
                TODO("not implemented")
            }

            override fun onError(message: String) {
                TODO("not implemented")
            }

            // Refreshes the rows so a device that was showing the bonding spinner is redrawn with
            // its current bond state.
            override fun onConnectError(device: BluetoothDevice, message: String) {
                Toast.makeText(this@ScanningActivity, message, Toast.LENGTH_SHORT).show()
                adapter.notifyDataSetChanged()
            }
        })

        bluetooth.setDiscoveryCallback(object : DiscoveryCallback {
            override fun onDiscoveryStarted() {
                // The dialog cannot be cancelled while scanning, which keeps rows disabled until
                // the scan ends.
                loading.setCancelable(false)
                dialog = true
                binding.txtTitle.text = "Mencari Printer.."
                devices.clear()
                // Bonded devices are listed first, so known printers appear even when they are not
                // discoverable.
                devices.addAll(bluetooth.pairedDevices)
                adapter.notifyDataSetChanged()
                binding.btnTesPrint.isEnabled = false
                binding.cardTestPrint.setCardBackgroundColor(Color.parseColor("#b0b2bf"))
            }

            override fun onDiscoveryFinished() {
                // The title depends on whether the list holds any device at all, bonded or found.
                binding.txtTitle.text = if (devices.isNotEmpty()) "Pilih Printer" else "Pinter Tidak Ditemukan"
                dialog = false
                dismiss(loading)
                binding.btnTesPrint.isEnabled = true
                // The button is enabled whatever the state, but the card only takes the primary
                // colour when a printer is stored.
                binding.cardTestPrint.setCardBackgroundColor(if (hasPairedPrinter()) ContextCompat.getColor(this@ScanningActivity, R.color.colorPrimary) else Color.parseColor("#b0b2bf"))
                adapter.notifyDataSetChanged()
                // From here on the back button closes the screen.
                back = true
            }

            override fun onDeviceFound(device: BluetoothDevice) {
                // Discovery can report the same device more than once, and bonded devices are
                // already in the list; BluetoothDevice equality compares addresses, so each
                // address appears once.
                if (!devices.contains(device)) {
                    devices.add(device)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onDevicePaired(device: BluetoothDevice) {
                binding.btnTesPrint.isEnabled = true
                // A newly bonded device becomes the stored printer at once, and RESULT_OK tells
                // the caller that a printer was chosen.
                setPrinter(device.name, device.address)
                Toast.makeText(this@ScanningActivity, "Perangkat printer terhubung.", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                adapter.notifyDataSetChanged()
                setResult(Activity.RESULT_OK)
                binding.cardTestPrint.setCardBackgroundColor(if (hasPairedPrinter()) ContextCompat.getColor(this@ScanningActivity, R.color.colorPrimary) else Color.parseColor("#b0b2bf"))
            }

            override fun onDeviceUnpaired(device: BluetoothDevice) {
                Toast.makeText(this@ScanningActivity, "Perangkat printer tidak terhubung.", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }

                val printer = pairedPrinter
                // The stored printer is cleared only when the device that lost its bond is that
                // printer.
                if (printer != null && printer.address.equals(device.address)) {
                    removeCurrentPrinter()
                }

                devices.remove(device)
                adapter.notifyDataSetChanged()
                // Scanning again rebuilds the list from the remaining bonded devices plus new
                // finds.
                bluetooth.startScanning()
            }

            override fun onError(message: String) {
                Toast.makeText(this@ScanningActivity, "Gagal menghubungkan.", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }

                adapter.notifyDataSetChanged()
            }
        })

        bluetooth.setBluetoothCallback(object : BluetoothCallback {
            override fun onBluetoothTurningOn() {
                Log.i("BLUETOOTH", "TURNING ON")
            }

            override fun onBluetoothOn() {
                // Starts a scan once Bluetooth comes on, for example after the enable request in
                // onStart succeeds.
                bluetooth.startScanning()
                Log.i("BLUETOOTH", "ON")
            }

            override fun onBluetoothTurningOff() {
                Log.i("BLUETOOTH", "TURNING OFF")
            }

            override fun onBluetoothOff() {
                Log.i("BLUETOOTH", "OFF")
            }

            override fun onUserDeniedActivation() {
                // Refusing to turn Bluetooth on closes the screen, since nothing can be scanned.
                back = true
                finish()
            }
        })
    }

    private fun initViews() {
        binding.printers.layoutManager = LinearLayoutManager(this)
        binding.printers.adapter = adapter
    }

    private fun initListeners() {
    }

    override fun onStart() {
        // bluetooth.onStart runs before enable and the delayed scan, and onStop calls
        // bluetooth.onStop in the matching place.
        bluetooth.onStart()
        if (!bluetooth.isEnabled) {
            bluetooth.enable(this)
        }
        // The 2000 ms delay gives Bluetooth time to switch on before scanning; the Handler posts
        // on the main thread's looper.
        Handler().postDelayed({
            bluetooth.startScanning()
            Log.i("BLUETOOTH", "START SCANNING")
        }, 2000)

        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Bluetooth helper receives every request and result code; the data Intent is not
        // passed on.
        bluetooth.onActivityResult(requestCode, resultCode)
    }

    override fun onStop() {
        Log.i("BLUETOOTH", "${bluetooth.isEnabled} ${intent.getBooleanExtra(EXTRA_FROM_STRUK, false)} ${this.fromStruk}")
        // Bluetooth is switched off on leaving only when the screen was not opened with
        // EXTRA_FROM_STRUK and the API level is 28 or lower.
        if (bluetooth.isEnabled && !(fromStruk) && android.os.Build.VERSION.SDK_INT <= 28) {
            bluetooth.disable(this)
        }
        bluetooth.onStop()
        super.onStop()
    }

    override fun onBackPressed() {
        if(back) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        // Covers returning to the screen while a scan was marked running: the dialog is closed and
        // the flag cleared.
        if (dialog) {
            if (loading.isShowing) dismiss(loading)
            dialog = false
        }
        super.onResume()
    }

    companion object {
        const val SCANNING_FOR_PRINTER = 115
        /**
         * Intent extra key, read in onCreate and again for the log line in onStop.
         */
        const val EXTRA_FROM_STRUK = "extra_from_struk"
    }

    /**
     * An inner class, so it reads the activity's devices, loading, bluetooth and binding directly
     * instead of holding its own copy.
     */
    inner class BluetoothDevicesAdapter(var context: Context) : RecyclerView.Adapter<BluetoothDevicesAdapter.BluetoothDeviceViewHolder>() {
        inner class BluetoothDeviceViewHolder(val binding: BluetoothDeviceRowBinding) : RecyclerView.ViewHolder(binding.root) {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluetoothDeviceViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = DataBindingUtil.inflate<BluetoothDeviceRowBinding>(
                    LayoutInflater.from(parent.context), R.layout.bluetooth_device_row, parent, false)

            return BluetoothDeviceViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return devices.size
        }

        override fun onBindViewHolder(viewHolder: BluetoothDeviceViewHolder, position: Int) {
            // Shows the device name when it is non-null and non-empty; otherwise it shows the MAC
            // address.
            viewHolder.binding.name.text = if (devices[position].getName() != null && devices[position].getName().isNotEmpty()) devices[position].getName() else devices[position].address

            // pairedPrinter icon
            viewHolder.binding.pairedPrinter
                    .setImageResource(if (devices[position].bondState == BluetoothDevice.BOND_NONE) R.drawable.ic_printer_not_active else R.drawable.ic_printer_not_active)
            // While a device is bonding, the spinner replaces the printer icon.
            viewHolder.binding.pairedPrinter.visibility = if (devices[position].bondState == BluetoothDevice.BOND_BONDING) View.GONE else View.VISIBLE
            viewHolder.binding.spinKit.visibility = if (devices[position].bondState == BluetoothDevice.BOND_BONDING) View.VISIBLE else View.GONE
            // Only the row whose address matches the stored printer is checked, so at most one row
            // per address shows as selected.
            viewHolder.binding.name.isChecked = Printooth.pairedPrinter?.address == devices[position].address

            // Rows are disabled while the loading dialog shows, matching the click guard below.
            viewHolder.binding.name.isEnabled = !loading.isShowing
            // pairedPrinter icon
            viewHolder.binding.pairedPrinter.setImageResource(if (pairedPrinter?.address == devices[position].address) R.drawable.ic_printer_active else R.drawable.ic_printer_not_active)
            
            // A bonded device becomes the stored printer at once; an unbonded one starts pairing
            // and is stored later in onDevicePaired; a device that is still bonding is ignored.
            // During loading the click only unchecks the row.
            viewHolder.binding.name.setOnClickListener {
                if (!loading.isShowing) {
                    val device = devices[position]
                    if (device.bondState == BluetoothDevice.BOND_BONDED) {
                        setPrinter(device.name, device.address)
                        binding.btnTesPrint.isEnabled = true
                        binding.cardTestPrint.setCardBackgroundColor(ContextCompat.getColor(this@ScanningActivity, R.color.colorPrimary))
                        setResult(Activity.RESULT_OK)
                    } else if (device.bondState == BluetoothDevice.BOND_NONE) {
                        bluetooth.pair(devices[position])
                    }
                } else {
                    viewHolder.binding.name.isChecked = false
                }

                // Redraws every row so the checkmark and icons move to the new selection.
                notifyDataSetChanged()
            }

            // A tap anywhere on the row is handled like a tap on the name.
            viewHolder.binding.root.setOnClickListener {
                viewHolder.binding.name.performClick()
            }
        }
    }
}
