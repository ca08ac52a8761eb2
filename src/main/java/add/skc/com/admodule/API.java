/*
 * Declares the two Retrofit calls the module uses. Both take a header map and a path that is
 * resolved against the client's base URL.
 */
package add.skc.com.admodule;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.HeaderMap;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface API {
    /**
     * Sends a GET with each entry of the query map as a query parameter.
     */
    @GET("{method}")
    Call<ResponseBody> getDate(
            @HeaderMap Map<String, String> options,
            @Path("method") String method,
            @QueryMap Map<String, String> parameters
    );

    /**
     * Sends a form-encoded POST with exactly two fields, data and d_info.
     */
    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> callData(
            @HeaderMap
                    Map<String, String> options,
            @Path("method") String id,
            @Field("data") String filePart,
            @Field("d_info") String body);


}
