/*
 * Computes SHA-256 digests that identify an app build: one of the installed APK file, one of the
 * app's first signing certificate, and one of the first signature of any installed package or APK
 * archive. buildSecurityParam joins a timestamp with the first two into one underscore-separated
 * string, while verifyApkSignature compares an expected digest with the archive's after checking
 * its package name. Package lookup and certificate failures are logged and turned into an empty
 * string or false rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.lormenia.portalapp.log.HCLog;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureUtils {
    private static final String TAG = "SecurityLogicParamsUtils";

    /**
     * 计算并获取APK的SHA256摘要
     *
     * @param context 上下文
     */
    public static String getApkSha256(Context context) {
        // The hash covers the whole APK file at getPackageResourcePath, so any change to the
        // installed package file changes it.
        String apkPath = context.getPackageResourcePath();
        return Sha256Hasher.computeFileSha256(apkPath);
    }

    /**
     * 获取当前APK证书摘要
     *
     */
    public static String getCertificateSha256(Context context) {

        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            // GET_SIGNATURES makes the returned info carry signatures; on NameNotFoundException
            // packageInfo stays null and the check below returns an empty string.
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            HCLog.e(TAG, "getCertificateSha256 occurs exception!");
        }
        if (packageInfo == null) {
            HCLog.e(TAG, "getCertificateSha256 | packageInfo is null!");
            return "";
        }

        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length <= 0) {
            HCLog.e(TAG, "getCertificateSha256 | signatures is empty!");
            return "";
        }

        HCLog.d(TAG, "getCertificateSha256 | signatures.length = " + signatures.length);

        // Only the first signature is used, even when the log above reports more than one.
        Signature signature = ArrayUtils.getElement(signatures, 0);
        if (signature == null) {
            HCLog.e(TAG, "getCertificateSha256 | signature is empty!");
            return "";
        }

        byte[] signatureByte = signature.toByteArray();
        ByteArrayInputStream certFile = new ByteArrayInputStream(signatureByte);
        CertificateFactory certificateFactory = null;
        try {
            // An X.509 factory turns the raw signature bytes into a certificate object.
            certificateFactory = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            HCLog.e(TAG, "getCertificateSha256 CertificateFactory.getInstance occurs exception!");
        }
        if (certificateFactory == null) {
            HCLog.e(TAG, "getCertificateSha256 | certificateFactory is null!");
            return "";

        }

        X509Certificate x509Certificate = null;
        try {
            // 从签名中生成证书
            x509Certificate = (X509Certificate) CastUtils.castOrNull(
                certificateFactory.generateCertificate(certFile), X509Certificate.class);
        } catch (CertificateException e) {
            HCLog.e(TAG, "getCertificateSha256 certificateFactory.generateCertificate occurs exception!");
        }
        // If parsing throws or the cast helper yields null, the method returns an empty string.
        if (x509Certificate == null) {
            HCLog.e(TAG, "getCertificateSha256 | x509Certificate is null!");
            return "";
        }

        byte[] res = null;
        try {
            // The digest is taken over the certificate's DER encoding from getEncoded, not over
            // the Signature bytes that getFirstSignatureSha256 hashes.
            res = x509Certificate.getEncoded();
        } catch (CertificateEncodingException e) {
            HCLog.e(TAG, "getCertificateSha256 x509Certificate.getEncoded occurs exception!");
        }
        return Sha256Hasher.computeSha256Bytes(res);
    }

    /**
     * 组装时间戳、APK摘要和证书摘要参数
     *
     */
    public static String buildSecurityParam(Context context) {
        // The result has the form timestamp_apkDigest_certDigest, so a time of 1000 ms gives
        // "1000_<apk>_<cert>"; when the certificate digest is empty the string ends with an
        // underscore.
        String currentTimeStamp = System.currentTimeMillis() + "";
        StringBuilder url = new StringBuilder();
        url.append(currentTimeStamp);
        url.append("_");
        url.append(getApkSha256(context));
        url.append("_");
        url.append(getCertificateSha256(context));
        return url.toString();
    }

    /**
     * 获取已安装应用首个签名的SHA256摘要，取不到时返回空串
     */
    public static String getAppSignature(Context context, String packageName) {
        try {
            // Unlike getCertificateSha256, this hashes the raw bytes of the first Signature
            // directly without parsing a certificate.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return getFirstSignatureSha256(packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            HCLog.e(TAG, "getAppSignature occurs exception!");
            return "";
        }
    }

    /**
     * 校验APK文件的包名与签名是否与给定的一致
     */
    public static boolean verifyApkSignature(Context context, String signature, String apkPath, String packageName) {
        // Rejected before any parsing: getFirstSignatureSha256 returns an empty string for an
        // archive without signatures, so an empty expected value would otherwise match such an
        // archive.
        if (StringUtils.isEmpty(signature)) {
            HCLog.e(TAG, "verifyApkSignature | signature is empty!");
            return false;
        }
        // getPackageArchiveInfo reads an APK file that need not be installed; a null result or a
        // different package name fails before any hashing.
        PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !StringUtils.isEqual(packageName, archiveInfo.packageName)) {
            HCLog.e(TAG, "verifyApkSignature | apk package is not valid!");
            return false;
        }
        // The comparison is exact and case-sensitive, so the expected digest must use the same
        // text form that Sha256Hasher produces.
        return signature.equals(getFirstSignatureSha256(archiveInfo));
    }

    private static String getFirstSignatureSha256(PackageInfo packageInfo) {
        // Returns an empty string when there is no info or no signature, which no non-empty
        // expected digest can equal.
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length <= 0) {
            return "";
        }
        return Sha256Hasher.computeSha256Bytes(packageInfo.signatures[0].toByteArray());
    }
}
