package com.lorsator.android.ui.fragment;

import androidx.fragment.app.Fragment;

/** The base of the app's tab fragments. */
public abstract class BaseFragment extends Fragment {
}
