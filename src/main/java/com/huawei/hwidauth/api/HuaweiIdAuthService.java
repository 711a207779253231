package com.huawei.hwidauth.api;

import android.content.Intent;

import unnamed.AuthTask;

/**
 * Huawei HwId authentication request service. Provides interfaces for calling the login screen and signing out.
 */
public interface HuaweiIdAuthService {

    /**
     * Obtains the screen address of the Huawei Account login and authorization activity.
     *
     * @return Obtains the screen address of the Huawei Account login and authorization activity.
     */
    Intent getSignInIntent();

    /**
     * Sign out the current user and allow the user to select an account again.
     *
     * @return Task carrying the sign-out status.
     */
    AuthTask<Void> signOut();

}
