/*
 * Search module service. initialize stores the context and registers SearchFragmentFactory under
 * the FragmentFactory key in the DI controller. start later initializes the SearchConfigManager
 * singleton from that stored context, so the host must call initialize before start.
 */
package com.ralrerel.hcsearch;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.DiModuleController;
import unnamed.FragmentFactory;
import unnamed.MicroService;
import unnamed.SearchConfigManager;
import unnamed.SearchFragmentFactory;

public class HCSearchMicroService implements MicroService {
    private static final String TAG = "HCSearchMicroService";

    /**
     * Set only in initialize. start dereferences it, so creation must come first or
     * start throws.
     */
    public Context context;

    @Override
    public void start() {
        HCLog.i(TAG, "startService");
        // The singleton receives the application-level context derived from the stored one, not
        // the stored context itself.
        SearchConfigManager.getInstance().init(context.getApplicationContext());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void initialize(Context context, Map<String, String> map) {
        HCLog.i(TAG, "serviceDidCreated");
        this.context = context;
        DiModuleController.getInstance().registerAdapter(FragmentFactory.class, new SearchFragmentFactory());
    }
}
