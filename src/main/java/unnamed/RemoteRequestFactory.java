/*
 * Turns an HCRemoteContext into OkHttp Request objects for GET, JSON POST, multipart and
 * file-upload calls. Each builder starts from buildHeaders and builds its URL with buildUrl (plain
 * query parameters) or buildSignedUrl (sign and timestamp). It records that URL on the context or
 * the upload callback, sets the method and body, and ends with attachLifecycle. JSON bodies come
 * from the configured body generator and fall back to an empty string when none is set. That same
 * string is what buildSignedUrl hashes into the sign.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.okhttpimpl.utils.HttpCallLifecycle;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 象网络请求类，主要用于拼装各种形式的请求，GET,POST,UPLOAD等
 *
 */
public final class RemoteRequestFactory {
    /**
     * 构造http信息
     */
    public static Request.Builder buildHeaders(HCRemoteContext context) {
        // Custom headers are added with addHeader, so a name given twice is kept twice rather than
        // replaced. A non-zero retry count adds hc_retry_times; for example, 2 gives the header
        // hc_retry_times: 2.
        Request.Builder builder = new Request.Builder();
        // 请求头的处理
        if (!MapUtils.isNullOrEmpty(context.getCustomHeaderMap())) {
            for (Map.Entry<String, String> entry : context.getCustomHeaderMap().entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // 重试次数
        if (0 != context.getRetryTimes()) {
            builder.addHeader("hc_retry_times",
                String.valueOf(context.getRetryTimes()));
        }
        return builder;
    }

    /**
     * 创建get请求
     */
    public static Request buildGetRequest(HCRemoteContext context) {
        // Parameters travel only in the query string built by buildUrl, and no sign or timestamp
        // is added.
        Request.Builder builder = buildHeaders(context);
        // 动态组装URL
        String url = buildUrl(context.getBaseUrl(), context.getServiceName(),
            context.getBizCode(), context.getParamMap(), context.getService());
        // The URL is stored on the context before the request is built, so callers can read the
        // exact URL that was requested.
        context.setRequestUrl(url);
        builder.url(url);
        // tag
        attachLifecycle(context, builder);
        return builder.build();
    }

    /**
     * 创建get请求
     */
    public static Request buildGetRequestWithoutParams(HCRemoteContext context) {
        // Signs an empty content string, so the sign hashes only the timestamp. The context's
        // param map is not put into this URL.
        Request.Builder builder = buildHeaders(context);
        // 动态组装URL
        String url = buildSignedUrl(context.getBaseUrl(), context.getServiceName(),
            context.getBizCode(), "", context.getService());
        context.setRequestUrl(url);
        builder.get();
        builder.url(url);
        // tag
        attachLifecycle(context, builder);
        return builder.build();
    }

    /**
     * 构造post请求
     */
    public static Request buildJsonUploadRequest(HCRemoteContext context) {
        // Sends the generated JSON as the biz_data form part and the context image as a
        // faceImg.jpg part. The same JSON is signed into the URL, so the sign covers biz_data but
        // not the image bytes.
        RemoteContextNameResolver generator = NetworkConfigManager.getInstance().getBodyGenerator();
        String requestJson = "";
        if (generator != null) {
            HCLog.i("RequestFactory", "create json, body generator");
            requestJson = generator.resolve(context);
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("biz_data", requestJson);
        builder.addFormDataPart("image", "faceImg.jpg", new ByteArrayRequestBody(context.getImage()));
        // 动态组装URL
        String url = buildSignedUrl(context.getBaseUrl(), context.getServiceName(),
            context.getBizCode(), requestJson, context.getService());
        context.setRequestUrl(url);
        // Headers are built after the URL is stored; buildHeaders reads only custom headers and
        // the retry count, so this order does not change the result.
        Request.Builder headerBuilder = buildHeaders(context);
        headerBuilder.url(url);
        headerBuilder.post(builder.build());
        // tag
        attachLifecycle(context, headerBuilder);
        return headerBuilder.build();
    }

    /**
     * 构造post请求
     */
    public static Request buildJsonRequest(HCRemoteContext context) {
        // The posted body and the signed content are the same string, giving sign =
        // sha256Text(body + timestamp). With no generator, an empty JSON body is posted and
        // signed.
        RemoteContextNameResolver generator = NetworkConfigManager.getInstance().getBodyGenerator();
        String requestJson = "";
        if (generator != null) {
            HCLog.i("RequestFactory", "create json, body generator");
            requestJson = generator.resolve(context);
        }

        Request.Builder headerBuilder = buildHeaders(context);
        // 动态组装URL
        String url = buildSignedUrl(context.getBaseUrl(), context.getServiceName(),
            context.getBizCode(), requestJson, context.getService());
        context.setRequestUrl(url);
        headerBuilder.url(url);
        headerBuilder.post(RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), requestJson));

        // tag
        attachLifecycle(context, headerBuilder);
        return headerBuilder.build();
    }

    /**
     * 构造文件上传请求
     */
    public static Request buildUploadRequest(HCUploadInfo uploadInfo, UploadCallback callback) {
        // Builds a context from the upload info first, so the body generator, headers and
        // lifecycle tagging work from the same data as other requests.
        boolean isSpecificationInterface = uploadInfo.isSpecificationInterface();
        HCRemoteContext context = toRemoteContext(uploadInfo, isSpecificationInterface);

        RemoteContextNameResolver generator = NetworkConfigManager.getInstance().getBodyGenerator();
        String requestJson = "";
        if (generator != null) {
            HCLog.i("RequestFactory", "create file req, body generator");
            requestJson = generator.resolve(context);
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Specification interfaces name the JSON part biz_data, others name it requestData.
        builder.addFormDataPart(isSpecificationInterface ? "biz_data" : "requestData",
            requestJson);
        // The in-memory image part is optional and is added before any file parts.
        if (uploadInfo.getImageData() != null) {
            builder.addFormDataPart("image", "faceImg.jpg",
                new ByteArrayRequestBody(uploadInfo.getImageData()));
        }
        // 添加文件部分
        if (!ArrayUtils.isEmpty(uploadInfo.getFilePaths())) {
            // File parts are named by extension, compared case-insensitively with .jpg and .mp4. A
            // .jpg file goes under image, an .mp4 under video, and every other file, .jpeg or .png
            // included, under file. All file parts use the octet-stream type.
            for (String eachFilePath : uploadInfo.getFilePaths()) {
                File eachFile = new File(eachFilePath);
                String fileName = FileUtil.getFileExtension(eachFile.getName());
                if (".jpg".equalsIgnoreCase(fileName)) {
                    builder.addFormDataPart("image", eachFile.getName(), RequestBody.create(
                        MediaType.parse("application/octet-stream; charset=utf-8"), eachFile));
                } else if (".mp4".equalsIgnoreCase(fileName)) {
                    builder.addFormDataPart("video", eachFile.getName(), RequestBody.create(
                        MediaType.parse("application/octet-stream; charset=utf-8"), eachFile));
                } else {
                    builder.addFormDataPart("file", eachFile.getName(), RequestBody.create(
                        MediaType.parse("application/octet-stream; charset=utf-8"), eachFile));
                }
            }
        }
        Request.Builder headerBuilder = buildHeaders(context);
        // 动态组装URL
        String url = buildSignedUrl(context.getBaseUrl(), uploadInfo.getUrlPattern(),
            context.getBizCode(), requestJson, context.getService());
        callback.onCreatedRequestUrl(url);
        headerBuilder.url(url);
        // The finished multipart body is wrapped together with the same callback that received the
        // URL.
        headerBuilder.post(new ProgressRequestBody(builder.build(), callback));
        // tag
        attachLifecycle(context, headerBuilder);
        return headerBuilder.build();
    }

    /**
     * Copies upload fields into a fresh context. Retry times is not among them, so it keeps
     * HCRemoteContext's default when buildHeaders reads it.
     */
    @NonNull
    public static HCRemoteContext toRemoteContext(HCUploadInfo uploadInfo,
        boolean isSpecificationInterface) {
        HCRemoteContext context = new HCRemoteContext();
        context.setContext(uploadInfo.getContext());
        context.setBaseUrl(uploadInfo.getBaseUrl());
        context.setService(uploadInfo.getService());
        context.setAppVersion(uploadInfo.getAppVersion());
        context.setVersionCode(uploadInfo.getVersionCode());
        context.setSpecificationInterface(isSpecificationInterface);
        context.setBizCode(uploadInfo.getBizCode());
        context.setReqApiVersion(uploadInfo.getVersion());
        context.setParams(uploadInfo.getData());
        context.setCustomHeaderMap(uploadInfo.getCustomHeaderMap());
        return context;
    }

    /**
     * 拼装带查询参数的URL
     */
    public static String buildUrl(String baseUrl, String serviceName, String bizCode,
        Map<String, String> data, String service) {
        // baseUrl, service and serviceName are joined with no separator, so any slashes must
        // already be in those values. For example, "/api" + "/coupons" plus biz code list gives
        // "/api/coupons/list" after the base. A null or empty param map gives a URL with no "?".
        StringBuilder url = new StringBuilder();
        url.append(baseUrl).append(service).append(serviceName);
        if (!StringUtils.isEmpty(bizCode)) {
            url.append("/").append(bizCode);
        }
        // url = baseUrl + service + serviceName/bizCode

        if (!MapUtils.isNullOrEmpty(data)) {
            url.append("?");
            // Pairs follow the map's iteration order, with keys and values percent-encoded. For example, {a=1,
            // b=2} gives ?a=1&b=2.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                url.append(Uri.encode(entry.getKey()))
                    .append("=")
                    .append(Uri.encode(entry.getValue()))
                    .append("&");
            }
            // Removes the trailing "&" left by the last loop pass.
            url.deleteCharAt(url.length() - 1);
        }
        // url = baseUrl + service + serviceName/bizCode?key1=value1&key2=value2
        return url.toString();
    }

    /**
     * 拼装带签名和时间戳的URL
     */
    public static String buildSignedUrl(String baseUrl, String serviceName, String bizCode,
        String contentRaw, String service) {
        // The path is built as in buildUrl, but the query carries only sign and timestamp. The
        // sign is sha256Text of the content followed by the millisecond timestamp; for example,
        // content {} at time 1000 hashes "{}1000". The timestamp is read on every call, so two
        // calls with the same input give different URLs.
        StringBuilder url = new StringBuilder();
        url.append(baseUrl).append(service).append(serviceName);
        if (!StringUtils.isEmpty(bizCode)) {
            url.append("/").append(bizCode);
        }
        String timeStamp = String.valueOf(System.currentTimeMillis());
        url.append("?")
                .append("sign=")
                .append(HashUtils2.sha256Text(contentRaw + timeStamp))
                .append("&timestamp=")
                .append(timeStamp);
        return url.toString();
    }

    /**
     * attach lifecycle
     */
    public static void attachLifecycle(HCRemoteContext context, Request.Builder builder) {
        // Only contexts that are LifecycleOwners get a tag and an observer; for any other context
        // the builder is left untouched.
        if (!(context.getContext() instanceof LifecycleOwner)) {
            return;
        }
        // The tag is the owner's canonical class name, so requests from different instances of the
        // same class share one tag. Each call adds a new HttpCallLifecycle observer.
        String tag = context.getContext().getClass().getCanonicalName();

        // 绑定请求周期
        builder.tag(tag);

        // If adding the observer throws, the failure is logged and the tag stays on the request.
        try {
            Lifecycle lifecycle = ((LifecycleOwner) context.getContext()).getLifecycle();
            lifecycle.addObserver(new HttpCallLifecycle(tag));
        } catch (Exception e) {
            HCLog.w("RequestFactory", "addObserver excp");
        }
    }

}
