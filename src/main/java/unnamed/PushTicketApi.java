package unnamed;

import com.huawei.hms.framework.network.restclient.Submit;
import com.huawei.hms.framework.network.restclient.annotate.Body;
import com.huawei.hms.framework.network.restclient.annotate.GET;
import com.huawei.hms.framework.network.restclient.annotate.HeaderMap;
import com.huawei.hms.framework.network.restclient.annotate.POST;
import com.huawei.hms.framework.network.restclient.annotate.Url;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;
import com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody;

import java.util.Map;

public interface PushTicketApi {
    /**
     * 发送POST请求
     *
     * @param url 请求地址
     * @param body body数据
     * @param header header参数
     * @return Submit<ResponseBody>
     */
    @POST
    Submit<ResponseBody> postRequest(@Url String url, @Body RequestBody body,
                                     @HeaderMap Map<String, String> header);

    /**
     * 发送POST请求
     *
     * @param url 请求地址
     * @param body body数据
     * @return Submit<ResponseBody>
     */
    @POST
    Submit<ResponseBody> postBody(@Url String url, @Body RequestBody body);

    /**
     * 发送GET请求
     *
     * @param url 请求地址
     * @return Submit<ResponseBody>
     */
    @GET
    Submit<ResponseBody> getRequest(@Url String url);
}
