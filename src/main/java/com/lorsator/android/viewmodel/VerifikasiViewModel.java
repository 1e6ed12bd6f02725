/*
 * Holds state for a verification screen bound through data binding: phone number, jenis, countdown
 * text, and the manual, resend, resendLoading and resetPin flags. Each setter stores one value and
 * notifies its own generated BR id. No setter touches another field, so callers keep related flags
 * consistent themselves.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class VerifikasiViewModel extends BaseObservableViewModel {

    @Bindable
    String jenis;
    @Bindable
    String countdown;
    @Bindable
    String noHp;
    @Bindable
    boolean manual, resend;
    @Bindable
    boolean resendLoading;
    @Bindable
    boolean resetPin;

    public void setNoHp(String noHp) {
        this.noHp = noHp;
        notifyPropertyChanged(BR.noHp);
    }

    public VerifikasiViewModel() {
    }

    public void setCountdown(String countdown) {
        // countdown is plain text, so callers format the remaining time before setting it.
        this.countdown = countdown;
        notifyPropertyChanged(BR.countdown);
    }

    public void setResetPin(boolean resetPin) {
        this.resetPin = resetPin;
        notifyPropertyChanged(BR.resetPin);
    }

    public void setResend(boolean resend) {
        this.resend = resend;
        notifyPropertyChanged(BR.resend);
    }

    public void setManual(boolean manual) {
        this.manual = manual;
        notifyPropertyChanged(BR.manual);
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
        notifyPropertyChanged(BR.jenis);
    }

    public void setResendLoading(boolean resendLoading) {
        this.resendLoading = resendLoading;
        notifyPropertyChanged(BR.resendLoading);
    }

    public String getCountdown() {
        return countdown;
    }

    public String getJenis() {
        return jenis;
    }

    public String getNoHp() {
        return noHp;
    }

    public boolean isManual() {
        return manual;
    }

    public boolean isResend() {
        return resend;
    }

    public boolean isResendLoading() {
        return resendLoading;
    }

    public boolean isResetPin() {
        return resetPin;
    }
}
