/*
 * Runs one HTTP POST off the main thread with a JSON body and a bearer token, then hands the body
 * text, or a fallback message on failure, to a listener on the main thread.
 */
package com.prinorix.asaneh.app;

import android.os.AsyncTask;

import com.prinorix.asaneh.MyLOG;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

class HTTPSRequest extends AsyncTask<String, String, String> {

    private final String data,not_connected;
    private final InterfaceHTTPS listener;
    private String responseString = null;
    private final String bearer;

    /**
     * data may be null to send no body; not_connected is the text given to the listener when the
     * request fails.
     */
    public HTTPSRequest(String data,String bearer,String not_connected,InterfaceHTTPS listener) {
        this.bearer = bearer;
        this.listener = listener;
        this.data = data;
        this.not_connected = not_connected;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected String doInBackground(String... strings) {
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        try {
            // Only the first execute() argument is used, as the target URL.
            URL url = new URL(strings[0]);

            urlConnection = (HttpURLConnection) url.openConnection();
            MyLOG.LOG("Http => " + strings[0] + " | " + data);
            // Connecting and reading may each take up to 60 seconds before an IOException ends the
            // request.
            urlConnection.setReadTimeout(60000);
            urlConnection.setConnectTimeout(60000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput((data != null));
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Authorization", "Bearer " + bearer);

            urlConnection.connect();

            if (data != null) {
                OutputStreamWriter wr = new OutputStreamWriter(urlConnection.getOutputStream());
                try {
                    wr.write(data);
                    wr.flush();
                } finally {
                    wr.close();
                }
            }

            // For an error status HttpURLConnection throws here, so such responses reach the
            // listener as not_connected rather than as their body.
            InputStream in = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(in));
            responseString = "";
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line breaks, so a body with the two lines "a" and "b" comes back as
            // "ab".
            while ((line = reader.readLine()) != null) { //Read Line by Line
                sb.append(line);
            }
            responseString = sb.toString();

        } catch (IOException e) {
            e.printStackTrace();
            // On failure null is returned and onPostExecute passes not_connected with ok=false
            // to the listener on the main thread.
            responseString = null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            // Disconnect runs on success and failure alike, after the reader is closed.
            if (urlConnection != null) urlConnection.disconnect();
        }

        return responseString;
    }

    @Override
    protected void onPostExecute(String response) {
        MyLOG.LOG("HTTP <= " + response);
        // A null response means the request failed.
        if (listener!=null) listener.onResponse(response!=null ? response : not_connected, response!=null);
    }

    public interface InterfaceHTTPS {
        void onResponse(String responseString, boolean ok);
    }
}
