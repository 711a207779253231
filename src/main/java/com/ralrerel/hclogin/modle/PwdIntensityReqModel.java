package com.ralrerel.hclogin.modle;

/**
 * Reply of the password strength check (/iamService 10325); only its return code is read.
 */
public class PwdIntensityReqModel {
}
