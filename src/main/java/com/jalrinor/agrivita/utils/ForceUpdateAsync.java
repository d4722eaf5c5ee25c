package com.jalrinor.agrivita.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrinor.agrivita.engine.VersionListener;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the store for the latest published version of the app and tells the listener whether it
 * is newer than the running one. A failed request counts as no update, so the listener always
 * gets an answer. The store address can be changed with the system property agrivita.storeUrl.
 */
public class ForceUpdateAsync extends AsyncTask<String, String, Boolean> {

    static final String STORE_URL = System.getProperty("agrivita.storeUrl", "https://app.example/store/version");

    private final String currentVersion;
    private final Context context;
    private final VersionListener listener;

    public ForceUpdateAsync(String currentVersion, Context context, VersionListener listener) {
        this.currentVersion = currentVersion;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(STORE_URL + "?id=" + context.getPackageName()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                JsonObject body = JsonParser.parseReader(reader).getAsJsonObject();
                return isNewer(body.get("version").getAsString(), currentVersion);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            LogUtil.e(e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean isUpdate) {
        listener.onGetResponse(isUpdate);
    }

    /**
     * Compares dotted version names part by part as numbers: "4.10" is newer than "4.9".
     */
    static boolean isNewer(String latest, String current) {
        String[] latestParts = latest.trim().split("\\.");
        String[] currentParts = current.trim().split("\\.");
        for (int i = 0; i < Math.max(latestParts.length, currentParts.length); i++) {
            int latestPart = i < latestParts.length ? Integer.parseInt(latestParts[i]) : 0;
            int currentPart = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
            if (latestPart != currentPart) {
                return latestPart > currentPart;
            }
        }
        return false;
    }
}
