/*
 * Printer settings dialog with a switch and two buttons. The switch stores "true" or "false" in
 * the app cache under "otomatis_print" (auto-print). The buttons open the Bluetooth scanning
 * screen once the host activity reports that all scan permissions were granted. onResume shows the
 * paired printer's name, its address when the name is empty, or a prompt when none is paired. The
 * cancel and select-printer listeners are optional and are set through the setters.
 */
package com.lorsator.android.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.kingfisherphuoc.quickactiondialog.QuickActionDialogFragment;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.PengaturanPrinterBinding;
import com.lorsator.android.libs.printooth.Printooth;
import com.lorsator.android.libs.printooth.ui.ScanningActivity;
import com.lorsator.android.libs.printooth.utilities.Bluetooth;
import com.lorsator.android.ui.activity.BaseActivity;

public class PopupPengaturanPrint extends QuickActionDialogFragment
{
    private PengaturanPrinterBinding binding;
    private Bluetooth bluetooth;
    private OnCalcelListerner onCalcelListerner;
    private OnSelectPrinterListener onSelectPrinterListener;


    @Override
    public void onCancel(DialogInterface dialog)
    {
        // The cancel listener runs before the base class handles the cancel.
        if (onCalcelListerner != null)
        {
            onCalcelListerner.onCancelListener();
        }

        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {

        super.onCreateView(inflater,container,savedInstanceState);
        binding = DataBindingUtil.inflate(inflater,R.layout.pengaturan_printer,container,false);

        // The switch is set before its listener is attached below, so restoring the saved value
        // does not write it back; any value other than "true" leaves it unchecked.
        if (MainApplication.getFromCache("otomatis_print") != null)
        {
            binding.swPrintOtomatis.setChecked(MainApplication.getFromCache("otomatis_print").equals("true"));
        }

        bluetooth = new Bluetooth(getContext());
        
        binding.swPrintOtomatis.setOnCheckedChangeListener((button,b) -> MainApplication.putToCache("otomatis_print",String.valueOf(b)));

        // The optional select callback fires first; the scanning screen opens only after the
        // permission check.
        binding.btnSelectPrinter.setOnClickListener(v -> {
            if (onSelectPrinterListener != null)
            {
                onSelectPrinterListener.onSelectPrinter();
            }
            
            Intent intent = new Intent(getContext(),ScanningActivity.class);
            intent.putExtra("extra_from_struk",true);
            ((BaseActivity)getActivity()).setOnPermissionResultListener((allGranted) -> {
                if (allGranted)
                {
                    startActivityForResult(intent,115);
                }
            });
            ((BaseActivity)getActivity()).bluetoothScanPermissions();


        });
        
        // The second button reuses the first button's flow.
        binding.btnPilihPrinter.setOnClickListener(v -> binding.btnSelectPrinter.performClick());
        
        return binding.getRoot();
    }
    
    /**
     * Runs each time the dialog resumes, including after returning from the scanning screen, so
     * the label follows the current pairing.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (Printooth.hasPairedPrinter()){
            // If reading the paired printer fails, the trace is printed and the label keeps its
            // previous text.
            try{binding.txtNamaPrinter.setText(!Printooth.INSTANCE.getPairedPrinter().getName().equals("") ? Printooth.INSTANCE.getPairedPrinter().getName() : Printooth.INSTANCE.getPairedPrinter().getAddress());}
            catch (Exception e){e.printStackTrace();}
        }else{
            binding.txtNamaPrinter.setText("Pilih Print");
        }
    }

    /**
     * These overrides give the base dialog its status bar setting, its layout and its arrow view
     * id.
     */
    @Override
    protected boolean isStatusBarVisible(){
        return true;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.pengaturan_printer;
    }

    @Override
    protected int getArrowImageViewId()
    {
        return R.id.ivArrow;
    }

    public interface OnCalcelListerner
    {
        void onCancelListener();
    }
    
    public interface OnSelectPrinterListener
    {
        void onSelectPrinter();
    }
    
    public void setOnCalcelListerner(OnCalcelListerner onCalcelListerner)
    {
        this.onCalcelListerner = onCalcelListerner;
    }
    
    public void setOnSelectPrinterListener(OnSelectPrinterListener onSelectPrinterListener)
    {
        this.onSelectPrinterListener = onSelectPrinterListener;
    }
}
