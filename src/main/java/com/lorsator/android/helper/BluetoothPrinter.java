/*
 * Drives a Bluetooth receipt printer: connectPrinter opens the socket, each formatting method
 * queues a few raw ESC/POS bytes, and finish closes the connection. Every task goes through run
 * onto the single writer thread, so commands are written in call order and only after the connect
 * task has ended. A command queued when no connection exists is dropped, because outputStream is
 * null. Once finish has shut the executor down, later calls are ignored and the object cannot be
 * reused.
 */
package com.lorsator.android.helper;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ESC/POS text printing to a paired Bluetooth printer over an RFCOMM (serial port profile) socket.
 * The connection and every command run in order on one background thread; the listener is told on
 * the main thread. Align values: 100 centre, 101 right, 102 left.
 */
public class BluetoothPrinter {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final int ESC = 0x1B;
    private static final int ALIGN_CENTER = 100;
    private static final int ALIGN_RIGHT = 101;

    private final BluetoothDevice printer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A daemon thread, so a printer that is never finished does not keep the process alive.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BluetoothPrinter");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * socket and outputStream are only read and written by tasks on the writer thread, so they
     * need no locking.
     */
    private BluetoothSocket socket;
    private OutputStream outputStream;

    public BluetoothPrinter(BluetoothDevice printer) {
        this.printer = printer;
    }

    @SuppressLint("MissingPermission")
    public void connectPrinter(PrinterConnectListener listener) {
        run(() -> {
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // A running discovery slows the connection down, so it is stopped first.
                if (adapter != null) adapter.cancelDiscovery();
                socket = printer.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                outputStream = socket.getOutputStream();
                handler.post(listener::onConnected);
            } catch (IOException | SecurityException e) {
                Log.d("BluetoothPrinter", "connectPrinter: " + e.getMessage());
                close();
                handler.post(listener::onFailed);
            }
        });
    }

    public void setAlign(int align) {
        // ESC a n: 100 gives n=1, 101 gives n=2, and any other value, 102 included, gives 0
        // (left).
        command(ESC, 'a', align == ALIGN_CENTER ? 1 : align == ALIGN_RIGHT ? 2 : 0);
    }

    public void setBold(boolean bold) {
        // ESC E n turns emphasis on for n=1 and off for n=0.
        command(ESC, 'E', bold ? 1 : 0);
    }

    /**
     * Sets the whole print mode at once (ESC !): bold, and when large also double height and
     * width. It replaces an earlier setBold(boolean).
     */
    public void setBold(boolean bold, boolean large) {
        // E.g. bold and large give 0x08 | 0x30 = 0x38; with neither set the value is 0, the normal
        // font.
        command(ESC, '!', (bold ? 0x08 : 0) | (large ? 0x30 : 0));
    }

    public void printText(String text) {
        // ISO-8859-1 writes one byte per character; any character outside that set becomes '?'.
        if (text != null) send(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    public void addNewLine() {
        command('\n');
    }

    /** Prints what is buffered and feeds four lines, enough to tear the paper off. */
    public void feedPaper() {
        // ESC d n prints the buffer and feeds n lines.
        command(ESC, 'd', 4);
    }

    /** Closes the connection once every command sent before has been written. */
    public void finish() {
        run(this::close);
        // shutdown comes after close is queued, so close still runs while nothing queued later
        // does.
        writer.shutdown();
    }

    private void command(int... bytes) {
        byte[] command = new byte[bytes.length];
        // Each int is narrowed to its low byte, so ESC stays 27 and the char 'a' becomes 0x61.
        for (int i = 0; i < bytes.length; i++) command[i] = (byte) bytes[i];
        send(command);
    }

    private void send(byte[] bytes) {
        run(() -> {
            // No connection yet or connect failed: the bytes are dropped without any error.
            if (outputStream == null) return;
            try {
                // A write error is only logged; later commands still try the same stream.
                outputStream.write(bytes);
            } catch (IOException e) {
                Log.d("BluetoothPrinter", "send: " + e.getMessage());
            }
        });
    }

    private void run(Runnable task) {
        // Avoids calling execute on a shut-down executor, which would throw
        // RejectedExecutionException.
        if (!writer.isShutdown()) writer.execute(task);
    }

    private void close() {
        try {
            // Flushed before closing so that bytes still buffered reach the printer.
            if (outputStream != null) outputStream.flush();
            if (socket != null) socket.close();
        } catch (IOException e) {
            Log.d("BluetoothPrinter", "close: " + e.getMessage());
        }
        // Cleared even when closing throws, so every later send is skipped.
        outputStream = null;
        socket = null;
    }

    public interface PrinterConnectListener {
        void onConnected();

        void onFailed();
    }
}
