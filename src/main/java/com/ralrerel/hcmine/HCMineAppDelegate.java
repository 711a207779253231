/*
 * Implements the micro-app delegate contract with no behavior of its own: every lifecycle callback
 * is empty, and each query returns a fixed value whatever micro app, storage or information map it
 * receives.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcmobileframework.microapp.MicroApp;
import com.ralrerel.hcmobileframework.microapp.MicroAppDelegate;

import java.util.Map;

public class HCMineAppDelegate implements MicroAppDelegate
{
    public HCMineAppDelegate()
    {
    }

    @Override
    public void onStart( MicroApp microApp , Map<String, String> storage )
    {
    }

    @Override
    public void onVisibilityChanged( MicroApp microApp , boolean visible )
    {
    }

    @Override
    public Class getPageClass( MicroApp microApp )
    {
        // No page class is supplied for any micro app.
        return null;
    }

    @Override
    public boolean onOpen( MicroApp microApp , Map<String, String> storage , HCMicroApplicationLaunchMode overriddenLaunchMode )
    {
        // Opening always reports success; neither the storage map nor the overridden launch mode
        // is read.
        return true;
    }

    @Override
    public void onResume( MicroApp microApp )
    {
    }

    @Override
    public void onEvent( MicroApp microApp , Map<String, String> information )
    {
    }

    @Override
    public void onPause( MicroApp microApp )
    {
    }

    @Override
    public void onClose( MicroApp microApp , Map<String, String> out )
    {
    }

    @Override
    public void onDestroy( MicroApp microApp )
    {
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode( MicroApp microApp , Map<String, String> information )
    {
        // The push-with-animation mode is requested every time, and the information map plays no
        // part.
        return HCMicroApplicationLaunchMode.kHCMicroApplicationLaunchModePushWithAnimation;
    }

    @Override
    public void onRestart( MicroApp microApp )
    {
    }

    @Override
    public boolean isHidden( MicroApp microApp )
    {
        // Together with isFullScreen and isTransparent, this gives fixed false answers for every
        // micro app.
        return false;
    }

    @Override
    public boolean isFullScreen( MicroApp microApp )
    {
        return false;
    }

    @Override
    public int getOrientation( MicroApp microApp )
    {
        return 0;
    }

    @Override
    public boolean isTransparent( MicroApp microApp )
    {
        return false;
    }
}
