// Stand-in for kbeanie's MultiPicker ContactPickerCallback (not served by any registry here): what ContactPicker.submit
// reports, the chosen contact or an error message.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenContact;

public interface ContactPickerCallback {
    void onContactChosen(ChosenContact contact);

    void onError(String message);
}
