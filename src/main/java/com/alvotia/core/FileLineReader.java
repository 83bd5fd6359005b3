/*
 * Supplies a name by reading the first line of the file whose path is ConstantsHolder.BASE_KEY.
 */
package com.alvotia.core;

import java.io.BufferedReader;
import java.io.FileReader;

public class FileLineReader implements NameProvider {

    @Override
    public String getName() {
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new FileReader(ConstantsHolder.BASE_KEY));
            // Only the first line is returned. An empty file gives null from readLine, and any
            // open or read error also ends in null.
            return reader.readLine();
        } catch (Throwable e) {
            // unreadable file yields null
        } finally {
            // reader stays null if opening the file failed, so close is attempted only on a reader
            // that was created.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    // close failures are ignored
                }
            }
        }

        return null;
    }
}
