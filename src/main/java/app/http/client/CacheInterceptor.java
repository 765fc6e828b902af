/*
 * OkHttp interceptor that chooses network or cache for each request by checking connectivity. It
 * then rewrites the response's caching headers to match that choice.
 */
package app.http.client;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 检查网络
        boolean netAvailable = NetworkUtils.isConnected();
        LogUtils.e("tag", "CacheInterceptor_netAvailable:" + netAvailable);
        if (netAvailable) {
            // 有网络，优先使用网络数据
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        } else {
            // 没有网络，使用本地缓存
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        // With FORCE_CACHE and no stored copy, OkHttp answers with a 504 response without using
        // the network.
        Response proceed = chain.proceed(request);
        if (netAvailable) {
            // max-age=0 marks a response fetched while online as stale at once.
            proceed = proceed.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, max-age=0").build();
        } else {
            // 604800 seconds is 7 × 24 × 3600, so a stored copy may be served up to seven days
            // stale.
            proceed = proceed.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, only-if-cached, max-stale=604800").build();
        }
        return proceed;
    }
}
