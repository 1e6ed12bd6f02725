package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Bound state for the verification screen: phone number, countdown text, type, and the flags for
 * manual, resend, resend loading and PIN reset.
 */
public class VerifikasiViewModel extends BaseObservableViewModel {

    @Bindable
    String jenis;
    @Bindable
    String countdown;
    @Bindable
    String noHp;
    /**
     * Both manual and resend carry the annotation, and each has its own setter with its own
     * binding id.
     */
    @Bindable
    boolean manual, resend;
    @Bindable
    boolean resendLoading;
    @Bindable
    boolean resetPin;

    public void setNoHp(String noHp) {
        this.noHp = noHp;
        // Every setter here must notify the binding id generated for its own field, or that view
        // does not refresh.
        notifyPropertyChanged(113);
    }

    public VerifikasiViewModel() {
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
        notifyPropertyChanged(18);
    }

    public void setResetPin(boolean resetPin) {
        this.resetPin = resetPin;
        notifyPropertyChanged(143);
    }

    public void setResend(boolean resend) {
        this.resend = resend;
        notifyPropertyChanged(141);
    }

    public void setManual(boolean manual) {
        this.manual = manual;
        notifyPropertyChanged(91);
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
        notifyPropertyChanged(58);
    }

    public void setResendLoading(boolean resendLoading) {
        this.resendLoading = resendLoading;
        notifyPropertyChanged(142);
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
