// Stand-in for kbeanie's MultiPicker ContactPicker (not served by any registry here): pickContact() starts the system
// contact picker (Intent.ACTION_PICK on ContactsContract.Contacts) from the activity or fragment with request code 8666,
// the code the callers' onActivityResult checks; submit(data) reads the chosen contact's name and phone numbers through
// the ContentResolver and hands them to the callback as a ChosenContact.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ContactPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenContact;

import java.util.ArrayList;
import java.util.List;

public class ContactPicker {
    /** The request code of the pick; the callers compare onActivityResult's requestCode with 8666. */
    private static final int PICK_CONTACT = 8666;

    private final Activity activity;
    private final Fragment fragment;
    private ContactPickerCallback callback;

    public ContactPicker(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ContactPicker(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void setContactPickerCallback(ContactPickerCallback callback) {
        this.callback = callback;
    }

    /** Starts the system contact picker; the result comes back to onActivityResult with request code 8666. */
    public void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, PICK_CONTACT);
            } else {
                activity.startActivityForResult(intent, PICK_CONTACT);
            }
        } catch (RuntimeException e) {
            // No contacts app, or the fragment is not attached.
            error("Tidak dapat membuka daftar kontak: " + e.getMessage());
        }
    }

    /** Reads the contact the picker returned in data and reports it to the callback. */
    public void submit(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            error("Tidak ada kontak yang dipilih");
            return;
        }
        Context context = fragment != null ? fragment.getContext() : activity;
        if (context == null) {
            error("Tidak dapat membaca kontak");
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        String id;
        String name;
        boolean hasPhone;
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                error("Kontak tidak ditemukan");
                return;
            }
            id = cursor.getString(0);
            name = cursor.getString(1);
            hasPhone = cursor.getInt(2) > 0;
        } catch (RuntimeException e) {
            error("Tidak dapat membaca kontak: " + e.getMessage());
            return;
        }
        List<String> phones = new ArrayList<>();
        if (hasPhone && id != null) {
            // Only phone numbers are read; the library's ChosenContact also carries emails and a
            // photo.
            try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String number = cursor.getString(0);
                    if (number != null && !number.isEmpty()) phones.add(number);
                }
            } catch (RuntimeException e) {
                error("Tidak dapat membaca nomor kontak: " + e.getMessage());
                return;
            }
        }
        if (callback != null) callback.onContactChosen(new ChosenContact(name, phones));
    }

    private void error(String message) {
        if (callback != null) callback.onError(message);
    }
}
