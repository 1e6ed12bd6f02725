// Stand-in for kbeanie's MultiPicker ChosenContact (not served by any registry here): the contact ContactPicker.submit
// read, its display name and phone numbers. The app only logs it, through toString().
package com.kbeanie.multipicker.api.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No getters here, unlike the library's ChosenContact.
 */
public class ChosenContact {
    private final String displayName;
    private final List<String> phones;

    public ChosenContact(String displayName, List<String> phones) {
        this.displayName = displayName;
        this.phones = Collections.unmodifiableList(new ArrayList<>(phones));
    }

    @Override
    public String toString() {
        return "ChosenContact{displayName=" + displayName + ", phones=" + phones + "}";
    }
}
