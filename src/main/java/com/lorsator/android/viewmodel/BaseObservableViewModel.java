/*
 * Makes a ViewModel observable by data binding through a PropertyChangeRegistry. Views add and
 * remove callbacks, and notifyPropertyChanged sends a BR field id to all of them. Subclass setters
 * call it after storing their value, so observers always read the new one.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import com.lorsator.android.BR;

/**
 * A ViewModel that data binding can observe: subclasses call notifyPropertyChanged with their BR
 * ids. It carries the loading and connection flags that every screen binds.
 */
public class BaseObservableViewModel extends ViewModel implements Observable {
    /**
     * One registry per view model. A callback stays registered until it is removed, so views must
     * remove theirs when they go away.
     */
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Bindable
    boolean loading;

    @Bindable
    boolean connectedToInternet = true;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        // The registry's notifyCallbacks takes a third argument, which is unused here and passed
        // as null.
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public boolean isConnectedToInternet() {
        return connectedToInternet;
    }

    public void setConnectedToInternet(boolean connectedToInternet) {
        this.connectedToInternet = connectedToInternet;
        notifyPropertyChanged(BR.connectedToInternet);
    }
}
