/*
 * Lazily creates one HttpManager that holds a single HttpServiceImpl, so callers reach every
 * request type through getService.
 */
package app.http;

public class HttpManager {
    private static HttpManager instance;
    private HttpService service = new HttpServiceImpl();

    private HttpManager() {

    }

    public static HttpManager getInstance() {
        if (instance == null) {

            instance = new HttpManager();
        }
        return instance;
    }

    public HttpService getService() {
        return service;
    }


}
