/*
 * Receives the result of an AppUpdater version check for MainActivity and, when a newer version
 * exists, shows a title-less dialog bound to a fresh PopupUpdateViewmodel with an update button
 * and a later button. The update button opens the store listing for the app's own package and
 * falls back to the download URL carried by the Update result. A failed check is only logged.
 */
package com.lorsator.android.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;
import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.databinding.PopupUpdateBinding;
import com.lorsator.android.viewmodel.PopupUpdateViewmodel;

class AppUpdateListener implements AppUpdaterUtils.UpdateListener {

    final MainActivity activity;

    AppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Update update, Boolean isUpdateAvailable) {
        if (isUpdateAvailable) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated with a null parent and no attach, so the root view is handed to the dialog
            // through setContentView below.
            PopupUpdateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_update, null, false);
            PopupUpdateViewmodel viewmodel = new PopupUpdateViewmodel();
            binding.setViewmodel(viewmodel);
            dialog.setContentView(binding.getRoot());

            Log.i("UPDATE", "onSuccess: " + new Gson().toJson(update));

            viewmodel.setDescription("Apakah Anda ingin mengupdate sekarang?");

            binding.btnUpdate.setOnClickListener(view -> {
                // The market scheme throws ActivityNotFoundException when no installed app can
                // handle it; the catch then opens the update's download URL instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUrlToDownload().toString()));
                    activity.startActivity(intent);
                }
            });

            binding.btnLater.setOnClickListener(view -> {
                dialog.dismiss();
            });

            // Showing a dialog for a finishing activity can fail because its window is going away,
            // so the dialog is skipped in that case.
            if (!activity.isFinishing()) {
                dialog.show();
                // Applied once the dialog is shown: a transparent background removes the default
                // frame and the width spans the screen while the height wraps the content.
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onFailed(AppUpdaterError error) {
        Log.d("AppUpdater Error", "Something went wrong");
    }
}
