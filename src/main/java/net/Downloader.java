package net;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** HTTP GET. */
public class Downloader {

    public static byte[] fetch(String url) throws IOException {
        // try-with-resources closes the response and its body on every path, including the throw
        // below.
        try (Response response = HttpClientProvider.client().newCall(new Request.Builder().url(url).build()).execute()) {
            // Any status outside 2xx fails, with the code and url in the message.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
            return response.body().bytes();
        }
    }

    public static String fetchText(String url) throws IOException {
        // Always decoded as UTF-8, whatever charset the server names.
        return new String(fetch(url), "UTF-8");
    }
}
