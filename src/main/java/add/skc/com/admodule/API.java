package add.skc.com.admodule;

import java.util.Map;

import okhttp3.ResponseBody;

import p4.ApiCall;

import r4.FormEncoded;
import r4.FormField;
import r4.HeaderValues;
import r4.HttpGet;
import r4.HttpPost;
import r4.PathValue;
import r4.QueryValues;

public interface API {
    @HttpGet("{method}")
    ApiCall<ResponseBody> getDate(
            @HeaderValues Map<String, String> options,
            @PathValue("method") String method,
            @QueryValues Map<String, String> parameters
    );

    @FormEncoded
    @HttpPost("{method}")
    ApiCall<ResponseBody> callData(
            @HeaderValues
                    Map<String, String> options,
            @PathValue("method") String id,
            @FormField("data") String filePart,
            @FormField("d_info") String body);


}
