package net;

import okhttp3.OkHttpClient;

public final class HttpClientProvider {

    /**
     * One client for the app, so its connection pool and threads are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();

    // The app's shared HTTP client.
    public static OkHttpClient client() {
        return client;
    }
}
