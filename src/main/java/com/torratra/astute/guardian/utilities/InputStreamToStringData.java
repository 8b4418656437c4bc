/*
 * Reads an InputStream into one String.
 */
package com.torratra.astute.guardian.utilities;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class InputStreamToStringData {

    /**
     * Demonstrates the helper on an in-memory byte stream and prints the result.
     */
    public static void main(String[] args) throws IOException {

        InputStream is = new ByteArrayInputStream("file content..blah blah".getBytes());

        String result = getStringFromInputStream(is);

        System.out.println(result);
        System.out.println("Done");

    }
    public static String getStringFromInputStream(InputStream is) {

        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            // Uses the platform default charset, since no charset is passed to InputStreamReader.
            br = new BufferedReader(new InputStreamReader(is));
            while ((line = br.readLine()) != null) {
                // Line terminators are dropped, so the input "a\nb" becomes "ab". An empty stream
                // yields "".
                sb.append(line);
            }

        } catch (IOException e) {
            // On a read error, the text read so far is still returned.
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    // Closing the reader also closes the caller's stream.
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();

    }

}
