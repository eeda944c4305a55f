/*
 * Fetches the latest version string on a background thread by reading the first line from the URL
 * in system property quaneno.url.
 */
package com.quaneno;

import android.os.AsyncTask;

import java.net.URL;
import java.util.Scanner;

class MainActivity {

    static class GetLatestVersion extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            try (var scanner = new Scanner(new URL(System.getProperty("quaneno.url")).openStream())) {
                return scanner.nextLine();
            } catch (Exception e) {
                // A missing property, an unreachable URL or an empty response all end here as
                // null.
                return null;
            }
        }
    }
}
