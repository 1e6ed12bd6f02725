package com.lorsator.android.viewmodel;

/** The help screen's view model: only the inherited loading flag is bound. */
public class BantuanViewModel extends BaseObservableViewModel {
}
